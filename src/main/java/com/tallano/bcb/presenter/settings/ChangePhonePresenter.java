/*
 * Changes the account's phone number in two steps. sendSMS asks the server to text a code to a
 * phone, then changePhone submits the member id, that code and the new phone. A successful change
 * shows a toast and finishes the activity.
 */
package com.tallano.bcb.presenter.settings;

import com.tallano.bcb.base.contract.settings.ChangePhoneContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ChangePhonePresenter extends RxPresenter<ChangePhoneContract.View>
        implements ChangePhoneContract.Presenter {
    @Inject
    public ChangePhonePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void changePhone(String smsCode, String phone) {
        UserInfoDto userInfoDto = dataManager.getUserInfo();
        // Without a stored user there is no member id, so the change is not sent.
        if (userInfoDto == null) {
            mView.showToast("请先登录");
            return;
        }

        // The arguments are the member id, the SMS code, then the phone. Both strings compile in
        // either position, so their order must be kept.
        Disposable disposable = dataManager.changePhone(userInfoDto.getMemberId(),smsCode,phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        mView.showToast("手机号修改成功");
                        mView.finishActivity();
                    }
                });

        addSubscribe(disposable);
    }

    @Override
    public void sendSMS(String phone) {
        // Works without a logged-in user, because only the phone number goes to the server.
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
