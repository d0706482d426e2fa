/*
 * Holds one delivery listing as returned in DataManager's delivery-list responses: goods
 * description, size, price and bargaining flag, start and end locations split into province, city
 * and district names with their adcodes, coordinates, and creation, modification, deletion and
 * status fields. Every field is private and reached through a plain getter and setter that neither
 * validates nor converts. It is Serializable without an explicit serialVersionUID, so changing the
 * field set changes the computed serial version and earlier serialized instances stop
 * deserializing.
 */
package com.tallano.bcb.model.dto.response;

import java.io.Serializable;

public class DeliveryInfoDto implements Serializable {
    private String comment;
    /**
     * createId and modifyId are ints, while DataManager identifies members with long ids; a value
     * taken from here widens to long without loss.
     */
    private int createId;
    private long createTime;
    private String demandDistance;
    private String endAddress;
    private String endCity;
    /**
     * Adcodes are stored as ints per level, while publishGoods and nationalDeliveryList take long
     * adcodes, so passing one of these along widens without loss.
     */
    private int endCityAdcode;
    private String endDistrict;
    private int endDistrictAdcode;
    /**
     * Coordinates are Strings; nothing here parses or range-checks them, so any numeric use needs
     * parsing by the caller.
     */
    private String endLatitude;
    private String endLongitude;
    private String endProvince;
    private int endProvinceAdcode;
    private int goodsCount;
    private String goodsHeight;
    private String goodsLength;
    private String goodsName;
    /**
     * goodsPrice is a double, matching publishGoods and modifyDelivery, unlike the int price in
     * CallRecordDto.
     */
    private double goodsPrice;
    private String goodsWeight;
    private String goodsWidth;
    /**
     * id is a long, matching getDeliveryById, deleteDelivery, updateDeliveryStatus and
     * modifyDelivery, whereas CallRecordDto keeps its own id as an int.
     */
    private long id;
    /**
     * isBargain is an int with the same type as the isBargain argument of publishGoods, so it can
     * be passed back unchanged when editing.
     */
    private int isBargain;
    private int isDelete;
    private long memberCreateTime;
    /**
     * memberId is an int here but a long in CallRecordDto and in every DataManager method; handing
     * it to those methods widens it, while copying a long back in here needs a cast that can
     * truncate.
     */
    private int memberId;
    private String memberPhone;
    private int modifyId;
    private long modifyTime;
    private String startAddress;
    private String startCity;
    private int startCityAdcode;
    private String startDistrict;
    private int startDistrictAdcode;
    private String startLatitude;
    private String startLongitude;
    private String startProvince;
    private int startProvinceAdcode;
    private int status;

    /**
     * The publisher's phone and registration time have their accessors first although their fields
     * are declared later; member order has no effect on serialization.
     */
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public long getMemberCreateTime() {
        return memberCreateTime;
    }

    public void setMemberCreateTime(long memberCreateTime) {
        this.memberCreateTime = memberCreateTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public int getEndCityAdcode() {
        return endCityAdcode;
    }

    public void setEndCityAdcode(int endCityAdcode) {
        this.endCityAdcode = endCityAdcode;
    }

    public String getEndDistrict() {
        return endDistrict;
    }

    public void setEndDistrict(String endDistrict) {
        this.endDistrict = endDistrict;
    }

    public int getEndDistrictAdcode() {
        return endDistrictAdcode;
    }

    public void setEndDistrictAdcode(int endDistrictAdcode) {
        this.endDistrictAdcode = endDistrictAdcode;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndProvince() {
        return endProvince;
    }

    public void setEndProvince(String endProvince) {
        this.endProvince = endProvince;
    }

    public int getEndProvinceAdcode() {
        return endProvinceAdcode;
    }

    public void setEndProvinceAdcode(int endProvinceAdcode) {
        this.endProvinceAdcode = endProvinceAdcode;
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

    /**
     * Returned as a double, so comparing prices for equality can hit floating-point rounding.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsBargain() {
        return isBargain;
    }

    public void setIsBargain(int isBargain) {
        this.isBargain = isBargain;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getMemberId() {
        return memberId;
    }

    /**
     * Accepts only an int, so a long member id must be cast before it can be stored here.
     */
    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getModifyId() {
        return modifyId;
    }

    public void setModifyId(int modifyId) {
        this.modifyId = modifyId;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public int getStartCityAdcode() {
        return startCityAdcode;
    }

    public void setStartCityAdcode(int startCityAdcode) {
        this.startCityAdcode = startCityAdcode;
    }

    public String getStartDistrict() {
        return startDistrict;
    }

    public void setStartDistrict(String startDistrict) {
        this.startDistrict = startDistrict;
    }

    public int getStartDistrictAdcode() {
        return startDistrictAdcode;
    }

    public void setStartDistrictAdcode(int startDistrictAdcode) {
        this.startDistrictAdcode = startDistrictAdcode;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public int getStartProvinceAdcode() {
        return startProvinceAdcode;
    }

    public void setStartProvinceAdcode(int startProvinceAdcode) {
        this.startProvinceAdcode = startProvinceAdcode;
    }

    /**
     * Returned as a raw int; this class defines no constants for its values and leaves
     * interpreting them to callers.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
