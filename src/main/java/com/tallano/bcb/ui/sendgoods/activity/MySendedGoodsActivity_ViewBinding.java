/*
 * Binds the toolbar back and title views and the list's recycler view into the target
 * MySendedGoodsActivity, and clears those fields again on unbind; none of these views gets a click
 * listener here.
 */
package com.tallano.bcb.ui.sendgoods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class MySendedGoodsActivity_ViewBinding<T extends MySendedGoodsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySendedGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // Required lookup: a layout without this id, or with a view that is not a
    // PracticalRecyclerView, fails as soon as the activity is bound.
    target.mySendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_sended_recycler_view, "field 'mySendedRecyclerView'", PracticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.mySendedRecyclerView = null;

    this.target = null;
  }
}
