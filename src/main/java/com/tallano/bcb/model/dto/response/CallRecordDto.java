/*
 * Holds one call-record entry as plain fields with getters and setters, carrying a snapshot of the
 * called delivery's goods and route together with the publisher's member data. It is Serializable
 * without an explicit serialVersionUID, so any change to its fields alters the computed serial
 * version and streams written before that change no longer deserialize.
 */
package com.tallano.bcb.model.dto.response;

import java.io.Serializable;

public class CallRecordDto implements Serializable {
    private String deliveryComment;
    private long deliveryCreateTime;
    /**
     * Distances and dimensions are kept as Strings; nothing in this class parses them or attaches
     * units.
     */
    private String demandDistance;
    private String endAddress;
    private int goodsCount;
    private String goodsHeight;
    private String goodsLength;
    private String goodsName;
    /**
     * goodsPrice is an int here, whereas DeliveryInfoDto and DataManager.publishGoods use double,
     * so this record holds whole amounts only.
     */
    private int goodsPrice;
    private String goodsWeight;
    private String goodsWidth;
    /**
     * id is an int; passing it to DataManager.callFeedBack, which takes a long callRecordId,
     * widens it without loss.
     */
    private int id;
    private int isAudit;
    //订单发布人的注册时间
    private long memberCreateTime;
    /**
     * memberId is a long, matching the memberId parameters of DataManager.
     */
    private long memberId;
    private String memberPhone;
    private String startAddress;

    public String getDeliveryComment() {
        return deliveryComment;
    }

    public void setDeliveryComment(String deliveryComment) {
        this.deliveryComment = deliveryComment;
    }

    public long getDeliveryCreateTime() {
        return deliveryCreateTime;
    }

    public void setDeliveryCreateTime(long deliveryCreateTime) {
        this.deliveryCreateTime = deliveryCreateTime;
    }

    public String getDemandDistance() {
        return demandDistance;
    }

    public void setDemandDistance(String demandDistance) {
        this.demandDistance = demandDistance;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsHeight() {
        return goodsHeight;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWidth() {
        return goodsWidth;
    }

    public void setGoodsWidth(String goodsWidth) {
        this.goodsWidth = goodsWidth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public long getMemberCreateTime() {
        return memberCreateTime;
    }

    public void setMemberCreateTime(long memberCreateTime) {
        this.memberCreateTime = memberCreateTime;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public String getStartAddress() {
        return startAddress;
    }

    /**
     * Like every setter here it stores the value as given, null included, with no check.
     */
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
}
