package com.yang.detective.api.model;

public class CashProductModel {
    private Long id;
    private String name;
    private String imageUrl;
    private int productTpye;
    private long price;
    private Integer redPacketNum;
    private Integer needExperience;
    private Integer inventory;
    private String specification;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getProductTpye() {
        return productTpye;
    }

    public long getPrice() {
        return price;
    }

    public Integer getRedPacketNum() {
        return redPacketNum;
    }

    public Integer getNeedExperience() {
        return needExperience;
    }

    public Integer getInventory() {
        return inventory;
    }

    public String getSpecification() {
        return specification;
    }
}
