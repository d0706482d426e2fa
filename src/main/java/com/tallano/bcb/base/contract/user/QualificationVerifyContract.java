/*
 * Declares a view and presenter that add nothing beyond RxView and BasePresenter.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface QualificationVerifyContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
