/*
 * Declares only a view that adds nothing to RxView, with no presenter.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.rx.RxView;

public interface DriverAuthorizedInfoContract {

    interface View extends RxView {

    }

}
