/*
 * Connects SendGoodsFragment to its inflated layout. The constructor looks up each view by id in
 * source and assigns it to the fragment's matching field. For the four clickable views it also
 * attaches a debouncing listener that forwards to onViewClicked. References to those four views
 * are kept here, so unbind can still detach their listeners after clearing the fragment's fields.
 * Binding must run on the UI thread before the fragment uses its views, and unbind is valid only
 * once.
 */
package com.tallano.bcb.ui.sendgoods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tallano.bcb.R;
import com.tallano.bcb.widget.FloatingTextView;

public class SendGoodsFragment_ViewBinding<T extends SendGoodsFragment> implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View sendGoodsSendLocationAddressView;

  private View sendGoodsReceiveLocationAddressView;

  private View sendGoodsBtnSendingView;

  private View sendGoodsFloatingTextViewView;

  @UiThread
  public SendGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.sendGoodsBanner = Utils.findRequiredViewAsType(source, R.id.send_goods_banner, "field 'sendGoodsBanner'", BGABanner.class);
    target.sendGoodsSendLocationTitle = Utils.findRequiredViewAsType(source, R.id.send_goods_send_location_title, "field 'sendGoodsSendLocationTitle'", TextView.class);
    // This view serves both as a field and as a click source, so it is found once, cast,
    // remembered here and then given a listener.
    view = Utils.findRequiredView(source, R.id.send_goods_send_location_address, "field 'sendGoodsSendLocationAddress' and method 'onViewClicked'");
    target.sendGoodsSendLocationAddress = Utils.castView(view, R.id.send_goods_send_location_address, "field 'sendGoodsSendLocationAddress'", TextView.class);
    sendGoodsSendLocationAddressView = view;
    // The debouncing listener drops a click that follows another before the earlier one has been
    // fully processed. A fast double tap therefore reaches onViewClicked once and opens one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendGoodsReceiveLocationTitle = Utils.findRequiredViewAsType(source, R.id.send_goods_receive_location_title, "field 'sendGoodsReceiveLocationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_goods_receive_location_address, "field 'sendGoodsReceiveLocationAddress' and method 'onViewClicked'");
    target.sendGoodsReceiveLocationAddress = Utils.castView(view, R.id.send_goods_receive_location_address, "field 'sendGoodsReceiveLocationAddress'", TextView.class);
    sendGoodsReceiveLocationAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_goods_btn_sending, "field 'sendGoodsBtnSending' and method 'onViewClicked'");
    target.sendGoodsBtnSending = Utils.castView(view, R.id.send_goods_btn_sending, "field 'sendGoodsBtnSending'", Button.class);
    sendGoodsBtnSendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_goods_floating_text_view, "field 'sendGoodsFloatingTextView' and method 'onViewClicked'");
    target.sendGoodsFloatingTextView = Utils.castView(view, R.id.send_goods_floating_text_view, "field 'sendGoodsFloatingTextView'", FloatingTextView.class);
    sendGoodsFloatingTextViewView = view;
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
    // A second call finds target null and throws, instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sendGoodsBanner = null;
    target.sendGoodsSendLocationTitle = null;
    target.sendGoodsSendLocationAddress = null;
    target.sendGoodsReceiveLocationTitle = null;
    target.sendGoodsReceiveLocationAddress = null;
    target.sendGoodsBtnSending = null;
    target.sendGoodsFloatingTextView = null;

    // Removing the listeners means these views no longer reach back to the fragment through
    // onViewClicked.
    sendGoodsSendLocationAddressView.setOnClickListener(null);
    sendGoodsSendLocationAddressView = null;
    sendGoodsReceiveLocationAddressView.setOnClickListener(null);
    sendGoodsReceiveLocationAddressView = null;
    sendGoodsBtnSendingView.setOnClickListener(null);
    sendGoodsBtnSendingView = null;
    sendGoodsFloatingTextViewView.setOnClickListener(null);
    sendGoodsFloatingTextViewView = null;

    this.target = null;
  }
}
