/*
 * Collects the cargo details for a new shipment, checks them, and hands them to the presenter for
 * publishing. Start and end locations are not entered on this screen; they arrive as parcelable
 * PoiItem extras on the launching intent. A click on the publish button runs checkInput, which
 * parses every form field into the activity's own fields in a fixed order. Only after it returns
 * true are those fields and the two locations packed into a FillGoodsInfoVo. The protocol link
 * opens the user agreement screen.
 */
package com.tallano.bcb.ui.sendgoods.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.sendgoods.FillGoodsInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.model.vo.FillGoodsInfoVo;
import com.tallano.bcb.presenter.sendgoods.FillGoodsInfoPresenter;
import com.tallano.bcb.ui.regist.activity.UserProtocolActivity;
import com.tallano.bcb.util.StringUtil;

public class FiilGoodsInfoActivity extends RxActivity<FillGoodsInfoPresenter> implements FillGoodsInfoContract.View {


    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.fill_goods_name)
    EditText fillGoodsName;
    @BindView(R.id.fill_goods_quantity)
    EditText fillGoodsQuantity;
    @BindView(R.id.fill_goods_weight)
    EditText fillGoodsWeight;
    @BindView(R.id.fill_goods_price)
    EditText fillGoodsPrice;
    @BindView(R.id.fill_goods_price_not_sure)
    AppCompatCheckBox fillGoodsPriceNotSure;
    @BindView(R.id.fill_goods_remark)
    EditText fillGoodsRemark;
    @BindView(R.id.fill_goods_publish)
    Button fillGoodsPublish;

    /**
     * These hold the last values parsed by checkInput. They are only current after it returns
     * true, because a failing step leaves every later field as it was from an earlier attempt.
     */
    private String goodsName;
    private int goodsQuantity;
    private String goodsWidth;
    private String goodsLength;
    private String goodsHeigh;
    private String goodsWeight;
    private double goodsPrice;
    /**
     * The price-negotiable flag as sent onward: 1 when the not-sure box is checked, 0 otherwise.
     */
    private int goodsPriceNotSure = 0;
    private String comment;
    @BindView(R.id.fill_goods_agree_user_protocol)
    AppCompatCheckBox fillGoodsAgreeUserProtocol;
    @BindView(R.id.fill_goods_user_protocol)
    TextView fillGoodsUserProtocol;
    @BindView(R.id.fill_goods_length)
    EditText fillGoodsLength;
    @BindView(R.id.fill_goods_width)
    EditText fillGoodsWidth;
    @BindView(R.id.fill_goods_heigh)
    EditText fillGoodsHeigh;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fiil_goods_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("完善货品信息", appToolbarBack, appToolbarTitle);
    }

    @OnClick({R.id.fill_goods_publish, R.id.fill_goods_user_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fill_goods_publish:
                // checkInput must run first, because it is what fills the goods fields read below.
                if (checkInput()) {
                    Intent intent = getIntent();
                    // getParcelableExtra gives null when the caller supplied no such extra, and
                    // the value object is built either way.
                    PoiItem startPoiItem = intent.getParcelableExtra("GOODS_INFO_START_LOCATION");
                    PoiItem endPoiItem = intent.getParcelableExtra("GOODS_INFO_END_LOCATION");
                    // The argument order is height, length, name, weight, width, an empty string,
                    // the end location before the start location, then quantity, flag and price.
                    // Keep it aligned with the FillGoodsInfoVo constructor.
                    FillGoodsInfoVo fillGoodsInfoVo = new FillGoodsInfoVo(goodsHeigh, goodsLength, goodsName, goodsWeight, goodsWidth, "",
                            endPoiItem, startPoiItem, goodsQuantity, goodsPriceNotSure, goodsPrice);
                    fillGoodsInfoVo.setComment(comment);
                    mPresenter.publish(fillGoodsInfoVo);
                }
                break;
            case R.id.fill_goods_user_protocol:
                jumpToActivity(UserProtocolActivity.class);
                break;
        }
    }

    /**
     * 检查用户输入的信息
     *
     * @return 返回true代表信息输入正确可以进行提交
     */
    private boolean checkInput() {
        // Each step shows one toast and returns false at the first failure. The user sees at most
        // one message, and the order of the steps decides which problem is reported.
        boolean result = false;
        // 1.货品的名称
        goodsName = getStringFromEditText(fillGoodsName);
        // The pattern accepts 2 to 10 characters, each a CJK ideograph in U+4E00–U+9FA5, an ASCII
        // letter, a digit or an underscore. For example "钢材A1" passes, while "a" or "钢 材" fails.
        if (!StringUtil.validateString(goodsName, "^[\\u4E00-\\u9FA5A-Za-z0-9_]{2,10}$")) {
            showToast("请输入2-12个字的物品名称");
            return result;
        }
        // 2.货品的数量
        String goodsQuantityString = getStringFromEditText(fillGoodsQuantity);
        if (TextUtils.isEmpty(goodsQuantityString)) {
            showToast("请输入物品的数目");
            return result;
        }
        try {
            // Any int parses, so "0" or "-3" is accepted. "2.5" or "1e3" throws and is reported as
            // an invalid count.
            goodsQuantity = Integer.parseInt(goodsQuantityString);
        } catch (NumberFormatException e) {
            showToast("请输入正确的物品数目");
            return result;
        }

        // 3.货品的宽度
        goodsWidth = fillGoodsWidth.getText().toString();
        if (TextUtils.isEmpty(goodsWidth)) {
            showToast("请输入物品的宽度");
            return result;
        }

        // 4.货品的长度
        goodsLength = fillGoodsLength.getText().toString();
        if (TextUtils.isEmpty(goodsLength)) {
            showToast("请输入物品的长度");
            return result;
        }

        // 5.货品的高度
        goodsHeigh = fillGoodsHeigh.getText().toString();
        if (TextUtils.isEmpty(goodsHeigh)) {
            showToast("请输入物品的高度");
            return result;
        }

        // 6.货品的重量
        goodsWeight = getStringFromEditText(fillGoodsWeight);
        if (TextUtils.isEmpty(goodsWeight)) {
            showToast("请输入物品的重量");
            return result;
        }

        // 7.货品的价格
        String goodsPriceString = getStringFromEditText(fillGoodsPrice);
        if (TextUtils.isEmpty(goodsPriceString)) {
            showToast("请输入物品的价格");
            return false;
        }
        try {
            // Double.parseDouble accepts forms such as "12", "12.50" or "1e2" (giving 100.0). A
            // stray symbol, as in "¥12", is rejected.
            goodsPrice = Double.parseDouble(goodsPriceString);
        } catch (NumberFormatException e) {
            showToast("请输入正确的物品价格");
            return false;
        }

        // 8.用户是否同意用户协议
        if (!fillGoodsAgreeUserProtocol.isChecked()) {
            showToast("请先同意用户协议");
            return result;
        }

        // 9.货品的价格是否可以还价
        goodsPriceNotSure = fillGoodsPriceNotSure.isChecked() ? 1 : 0;
        // 10.用户填写的备注信息
        comment = fillGoodsRemark.getText().toString();
        // 通过校验
        result = true;
        return result;
    }
}
