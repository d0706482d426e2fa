/*
 * Runs the driver certification flow in two steps. Each document photo is uploaded by uploadImage,
 * and the returned link is handed to a matching view setter. The view then submits the name, ID
 * number and four links through driverQualificationAuthorize. Missing saved user info stops either
 * step with a login toast. On success the saved user's driver status becomes 0 and is written back
 * through DataManager before the screen closes.
 */
package com.tallano.bcb.presenter.user;

import android.text.TextUtils;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.DriverAuthorizeContract;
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
 * 司机认证逻辑控制层
 */
public class DriverAuthorizePresenter extends RxPresenter<DriverAuthorizeContract.View> implements DriverAuthorizeContract.Presenter {

    @Inject
    public DriverAuthorizePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 司机认证提交请求
     *
     * @param name                  姓名
     * @param idCardNumber          身份证号码
     * @param imageUrlOfHandIdCard  手持身份证图片链接
     * @param imageUrlOfIdCardFront 身份证正面图片链接
     * @param imageUrlOfIdCardReverse    身份证反面图片链接
     * @param imageUrlOfDriverCard  驾驶证图片链接
     */
    @Override
    public void driverQualificationAuthorize(String name, String idCardNumber, String imageUrlOfHandIdCard, String imageUrlOfIdCardFront, String imageUrlOfIdCardReverse, String imageUrlOfDriverCard) {
        // Kept final because the success callback updates this same object rather than reading the
        // user again.
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // This is the same call as the car owner and goods owner submissions except for the
            // last argument, which is 3 here; the eighth argument is null.
            addSubscribe(dataManager.submitCertification(userInfo.getMemberId(),
                    name,
                    idCardNumber,
                    imageUrlOfHandIdCard,
                    imageUrlOfIdCardFront,
                    imageUrlOfIdCardReverse,
                    imageUrlOfDriverCard,
                    null,
                    3)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                        @Override
                        public void onNext(TrailerApiResponse<Object> trailerApiResponse) {
                            mView.showToast("提交成功");
                            // 0 表示审核中
                            userInfo.setIsDriver(0);
                            // Storing the changed user means later reads through DataManager see
                            // the driver status set above.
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
    public void uploadImage(int imageId, String imagePath) {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // Wraps the local file as a multipart/form-data part under the field name "file",
            // keeping the file's own name.
            File file = new File(imagePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // Uploads through uploadHeadPic with the member ID; the response data is taken as the
            // image link.
            addSubscribe(dataManager.uploadHeadPic(userInfo.getMemberId(), part)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<String>>(mView, true) {

                        @Override
                        public void onNext(TrailerApiResponse<String> response) {
                            String imageUrl = response.getData();
                            // An empty link is treated as a failed upload even though the request
                            // itself succeeded.
                            if (TextUtils.isEmpty(imageUrl)) {
                                mView.showToast("图片上传失败，请稍后再试");
                            } else {
                                // Routes the link by the view ID that started the upload; for
                                // example, R.id.driver_authorize_driver_card ends in
                                // setImageUrlOfDriverCard. IDs outside the four cases are ignored,
                                // so the view gets nothing for them.
                                switch (imageId) {
                                    case R.id.driver_authorize_image_hand_id_card:
                                        mView.setImageUrlOfHandIdCard(imageUrl);
                                        break;
                                    case R.id.driver_authorize_id_card_front:
                                        mView.setImageUrlOfIdCardFront(imageUrl);
                                        break;
                                    case R.id.driver_authorize_id_card_reverse:
                                        mView.setImageUrlOfIdCardReverse(imageUrl);
                                        break;
                                    case R.id.driver_authorize_driver_card:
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
