/*
 * Lets the user choose a VIP plan and a payment method, then hands the choice to BuyVipPresenter.
 * The two groups of radio buttons are kept mutually exclusive by hand: each click goes through
 * changeVipPlanStatus or changePayStatus, which record the choice in currentVipPlan and
 * currentPayWay and set the checked state of every button in that group. The price comes from a
 * local plan-to-price map and is stored in totalMoney, which the pay button sends along with the
 * plan and method. The map must be built before the first plan is selected, because a plan change
 * reads the price from it.
 */
package com.tallano.bcb.ui.vip.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.vip.BuyVipContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.vip.BuyVipPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买VIP页面
 */
public class BuyVipActivity extends RxActivity<BuyVipPresenter> implements BuyVipContract.View {
    /**
     * buyVipRadioButtonOneYear
     */
    @BindView(R.id.buy_vip_radio_button_one_year)
    RadioButton buyVipRadioButtonOneYear;
    /**
     * buyVipRadioButtonThreeYear
     */
    @BindView(R.id.buy_vip_radio_button_three_year)
    RadioButton buyVipRadioButtonThreeYear;
    /**
     * buyVipRadioButtonTwoYear
     */
    @BindView(R.id.buy_vip_radio_button_two_year)
    RadioButton buyVipRadioButtonTwoYear;
    /**
     * app标题栏文本
     */
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    /**
     * app标题栏Back按钮
     */
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    /**
     * buyVipRadioButtonWeixin
     */
    @BindView(R.id.buy_vip_radio_button_weixin)
    RadioButton buyVipRadioButtonWeixin;
    /**
     * buyVipRadioButtonAlipay
     */
    @BindView(R.id.buy_vip_radio_button_alipay)
    RadioButton buyVipRadioButtonAlipay;
    /**
     * buyVipTvTotalMoney
     */
    @BindView(R.id.buy_vip_tv_total_money)
    TextView buyVipTvTotalMoney;
    /**
     * buyVipBtnPay
     */
    @BindView(R.id.buy_vip_btn_pay)
    Button buyVipBtnPay;

    // 当前选择的支付方式
    private Constants.PayWay currentPayWay;
    // 当前选择的vip套餐
    private Constants.VipPlan currentVipPlan;
    // vip对应的金额
    private Map<Constants.VipPlan, Float> planWithMoney;
    // 总金额
    private float totalMoney;

    /**
     * The order below matters: the price map must exist before changeVipPlanStatus reads from it,
     * and selecting one-year and WeChat Pay by default means the pay button never sends a null
     * plan or payment method.
     */
    @Override
    protected void initEventAndData() {
        setToolBar("购买会员", appToolbarBack, appToolbarTitle);
        // 初始化套餐价格
        initPlayWithMoney();
        // 初始化套餐默认值
        changeVipPlanStatus(R.id.buy_vip_radio_button_one_year);
        // 初始化支付方式默认值
        changePayStatus(R.id.buy_vip_radio_button_weixin);
    }

