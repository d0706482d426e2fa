package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the call feedback view with its presenter; the presenter submits one feedback for a call
 * record.
 */
public interface CalledFeedbackContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

        void submitFeedback(long calledRecordId, Constants.CalledFeedback feedback);

    }

}
