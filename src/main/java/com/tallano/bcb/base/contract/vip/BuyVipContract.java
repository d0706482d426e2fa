/*
 * Declares a view and presenter adding nothing beyond RxView and BasePresenter.
 */
package com.tallano.bcb.base.contract.vip;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface BuyVipContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
