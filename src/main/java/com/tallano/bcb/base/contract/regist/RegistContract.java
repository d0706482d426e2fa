package com.tallano.bcb.base.contract.regist;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the registration view with its presenter; neither adds members.
 */
public interface RegistContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
