/*
 * Logs a member in by hashing the password with MD5 and sending it, together with the phone
 * number, through DataManager.login. On success it opens MainActivity, shows a toast, and stores
 * the returned user info with setUserInfo. PublishInvitationPresenter reads the user back through
 * getUserInfo and refuses to publish when none is there.
 */
package com.tallano.bcb.presenter.login;

import com.tallano.bcb.base.contract.login.LoginContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.util.RxUtil;
import com.tallano.bcb.util.StringUtil;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void login(String memberPhone, String password) {
        String encryptedPassword = null;
        // The request is built inside the try, so if MD5 is unavailable nothing is sent and only
        // the error message is shown as a toast.
        try {
            encryptedPassword = StringUtil.md5String(password);
            addSubscribe(dataManager.login(memberPhone,encryptedPassword)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<UserInfoDto>>(mView,true) {
                        @Override
                        public void onNext(TrailerApiResponse<UserInfoDto> response) {
                            mView.jumpToActivityAndFinish(MainActivity.class);
                            mView.showToast("登录成功");
                            //数据存储
                            dataManager.setUserInfo(response.getData());
                        }
                    }));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mView.showToast(e.getMessage());
        }

    }
}
