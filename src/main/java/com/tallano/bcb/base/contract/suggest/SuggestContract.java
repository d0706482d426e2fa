/*
 * Pairs a plain RxView with a presenter that submits feedback as one Constants.SuggestChoice plus
 * free text content.
 */
package com.tallano.bcb.base.contract.suggest;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface SuggestContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

        void submit(Constants.SuggestChoice suggestChoice, String content);

    }

}
