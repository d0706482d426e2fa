/*
 * Row for the user's own shipped-goods list. Plain fields hold values shaped for display, and
 * deliveryInfoDto keeps the full source record so an edit can change that record and submit it.
 * Java serialization writes the whole object, including deliveryInfoDto, so that object must also
 * be serializable, or writing fails with NotSerializableException. Only getComment reads through
 * to the source record. Every other getter returns its own field.
 */
package com.tallano.bcb.model.vo;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;

import java.io.Serializable;

/**
 * 我的发货列表条目。Serializable so it can travel to ModifyGoodsInfoActivity as an intent extra,
 * together with the DeliveryInfoDto it was built from.
 */
public class MySendedGoodsListItemVo implements Serializable {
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
     * 货物数量
     */
    private int goodsCount;
    /**
     * 货物长度
     */
    private String goodsLength;
    /**
     * 货物宽度
     */
    private String goodsWidth;
    /**
     * 货物高度
     */
    private String goodsHeight;
    /**
     * 货物价格
     */
    private double goodsPrice;
    /**
     * 是否可议价 1:可议价
     */
    private int isBargain;
    /**
     * 货物重量
     */
    private String goodsWeight;
    /**
     * 发布状态
     */
    private Constants.GoodsStatus status;
    /**
     * 原始的货源信息，修改时在其上改动后提交
     */
    private DeliveryInfoDto deliveryInfoDto;

    /**
     * Identifies the goods source on the server, so an edit must keep this value.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBeginAddress() {
        return beginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        this.beginAddress = beginAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * Length, width and height are kept as separate strings. Nothing here combines them into one
     * size.
     */
    public String getGoodsLength() {
        return goodsLength;
    }

    public void setGoodsLength(String goodsLength) {
        this.goodsLength = goodsLength;
    }

    public String getGoodsWidth() {
        return goodsWidth;
    }

    public void setGoodsWidth(String goodsWidth) {
        this.goodsWidth = goodsWidth;
    }

    public String getGoodsHeight() {
        return goodsHeight;
    }

    public void setGoodsHeight(String goodsHeight) {
        this.goodsHeight = goodsHeight;
    }

    /**
     * Stored as a raw double with no currency symbol, unlike SearchGoodsListItemVo, whose price is
     * already formatted text.
     */
    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * 1 means the price can be bargained. Any other value is stored without being checked.
     */
    public int getIsBargain() {
        return isBargain;
    }

    public void setIsBargain(int isBargain) {
        this.isBargain = isBargain;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Null until set; an enum of type Constants.GoodsStatus otherwise.
     */
    public Constants.GoodsStatus getStatus() {
        return status;
    }

    public void setStatus(Constants.GoodsStatus status) {
        this.status = status;
    }

    /**
     * Returns the stored record itself, so changes made through it reach this item.
     */
    public DeliveryInfoDto getDeliveryInfoDto() {
        return deliveryInfoDto;
    }

    /**
     * Must be set before getComment is called.
     */
    public void setDeliveryInfoDto(DeliveryInfoDto deliveryInfoDto) {
        this.deliveryInfoDto = deliveryInfoDto;
    }

    /**
     * 备注，取自原始的货源信息
     */
    public String getComment() {
        // Throws NullPointerException when setDeliveryInfoDto has not been called.
        return deliveryInfoDto.getComment();
    }
}
