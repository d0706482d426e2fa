package com.tallano.bcb.base.contract.login;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the login view with its presenter; neither adds members.
 */
public interface LoginContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
