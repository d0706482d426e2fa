/*
 * Submits a feedback code for a given call record and, on success, closes the view's activity and
 * shows a toast.
 */
package com.tallano.bcb.presenter.searchgoods;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.searchgoods.CalledFeedbackContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

/**
 * 被呼反馈
 */
public class CalledFeedbackPresenter extends RxPresenter<CalledFeedbackContract.View>
        implements CalledFeedbackContract.Presenter {

    @Inject
    public CalledFeedbackPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void submitFeedback(long calledRecordId, Constants.CalledFeedback feedback) {
        // The enum constant is sent as its getFeedbackCode value, and the record id is passed
        // exactly as the caller gives it.
        addSubscribe(dataManager.callFeedBack(calledRecordId, feedback.getFeedbackCode())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView,
                        true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        // The activity is finished before the toast is shown. Because only onNext
                        // is overridden here, neither of these happens when the request fails.
                        mView.finishActivity();
                        mView.showToast("\u63d0\u4ea4\u6210\u529f");
                    }
                }));
    }
}
