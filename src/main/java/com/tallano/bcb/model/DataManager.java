/*
 * Puts local preference storage and remote HTTP calls behind one object. It implements both
 * PreferencesHelper and HttpHelper and hands each call to the injected helper of that kind. The
 * user-info accessors and the call-counter update lock on this instance, so the
 * read-increment-write in addUserCalledTimes cannot interleave with another locked user-info
 * access through the same DataManager. Network methods only forward their arguments and return the
 * helper's Flowable unchanged, so subscribing, threading and error handling are left to the
 * caller.
 */
package com.tallano.bcb.model;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.http.HttpHelper;
import com.tallano.bcb.model.prefs.PreferencesHelper;
import com.tallano.bcb.model.response.TrailerApiResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * <p>
 * 数据管理类
 * </p>
 */
public class DataManager implements PreferencesHelper, HttpHelper {


    /**
     * Handles every preference call; the first-use flag is reached without the lock, while user
     * info always goes through a synchronized block.
     */
    private PreferencesHelper preferencesHelper;
    /**
     * Target of all the network pass-throughs; apart from these two references DataManager keeps
     * no state of its own.
     */
    private HttpHelper httpHelper;

    /**
     * Neither helper is checked for null; a null argument shows up only as a NullPointerException
     * on the first delegated call of that kind.
     */
    public DataManager(PreferencesHelper preferencesHelper, HttpHelper httpHelper) {
        this.preferencesHelper = preferencesHelper;
        this.httpHelper = httpHelper;
    }

    /**
     * Unlike the user-info accessors this is not synchronized, so this class puts no ordering
     * between it and a concurrent setFirstUse.
     */
    @Override
    public boolean isFirstUse() {
        return preferencesHelper.isFirstUse();
    }

    @Override
    public void setFirstUse(boolean isFirstUse) {
        this.preferencesHelper.setFirstUse(isFirstUse);
    }

    @Override
    public UserInfoDto getUserInfo() {
        // Taking the monitor on this pairs with setUserInfo and addUserCalledTimes, so a reader
        // going through this instance never sees the stored value between an increment's read and
        // its write-back.
        synchronized (this) {
            return preferencesHelper.getUserInfo();
        }
    }

    @Override
    public void setUserInfo(UserInfoDto userInfoDto) {
        synchronized (this) {
            preferencesHelper.setUserInfo(userInfoDto);
        }
    }

