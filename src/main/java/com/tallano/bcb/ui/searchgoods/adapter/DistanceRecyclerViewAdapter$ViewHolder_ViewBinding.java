/*
 * Binds the seven views of one distance list row into a ViewHolder's fields and clears them again.
 * The constructor looks up each view by id inside the given source view and casts it to the
 * field's type; Utils.findRequiredViewAsType throws if a view is absent or of another type, naming
 * the field in the message. unbind may run only once after construction: it nulls every field and
 * then its own target, so a second call throws.
 */
package com.tallano.bcb.ui.searchgoods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class DistanceRecyclerViewAdapter$ViewHolder_ViewBinding<T extends DistanceRecyclerViewAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; becoming null after unbind is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public DistanceRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.distanceListItemAddressSend = Utils.findRequiredViewAsType(source, R.id.distance_list_item_address_send, "field 'distanceListItemAddressSend'", TextView.class);
    target.distanceListItemAddressReceive = Utils.findRequiredViewAsType(source, R.id.distance_list_item_address_receive, "field 'distanceListItemAddressReceive'", TextView.class);
    target.distanceListItemGoodsName = Utils.findRequiredViewAsType(source, R.id.distance_list_item_goods_name, "field 'distanceListItemGoodsName'", TextView.class);
    target.distanceListItemGoodsPrice = Utils.findRequiredViewAsType(source, R.id.distance_list_item_goods_price, "field 'distanceListItemGoodsPrice'", TextView.class);
    target.distanceListItemPublishTime = Utils.findRequiredViewAsType(source, R.id.distance_list_item_publish_time, "field 'distanceListItemPublishTime'", TextView.class);
    target.distanceListItemCall = Utils.findRequiredViewAsType(source, R.id.distance_list_item_call, "field 'distanceListItemCall'", ImageView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.distanceListItemAddressSend = null;
    target.distanceListItemAddressReceive = null;
    target.distanceListItemGoodsName = null;
    target.distanceListItemGoodsPrice = null;
    target.distanceListItemPublishTime = null;
    target.distanceListItemCall = null;
    target.itemContainer = null;

    this.target = null;
  }
}
