/*
 * Pairs a view with its presenter; neither adds members beyond RxView and BasePresenter.
 */
package com.tallano.bcb.base.contract.find;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface FindContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
