package com.yang.detective.api.request.base;

public class PageSizeRequest<T> extends BaseRequest<T> {
    private int page;
    private int size;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
