/*
 * Declares the app's remote operations as methods that each return an RxJava Flowable of
 * TrailerApiResponse, typed by what the call yields. That type is Object where the result type is
 * left open, UserInfoDto for login and getMemberById, and GoodsDetailInfoDto for getDeliveryById.
 * Paged queries yield lists of DeliveryInfoDto or CallRecordDto, addCallRecord yields a Long and
 * uploadHeadPic a String. RetrofitHelper implements it by forwarding to TrailerApis, so callers
 * depend on this interface rather than on that service.
 */
package com.tallano.bcb.model.http;

import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Query;

/**
 * The parameter order here is the contract callers use. RetrofitHelper reorders some arguments
 * before calling TrailerApis, as in submitSuggestions.
 */
public interface HttpHelper {

    // 发送验证码
    Flowable<TrailerApiResponse<Object>> sendSMS(String phone);

    Flowable<TrailerApiResponse<Object>> regist(String memberPhone, String validateCode, String password);

    Flowable<TrailerApiResponse<Object>> forgetPassword(String memberPhone, String validateCode, String password);

    Flowable<TrailerApiResponse<Object>> changePassword(long memberId,String validateCode, String password);

    Flowable<TrailerApiResponse<Object>> changePhone(long memberId, String validateCode, String newPhone);

    Flowable<TrailerApiResponse<UserInfoDto>> login(String memberPhone, String password);

    /**
     * Seventeen parameters in a fixed order, mostly Strings, so a swapped argument of the same
     * type still compiles. modifyDelivery uses the same order with id inserted before memberId.
     */
    Flowable<TrailerApiResponse<Object>> publishGoods(String comment, long endAdcode, String endAdcodeName, String
            endAddress, int goodsCount, String goodsHeight, String goodsLength, String goodsName, double goodsPrice,
                                                      String goodsWeight, String goodsWidth, long memberId, long
                                                              startAdcode, String startAdcodeName, String startAddress,
                                                      int isBargain, String demandDistance);

    /**
     * Takes the same offset, limit and maxId trio as nationalDeliveryList, getCallRecordList and
     * myDeliveryList.
     */
    Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> getDeliveryList(int offset, int limit, long maxId,
                                                                        long currentAdcode, String currentAdcodeName,
                                                                        String demandDistance,
                                                                        String carGoodsDistance);

    /**
     * 提交建议
     * @param memberId
     * @param type
     * @param content
     * @return
     */
    Flowable<TrailerApiResponse<Object>> submitSuggestions(long memberId, int type, String content);

    /**
     * Takes a start and an end adcode with their names, where getDeliveryList takes one current
     * adcode plus two distance strings.
     */
    Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> nationalDeliveryList(int offset, int limit, long maxId, long
            startAdcode, String startAdcodeName, long endAdcode, String endAdcodeName);

    Flowable<TrailerApiResponse<String>> uploadHeadPic(long id, MultipartBody.Part file);

    Flowable<TrailerApiResponse<Object>> updateNickname(long id, String nickname);

    Flowable<TrailerApiResponse<Object>> callFeedBack(long callRecordId, int type);

    Flowable<TrailerApiResponse<Long>> addCallRecord(long memberId, long deliveryId);

    Flowable<TrailerApiResponse<List<CallRecordDto>>> getCallRecordList(long memberId, int offset, int limit,
                                                                        long maxId);

    Flowable<TrailerApiResponse<List<DeliveryInfoDto>>> myDeliveryList(long memberId, @Query
            ("offset") int offset, int limit, long maxId);

    Flowable<TrailerApiResponse<Object>> addRecruitment(long memberId, String title, String address,
                                                        String introduction, int peopleNum, int salary,
                                                        int workAddrAdcode, String workAddrAdcodeName);

    Flowable<TrailerApiResponse<GoodsDetailInfoDto>> getDeliveryById(long deliveryId);

    Flowable<TrailerApiResponse<Object>> buyMember(long memberId, int memberType);


    /**
     * Nine arguments, seven of them Strings in a row, so order matters; userType is the only int.
     */
    Flowable<TrailerApiResponse<Object>> submitCertification(long memberId, String idCardName, String idCardNumber,
                                                             String idCardPositive, String idCardObverse,
                                                             String idCardHand, String driveringLicense,
                                                             String driversLicence, int userType);

    Flowable<TrailerApiResponse<UserInfoDto>> getMemberById(long memberId);

    Flowable<TrailerApiResponse<Object>> deleteDelivery(long memberId, long deliveryId);

    Flowable<TrailerApiResponse<Object>> updateDeliveryStatus(long memberId, @Query("deliveryId")
            long deliveryId, int status);

    Flowable<TrailerApiResponse<Object>> modifyDelivery(String comment, long endAdcode, String endAdcodeName, String
            endAddress, int goodsCount, String goodsHeight, String goodsLength, String goodsName, double goodsPrice,
                                                        String goodsWeight, String goodsWidth, long id, long memberId, long
                                                        startAdcode, String startAdcodeName, String startAddress, int
                                                                isBargain, String demandDistance);
}
