package com.tallano.bcb.base.contract.login;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the forgot-password view with its presenter; the presenter sends the SMS code and sets the
 * new password.
 */
public interface ForgetPasswordContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

        void findPassword(String memberPhone, String verificationCode, String password);

        void sendSMS(String memberPhone);

    }

}
