/*
 * Changes the password after SMS confirmation. sendSMS asks the server to text a code to the given
 * phone. changePassword sends the member id, that code and the MD5 hash of the new password. After
 * a successful change the user goes to LoginActivity with the task cleared and must log in again.
 */
package com.tallano.bcb.presenter.settings;

import com.tallano.bcb.base.contract.settings.ChangePasswordContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.util.RxUtil;
import com.tallano.bcb.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class ChangePasswordPresenter extends RxPresenter<ChangePasswordContract.View>
        implements ChangePasswordContract.Presenter {
    @Inject
    public ChangePasswordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void changePassword(String smsCode, String newPassword) {
        UserInfoDto userInfoDto = dataManager.getUserInfo();
        if (userInfoDto == null) {
            mView.showToast("请先登录");
            return;
        }
        try {
            // The typed password is replaced by its StringUtil.md5String hash before it goes into
            // the request.
            newPassword = StringUtil.md5String(newPassword);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            mView.showToast(e.getMessage());
        }

        Disposable disposable = dataManager.changePassword(userInfoDto.getMemberId(),smsCode,newPassword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        mView.showToast("修改成功，请重新登录");
                        // Clearing the task takes the settings screens off the back stack, so the
                        // user cannot go back to them after the change.
                        mView.jumpToActivityAndCleanTask(LoginActivity.class);
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void sendSMS(String phone) {
        // No login check happens here, unlike changePassword, because only the phone number is
        // sent.
        Disposable disposable = dataManager.sendSMS(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object o) {
                        mView.showToast("请注意查收短信");
                    }
                });

        addSubscribe(disposable);
    }
}
