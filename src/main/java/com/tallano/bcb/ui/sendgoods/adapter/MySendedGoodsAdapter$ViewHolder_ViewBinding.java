/*
 * Looks up the eight views of one sent-goods row from the row's root view and stores them in the
 * row's ViewHolder, then nulls them again on unbind. Every lookup is required and type-checked. A
 * row layout that lacks any of these ids, or uses a different view type for one, fails when the
 * holder is bound.
 */
package com.tallano.bcb.ui.sendgoods.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class MySendedGoodsAdapter$ViewHolder_ViewBinding<T extends MySendedGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MySendedGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.sendedAddressSend = Utils.findRequiredViewAsType(source, R.id.sended_address_send, "field 'sendedAddressSend'", TextView.class);
    target.sendedAddressReceive = Utils.findRequiredViewAsType(source, R.id.sended_address_receive, "field 'sendedAddressReceive'", TextView.class);
    target.sendedGoodsName = Utils.findRequiredViewAsType(source, R.id.sended_goods_name, "field 'sendedGoodsName'", TextView.class);
    target.sendedStatus = Utils.findRequiredViewAsType(source, R.id.sended_status, "field 'sendedStatus'", TextView.class);
    // The delete, offline and modify entries are plain TextViews; the adapter, not this class,
    // attaches their click listeners.
    target.sendedDelete = Utils.findRequiredViewAsType(source, R.id.sended_delete, "field 'sendedDelete'", TextView.class);
    target.sendedOffline = Utils.findRequiredViewAsType(source, R.id.sended_offline, "field 'sendedOffline'", TextView.class);
    target.sendedModify = Utils.findRequiredViewAsType(source, R.id.sended_modify, "field 'sendedModify'", TextView.class);
    // The container is a LinearLayout; the adapter sets a click listener on it as it does on the
    // three action texts.
    target.sendedItemContainer = Utils.findRequiredViewAsType(source, R.id.sended_item_container, "field 'sendedItemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Each holder's binding may be cleared once; the target is nulled at the end, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sendedAddressSend = null;
    target.sendedAddressReceive = null;
    target.sendedGoodsName = null;
    target.sendedStatus = null;
    target.sendedDelete = null;
    target.sendedOffline = null;
    target.sendedModify = null;
    target.sendedItemContainer = null;

    this.target = null;
  }
}
