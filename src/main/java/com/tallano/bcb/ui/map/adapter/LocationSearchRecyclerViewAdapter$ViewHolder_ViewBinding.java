/*
 * Binds the title and address text views of a location search result row to the holder's fields,
 * then clears them again. The constructor finds each view under source by id and fails if it is
 * missing or not a TextView. unbind nulls both fields and drops the target.
 */
package com.tallano.bcb.ui.map.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class LocationSearchRecyclerViewAdapter$ViewHolder_ViewBinding<T extends LocationSearchRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocationSearchRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.locationSearchResultTitle = Utils.findRequiredViewAsType(source, R.id.location_search_result_title, "field 'locationSearchResultTitle'", TextView.class);
    target.locationSearchResultAddress = Utils.findRequiredViewAsType(source, R.id.location_search_result_address, "field 'locationSearchResultAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.locationSearchResultTitle = null;
    target.locationSearchResultAddress = null;

    this.target = null;
  }
}
