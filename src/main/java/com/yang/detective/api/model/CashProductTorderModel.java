package com.yang.detective.api.model;

public class CashProductTorderModel {
    private Long id;
    private String name;
    private Integer redPacketNum;
    private int cashStatus;
    private String createTime;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getRedPacketNum() {
        return redPacketNum;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }
}
