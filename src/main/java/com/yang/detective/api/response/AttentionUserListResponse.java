/*
 * Carries a list of AttentionUserModel entries as a mutable response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.AttentionUserModel;

import java.util.List;

public class AttentionUserListResponse {
    /**
     * Null until setAttentionUserModels is called, and the list is held by reference, not copied.
     */
    private List<AttentionUserModel> attentionUserModels;

    public List<AttentionUserModel> getAttentionUserModels() {
        return attentionUserModels;
    }

    public void setAttentionUserModels(List<AttentionUserModel> attentionUserModels) {
        this.attentionUserModels = attentionUserModels;
    }
}
