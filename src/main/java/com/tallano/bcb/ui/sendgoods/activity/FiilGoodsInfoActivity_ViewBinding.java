/*
 * Connects FiilGoodsInfoActivity's annotated fields and click handler to the views of an inflated
 * layout, and later releases them. The constructor looks up each id in the source view, casts it
 * to the declared widget type, and writes it straight into the activity's package-visible fields.
 * The publish button and the protocol link also get a debouncing listener that forwards to
 * onViewClicked. Their views are kept here so that unbind can detach those listeners. unbind then
 * clears every field, and it can run only once.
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

public class FiilGoodsInfoActivity_ViewBinding<T extends FiilGoodsInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View fillGoodsPublishView;

  private View fillGoodsUserProtocolView;

  @UiThread
  public FiilGoodsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type fails here with an exception quoting the description
    // string. A layout change therefore surfaces at bind time rather than as a later null.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.fillGoodsName = Utils.findRequiredViewAsType(source, R.id.fill_goods_name, "field 'fillGoodsName'", EditText.class);
    target.fillGoodsQuantity = Utils.findRequiredViewAsType(source, R.id.fill_goods_quantity, "field 'fillGoodsQuantity'", EditText.class);
    target.fillGoodsWeight = Utils.findRequiredViewAsType(source, R.id.fill_goods_weight, "field 'fillGoodsWeight'", EditText.class);
    target.fillGoodsPrice = Utils.findRequiredViewAsType(source, R.id.fill_goods_price, "field 'fillGoodsPrice'", EditText.class);
    target.fillGoodsPriceNotSure = Utils.findRequiredViewAsType(source, R.id.fill_goods_price_not_sure, "field 'fillGoodsPriceNotSure'", AppCompatCheckBox.class);
    target.fillGoodsRemark = Utils.findRequiredViewAsType(source, R.id.fill_goods_remark, "field 'fillGoodsRemark'", EditText.class);
    // The view is first looked up untyped because it also needs a listener. The description names
    // both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.fill_goods_publish, "field 'fillGoodsPublish' and method 'onViewClicked'");
    target.fillGoodsPublish = Utils.castView(view, R.id.fill_goods_publish, "field 'fillGoodsPublish'", Button.class);
    fillGoodsPublishView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
    // clicking, which guards against a rapid double tap submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fillGoodsAgreeUserProtocol = Utils.findRequiredViewAsType(source, R.id.fill_goods_agree_user_protocol, "field 'fillGoodsAgreeUserProtocol'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.fill_goods_user_protocol, "field 'fillGoodsUserProtocol' and method 'onViewClicked'");
    target.fillGoodsUserProtocol = Utils.castView(view, R.id.fill_goods_user_protocol, "field 'fillGoodsUserProtocol'", TextView.class);
    fillGoodsUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fillGoodsLength = Utils.findRequiredViewAsType(source, R.id.fill_goods_length, "field 'fillGoodsLength'", EditText.class);
    target.fillGoodsWidth = Utils.findRequiredViewAsType(source, R.id.fill_goods_width, "field 'fillGoodsWidth'", EditText.class);
    target.fillGoodsHeigh = Utils.findRequiredViewAsType(source, R.id.fill_goods_heigh, "field 'fillGoodsHeigh'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.fillGoodsName = null;
    target.fillGoodsQuantity = null;
    target.fillGoodsWeight = null;
    target.fillGoodsPrice = null;
    target.fillGoodsPriceNotSure = null;
    target.fillGoodsRemark = null;
    target.fillGoodsPublish = null;
    target.fillGoodsAgreeUserProtocol = null;
    target.fillGoodsUserProtocol = null;
    target.fillGoodsLength = null;
    target.fillGoodsWidth = null;
    target.fillGoodsHeigh = null;

    // The listeners are removed so that the views stop holding references back into the activity.
    fillGoodsPublishView.setOnClickListener(null);
    fillGoodsPublishView = null;
    fillGoodsUserProtocolView.setOnClickListener(null);
    fillGoodsUserProtocolView = null;

    this.target = null;
  }
}
