/*
 * Drives the car owner certification screen in two steps. First, the view uploads each document
 * photo through uploadImage and gets back a server link for it. Then it passes the name, ID number
 * and the four links to carOwnerQualificationAuthorize. Both steps need saved user info and stop
 * with a login toast when it is missing. A successful submit sets the saved user's car-owner
 * status to 0, stores the user again and closes the screen.
 */
package com.tallano.bcb.presenter.user;

import android.support.annotation.IdRes;
import android.text.TextUtils;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.CarOwnerAuthorizeContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 车主认证逻辑控制层
 */
public class CarOwnerAuthorizePresenter extends RxPresenter<CarOwnerAuthorizeContract.View> implements CarOwnerAuthorizeContract.Presenter {

    @Inject
    public CarOwnerAuthorizePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 车主认证提交请求
     *
     * @param name                  姓名
     * @param idCardNumber          身份证号码
     * @param imageUrlOfHandIdCard  手持身份证图片链接
     * @param imageUrlOfIdCardFront 身份证正面图片链接
     * @param imageUrlOfIdCardReverse    身份证反面图片链接
     * @param imageUrlOfDriverCard  驾驶证图片链接
     */
    @Override
    public void carOwnerQualificationAuthorize(String name, String idCardNumber, String imageUrlOfHandIdCard, String imageUrlOfIdCardFront, String imageUrlOfIdCardReverse, String imageUrlOfDriverCard) {
        // Declared final so the success callback below can change this same object and write it
        // back.
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // The eighth argument is null and the last is 2. The driver and goods owner presenters
            // make the same call with 3 and 1, so this value is what tells the three submissions
            // apart.
            addSubscribe(dataManager.submitCertification(userInfo.getMemberId(),
                    name,
                    idCardNumber,
                    imageUrlOfHandIdCard,
                    imageUrlOfIdCardFront,
                    imageUrlOfIdCardReverse,
                    imageUrlOfDriverCard,
                    null,
                    2)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                        @Override
                        public void onNext(TrailerApiResponse<Object> trailerApiResponse) {
                            mView.showToast("提交成功");
                            // 0 表示审核中
                            userInfo.setIsCarOwner(0);
                            // Writing the changed object back through DataManager keeps the saved
                            // user in step with the status set just above.
                            dataManager.setUserInfo(userInfo);

                            mView.finishActivity();
                        }
                    }));
        }
    }

    /**
     * 上传图片，接收图片所在服务器上的外网链接
     *
     * @param imageId   图片ID
     * @param imagePath 图片本地地址
     */
    @Override
    public void uploadImage(@IdRes int imageId, String imagePath) {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // The local file is sent as a multipart/form-data part under the field name "file",
            // keeping the file's own name.
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // uploadHeadPic is the upload call used for these document photos, keyed by the member
            // ID; the response data is read as the image link.
            addSubscribe(dataManager.uploadHeadPic(userInfo.getMemberId(), part)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<String>>(mView, true) {

                        @Override
                        public void onNext(TrailerApiResponse<String> response) {
                            String imageUrl = response.getData();
                            // A response that reaches onNext can still carry a null or empty link.
                            // That case shows a failure toast and sets no field.
                            if (TextUtils.isEmpty(imageUrl)) {
                                mView.showToast("图片上传失败，请稍后再试");
                            } else {
                                // imageId routes the link to the matching view setter. For
                                // example, an upload started with
                                // R.id.car_owner_authorize_id_card_front calls
                                // setImageUrlOfIdCardFront, and any other ID drops the link.
                                // imageId is read inside the callback, so it must stay effectively
                                // final.
                                switch (imageId) {
                                    case R.id.car_owner_authorize_image_hand_id_card:
                                        mView.setImageUrlOfHandIdCard(imageUrl);
                                        break;
                                    case R.id.car_owner_authorize_id_card_front:
                                        mView.setImageUrlOfIdCardFront(imageUrl);
                                        break;
                                    case R.id.car_owner_authorize_id_card_reverse:
                                        mView.setImageUrlOfIdCardReverse(imageUrl);
                                        break;
                                    case R.id.car_owner_authorize_driver_card:
                                        mView.setImageUrlOfDriverCard(imageUrl);
                                        break;
                                    default:
                                        // Do nothing
                                        break;
                                }
                            }

                        }
                    }));
        }
    }

}
