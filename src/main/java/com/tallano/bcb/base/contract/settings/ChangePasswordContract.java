/*
 * Declares a presenter that sends an SMS code to a phone and changes the password from a given
 * code and new password.
 */
package com.tallano.bcb.base.contract.settings;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface ChangePasswordContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

        void changePassword(String smsCode, String newPassword);

        void sendSMS(String phone);

    }

}
