/*
 * Connects BuyVipActivity's purchase screen to its fields. Nine required views are looked up under
 * source and stored in the target; six of them also get a debouncing listener that forwards to
 * target.onViewClicked, plus a kept reference in this object. unbind reverses all of this: it
 * nulls the target's fields, detaches the six listeners and finally clears target itself, and it
 * throws IllegalStateException if called twice.
 */
package com.tallano.bcb.ui.vip.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the plan and pay-way radio buttons, the total and the pay button. The five radio buttons
 * and the pay button all route their clicks to onViewClicked(View).
 */
public class BuyVipActivity_ViewBinding<T extends BuyVipActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as unbind's last step; null marks the binding as spent.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296449;

  /**
   * Each kept view field from here on matches one clickable view in constructor order:
   * buyVipRadioButtonThreeYear, buyVipRadioButtonTwoYear, buyVipRadioButtonWeixin,
   * buyVipRadioButtonAlipay, then buyVipBtnPay.
   */
  private View view2131296317;

  private View view2131296675;

  private View view2131296756;

  private View view2131296724;

  private View view2131296300;

  /**
   * Lookup order decides which missing view is reported first. A missing or mistyped view throws
   * IllegalStateException before any binding is returned.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buy_vip_radio_button_one_year, "field 'buyVipRadioButtonOneYear' and method 'onViewClicked'");
    target.buyVipRadioButtonOneYear = Utils.castView(view, R.id.buy_vip_radio_button_one_year, "field 'buyVipRadioButtonOneYear'", RadioButton.class);
    view2131296449 = view;
    // RadioButton.performClick toggles the checked state before it invokes this listener, so
    // onViewClicked already sees the newly checked button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_vip_radio_button_three_year, "field 'buyVipRadioButtonThreeYear' and method 'onViewClicked'");
    target.buyVipRadioButtonThreeYear = Utils.castView(view, R.id.buy_vip_radio_button_three_year, "field 'buyVipRadioButtonThreeYear'", RadioButton.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_vip_radio_button_two_year, "field 'buyVipRadioButtonTwoYear' and method 'onViewClicked'");
    target.buyVipRadioButtonTwoYear = Utils.castView(view, R.id.buy_vip_radio_button_two_year, "field 'buyVipRadioButtonTwoYear'", RadioButton.class);
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title and back view are bound without a listener, so clicks on appToolbarBack do
    // not reach onViewClicked through this binding.
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_radio_button_weixin, "field 'buyVipRadioButtonWeixin' and method 'onViewClicked'");
    target.buyVipRadioButtonWeixin = Utils.castView(view, R.id.buy_vip_radio_button_weixin, "field 'buyVipRadioButtonWeixin'", RadioButton.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_vip_radio_button_alipay, "field 'buyVipRadioButtonAlipay' and method 'onViewClicked'");
    target.buyVipRadioButtonAlipay = Utils.castView(view, R.id.buy_vip_radio_button_alipay, "field 'buyVipRadioButtonAlipay'", RadioButton.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The total is display-only; findRequiredViewAsType finds and casts it in one call.
    target.buyVipTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.buy_vip_tv_total_money, "field 'buyVipTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_btn_pay, "field 'buyVipBtnPay' and method 'onViewClicked'");
    target.buyVipBtnPay = Utils.castView(view, R.id.buy_vip_btn_pay, "field 'buyVipBtnPay'", Button.class);
    view2131296300 = view;
    // The pay button shares the global debounce with the radio buttons. A radio tap and a pay tap
    // within one main-looper pass run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyVipRadioButtonOneYear = null;
    target.buyVipRadioButtonThreeYear = null;
    target.buyVipRadioButtonTwoYear = null;
    target.appToolbarTitle = null;
    target.appToolbarBack = null;
    target.buyVipRadioButtonWeixin = null;
    target.buyVipRadioButtonAlipay = null;
    target.buyVipTvTotalMoney = null;
    target.buyVipBtnPay = null;

    // Listeners are removed before the kept references are nulled; the reverse order would throw
    // NullPointerException.
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;

    // Nulled last, so a second unbind hits the check at the top.
    this.target = null;
  }
}
