/*
 * Bridges the HttpHelper contract to the TrailerApis service that Dagger injects through the
 * constructor, so code above it never touches TrailerApis directly. The single field is assigned
 * at construction and read by every method. Calls share no other state and may come in any order.
 * RetrofitHelper_Factory builds instances by passing in the TrailerApis its provider returns.
 */
package com.tallano.bcb.model.http;

import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.http.api.TrailerApis;
import com.tallano.bcb.model.response.TrailerApiResponse;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Pure delegation. Each method hands its arguments to the injected TrailerApis and returns that
 * Flowable unchanged, adding no threading, retries or response checks. Several calls change name
 * on the way: regist to memberRegister, login to memberLogin, publishGoods to addDelivery,
 * forgetPassword to getBackPassword, changePassword to updatePassword, changePhone to updatePhone,
 * submitSuggestions to suggestions.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Not final, but assigned only in the constructor. A null service is accepted there and would
     * show up as a NullPointerException on the first call.
     */
    private TrailerApis trailerApiService;

    @Inject
    public RetrofitHelper(TrailerApis trailerApiService) {
        this.trailerApiService = trailerApiService;
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> regist(String memberPhone, String validateCode, String password) {
        return trailerApiService.memberRegister(memberPhone, validateCode, password);
    }

    @Override
    public Flowable<TrailerApiResponse<UserInfoDto>> login(String memberPhone, String password) {
        return trailerApiService.memberLogin(memberPhone, password);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> publishGoods(String comment, long endAdcode, String endAdcodeName,
                                                             String endAddress, int goodsCount, String goodsHeight,
                                                             String goodsLength, String goodsName,
                                                             double goodsPrice, String goodsWeight, String goodsWidth,
                                                             long memberId, long startAdcode,
                                                             String startAdcodeName, String startAddress, int isBargain,
                                                             String demandDistance) {
        // Forwards all 17 arguments by position in the declared order, so a change to either
        // signature must keep the two orders aligned.
        return trailerApiService.addDelivery(comment,endAdcode,endAdcodeName,endAddress,goodsCount,goodsHeight,goodsLength,goodsName,goodsPrice,goodsWeight,
                goodsWidth,memberId,startAdcode,startAdcodeName,startAddress,isBargain,demandDistance);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> forgetPassword(String memberPhone, String validateCode, String
            password) {
        return trailerApiService.getBackPassword(memberPhone, validateCode, password);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> changePassword(long memberId, String validateCode, String password) {
        return trailerApiService.updatePassword(memberId, validateCode, password);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> changePhone(long memberId, String validateCode, String newPhone) {
        return trailerApiService.updatePhone(memberId, validateCode, newPhone);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> submitSuggestions(long memberId, int type, String content) {
        // Swaps the last two arguments: TrailerApis.suggestions receives content before type,
        // while HttpHelper declares type before content.
        return trailerApiService.suggestions(memberId,content,type);
    }

    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> getDeliveryList(int offset,int limit,long maxId,
                                                                                           long currentAdcode, String
            currentAdcodeName,String demandDistance,String carGoodsDistance) {
        // demandDistance and carGoodsDistance are both Strings, so only their position tells them
        // apart on the way through.
        return trailerApiService.getDeliveryList(offset, limit,maxId,currentAdcode,currentAdcodeName,demandDistance,carGoodsDistance);
    }

    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> nationalDeliveryList(int offset, int limit, long maxId,
                                                                                    long startAdcode, String
                                                                            startAdcodeName, long endAdcode,
                                                                                    String endAdcodeName) {
        // Start and end adcode pairs pass in the order they arrive. Swapping them would still
        // compile, since both pairs share types.
        return trailerApiService.nationalDeliveryList(offset, limit,maxId,startAdcode,startAdcodeName,endAdcode,endAdcodeName);
    }

    @Override
    public Flowable<TrailerApiResponse<String>> uploadHeadPic(long id, MultipartBody.Part part) {
        // The part is forwarded as received; building it, including its name and media type, is
        // left to the caller.
        return trailerApiService.uploadHeadPic(id, part);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> updateNickname(long id, String nickname) {
        return trailerApiService.updateNickname(id, nickname);
    }

    /**
     * The second parameter is named isDeal here and type in HttpHelper. Java binds by position, so
     * it is the same int either way.
     */
    @Override
    public Flowable<TrailerApiResponse<Object>> callFeedBack(long callRecordId, int isDeal) {
        return trailerApiService.callFeedBack(callRecordId, isDeal);
    }

    @Override
    public Flowable<TrailerApiResponse<Long>> addCallRecord(long memberId, long deliveryId) {
        // Yields the Long from TrailerApis unchanged; this class does not unwrap or null-check it.
        return trailerApiService.addCallRecord( memberId,  deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<List<CallRecordDto>>> getCallRecordList(long memberId, int offset, int limit,
                                                                               long maxId) {
        // memberId, offset, limit and maxId go through in that order, as in myDeliveryList below.
        return trailerApiService.getCallRecordList( memberId,  offset, limit, maxId);
    }

    @Override
    public Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> myDeliveryList(long memberId, int offset, int limit, long
            maxId) {
        return trailerApiService.myDeliveryList(memberId, offset, limit,  maxId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> addRecruitment(long memberId, String title, String address, String
            introduction, int peopleNum, int salary, int workAddrAdcode, String workAddrAdcodeName) {
        // peopleNum, salary and workAddrAdcode are all ints, so any two can be swapped without a
        // compile error. They pass through in declared order.
        return trailerApiService.addRecruitment( memberId,  title,  address,  introduction,  peopleNum,  salary,
                 workAddrAdcode,  workAddrAdcodeName);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> sendSMS(String phone) {
        return trailerApiService.sendSMS(phone);
    }

    @Override
    public Flowable<TrailerApiResponse<GoodsDetailInfoDto>> getDeliveryById(long deliveryId) {
        return trailerApiService.getDeliveryById(deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> buyMember(long memberId, int memberType) {
        // memberType is forwarded as an int with no range check.
        return trailerApiService.buyMember( memberId,  memberType);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> submitCertification(long memberId, String idCardName, String
            idCardNumber, String idCardPositive, String idCardObverse, String idCardHand, String driveringLicense,
                                                                    String driversLicence, int userType) {
        // Nine arguments pass through by position. The picture strings and licence strings share a
        // type, so only these parameter names keep them in order.
        return trailerApiService.submitCertification( memberId, idCardName, idCardNumber, idCardPositive, idCardObverse, idCardHand,
                 driveringLicense, driversLicence, userType);
    }

    @Override
    public Flowable<TrailerApiResponse<UserInfoDto>> getMemberById(long memberId) {
        // Yields the same UserInfoDto type as login, so its getHeadPicAddress adds the base URL in
        // the same way.
        return trailerApiService.getMemberById(memberId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> deleteDelivery(long memberId, long deliveryId) {
        // memberId comes before deliveryId on both sides. Both are long, so swapping them still
        // compiles.
        return trailerApiService.deleteDelivery(memberId, deliveryId);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> updateDeliveryStatus(long memberId, long deliveryId, int status) {
        // Forwards deliveryId without the @Query annotation that the interface parameter carries;
        // status passes as given.
        return trailerApiService.updateDeliveryStatus( memberId,  deliveryId,  status);
    }

    @Override
    public Flowable<TrailerApiResponse<Object>> modifyDelivery(String comment, long endAdcode, String endAdcodeName,
                                                               String endAddress, int goodsCount, String goodsHeight,
                                                               String goodsLength, String goodsName,
                                                               double goodsPrice, String goodsWeight,
                                                               String goodsWidth, long id, long memberId,
                                                               long startAdcode, String startAdcodeName, String
                                                                       startAddress, int isBargain, String demandDistance) {
        // The same pass-through by position as publishGoods, with id placed before memberId. Both
        // are long, so their order must be kept by hand.
        return trailerApiService.modifyDelivery( comment,  endAdcode,  endAdcodeName,
                 endAddress,  goodsCount,  goodsHeight,  goodsLength,  goodsName,
                 goodsPrice,  goodsWeight,  goodsWidth,  id, memberId,
                 startAdcode,  startAdcodeName,  startAddress,  isBargain,  demandDistance);
    }
}
