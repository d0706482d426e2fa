/*
 * Holds one goods-delivery record as a plain mutable bean. It carries the goods themselves (name,
 * count, size, weight, price, bargain flag) and the start and end places, each given as province,
 * city and district names with matching int adcodes plus latitude and longitude strings. It also
 * keeps bookkeeping values such as creator, modifier, timestamps, owning member and status.
 * HttpHelper.getDeliveryById returns it inside a TrailerApiResponse. Nothing here validates or
 * converts values: each setter stores its argument and each getter returns the field. Unset fields
 * keep Java defaults, so a missing number reads as 0 and a missing text field as null.
 */
package com.tallano.bcb.model.dto.response;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives the stream version from the
 * class shape. Adding, removing or retyping a field makes copies serialized earlier fail to read
 * back.
 */
public class GoodsDetailInfoDto implements Serializable {

    private String  comment;
    private int createId;
    /**
     * A long, like the other time fields. This class never formats or compares times, so the unit
     * is whatever the source supplies.
     */
    private long createTime;
    /**
     * Text, not a number. publishGoods and modifyDelivery in HttpHelper also take demandDistance
     * as a String, so the value can be passed back without parsing.
     */
    private String  demandDistance;
    private String  endAddress;
    private String  endCity;
    /**
     * Adcodes are ints here, while HttpHelper's publishGoods and modifyDelivery take endAdcode and
     * startAdcode as long. An int read here widens to long without loss when passed there.
     */
    private int     endCityAdcode;
    private String  endDistrict;
    private int     endDistrictAdcode;
    /**
     * Coordinates are kept as strings. A caller that needs numbers must parse them and handle null
     * or malformed text itself.
     */
    private String  endLatitude;
    private String  endLongitude;
    private String  endProvince;
    private int     endProvinceAdcode;
    private int     goodsCount;
    /**
     * Height, length, weight and width are strings, matching the String parameters of publishGoods
     * and modifyDelivery. No unit or format is enforced here.
     */
    private String  goodsHeight;
    private String  goodsLength;
    private String  goodsName;
    /**
     * An int, while publishGoods and modifyDelivery take goodsPrice as a double. This value widens
     * to them exactly, for example 350 becomes 350.0.
     */
    private int     goodsPrice;
    private String  goodsWeight;
    private String  goodsWidth;
    /**
     * An int, while getDeliveryById, deleteDelivery, updateDeliveryStatus and modifyDelivery take
     * the delivery id as long; it widens exactly when passed to them.
     */
    private int     id;
    /**
     * isBargain, isDelete and status are plain ints. This class accepts any value for them and
     * attaches no meaning to it.
     */
    private int     isBargain;
    private int     isDelete;
    private long memberCreateTime;
    /**
     * A long, the same type HttpHelper uses for memberId, so it can go to calls such as
     * deleteDelivery or updateDeliveryStatus without conversion.
     */
    private long memberId;
    private String memberPhone;
    private long modifyId;
    private long modifyTime;
    private String startAddress;
    private String startCity;
    private int     startCityAdcode;
    private String  startDistrict;
    private int     startDistrictAdcode;
    private String  startLatitude;
    private String  startLongitude;
    private String  startProvince;
    private int     startProvinceAdcode;
    private int     status;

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

    public String getMemberPhone() {
        return memberPhone;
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

    public long getModifyId() {
        return modifyId;
    }

    /**
     * Takes an int although the field and its getter are long. The argument widens, so only values
     * in the int range can be stored through this setter.
     */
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
