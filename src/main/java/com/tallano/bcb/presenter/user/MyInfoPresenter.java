/*
 * Presenter for the user's own profile screen. It reads the locally stored user record from
 * DataManager, shows it through a view object built by VoFactory, and sends avatar and nickname
 * changes to the server. After a successful request it edits that same stored record, saves it
 * back and posts it on RxBus. The subscription registered in attachView receives those UserInfoDto
 * posts, so the view refreshes through that path. attachView must run before the other methods,
 * since every method uses mView.
 */
package com.tallano.bcb.presenter.user;

import com.tallano.bcb.base.contract.user.MyInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.component.RxBus;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MyInfoPresenter extends RxPresenter<MyInfoContract.View> implements MyInfoContract.Presenter {

    @Inject
    public MyInfoPresenter(DataManager dataManager){
        super(dataManager);
    }

    @Override
    public void attachView(MyInfoContract.View rootView) {
        // The base attach runs first, so mView is set before the bus subscription can deliver a
        // record to it.
        super.attachView(rootView);
        // 监听UserInfo
        addRxBusSubscribe(UserInfoDto.class,new Consumer<UserInfoDto>() {
            @Override
            public void accept(UserInfoDto userInfo) throws Exception {
                mView.showUserInfo(VoFactory.create(userInfo));
            }
        });
    }

    public void loadUserInfo(){
        UserInfoDto userInfoDto = dataManager.getUserInfo();
        // A null record means no user is stored, so a login prompt is shown instead.
        if(userInfoDto == null){
            mView.showToast("请先登录");
        }else{
            mView.showUserInfo(VoFactory.create(userInfoDto));
        }
    }

    public void uploadHeadImage(String headImagePath) {
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if(userInfo == null){
            mView.showToast("请先登录");
            return;
        }
        // The last path segment becomes the uploaded file name. For example,
        // "/sdcard/pic/head.jpg" is sent as "head.jpg" in the form field named "file".
        File headImageFile = new File(headImagePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), headImageFile);
        MultipartBody.Part fileData = MultipartBody.Part.createFormData("file", headImageFile.getName(), body);
        addSubscribe(dataManager.uploadHeadPic(userInfo.getMemberId(),fileData)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<String>>(mView,true) {
                    @Override
                    public void onNext(TrailerApiResponse<String> stringTrailerApiResponse) {
                        // 上传成功,保存新的头像地址,并通知其他地方更新信息
                        userInfo.setHeadPicAddress(stringTrailerApiResponse.getData());
                        dataManager.setUserInfo(userInfo);
                        RxBus.getDefault().post(userInfo);
                    }
                })
        );

    }

    public void updateNickName(final String newName) {
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if(userInfo == null){
            mView.showToast("请先登录");
            return;
        }
        addSubscribe(dataManager.updateNickname(userInfo.getMemberId(),newName)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView,true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        // 更新成功,保存新的昵称,并通知其他地方更新信息
                        userInfo.setNickname(newName);
                        dataManager.setUserInfo(userInfo);
                        RxBus.getDefault().post(userInfo);
                    }
                })
        );
    }
}
