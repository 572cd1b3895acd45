/*
 * Groups four counts: followers, accounts followed, likes received and collections. The fields are
 * primitive long, so an unset count reads as 0, and passing a null Long to a setter throws on
 * unboxing.
 */
package com.yang.detective.api.response;

public class UserCountResponse {


    /**
     * 关注我的数量
     */
    private long attentionMy;
    /**
     * 我关注的数量
     */
    private long myAttention;
    /**
     * 我获得的赞
     */
    private long praiseNum;
    /**
     * 收藏数量
     */
    private long collectNum;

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
