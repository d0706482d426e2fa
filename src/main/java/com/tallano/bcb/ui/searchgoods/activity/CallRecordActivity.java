/*
 * Shows the paged list of goods the user has called and runs the call-then-feedback loop. Paging
 * goes through ListActivity: refresh and loadMore ask the presenter for the first or the next
 * page, whose rows are appended in showData or emptied in cleanData. Tapping an item's call action
 * remembers that item and asks the presenter to add a call record. afterAddCallRecord stores the
 * new record id and shows a confirm dialog. Confirming dials and raises a flag, so the next
 * onResume, after the dialer, opens CalledFeedbackActivity with that record id.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.ListActivity;
import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.presenter.searchgoods.CallRecordPresenter;
import com.tallano.bcb.ui.searchgoods.adapter.DistanceRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * 拨打记录
 */

public class CallRecordActivity extends ListActivity<CallRecordPresenter>
        implements BaseDeliveryListContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.call_record_list_page_recycler_view)
    PracticalRecyclerView callRecordRecyclerView;
    private DistanceRecyclerViewAdapter mAdapter;
    // 最近一次拨打的记录id
    private long latestCallRecordId = -1;
    // 最近一次拨打的货源信息
    private SearchGoodsListItemVo itemBeanOfCalled;
    // 是否应该跳转到反馈页面
    private boolean jumpToFeedbackActivity = false;

    private HashMap<Integer, Constants.CalledFeedback> feedbackHashMap;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setToolBar("拨打记录", appToolbarBack, appToolbarTitle);
        initFeedbackHashMap();
    }

    private void initFeedbackHashMap() {
        feedbackHashMap = new HashMap<>();
        feedbackHashMap.put(0, Constants.CalledFeedback.CALLED_FEEDBACK_SUIT);
        feedbackHashMap.put(1, Constants.CalledFeedback.CALLED_FEEDBACK_NOT_SUIT);
        feedbackHashMap.put(2, Constants.CalledFeedback.CALLED_FEEDBACK_ALREADY_ORDERED);
        feedbackHashMap.put(3, Constants.CalledFeedback.CALLED_FEEDBACK_CHEATER);
    }

    @Override
    public void showData(List<SearchGoodsListItemVo> data) {
        // Appends rather than replaces, so a refresh depends on cleanData having emptied the
        // adapter first, or the old rows stay.
        mAdapter.addAll(data);
    }

    @Override
    public void cleanData() {
        mAdapter.clear();
    }

    @Override
    public void afterAddCallRecord(long id) {
        // Stored before the dialog so it is ready when onResume starts the feedback page; the id
        // from a later call overwrites it.
        latestCallRecordId = id;
        showCallPhoneDialog();
    }

    @SuppressLint("MissingPermission")
    private void showCallPhoneDialog() {
        // The adapter's call callback sets itemBeanOfCalled before addCallRecord is requested, so
        // here it is the item whose record was just added.
        String phoneNumber = itemBeanOfCalled.getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("当前电话号码无效");
            return;
        }

        // With cancelable(false), back and outside taps do not close the dialog, so only 确定 or 取消
        // do. Choosing 取消 leaves the flag false, so no feedback page follows.
        new MaterialDialog.Builder(mActivity)
                .title(phoneNumber)
                .positiveText("确定")
                .negativeText("取消")
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
                    // Set after startActivity so that the flag is read when this activity resumes
                    // after the dialer.
                    jumpToFeedbackActivity = true;
                })
                .build().show();
    }

    @Override
    public void stateError(Throwable e) {
        mAdapter.showError();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void refresh() {
        // true asks for the first page; loadMore passes false for the next one.
        mPresenter.loadData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (jumpToFeedbackActivity) {
            Intent intent = new Intent(mActivity, CalledFeedbackActivity.class);
            intent.putExtra("CALLED_FEEDBACK_ACTIVITY_CALLED_RECORD_ID", latestCallRecordId);
            startActivity(intent);
            // Cleared at once so that later resumes, such as coming back from the feedback page,
            // do not open it again.
            jumpToFeedbackActivity = false;
        }
    }

    @Override
    protected void loadMore() {
        mPresenter.loadData(false);
    }

    @Override
    protected AbstractAdapter getRecyclerViewAdapter() {
        // Built once and reused, so every call returns the same adapter that showData, cleanData
        // and stateError use.
        if (mAdapter == null) {
            mAdapter = new DistanceRecyclerViewAdapter(itemBean -> {
                // This must run before addCallRecord, because showCallPhoneDialog reads this item
                // once the record is added.
                itemBeanOfCalled = itemBean;
                mPresenter.addCallRecord(itemBean.getId());
            }, itemBean -> {
                Intent intent = new Intent(mActivity, GoodsDetailInfoActivity.class);
                // A null item sends -1L, the same default that GoodsDetailInfoActivity reads when
                // the extra is absent.
                intent.putExtra("GOODS_DETAIL_INFO_ID", itemBean == null ? -1L : itemBean.getId());
                startActivity(intent);
            });
        }
        return mAdapter;
    }

    @Override
    protected PracticalRecyclerView getListPageRecyclerView() {
        return callRecordRecyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_record;
    }

}
