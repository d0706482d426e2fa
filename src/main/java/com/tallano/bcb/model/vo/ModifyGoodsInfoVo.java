/*
 * Holds the state of a goods listing being edited. Start and end places are split into plain
 * values: latitude, longitude, title, city name and administrative code. The id field identifies
 * the listing, matching the id parameter of modifyDelivery. There is no constructor, so each
 * number starts at 0 and each String at null until its setter is called. A place that was never
 * set therefore cannot be told apart from a real value of 0. The goods fields copy those of
 * FillGoodsInfoVo and use the same types.
 */
package com.tallano.bcb.model.vo;

public class ModifyGoodsInfoVo {
    /**
     * The start and end coordinates default to 0.0 if never set.
     */
    private double beginLocationLatitude;
    private double beginLocationLongitude;
    private double endLocationLatitude;
    private double endLocationLongitude;
    /**
     * These city names correspond to startAdcodeName and endAdcodeName in modifyDelivery.
     */
    private String cityBeginAdName;
    private String cityEndAdName;
    /**
     * The titles are the place names shown for the start and end, kept apart from the city names.
     */
    private String beginLocationTitle;
    private String endLocationTitle;
    /**
     * The codes are long, like the startAdcode and endAdcode parameters of modifyDelivery; unset
     * means 0.
     */
    private long cityBeginAdCode;
    private long cityEndAdCode;
    //传入参数
    private long id;
    /**
     * 备注
     */
    private String comment;
    /**
     * 货物高度
     */
    private String goodsHeight;
    /**
     * 货物长度
     */
    private String goodsLength;
    /**
     * 货物名称
     */
    private String goodsName;
    /**
     * 货物重量
     */
    private String goodsWeight;
    /**
     * 货物宽度
     */
    private String goodsWidth;
    /**
     * 要求车距 0:随意，1:X=50M,2:X=100M,3:X=300,4:X=500M
     */
    private String demandDistance;
    /**
     *  货物数量
     */
    private int goodsQuantity;
    /**
     * 货物价格是否不确定 ：１不确定，２确定
     */
    private int goodsPriceNotSure;
    /**
     * 货物价格
     */
    private double goodsPrice;

    public double getBeginLocationLatitude() {
        return beginLocationLatitude;
    }

    public void setBeginLocationLatitude(double beginLocationLatitude) {
        this.beginLocationLatitude = beginLocationLatitude;
    }

    public double getBeginLocationLongitude() {
        return beginLocationLongitude;
    }

    public void setBeginLocationLongitude(double beginLocationLongitude) {
        this.beginLocationLongitude = beginLocationLongitude;
    }

    public double getEndLocationLatitude() {
        return endLocationLatitude;
    }

    public void setEndLocationLatitude(double endLocationLatitude) {
        this.endLocationLatitude = endLocationLatitude;
    }

    public double getEndLocationLongitude() {
        return endLocationLongitude;
    }

    public void setEndLocationLongitude(double endLocationLongitude) {
        this.endLocationLongitude = endLocationLongitude;
    }

    public String getCityBeginAdName() {
        return cityBeginAdName;
    }

    public void setCityBeginAdName(String cityBeginAdName) {
        this.cityBeginAdName = cityBeginAdName;
    }

    public String getCityEndAdName() {
        return cityEndAdName;
    }

    public void setCityEndAdName(String cityEndAdName) {
        this.cityEndAdName = cityEndAdName;
    }

    public String getBeginLocationTitle() {
        return beginLocationTitle;
    }

    public void setBeginLocationTitle(String beginLocationTitle) {
        this.beginLocationTitle = beginLocationTitle;
    }

    public String getEndLocationTitle() {
        return endLocationTitle;
    }

    public void setEndLocationTitle(String endLocationTitle) {
        this.endLocationTitle = endLocationTitle;
    }

    public long getCityBeginAdCode() {
        return cityBeginAdCode;
    }

    public void setCityBeginAdCode(long cityBeginAdCode) {
        this.cityBeginAdCode = cityBeginAdCode;
    }

    public long getCityEndAdCode() {
        return cityEndAdCode;
    }

    public void setCityEndAdCode(long cityEndAdCode) {
        this.cityEndAdCode = cityEndAdCode;
    }

    /**
     * Returns 0 when setId was never called, because no constructor assigns the id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    /**
     * A String code from "0" to "4" following the field comment; modifyDelivery also takes it as a
     * String.
     */
    public String getDemandDistance() {
        return demandDistance;
    }

    public void setDemandDistance(String demandDistance) {
        this.demandDistance = demandDistance;
    }

    /**
     * The quantity is called goodsQuantity here; modifyDelivery's parameter for it is goodsCount.
     */
    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    /**
     * Returns 0 if never set, which is neither of the documented values 1 and 2.
     */
    public int getGoodsPriceNotSure() {
        return goodsPriceNotSure;
    }

    public void setGoodsPriceNotSure(int goodsPriceNotSure) {
        this.goodsPriceNotSure = goodsPriceNotSure;
    }

    /**
     * A double, like modifyDelivery's goodsPrice; it defaults to 0.0 when unset.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

}
