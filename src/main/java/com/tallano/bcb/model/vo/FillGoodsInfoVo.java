/*
 * Holds what the user enters for a new goods listing before it is sent. Start and end places are
 * kept as whole AMap PoiItem objects rather than as separate codes and names. Sizes, weight and
 * required distance stay as Strings, the same types that addDelivery takes for these values. The
 * constructor fills every field except comment, which has to be set separately. All getters and
 * setters are plain field access, with no checks.
 */
package com.tallano.bcb.model.vo;

import com.amap.api.services.core.PoiItem;

public class FillGoodsInfoVo {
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
     *  目标地点
     */
    private PoiItem endPoiItem;
    /**
     *  出发地点
     */
    private PoiItem startPoiItem;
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

    /**
     * The comment field is not a parameter, so it stays null unless setComment is called.
     */
    public FillGoodsInfoVo(String goodsHeight, String goodsLength, String goodsName, String goodsWeight, String goodsWidth, String demandDistance, PoiItem endPoiItem, PoiItem startPoiItem, int goodsQuantity, int goodsPriceNotSure, double goodsPrice) {
        this.goodsHeight = goodsHeight;
        this.goodsLength = goodsLength;
        this.goodsName = goodsName;
        this.goodsWeight = goodsWeight;
        this.goodsWidth = goodsWidth;
        this.demandDistance = demandDistance;
        // Both PoiItem arguments are stored by reference, so later changes to those objects show
        // up here.
        this.endPoiItem = endPoiItem;
        this.startPoiItem = startPoiItem;
        this.goodsQuantity = goodsQuantity;
        this.goodsPriceNotSure = goodsPriceNotSure;
        this.goodsPrice = goodsPrice;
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
     * A String code from "0" to "4", as in the field comment; addDelivery also sends
     * demandDistance as a String.
     */
    public String getDemandDistance() {
        return demandDistance;
    }

    public void setDemandDistance(String demandDistance) {
        this.demandDistance = demandDistance;
    }

    public PoiItem getEndPoiItem() {
        return endPoiItem;
    }

    public void setEndPoiItem(PoiItem endPoiItem) {
        this.endPoiItem = endPoiItem;
    }

    public PoiItem getStartPoiItem() {
        return startPoiItem;
    }

    public void setStartPoiItem(PoiItem startPoiItem) {
        this.startPoiItem = startPoiItem;
    }

    /**
     * The quantity is called goodsQuantity here, while addDelivery's matching parameter is
     * goodsCount.
     */
    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public void setGoodsQuantity(int goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    /**
     * Holds the 1 or 2 given to the constructor; no check limits it to those values.
     */
    public int getGoodsPriceNotSure() {
        return goodsPriceNotSure;
    }

    public void setGoodsPriceNotSure(int goodsPriceNotSure) {
        this.goodsPriceNotSure = goodsPriceNotSure;
    }

    /**
     * Kept as a double, the same type as addDelivery's goodsPrice parameter.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
