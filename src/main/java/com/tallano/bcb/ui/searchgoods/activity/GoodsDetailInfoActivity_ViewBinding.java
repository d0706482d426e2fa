/*
 * Butter Knife binding for GoodsDetailInfoActivity. The constructor finds each annotated view in
 * the inflated layout and assigns it to the matching activity field. It also attaches debounced
 * click listeners to the call icon and the error line, and both forward to onViewClicked. unbind
 * reverses this: it sets each field to null, removes the two listeners and drops the target, so a
 * second unbind throws.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class GoodsDetailInfoActivity_ViewBinding<T extends GoodsDetailInfoActivity> implements Unbinder {
  /**
   * Set to null in unbind; from then on a null value marks the binding as released.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener attached to the call icon.
   */
  private View goodsDetailInfoCallView;

  /**
   * Kept for the same reason, for the error line's listener.
   */
  private View errorTitleView;

  @UiThread
  public GoodsDetailInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Shared holder for the two views that need both a field and a listener.
    View view;
    // Fails with an error naming the field if the id is missing or the view is not an ImageView.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.goodsDetailGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_name, "field 'goodsDetailGoodsName'", TextView.class);
    target.goodsDetailGoodsSize = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_size, "field 'goodsDetailGoodsSize'", TextView.class);
    target.goodsDetailGoodsWeight = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_weight, "field 'goodsDetailGoodsWeight'", TextView.class);
    target.goodsDetailGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_price, "field 'goodsDetailGoodsPrice'", TextView.class);
    target.goodsDetailGoodsPublishTime = Utils.findRequiredViewAsType(source, R.id.goods_detail_goods_publish_time, "field 'goodsDetailGoodsPublishTime'", TextView.class);
    // Looked up untyped first because the same view serves as the click source and is then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.goods_detail_info_call, "field 'goodsDetailInfoCall' and method 'onViewClicked'");
    target.goodsDetailInfoCall = Utils.castView(view, R.id.goods_detail_info_call, "field 'goodsDetailInfoCall'", ImageView.class);
    goodsDetailInfoCallView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked tells the call icon and the error line apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
    target.goodsDetailStartAddress = Utils.findRequiredViewAsType(source, R.id.goods_detail_start_address, "field 'goodsDetailStartAddress'", TextView.class);
    target.goodsDetailEndAddress = Utils.findRequiredViewAsType(source, R.id.goods_detail_end_address, "field 'goodsDetailEndAddress'", TextView.class);
    target.goodsDetailDistance = Utils.findRequiredViewAsType(source, R.id.goods_detail_distance, "field 'goodsDetailDistance'", TextView.class);
    target.goodsDetailPublisherName = Utils.findRequiredViewAsType(source, R.id.goods_detail_publisher_name, "field 'goodsDetailPublisherName'", TextView.class);
    target.goodsDetailHasAuthorized = Utils.findRequiredViewAsType(source, R.id.goods_detail_has_authorized, "field 'goodsDetailHasAuthorized'", TextView.class);
    target.goodsDetailRegistTime = Utils.findRequiredViewAsType(source, R.id.goods_detail_regist_time, "field 'goodsDetailRegistTime'", TextView.class);
    target.fillGoodsRemark = Utils.findRequiredViewAsType(source, R.id.fill_goods_remark, "field 'fillGoodsRemark'", TextView.class);
    // Same pattern as the call icon: one lookup gives both the typed field and the view that gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.error_title, "field 'errorTitle' and method 'onViewClicked'");
    target.errorTitle = Utils.castView(view, R.id.error_title, "field 'errorTitle'", TextView.class);
    errorTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // For this view, onViewClicked reloads the listing.
        target.onViewClicked(p0);
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null releases the activity's references to the old views.
    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.goodsDetailGoodsName = null;
    target.goodsDetailGoodsSize = null;
    target.goodsDetailGoodsWeight = null;
    target.goodsDetailGoodsPrice = null;
    target.goodsDetailGoodsPublishTime = null;
    target.goodsDetailInfoCall = null;
    target.itemContainer = null;
    target.goodsDetailStartAddress = null;
    target.goodsDetailEndAddress = null;
    target.goodsDetailDistance = null;
    target.goodsDetailPublisherName = null;
    target.goodsDetailHasAuthorized = null;
    target.goodsDetailRegistTime = null;
    target.fillGoodsRemark = null;
    target.errorTitle = null;
    target.contentContainer = null;

    // The anonymous listeners capture target, so they are detached from the views before this
    // binding drops them.
    goodsDetailInfoCallView.setOnClickListener(null);
    goodsDetailInfoCallView = null;
    errorTitleView.setOnClickListener(null);
    errorTitleView = null;

    this.target = null;
  }
}
