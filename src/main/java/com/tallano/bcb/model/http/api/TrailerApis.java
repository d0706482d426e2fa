package com.tallano.bcb.model.http.api;

import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit2网络服务方法
 */
public interface TrailerApis {
    /**
     * 添加拨打电话信息
     *
     * @param memberId   会员ID
     * @param deliveryId 货运信息ID
     * @return 拨打电话信息ID
     */
    @POST("truck/call/addCallRecord")
    io.reactivex.Flowable<TrailerApiResponse<Long>>
    addCallRecord(@Query("memberId") long memberId
            , @Query("deliveryId") long deliveryId);

    /***************************************添加货源**********************************************/
    /**
     * 添加货运信息
     *
     * @param comment        备注信息
     * @param endAdcode      目标行政编码
     * @param endAdcodeName  目标城市名
     * @param endAddress     目标详细名
     * @param goodsCount     货物数量
     * @param goodsHeight    货物高度(米)
     * @param goodsLength    货物长度(米)
     * @param goodsName      货物名称
     * @param goodsPrice     货物报价(元)
     * @param goodsWeight    货物重量(吨)
     * @param goodsWidth     货物宽度(米)
     * @param memberId       发货方ID
     * @param startAdcode    出发行政编码
     * @param startAdcodeName 出发城市名
     * @param startAddress   出发详细名
     * @param isBargain 价格是否可议价：1不议价，2面议
     * @param demandDistance 要求车距(米)，0:随意，1:50,2:100,3:300,4:500
     * @return 返回
     */
    @POST("truck/delivery/addDelivery")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    addDelivery(@Query("comment") String comment
            , @Query("endAdcode") long endAdcode
            , @Query("endAdcodeName") String endAdcodeName
            , @Query("endAddress") String endAddress
            , @Query("goodsCount") int goodsCount
            , @Query("goodsHeight") String goodsHeight
            , @Query("goodsLength") String goodsLength
            , @Query("goodsName") String goodsName
            , @Query("goodsPrice") double goodsPrice
            , @Query("goodsWeight") String goodsWeight
            , @Query("goodsWidth") String goodsWidth
            , @Query("memberId") long memberId
            , @Query("startAdcode") long startAdcode
            , @Query("startAdcodeName") String startAdcodeName
            , @Query("startAddress") String startAddress
            , @Query("isBargain") int isBargain
            , @Query("demandDistance") String demandDistance
    );

    /***************************************业务员**********************************************/
    /**
     * 添加招聘信息
     *
     * @param memberId           会员ID
     * @param title           职位
     * @param address         工作地点
     * @param introduction    介绍
     * @param peopleNum      人数
     * @param salary        月薪资
     * @param workAddrAdcode     工作地点行政编码
     * @param workAddrAdcodeName 工作地点行政编城市
     * @return 返回
     */
    @POST("truck/recruitment/addRecruitment")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    addRecruitment(@Query("memberId") long memberId
            , @Query("title") String title
            , @Query("address") String address
            , @Query("introduction") String introduction
            , @Query("peopleNum") int peopleNum
            , @Query("salary") int salary
            , @Query("workAddrAdcode") int workAddrAdcode
            , @Query("workAddrAdcodeName") String workAddrAdcodeName
    );

    /***************************************会员服务**********************************************/
    /**
     * 购买会员
     *
     * @param type     会员类型id (1:货主,2:司机)
     * @param memberId 用户ID
     * @return 返回
     */
    @POST("truck/member/buyMember")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    buyMember(@Query("memberId") long memberId
            , @Query("type") int type
    );

    /**
     * 拨打电话反馈
     *
     * @param type         拨打成功或拨打失败
     * @param callRecordId 拨打电话信息ID
     * @return 返回
     */
    @POST("truck/call/callFeedBack")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    callFeedBack(@Query("callRecordId") long callRecordId
            , @Query("type") int type
    );

    /***************************************删除货源**********************************************/
    /**
     * 删除货运信息
     *
     * @param memberId   发货人ID
     * @param deliveryId 货运信息ID
     * @return 返回
     */
    @POST("truck/delivery/deleteDelivery")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    deleteDelivery(@Query("memberId") long memberId
            , @Query("deliveryId") long deliveryId
    );

    /***************************************忘记密码**********************************************/
    /**
     * 忘记密码
     *
     * @param memberPhone 手机号
     * @param validateCode 验证码
     * @param password 新密码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("truck/member/getBackPassword")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    getBackPassword(@Query("memberPhone") String memberPhone
            , @Query("validateCode") String validateCode
            , @Field("password") String password
    );

    /***************************************拨打电话列表 - 获取信息**********************************************/
    /**
     * 获取拨打电话列表
     *
     * @param memberId 会员ID
     * @param offset   偏移量
     * @param limit    条页大小
     * @param maxId    最大ID
     * @return 拨打电话记录列表
     */
    @GET("truck/call/getCallRecordList")
    io.reactivex.Flowable<TrailerApiResponse<List<CallRecordDto>>>
    getCallRecordList(@Query("memberId") long memberId
            , @Query("offset") int offset
            , @Query("limit") int limit
            , @Query("maxId") long maxId);

