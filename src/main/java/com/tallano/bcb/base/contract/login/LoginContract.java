package com.tallano.bcb.base.contract.login;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the login view with its presenter; the presenter logs in with phone and password.
 */
public interface LoginContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

        void login(String memberPhone, String password);

    }

}
