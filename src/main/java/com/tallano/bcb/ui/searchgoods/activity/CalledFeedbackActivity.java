/*
 * Collects the user's verdict on a call. It reads the call record id that CallRecordActivity
 * passes in. When one of four options is tapped, it hands that id and the matching CalledFeedback
 * value to the presenter.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.searchgoods.CalledFeedbackContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.searchgoods.CalledFeedbackPresenter;

/**
 * 电话反馈意见
 */

public class CalledFeedbackActivity extends RxActivity<CalledFeedbackPresenter>
        implements CalledFeedbackContract.View {

    @BindView(R.id.called_feedback_ok)
    TextView calledFeedbackOk;
    @BindView(R.id.called_feedback_not_suit)
    TextView calledFeedbackNotSuit;
    @BindView(R.id.called_had_gone)
    TextView calledHadGone;
    @BindView(R.id.called_feedback_cheater)
    TextView calledFeedbackCheater;

    /**
     * Stays -1 if the intent carries no id, and is then passed to the presenter as it is.
     */
    private long latestCallRecordId = -1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The key must match the one CallRecordActivity uses when it starts this page.
        latestCallRecordId = getIntent().getLongExtra("CALLED_FEEDBACK_ACTIVITY_CALLED_RECORD_ID", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_called_feedback;
    }

    @OnClick({R.id.called_feedback_ok, R.id.called_feedback_not_suit,
            R.id.called_had_gone, R.id.called_feedback_cheater})
    public void onViewClicked(View view) {
        // Each option maps to one constant: ok to SUIT, not suit to NOT_SUIT, had gone to
        // ALREADY_ORDERED and cheater to CHEATER. Any other id does nothing.
        switch (view.getId()) {
            case R.id.called_feedback_ok:
                mPresenter.submitFeedback(latestCallRecordId, Constants.CalledFeedback.CALLED_FEEDBACK_SUIT);
                break;
            case R.id.called_feedback_not_suit:
                mPresenter.submitFeedback(latestCallRecordId, Constants.CalledFeedback.CALLED_FEEDBACK_NOT_SUIT);
                break;
            case R.id.called_had_gone:
                mPresenter.submitFeedback(latestCallRecordId, Constants.CalledFeedback.CALLED_FEEDBACK_ALREADY_ORDERED);
                break;
            case R.id.called_feedback_cheater:
                mPresenter.submitFeedback(latestCallRecordId, Constants.CalledFeedback.CALLED_FEEDBACK_CHEATER);
                break;
        }
    }
}