    /***************************************根据ID获取货运信息**********************************************/
    /**
     * 根据ID获取货运信息
     *
     * @param deliveryId 货运信息ID
     * @return 货运信息
     */
    @GET("truck/delivery/getDeliveryById")
    io.reactivex.Flowable<TrailerApiResponse<GoodsDetailInfoDto>>
    getDeliveryById(@Query("deliveryId") long deliveryId
    );

    /***************************************获取货运信息列表**********************************************/
    /**
     *
     * @param offset    页数
     * @param limit 每页大小
     * @param maxId     最大ID
     * @param currentAdcode 当前所在城市
     * @param currentAdcodeName 当前所在城市名称
     * @param demandDistance    车主车距信息，0:无车主 1:50M,2:100M,3:300M,4:500M
     * @param carGoodsDistance    货主货距信息，0:无货主 1:50M,2:100M,3:300M,4:500M
     * @return 货运信息列表
     */
    @GET("truck/delivery/getDeliveryList")
    io.reactivex.Flowable<TrailerApiResponse<List<DeliveryInfoDto>>>
    getDeliveryList(@Query("offset") int offset,
                    @Query("limit") int limit,
                    @Query("maxId") long maxId,
                    @Query("currentAdcode") long currentAdcode,
                    @Query("currentAdcodeName") String currentAdcodeName,
                    @Query("demandDistance") String demandDistance,
                    @Query("carGoodsDistance") String carGoodsDistance
    );
    /***************************************根据会员ID获取会员信息**********************************************/
    /**
     * 根据会员ID获取会员信息
     *
     * @param memberId 会员ID
     * @return 会员信息
     */
    @GET("truck/member/getMemberById")
    io.reactivex.Flowable<TrailerApiResponse<UserInfoDto>>
    getMemberById(@Query("memberId") long memberId);

    /***************************************登录**********************************************/
    /**
     * 登录
     *
     * @param memberPhone 用户账号 - 手机号码
     * @param password    密码
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("truck/member/memberLogin")
    io.reactivex.Flowable<TrailerApiResponse<UserInfoDto>>
    memberLogin(@Query("memberPhone") String memberPhone
            , @Field("password") String password
    );

    /***************************************会员注册**********************************************/
    /**
     * 会员注册
     *
     * @param memberPhone 用户账号 - 手机号码
     * @param password    密码
     * @param validateCode    验证码
     * @return 返回
     */
    @FormUrlEncoded
    @POST("truck/member/memberRegister")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    memberRegister(@Query("memberPhone") String memberPhone
            , @Query("validateCode") String validateCode
            , @Field("password") String password
    );

    /***************************************更新货源**********************************************/
    /**
     * 更新货运信息
     *
     * @param comment        备注信息
     * @param endAdcode      目标行政编码
     * @param endAdcodeName  目标城市名
     * @param endAddress     目标详细名
     * @param goodsCount     货物数量
     * @param goodsHeight    货物高度(米)
     * @param goodsLength    货物长度(米)
     * @param goodsName      货物名称
     * @param goodsPrice     货物报价(元)
     * @param goodsWeight    货物重量(吨)
     * @param goodsWidth     货物宽度(米)
     * @param id             货物信息ID
     * @param memberId       发货方ID
     * @param startAdcode    出发行政编码
     * @param startAdcodeName 出发城市名
     * @param startAddress   出发详细名
     * @param isBargain 价格是否可议价  1不议价，2面议
     * @param demandDistance 要求车距(米)，0:随意，1:50,2:100,3:300,4:500
     * @return 返回成功
     */
    @POST("truck/delivery/modifyDelivery")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    modifyDelivery(@Query("comment") String comment
            , @Query("endAdcode") long endAdcode
            , @Query("endAdcodeName") String endAdcodeName
            , @Query("endAddress") String endAddress
            , @Query("goodsCount") int goodsCount
            , @Query("goodsHeight") String goodsHeight
            , @Query("goodsLength") String goodsLength
            , @Query("goodsName") String goodsName
            , @Query("goodsPrice") double goodsPrice
            , @Query("goodsWeight") String goodsWeight
            , @Query("goodsWidth") String goodsWidth
            , @Query("id") long id
            , @Query("memberId") long memberId
            , @Query("startAdcode") long startAdcode
            , @Query("startAdcodeName") String startAdcodeName
            , @Query("startAddress") String startAddress
            , @Query("isBargain") int isBargain
            , @Query("demandDistance") String demandDistance
    );

