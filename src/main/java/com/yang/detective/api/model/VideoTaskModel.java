package com.yang.detective.api.model;

public class VideoTaskModel {
    private Long id;
    private String name;
    private long targetMoney;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getTargetMoney() {
        return targetMoney;
    }
}
