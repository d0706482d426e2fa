/*
 * Shows one goods listing's details and runs the call-and-feedback loop for it. The listing id
 * arrives in the intent and the presenter loads it. showGoodsInfo fills the views, or stateError
 * swaps in an error line that retries when tapped. Tapping the call icon asks the presenter to add
 * a call record; call() dials the stored phone number and sets showFeedbackDialog. On each
 * onResume while that flag is set, a non-cancelable single-choice dialog opens, and its answer
 * goes to the presenter and clears the flag.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.searchgoods.GoodsDetailInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.model.vo.GoodsDetailInfoVo;
import com.tallano.bcb.presenter.searchgoods.GoodsDetailInfoPresenter;

public class GoodsDetailInfoActivity extends RxActivity<GoodsDetailInfoPresenter>
        implements GoodsDetailInfoContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.goods_detail_goods_name)
    TextView goodsDetailGoodsName;
    @BindView(R.id.goods_detail_goods_size)
    TextView goodsDetailGoodsSize;
    @BindView(R.id.goods_detail_goods_weight)
    TextView goodsDetailGoodsWeight;
    @BindView(R.id.goods_detail_goods_price)
    TextView goodsDetailGoodsPrice;
    @BindView(R.id.goods_detail_goods_publish_time)
    TextView goodsDetailGoodsPublishTime;
    @BindView(R.id.goods_detail_info_call)
    ImageView goodsDetailInfoCall;
    @BindView(R.id.item_container)
    LinearLayout itemContainer;
    @BindView(R.id.goods_detail_start_address)
    TextView goodsDetailStartAddress;
    @BindView(R.id.goods_detail_end_address)
    TextView goodsDetailEndAddress;
    @BindView(R.id.goods_detail_distance)
    TextView goodsDetailDistance;
    @BindView(R.id.goods_detail_publisher_name)
    TextView goodsDetailPublisherName;
    @BindView(R.id.goods_detail_has_authorized)
    TextView goodsDetailHasAuthorized;
    @BindView(R.id.goods_detail_regist_time)
    TextView goodsDetailRegistTime;
    @BindView(R.id.fill_goods_remark)
    TextView fillGoodsRemark;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    private GoodsDetailInfoVo goodsDetailInfoVo;
    /**
     * Listing id from the intent, -1 if absent; it is reused for the call record and for reloads.
     */
    private long deliveryId;
    /**
     * Set after dialing and cleared only by a choice in the feedback dialog.
     */
    private boolean showFeedbackDialog = false;
    /**
     * The feedback dialog last shown; while it is open a resume shows no second one.
     */
    private MaterialDialog feedbackDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("信息详情", appToolbarBack, appToolbarTitle);
        // Same key that CallRecordActivity sends; that sender passes -1L for a null item.
        deliveryId = getIntent().getLongExtra("GOODS_DETAIL_INFO_ID", -1);
        mPresenter.loadData(deliveryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail_info;
    }

    @Override
    public void showGoodsInfo(GoodsDetailInfoVo goodsInfo) {
        this.goodsDetailInfoVo = goodsInfo;
        // A null result leaves the views and the error/content visibility as they were.
        if (goodsDetailInfoVo != null) {
            goodsDetailGoodsName.setText(goodsDetailInfoVo.getGoodsName());
            goodsDetailGoodsSize.setText(goodsDetailInfoVo.getGoodsSize());
            goodsDetailGoodsWeight.setText(goodsDetailInfoVo.getGoodsWeight());
            goodsDetailGoodsPrice.setText(goodsDetailInfoVo.getGoodsPrice());
            goodsDetailGoodsPublishTime.setText(goodsDetailInfoVo.getPublishTime());

            goodsDetailStartAddress.setText(goodsDetailInfoVo.getStartAddress());
            goodsDetailEndAddress.setText(goodsDetailInfoVo.getEndAddress());
            goodsDetailDistance.setText(goodsDetailInfoVo.getDistance());

            goodsDetailPublisherName.setText(goodsDetailInfoVo.getPublisherName());
            goodsDetailRegistTime.setText(goodsDetailInfoVo.getRegistTime());

            fillGoodsRemark.setText(goodsDetailInfoVo.getComment());

            // INVISIBLE rather than GONE keeps the badge's space, so the rows around it do not
            // shift.
            goodsDetailHasAuthorized.setVisibility(goodsDetailInfoVo.isHasAuthorized() ? View.VISIBLE : View.INVISIBLE);

            // Swapping these two undoes an earlier stateError, for example after a retry from the
            // error line.
            errorTitle.setVisibility(View.INVISIBLE);
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void call() {
        // Reads the listing stored by showGoodsInfo, so this expects a loaded listing.
        String phoneNumber = goodsDetailInfoVo.getPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("当前电话号码无效");
        } else {
            // Skipped for an empty number, and in that case no feedback dialog is requested.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
            // 返回本页面,弹出反馈对话框.
            showFeedbackDialog = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is asked for on every resume until an option is chosen, because nothing else
        // clears the flag.
        if (showFeedbackDialog) {
            showFeedbackDialog();
        }
    }

    private void showFeedbackDialog() {
        // If no listing is loaded, nothing is shown and the flag stays set, so the next resume
        // tries again.
        if (goodsDetailInfoVo != null && (feedbackDialog == null || !feedbackDialog.isShowing())) {
            feedbackDialog = new MaterialDialog.Builder(mActivity)
                    .title("该信息是否有效")
                    .items(R.array.called_feedback)
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // which is the position in R.array.called_feedback, so
                            // FEEDBACK_MAPPING needs a key for every item. The presenter sends it
                            // for the call record added by the last call.
                            mPresenter.submitFeedback(Constants.FEEDBACK_MAPPING.get(which));
                            showFeedbackDialog = false;
                            return false;
                        }
                    })
                    .cancelable(false)
                    .positiveText(R.string.submit)
                    .show();
        }
    }

    @Override
    public void stateError(Throwable e) {
        // Shows the error line, which onViewClicked turns into a retry of loadData with the same
        // id.
        errorTitle.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.goods_detail_info_call, R.id.error_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_detail_info_call:
                // This only asks for a call record; the number is dialed in call().
                mPresenter.addCallRecord(deliveryId);
                break;

            case R.id.error_title:
                mPresenter.loadData(deliveryId);
                break;
        }
    }
}
