/*
 * Resets a forgotten password and requests the SMS code needed for the reset. sendSMS asks the
 * server to send a code to the phone. findPassword hashes the new password with MD5 and sends the
 * phone, code and hash; on success it opens the login screen. Both requests go through the RxUtil
 * scheduler and result transformers and are tracked with addSubscribe.
 */
package com.tallano.bcb.presenter.login;

import com.tallano.bcb.base.contract.login.ForgetPasswordContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.util.RxUtil;
import com.tallano.bcb.util.StringUtil;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {
    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void findPassword(String memberPhone, String verificationCode, String password) {
        // The server gets the MD5 hash of the new password, the same way LoginPresenter hashes the
        // password before sending it.
        try {
            password = StringUtil.md5String(password);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mView.showToast(e.getMessage());
        }
        addSubscribe(dataManager.forgetPassword(memberPhone, verificationCode, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> response) {
                        mView.showToast("修改成功，请重新登录");
                        // After a successful reset, the user is sent to LoginActivity to sign in
                        // with the new password.
                        mView.jumpToActivityAndCleanTask(LoginActivity.class);
                    }
                }));
    }

    @Override
    public void sendSMS(String member_phone) {
        addSubscribe(dataManager.sendSMS(member_phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("请注意查收短信");
                    }
                }));
    }
}
