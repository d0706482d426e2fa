/*
 * Registers an account and requests an SMS verification code by sending each request through the
 * DataManager and reporting the outcome to the attached view. Both chains apply the same scheduler
 * and result-handling transformers, and both are registered with addSubscribe. A successful
 * registration shows a toast and then jumps to LoginActivity with the task cleared. A successful
 * SMS request only shows a toast.
 */
package com.tallano.bcb.presenter.regist;

import com.tallano.bcb.base.contract.regist.RegistContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.util.RxUtil;
import com.tallano.bcb.util.StringUtil;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

/**
 * 用户注册controller,发送短信，注册账号
 */
public class RegistPresenter extends RxPresenter<RegistContract.View> implements RegistContract.Presenter {

    @Inject
    public RegistPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void regist(String phone, String authCode, String password) {
        // The password is replaced by its MD5 string before it is sent. If the algorithm is
        // unavailable, the exception message is shown as a toast, and execution still continues to
        // the request below because the catch does not return.
        try {
            password = StringUtil.md5String(password);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mView.showToast(e.getMessage());
        }
        addSubscribe(dataManager.regist(phone, authCode, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView,
                        true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        // The toast is shown before the jump to LoginActivity. Both run only from
                        // onNext, so neither happens when the request fails.
                        mView.showToast("\u6ce8\u518c\u6210\u529f\uff0c\u8bf7\u767b\u5f55");
                        mView.jumpToActivityAndCleanTask(LoginActivity.class);
                    }
                }));
    }

    @Override
    public void sendSMS(String phone) {
        // Nothing is stored in the presenter here; the only visible result of success is the toast
        // in onNext.
        addSubscribe(dataManager.sendSMS(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("\u8bf7\u6ce8\u610f\u67e5\u6536\u77ed\u4fe1");
                    }
                }));
    }
}
