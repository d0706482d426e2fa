/*
 * Declares a presenter that loads user info and a view that shows the real name, id card, email
 * and address from it.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface CarOwnerAuthorizedInfoContract {

    interface View extends RxView {

        void showCarOwnerAuthorizedInfo(String realname, String idCard, String email, String address);

    }

    interface Presenter extends BasePresenter<View> {

        void loadUserInfo();

    }

}
