package com.yang.detective.api.response;

public class LittleVideoTaskResponse {
    private Long id;
    private String name;
    private int targetMoney;
    private long haveMoney;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTargetMoney() {
        return targetMoney;
    }

    public long getHaveMoney() {
        return haveMoney;
    }
}
