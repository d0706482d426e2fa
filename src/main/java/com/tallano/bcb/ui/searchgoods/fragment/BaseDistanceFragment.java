/*
 * Shared base for the distance list screens: builds the DistanceRecyclerViewAdapter, fills it from
 * the presenter and runs the call flow. Tapping a row's call icon stores that item and asks the
 * presenter to add a call record; the presenter's afterAddCallRecord callback keeps the returned
 * id and shows a confirm dialog with the item's phone number. Confirming starts ACTION_CALL and
 * sets a flag, so the next onResume opens the feedback screen with that record id and clears the
 * flag. Tapping a row opens the goods detail screen with the item's id.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.base.ListFragment;
import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.ui.searchgoods.activity.CalledFeedbackActivity;
import com.tallano.bcb.ui.searchgoods.activity.GoodsDetailInfoActivity;
import com.tallano.bcb.ui.searchgoods.adapter.DistanceRecyclerViewAdapter;

import java.util.List;

import zlc.season.practicalrecyclerview.AbstractAdapter;

/**
 * 基础距离规划
 */

public abstract class BaseDistanceFragment<T extends BaseDeliveryListContract.BaseDeliveryListPresenter> extends ListFragment<T> implements BaseDeliveryListContract.View {

    // 适配器
    private DistanceRecyclerViewAdapter mAdapter;

    // 标识能否跳转意见反馈页面
    private boolean jumpToFeedbackActivity = false;

    // 最新的拨打电话记录id
    private long latestCallRecordId = -1;

    // 当前拨打电话的item信息
    protected SearchGoodsListItemVo itemBeanOfCalled;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only by confirming the call dialog and cleared right after use, so the
        // feedback screen opens once per confirmed call.
        if (jumpToFeedbackActivity) {
            // 提示评价
            Intent intent = new Intent(mActivity, CalledFeedbackActivity.class);
            // Sends the id from the latest afterAddCallRecord; it is -1 if none has arrived yet.
            intent.putExtra("CALLED_FEEDBACK_ACTIVITY_CALLED_RECORD_ID", latestCallRecordId);
            startActivity(intent);
            // 跳转后重置参数
            jumpToFeedbackActivity = false;
        }
    }

    @Override
    public void showData(List<SearchGoodsListItemVo> data) {
        mAdapter.addAll(data);
    }

    @Override
    public void cleanData() {
        mAdapter.clear();
    }

    @Override
    public void afterAddCallRecord(long callRecordId) {
        latestCallRecordId = callRecordId;
        // Runs after the record is added, so the dialog uses itemBeanOfCalled stored by the
        // call-icon click.
        showCallPhoneDialog();
    }

    /**
     * 显示拨打电话对话框
     */
    private void showCallPhoneDialog() {
        // 提示拨打电话
        String phoneNumber = itemBeanOfCalled.getPhoneNumber();
        // A null or empty number shows a toast instead of a dialog, so no call starts and the
        // feedback flag stays unset.
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("当前电话号码无效");
        } else {
            // cancelable(false) means back or an outside touch cannot close the dialog; only its
            // two buttons do.
            new MaterialDialog.Builder(mActivity)
                    .title(phoneNumber)
                    .positiveText("确定")
                    .negativeText("取消")
                    .cancelable(false)
                    .onPositive((dialog, which) -> {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
                        jumpToFeedbackActivity = true;
                    })
                    .build().show();
        }
    }

    @Override
    public void stateError(Throwable e) {
        // Errors replace the list content with the adapter's error state rather than a toast.
        mAdapter.showError();
    }


    @Override
    protected AbstractAdapter getRecyclerViewAdapter() {
        // Built once and reused, so every call returns the same adapter with its data.
        if (mAdapter == null) {
            mAdapter = new DistanceRecyclerViewAdapter(itemBean -> {
                // 记录当前拨打电话的item
                itemBeanOfCalled = itemBean;
                // 添加记录
                mPresenter.addCallRecord(itemBean.getId());
            }, searchGoodsListItemVo -> {
                // 点击跳转到详情页面
                Intent intent = new Intent(mActivity, GoodsDetailInfoActivity.class);
                // 传递货源id
                intent.putExtra("GOODS_DETAIL_INFO_ID", searchGoodsListItemVo == null ? -1L : searchGoodsListItemVo.getId());
                startActivity(intent);
            });
        }
        return mAdapter;
    }

}
