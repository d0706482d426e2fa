/*
 * Declares a splash presenter with two navigation calls, chooseJumpingActivity and jumpToNext,
 * over a view adding nothing to RxView.
 */
package com.tallano.bcb.base.contract.splash;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface SplashContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

        void chooseJumpingActivity();

        void jumpToNext();

    }

}
