/*
 * Immutable row for the goods search list. The constructor sets all seven fields once, and only
 * getters follow. itemType reports a single view type to the recycler adapter, and toString lists
 * every field.
 */
package com.tallano.bcb.model.vo;

import zlc.season.practicalrecyclerview.ItemType;

/**
 * 货源列表条目
 */
public class SearchGoodsListItemVo implements ItemType {
    /**
     * 货源id
     */
    private long id;
    /**
     * 出发地址
     */
    private String beginAddress;
    /**
     * 目的地址
     */
    private String endAddress;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物价格，已带货币符号
     */
    private String goodsPrice;
    /**
     * 发布时间
     */
    private String createdTime;
    /**
     * 货主电话
     */
    private String phoneNumber;

    /**
     * Parameter order must match the field order: the two addresses come before the name, and the
     * price comes before the time and phone.
     */
    public SearchGoodsListItemVo(long id, String beginAddress, String endAddress, String goodsName, String goodsPrice, String createdTime, String phoneNumber) {
        this.id = id;
        this.beginAddress = beginAddress;
        this.endAddress = endAddress;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.createdTime = createdTime;
        this.phoneNumber = phoneNumber;
    }

    public long getId() {
        return id;
    }

    public String getBeginAddress() {
        return beginAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Already formatted with a currency symbol, so it can be shown as is.
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Every item returns 0, so the list uses one view type for all rows.
     */
    @Override
    public int itemType() {
        return 0;
    }

    @Override
    public String toString() {
        // Strings are quoted and the id is not. A null field prints as 'null'.
        return "SearchGoodsListItemVo{" +
                "id=" + id +
                ", beginAddress='" + beginAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
