/*
 * Converts server response DTOs into view objects for list, detail and profile screens. The
 * methods join address parts, add currency and unit text to numbers, format timestamps through
 * DateUtil, and map numeric codes to enums or booleans. Every method is static and keeps no state,
 * so calls can come in any order. The goods-detail and user-info overloads return null for a null
 * input, while the list-row builders read their DTO directly.
 */
package com.tallano.bcb.model.vo;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.util.DateUtil;

public class VoFactory {
    /**
     * Builds a search-list row by joining the four start parts and the four end parts with no
     * separator. For example, province A, city B, district C and address D give "ABCD", and a null
     * part appears as the text "null". The price gets a "￥" prefix, so 120 becomes "￥120".
     */
    public static SearchGoodsListItemVo create(DeliveryInfoDto deliveryInfoDto) {
        String beginAddress = deliveryInfoDto.getStartProvince() + deliveryInfoDto.getStartCity() + deliveryInfoDto.getStartDistrict() + deliveryInfoDto.getStartAddress();
        String endAddress = deliveryInfoDto.getEndProvince() + deliveryInfoDto.getEndCity() + deliveryInfoDto.getEndDistrict() + deliveryInfoDto.getEndAddress();
        String createdTime = DateUtil.formatDate(deliveryInfoDto.getCreateTime());
        String price = "￥" + deliveryInfoDto.getGoodsPrice();
        String goodsName = deliveryInfoDto.getGoodsName();
        String memberPhone=deliveryInfoDto.getMemberPhone();

        return new SearchGoodsListItemVo(deliveryInfoDto.getId(), beginAddress, endAddress, goodsName, price, createdTime,memberPhone);
    }

    /**
     * Builds a row for goods the user has published. Dimensions, weight, price and the bargain
     * flag are copied as raw values rather than formatted text, and the source DTO itself is also
     * attached to the item.
     */
    public static MySendedGoodsListItemVo createMySendedGoodsListItemVo(DeliveryInfoDto deliveryInfoDto) {
        String beginAddress = deliveryInfoDto.getStartProvince() + deliveryInfoDto.getStartCity() + deliveryInfoDto.getStartDistrict() + deliveryInfoDto.getStartAddress();
        String endAddress = deliveryInfoDto.getEndProvince() + deliveryInfoDto.getEndCity() + deliveryInfoDto.getEndDistrict() + deliveryInfoDto.getEndAddress();
        Constants.GoodsStatus status = null;
        // Status code 1 maps to online and 2 maps to offline; any other code leaves status null,
        // and the item carries that null.
        switch (deliveryInfoDto.getStatus()) {
            case 1:
                status = Constants.GoodsStatus.GOODS_STATUS_ONLINE;
                break;
            case 2:
                status = Constants.GoodsStatus.GOODS_STATUS_OFFLINE;
                break;
        }
        MySendedGoodsListItemVo mySendedGoodsListItemVo = new MySendedGoodsListItemVo();
        mySendedGoodsListItemVo.setStatus(status);
        mySendedGoodsListItemVo.setBeginAddress(beginAddress);
        mySendedGoodsListItemVo.setEndAddress(endAddress);
        mySendedGoodsListItemVo.setId(deliveryInfoDto.getId());
        mySendedGoodsListItemVo.setGoodsCount(deliveryInfoDto.getGoodsCount());
        mySendedGoodsListItemVo.setGoodsName(deliveryInfoDto.getGoodsName());
        mySendedGoodsListItemVo.setGoodsLength(deliveryInfoDto.getGoodsLength());
        mySendedGoodsListItemVo.setGoodsWidth(deliveryInfoDto.getGoodsWidth());
        mySendedGoodsListItemVo.setGoodsHeight(deliveryInfoDto.getGoodsHeight());
        mySendedGoodsListItemVo.setGoodsPrice(deliveryInfoDto.getGoodsPrice());
        mySendedGoodsListItemVo.setIsBargain(deliveryInfoDto.getIsBargain());
        mySendedGoodsListItemVo.setGoodsWeight(deliveryInfoDto.getGoodsWeight());
        mySendedGoodsListItemVo.setDeliveryInfoDto(deliveryInfoDto);
        return mySendedGoodsListItemVo;
    }

    /**
     * Unlike the delivery overload, the call record already holds start and end as single strings.
     * The time shown is the delivery's creation time, not a time taken from the call record
     * itself.
     */
    public static SearchGoodsListItemVo create(CallRecordDto callRecordDto) {

        String beginAddress = callRecordDto.getStartAddress();
        String endAddress = callRecordDto.getEndAddress();
        String createdTime = DateUtil.formatDate(callRecordDto.getDeliveryCreateTime());
        String price = "￥" + callRecordDto.getGoodsPrice();
        String goodsName = callRecordDto.getGoodsName();
        String phone = callRecordDto.getMemberPhone();
        return new SearchGoodsListItemVo(callRecordDto.getId(), beginAddress, endAddress, goodsName, price, createdTime, phone);
    }

    /**
     * Returns null for a null response, so callers must check the result before using it.
     */
    public static GoodsDetailInfoVo create(GoodsDetailInfoDto response) {
        GoodsDetailInfoVo vo = null;
        if (response != null) {
            vo = new GoodsDetailInfoVo();
            vo.setGoodsName(response.getGoodsName());
            vo.setComment(response.getComment());
            vo.setEndAddress(response.getEndAddress());

            // Each number becomes display text with its unit. Price 120 gives "￥120元", and length
            // 2, width 1.5 and height 1 give "2m*1.5m*1m". A null value prints as "null".
            vo.setGoodsPrice(String.format("￥%s元", response.getGoodsPrice()));
            vo.setGoodsSize(String.format("%sm*%sm*%sm", response.getGoodsLength(), response.getGoodsWidth(), response.getGoodsHeight()));
            vo.setGoodsWeight(String.format("%sKG", response.getGoodsWeight()));
            vo.setDistance(String.format("%skm", response.getDemandDistance()));
            // Registration time comes from the member's creation time, and publish time comes from
            // the listing's creation time.
            vo.setRegistTime(DateUtil.formatDate(response.getMemberCreateTime()));
            vo.setPublishTime(DateUtil.formatDate(response.getCreateTime()));

            vo.setStartAddress(response.getStartAddress());
            vo.setPhoneNumber(response.getMemberPhone());
        }
        return vo;
    }

    /**
     * Returns null for a null response. Otherwise each flag is true only when its field equals
     * exactly 1, so 0, 2 or any other code reads as false.
     */
    public static MeTabUserInfoVo create(UserInfoDto response) {
        MeTabUserInfoVo vo =null;
        if (response != null) {
            vo = new MeTabUserInfoVo();
            vo.setHeadImageUrl(response.getHeadPicAddress());
            vo.setNickName(response.getNickname());
            vo.setVip(response.getIsMember() == 1 ? true : false);
            vo.setCarOwner(response.getIsCarOwner() == 1 ? true : false);
            vo.setRegistTime(DateUtil.formatDate(response.getCreateTime()));
        }
        return vo;
    }
}
