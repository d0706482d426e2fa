/*
 * Butter Knife binding for CallRecordActivity: the constructor finds the toolbar back icon, the
 * title and the list view in the inflated layout and writes them into the activity's fields.
 * unbind sets those fields back to null.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class CallRecordActivity_ViewBinding<T extends CallRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CallRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookup fails with an error naming the field if the id is missing or the view
    // has another type.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.callRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.call_record_list_page_recycler_view, "field 'callRecordRecyclerView'", PracticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.callRecordRecyclerView = null;

    this.target = null;
  }
}
