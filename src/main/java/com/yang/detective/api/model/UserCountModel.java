/*
 * Holds four totals for a user: followers, accounts followed, likes and favourites.
 */
package com.yang.detective.api.model;

/**
 * All counts are primitive long, so an absent value reads as 0 and can't be told apart from a real
 * zero.
 */
public class UserCountModel {
    //总共被关注的人数
    private long attentionMy;

    //总共关注的人数
    private long myAttention;

    //总共点赞的数量
    private long praiseNum;

    //总共收藏的数量
    private long collectNum;

    /**
     * attentionMy counts those following the user, and myAttention counts those the user follows;
     * the two names are easy to swap.
     */
    public long getAttentionMy() {
        return attentionMy;
    }

    public void setAttentionMy(long attentionMy) {
        this.attentionMy = attentionMy;
    }

    public long getMyAttention() {
        return myAttention;
    }

    public void setMyAttention(long myAttention) {
        this.myAttention = myAttention;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public long getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(long collectNum) {
        this.collectNum = collectNum;
    }
}
