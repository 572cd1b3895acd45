package com.yang.detective.api.response;

import java.util.List;

public class NoticeResponse {
    private List<String> message;

    public List<String> getMessage() {
        return message;
    }
}
