/*
 * Pairs one EbookModel, ebookInfo, with a collected flag in a response bean.
 */
package com.yang.detective.api.response;

import com.yang.detective.api.model.EbookModel;

public class EbookInfoResponse {
    private EbookModel ebookInfo;
    /**
     * A primitive boolean, so it reads false when never set, while ebookInfo reads null.
     */
    private boolean collected;

    public EbookModel getEbookInfo() {
        return ebookInfo;
    }

    public void setEbookInfo(EbookModel ebookInfo) {
        this.ebookInfo = ebookInfo;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
