/*
 * Holds a single nullable attentionUserId in a mutable bean with one getter and setter pair.
 */
package com.yang.detective.api.request;

public class AttentionUserRequest {
    private Long attentionUserId;

    public Long getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(Long attentionUserId) {
        this.attentionUserId = attentionUserId;
    }
}