    /***************************************我的发布**********************************************/
    /**
     * 获取我的发布
     *
     * @param memberId 发货人ID
     * @param offset   偏移量
     * @param limit    条页大小
     * @param maxId    最大ID
     * @return 货运信息列表
     */
    @GET("truck/delivery/myDeliveryList")
    io.reactivex.Flowable<TrailerApiResponse<List<DeliveryInfoDto>>>
    myDeliveryList(@Query("memberId") long memberId
            , @Query("offset") int offset
            , @Query("limit") int limit
            , @Query("maxId") long maxId);

    /***************************************获取全国货运信息列表**********************************************/
    /**
     *
     * @param offset 偏移量
     * @param limit 条页大小
     * @param maxId 最大ID
     * @param startAdcode 出发地行政编号
     * @param startAdcodeName 出发地城市名
     * @param endAdcode 目的地行政编号
     * @param endAdcodeName 目的地城市名
     * @return 货运信息列表
     */
    @GET("truck/delivery/nationalDeliveryList")
    io.reactivex.Flowable<TrailerApiResponse<List<DeliveryInfoDto>>>
    nationalDeliveryList(@Query("offset") int offset
            , @Query("limit") int limit
            , @Query("maxId") long maxId
            , @Query("startAdcode") long startAdcode
            , @Query("startAdcodeName") String startAdcodeName
            , @Query("endAdcode") long endAdcode
            , @Query("endAdcodeName") String endAdcodeName);

    /***************************************发送验证码**********************************************/
    @POST("truck/sms/send")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    sendSMS(@Query("phone") String phone);

    /***************************************司机认证提交认证信息**********************************************/
    /**
     *
     * @param memberId 会员ID
     * @param idCardName 身份证姓名
     * @param idCardNumber 身份证号
     * @param idCardPositive 身份证原件 - 正面
     * @param idCardObverse 身份证原件 - 反面
     * @param idCardHand 手持身份证
     * @param driveringLicense 驾驶证
     * @param driversLicence 行驶证
     * @param type 认证类型 1:货主；2:司机；3:业务员
     * @return 返回成功
     */
    @POST("truck/member/submitCertification")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    submitCertification(@Query("memberId") long memberId
            , @Query("idCardName") String idCardName
            , @Query("idCardNumber") String idCardNumber
            , @Query("idCardPositive") String idCardPositive
            , @Query("idCardObverse") String idCardObverse
            , @Query("idCardHand") String idCardHand
            , @Query("driveringLicense") String driveringLicense
            , @Query("driversLicence") String driversLicence
            , @Query("type") int type);

    /***************************************意见反馈**********************************************/
    /**
     *
     * @param memberId 会员码
     * @param suggestionContent 意见描述
     * @param type 1:Android;2:ios;3:企业
     * @return 返回成功
     */
    @POST("truck/member/suggestions")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    suggestions(@Query("memberId") long memberId
            , @Query("suggestionContent") String suggestionContent
            , @Query("type") int type);

    /***************************************更新货源状态**********************************************/
    /**
     *
     * @param memberId 发货人ID
     * @param deliveryId 货运信息ID
     * @param type 要更新的状态：1:置顶；2:暂停；3：开始
     * @return 返回成功
     */
    @POST("truck/delivery/updateDeliveryStatus")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    updateDeliveryStatus(@Query("memberId") long memberId
            , @Query("deliveryId") long deliveryId
            , @Query("type") int type);

    /***************************************修改昵称**********************************************/
    /**
     * 修改昵称
     *
     * @param memberId 会员ID
     * @param nickname 昵称
     * @return 返回成功
     */
    @POST("truck/member/updateNickname")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    updateNickname(@Query("memberId") long memberId
            , @Query("nickname") String nickname);

    /***************************************修改密码**********************************************/
    /**
     * 修改密码
     *
     * @param memberId 会员ID
     * @param newPassword 新密码
     * @param validateCode 验证码
     * @return 返回成功
     */
    @FormUrlEncoded
    @POST("truck/member/updatePassword")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    updatePassword(@Query("memberId") long memberId
            , @Query("validateCode") String validateCode
            , @Field("newPassword") String newPassword);

    /***************************************修改手机号**********************************************/

    /**
     * 修改手机号
     *
     * @param memberId 会员ID
     * @param validateCode 新手机号收到的验证码
     * @param newPhone 新手机号
     * @return 返回成功
     */
    @POST("truck/member/updatePhone")
    io.reactivex.Flowable<TrailerApiResponse<Object>>
    updatePhone(@Query("memberId") long memberId
            , @Query("validateCode") String validateCode
            , @Query("newPhone") String newPhone);

    /***************************************上传头像**********************************************/
    /**
     * 上传头像
     *
     * @param memberId 会员ID
     * @param file 头像信息
     * @return 返回成功
     */
    @Multipart
    @POST("truck/member/uploadHeadPic")
    io.reactivex.Flowable<TrailerApiResponse<String>>
    uploadHeadPic(@Query("memberId") long memberId, @Part MultipartBody.Part file);
}
