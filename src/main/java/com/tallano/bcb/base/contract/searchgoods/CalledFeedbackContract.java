package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the call feedback view with its presenter; neither adds members.
 */
public interface CalledFeedbackContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
