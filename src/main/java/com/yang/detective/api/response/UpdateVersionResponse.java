package com.yang.detective.api.response;

public class UpdateVersionResponse {
    private boolean update;
    private int updateType;
    private Integer versionCode;
    private Integer newVersionCode;
    private String versionName;
    private String updateContent;
    private String downloadLink;

    public boolean isUpdate() {
        return update;
    }

    public int getUpdateType() {
        return updateType;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Integer getNewVersionCode() {
        return newVersionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
