/*
 * Pairs a view with its presenter; neither declares anything beyond RxView and BasePresenter.
 */
package com.tallano.bcb.base.contract.find;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface InviteDriverContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
