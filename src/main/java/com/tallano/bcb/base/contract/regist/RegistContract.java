package com.tallano.bcb.base.contract.regist;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the registration view with its presenter; the presenter sends the SMS code and registers.
 */
public interface RegistContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

        void regist(String phone, String authCode, String password);

        void sendSMS(String phone);

    }

}