    /**
     * 用户手机拨打电话次数加一
     */
    public void addUserCalledTimes() {
        // The whole get, increment and set runs under one lock; two concurrent calls through this
        // instance therefore add 2 rather than possibly 1.
        synchronized (this) {
            UserInfoDto userInfoDto = preferencesHelper.getUserInfo();
            // With no stored user the method does nothing, not even logging, so that call is not
            // counted anywhere.
            if (userInfoDto != null) {
                // Example: a stored madeCallNumber of 3 becomes 4, and the log shows 4 because it
                // is formatted after the addition.
                int newCallTimes = userInfoDto.getMadeCallNumber() + 1;
                Logger.d("电话拨打次数[%s]加一", newCallTimes);
                userInfoDto.setMadeCallNumber(newCallTimes);
                // The changed object is written back explicitly; changing the returned UserInfoDto
                // alone is not relied on to update storage.
                preferencesHelper.setUserInfo(userInfoDto);
            }
        }
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> regist(String memberPhone, String validateCode, String password) {
        return httpHelper.regist(memberPhone, validateCode, password);
    }

    @Override
    public Flowable<TrailerApiResponse<UserInfoDto>> login(String memberPhone, String password) {
        return httpHelper.login(memberPhone, password);
    }

    /**
     * Seventeen arguments are forwarded by position in the interface's order; many are Strings, so
     * swapping a pair such as goodsHeight and goodsLength still compiles and sends wrong data.
     */
    @Override
    public Flowable<TrailerApiResponse<Object>> publishGoods(String comment, long endAdcode, String endAdcodeName, String endAddress, int goodsCount, String goodsHeight, String goodsLength, String goodsName, double goodsPrice, String goodsWeight, String goodsWidth, long memberId, long startAdcode, String startAdcodeName, String startAddress, int isBargain, String demandDistance) {
        return httpHelper.publishGoods(comment, endAdcode, endAdcodeName, endAddress, goodsCount, goodsHeight,
                goodsLength, goodsName, goodsPrice, goodsWeight, goodsWidth, memberId, startAdcode, startAdcodeName
                , startAddress, isBargain, demandDistance);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> forgetPassword(String memberPhone, String validateCode, String password) {
        return httpHelper.forgetPassword(memberPhone, validateCode, password);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> changePassword(long memberId, String validateCode, String newPassword) {
        return httpHelper.changePassword(memberId, validateCode, newPassword);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> changePhone(long memberId, String validateCode, String newPhone) {
        return httpHelper.changePhone(memberId, validateCode, newPhone);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> submitSuggestions(long memberId, int type, String content) {
        return httpHelper.submitSuggestions(memberId, type, content);
    }

    /**
     * offset, limit and maxId pass through unchecked; DataManager neither clamps them nor keeps
     * any cursor between pages, so the caller must track paging state.
     */
    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> getDeliveryList(int offset, int limit, long maxId, long currentAdcode, String currentAdcodeName, String demandDistance, String carGoodsDistance) {
        return httpHelper.getDeliveryList(offset, limit, maxId, currentAdcode, currentAdcodeName, demandDistance,
                carGoodsDistance);
    }

    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> nationalDeliveryList(int offset, int limit, long maxId, long startAdcode, String startAdcodeName, long endAdcode
            , String endAdcodeName) {
        return httpHelper.nationalDeliveryList(offset, limit, maxId, startAdcode, startAdcodeName, endAdcode,
                endAdcodeName);
    }

    /**
     * The multipart part is built by the caller; this layer neither creates nor alters it.
     */
    @Override
    public Flowable<TrailerApiResponse<String>> uploadHeadPic(long memberId, MultipartBody.Part file) {
        return httpHelper.uploadHeadPic(memberId, file);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> updateNickname(long memberId, String nickname) {
        return httpHelper.updateNickname(memberId, nickname);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> callFeedBack(long callRecordId, int type) {
        return httpHelper.callFeedBack(callRecordId, type);
    }

    @Override
    public Flowable<TrailerApiResponse<Long>> addCallRecord(long memberId, long deliveryId) {
        return httpHelper.addCallRecord(memberId, deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<List<CallRecordDto>>> getCallRecordList(long memberId, int offset, int limit, long maxId) {
        return httpHelper.getCallRecordList(memberId, offset, limit, maxId);
    }

    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> myDeliveryList(long memberId, int offset, int limit, long maxId) {
        return httpHelper.myDeliveryList(memberId, offset, limit, maxId);
    }


    @Override
    public Flowable<TrailerApiResponse<Object>> addRecruitment(long memberId, String title, String address, String introduction, int peopleNum, int salary, int workAddrAdcode, String workAddrAdcodeName) {
        return httpHelper.addRecruitment(memberId, title, address, introduction, peopleNum, salary, workAddrAdcode,
                workAddrAdcodeName);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> sendSMS(String phone) {
        return httpHelper.sendSMS(phone);
    }

    @Override
    public Flowable<TrailerApiResponse<GoodsDetailInfoDto>> getDeliveryById(long deliveryId) {
        return httpHelper.getDeliveryById(deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> buyMember(long memberId, int type) {
        return httpHelper.buyMember(memberId, type);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> submitCertification(long memberId, String idCardName, String idCardNumber, String idCardPositive, String idCardObverse, String idCardHand, String driveringLicense, String driversLicence, int type) {
        return httpHelper.submitCertification(memberId, idCardName, idCardNumber, idCardPositive, idCardObverse,
                idCardHand, driveringLicense, driversLicence, type);
    }

    /**
     * The fetched user info is not stored here; a caller wanting the preference copy refreshed
     * must pass it to setUserInfo itself.
     */
    @Override
    public Flowable<TrailerApiResponse<UserInfoDto>> getMemberById(long memberId) {
        return httpHelper.getMemberById(memberId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> deleteDelivery(long memberId, long deliveryId) {
        return httpHelper.deleteDelivery(memberId, deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> updateDeliveryStatus(long memberId, long deliveryId, int type) {
        return httpHelper.updateDeliveryStatus(memberId, deliveryId, type);
    }

    /**
     * Takes the same arguments as publishGoods plus id, inserted between goodsWidth and memberId;
     * id and memberId are both long, so swapping them compiles silently.
     */
    @Override
    public Flowable<TrailerApiResponse<Object>> modifyDelivery(String comment, long endAdcode, String endAdcodeName, String endAddress, int goodsCount, String goodsHeight, String goodsLength, String goodsName, double goodsPrice, String goodsWeight, String goodsWidth, long id, long memberId, long startAdcode, String startAdcodeName, String startAddress, int isBargain, String demandDistance) {
        return httpHelper.modifyDelivery(comment, endAdcode, endAdcodeName, endAddress, goodsCount, goodsHeight,
                goodsLength, goodsName, goodsPrice, goodsWeight, goodsWidth, id, memberId, startAdcode,
                startAdcodeName, startAddress, isBargain, demandDistance);
    }
}
