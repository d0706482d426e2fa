/*
 * Declares a presenter that sends an SMS code to a phone and changes the account phone using such
 * a code.
 */
package com.tallano.bcb.base.contract.settings;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface ChangePhoneContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

        void changePhone(String smsCode, String phone);

        void sendSMS(String phone);

    }

}