    /**
     * 初始化套餐价格
     */
    private void initPlayWithMoney() {
        // Each plan has exactly one price here, so every plan case in changeVipPlanStatus finds a
        // value.
        planWithMoney = new HashMap<>();
        // Prices are 100, 200 and 300 for one, two and three years, stored as Float values.
        planWithMoney.put(Constants.VipPlan.VIP_PLAN_ONE_YEAR, 100.0f);
        planWithMoney.put(Constants.VipPlan.VIP_PLAN_TWO_YEAR, 200.0f);
        planWithMoney.put(Constants.VipPlan.VIP_PLAN_THREE_YEAR, 300.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The radio buttons are handled as ordinary clicks, so selection is kept mutually exclusive by
     * the change methods rather than by a RadioGroup.
     */
    @OnClick({R.id.buy_vip_radio_button_alipay, R.id.buy_vip_radio_button_weixin, R.id.buy_vip_radio_button_one_year,
            R.id.buy_vip_radio_button_three_year, R.id.buy_vip_radio_button_two_year, R.id.buy_vip_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_vip_radio_button_weixin:
                changePayStatus(R.id.buy_vip_radio_button_weixin);
                break;
            case R.id.buy_vip_radio_button_alipay:
                changePayStatus(R.id.buy_vip_radio_button_alipay);
                break;
            case R.id.buy_vip_radio_button_one_year:
                changeVipPlanStatus(R.id.buy_vip_radio_button_one_year);
                break;
            case R.id.buy_vip_radio_button_three_year:
                changeVipPlanStatus(R.id.buy_vip_radio_button_three_year);
                break;
            case R.id.buy_vip_radio_button_two_year:
                changeVipPlanStatus(R.id.buy_vip_radio_button_two_year);
                break;
            case R.id.buy_vip_btn_pay:
                // Sends the currently stored plan, payment method and the price that was looked up
                // when the plan was selected.
                mPresenter.buyVip(currentVipPlan, currentPayWay, totalMoney);
                break;
            default:
                break;
        }
    }

    /**
     * 改变vip套餐的选择状态
     *
     * @param rbId 当前选择的套餐ID
     */
    private void changeVipPlanStatus(int rbId) {
        // An id outside the three plan cases leaves totalMoney and currentVipPlan unchanged, and
        // the setChecked calls below then leave all three plan buttons unchecked.
        switch (rbId) {
            case R.id.buy_vip_radio_button_one_year:
                // The Float from the map is unboxed into totalMoney; a missing key would throw a
                // NullPointerException, but all three plans are present.
                totalMoney = planWithMoney.get(Constants.VipPlan.VIP_PLAN_ONE_YEAR);
                currentVipPlan = Constants.VipPlan.VIP_PLAN_ONE_YEAR;
                break;
            case R.id.buy_vip_radio_button_two_year:
                totalMoney = planWithMoney.get(Constants.VipPlan.VIP_PLAN_TWO_YEAR);
                currentVipPlan = Constants.VipPlan.VIP_PLAN_TWO_YEAR;
                break;
            case R.id.buy_vip_radio_button_three_year:
                totalMoney = planWithMoney.get(Constants.VipPlan.VIP_PLAN_THREE_YEAR);
                currentVipPlan = Constants.VipPlan.VIP_PLAN_THREE_YEAR;
                break;
            default:
                break;
        }
        // Float concatenation gives its default text form, so the two-year plan shows "￥200.0".
        buyVipTvTotalMoney.setText("￥" + totalMoney);
        // Exactly one of these comparisons is true for a plan id, so the tapped button ends up
        // checked and the other two unchecked.
        buyVipRadioButtonOneYear.setChecked(rbId == R.id.buy_vip_radio_button_one_year);
        buyVipRadioButtonTwoYear.setChecked(rbId == R.id.buy_vip_radio_button_two_year);
        buyVipRadioButtonThreeYear.setChecked(rbId == R.id.buy_vip_radio_button_three_year);
    }

    /**
     * 改变支付方式的选择状态
     *
     * @param rbId 当前选择的支付方式的ID
     */
    private void changePayStatus(int rbId) {
        // Records the payment method for the pay button; an unknown id leaves the previous choice
        // in place.
        switch (rbId) {
            case R.id.buy_vip_radio_button_weixin:
                currentPayWay = Constants.PayWay.PAY_WAY_WEIXIN;
                break;
            case R.id.buy_vip_radio_button_alipay:
                currentPayWay = Constants.PayWay.PAY_WAY_ALIPAY;
                break;
            default:
                break;
        }
        // Keeps the two payment buttons mutually exclusive by setting each one's checked state
        // from the clicked id.
        buyVipRadioButtonWeixin.setChecked(rbId == R.id.buy_vip_radio_button_weixin);
        buyVipRadioButtonAlipay.setChecked(rbId == R.id.buy_vip_radio_button_alipay);
    }

}
