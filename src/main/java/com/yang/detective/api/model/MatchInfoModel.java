package com.yang.detective.api.model;

public class MatchInfoModel {
    private Long id;
    private String title;
    private String name;
    private String imageUrl;
    private String startTime;
    private String endTime;
    private Long joinNum;
    private int needNum;
    private Integer rewardNum;
    private String description;
    private String prescribe;
    private Integer matchStatus;
    private boolean selfIsJoin;
    private int userJoinMaxNum;
    private int userJoinNum;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getJoinNum() {
        return joinNum;
    }

    public int getNeedNum() {
        return needNum;
    }

    public Integer getRewardNum() {
        return rewardNum;
    }

    public String getDescription() {
        return description;
    }

    public String getPrescribe() {
        return prescribe;
    }

    public Integer getMatchStatus() {
        return matchStatus;
    }

    public boolean isSelfIsJoin() {
        return selfIsJoin;
    }

    public int getUserJoinMaxNum() {
        return userJoinMaxNum;
    }

    public int getUserJoinNum() {
        return userJoinNum;
    }
}
