/*
 * Holds one goods-source detail as display-ready strings plus one flag. Most fields have a getter
 * and setter pair. publisherName and hasAuthorized have getters only, so these two fields can be
 * read but not set through this class. Nothing here formats or checks a value. Each getter returns
 * exactly what was stored, and a field never set stays null, or false for the flag.
 */
package com.tallano.bcb.model.vo;

/**
 * 货源详情，各项均为展示用的文本
 */
public class GoodsDetailInfoVo {
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物尺寸
     */
    private String goodsSize;
    /**
     * 货物重量
     */
    private String goodsWeight;
    /**
     * 货物价格
     */
    private String goodsPrice;
    /**
     * 发布时间
     */
    private String publishTime;
    /**
     * 出发地址
     */
    private String startAddress;
    /**
     * 目的地址
     */
    private String endAddress;
    /**
     * 要求车距
     */
    private String distance;
    /**
     * 发布者名称
     */
    private String publisherName;
    /**
     * 发布者注册时间
     */
    private String registTime;
    /**
     * 备注
     */
    private String comment;
    /**
     * 发布者是否已认证
     */
    private boolean hasAuthorized;
    /**
     * 发布者电话
     */
    private String phoneNumber;

    /**
     * Returns null until setGoodsName is called; the same holds for every String getter here.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    /**
     * Weight and size are already text, so any unit has to be part of the stored string.
     */
    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * There is no matching setter, so this value is read-only in this class.
     */
    public String getPublisherName() {
        return publisherName;
    }

    /**
     * Unlike publisherName, the publisher's registration time has a setter.
     */
    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Defaults to false; there is no setter for it in this class.
     */
    public boolean isHasAuthorized() {
        return hasAuthorized;
    }

    /**
     * Returned as stored, with no formatting or validation of the number.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
