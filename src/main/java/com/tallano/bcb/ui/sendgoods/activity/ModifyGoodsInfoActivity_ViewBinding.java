/*
 * Wires the modify-goods-info screen's views into fields of the target activity using ButterKnife
 * lookups. It also routes clicks on the begin address, end address and submit views to the
 * activity's single onViewClicked handler. The constructor looks up every view once from the
 * source view, failing if a required id is absent or has the wrong type, and keeps the three
 * clickable views in its own fields. unbind reverses this: it nulls each target field, detaches
 * the three click listeners and drops the target, so a second unbind call throws.
 */
package com.tallano.bcb.ui.sendgoods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Generic over the activity type, so a subclass of ModifyGoodsInfoActivity can reuse the same
 * bindings; an instance is usable from construction until one unbind call.
 */
public class ModifyGoodsInfoActivity_ViewBinding<T extends ModifyGoodsInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; its nullness is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the begin-address view; the next two
   * fields hold the end-address and submit views for the same reason.
   */
  private View view2131296555;

  private View view2131296556;

  private View view2131296563;

  @UiThread
  public ModifyGoodsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // findRequiredView throws if the id is not under source; the description names both the field
    // and the handler, so the error says which binding failed. The same local is reused for each
    // clickable view.
    View view = Utils.findRequiredView(source, R.id.modify_goods_info_begin_address, "field 'modifyGoodsInfoBeginAddress' and method 'onViewClicked'");
    target.modifyGoodsInfoBeginAddress = Utils.castView(view, R.id.modify_goods_info_begin_address, "field 'modifyGoodsInfoBeginAddress'", EditText.class);
    view2131296555 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked once; target is final so this
    // anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_goods_info_end_address, "field 'modifyGoodsInfoEndAddress' and method 'onViewClicked'");
    target.modifyGoodsInfoEndAddress = Utils.castView(view, R.id.modify_goods_info_end_address, "field 'modifyGoodsInfoEndAddress'", EditText.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modifyGoodsInfoGoodsName = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_name, "field 'modifyGoodsInfoGoodsName'", EditText.class);
    target.modifyGoodsInfoGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_quantity, "field 'modifyGoodsInfoGoodsQuantity'", EditText.class);
    target.modifyGoodsInfoGoodsLength = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_length, "field 'modifyGoodsInfoGoodsLength'", EditText.class);
    target.modifyGoodsInfoGoodsWidth = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_width, "field 'modifyGoodsInfoGoodsWidth'", EditText.class);
    target.modifyGoodsInfoGoodsHeigh = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_heigh, "field 'modifyGoodsInfoGoodsHeigh'", EditText.class);
    target.modifyGoodsInfoGoodsWeight = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_weight, "field 'modifyGoodsInfoGoodsWeight'", EditText.class);
    target.modifyGoodsInfoGoodsPrice = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_price, "field 'modifyGoodsInfoGoodsPrice'", EditText.class);
    // Both check boxes are bound as AppCompatCheckBox, so the layout must use that type or a
    // subclass or the type check fails.
    target.modifyGoodsInfoPriceNotSure = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_price_not_sure, "field 'modifyGoodsInfoPriceNotSure'", AppCompatCheckBox.class);
    target.modifyGoodsInfoGoodsRemark = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_goods_remark, "field 'modifyGoodsInfoGoodsRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_goods_info_goods_submit, "field 'modifyGoodsInfoGoodsSubmit' and method 'onViewClicked'");
    target.modifyGoodsInfoGoodsSubmit = Utils.castView(view, R.id.modify_goods_info_goods_submit, "field 'modifyGoodsInfoGoodsSubmit'", Button.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modifyGoodsInfoAgreeUserProtocol = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_agree_user_protocol, "field 'modifyGoodsInfoAgreeUserProtocol'", AppCompatCheckBox.class);
    target.modifyGoodsInfoUserProtocol = Utils.findRequiredViewAsType(source, R.id.modify_goods_info_user_protocol, "field 'modifyGoodsInfoUserProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second call fails here instead of
    // writing into a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.modifyGoodsInfoBeginAddress = null;
    target.modifyGoodsInfoEndAddress = null;
    target.modifyGoodsInfoGoodsName = null;
    target.modifyGoodsInfoGoodsQuantity = null;
    target.modifyGoodsInfoGoodsLength = null;
    target.modifyGoodsInfoGoodsWidth = null;
    target.modifyGoodsInfoGoodsHeigh = null;
    target.modifyGoodsInfoGoodsWeight = null;
    target.modifyGoodsInfoGoodsPrice = null;
    target.modifyGoodsInfoPriceNotSure = null;
    target.modifyGoodsInfoGoodsRemark = null;
    target.modifyGoodsInfoGoodsSubmit = null;
    target.modifyGoodsInfoAgreeUserProtocol = null;
    target.modifyGoodsInfoUserProtocol = null;

    // Removing the listeners lets go of the anonymous classes, which hold target, so the views no
    // longer keep the activity reachable through them.
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;

    // Cleared last, after every use of the local copy, so a later unbind hits the guard above.
    this.target = null;
  }
}
