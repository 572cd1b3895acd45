package com.yang.detective.api.request.base;

public class BaseRequest<T> {
    private String token;
    private String oaid;
    private String aaid;
    private String vaid;
    private String uuid;
    private String meid;
    private String androidId;
    private int sdkVersion;
    private String device;
    private String channel;
    private long versionCode;
    private String versionName;
    private T param;

    public void setToken(String token) {
        this.token = token;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setParam(T param) {
        this.param = param;
    }
}
