package com.tallano.bcb.base.contract.login;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the forgot-password view with its presenter; neither adds members.
 */
public interface ForgetPasswordContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
