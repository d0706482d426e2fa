/*
 * Fills the fragment's view fields from the layout rooted at source. The recycler list, grayLayout
 * and the address title row are only looked up. The begin location, end location and refresh views
 * also get a debounced listener that passes the clicked view to onViewClicked. unbind nulls all
 * six fields, detaches the three listeners, and works only once per binding.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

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

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * Binds the long-distance list page; the two city labels and the refresh icon route their clicks
 * to onViewClicked(View).
 */
public class LongDistanceFrangment_ViewBinding<T extends LongDistanceFrangment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296905;

  private View view2131296645;

  private View view2131296915;

  @UiThread
  public LongDistanceFrangment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException naming the field if the id is missing or the view is not a
    // PracticalRecyclerView.
    target.practicalRecyclerView = Utils.findRequiredViewAsType(source, R.id.long_distance_list_page_recycler_view, "field 'practicalRecyclerView'", PracticalRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.long_distance_begin_location, "field 'longDistanceBeginLocation' and method 'onViewClicked'");
    target.longDistanceBeginLocation = Utils.castView(view, R.id.long_distance_begin_location, "field 'longDistanceBeginLocation'", TextView.class);
    view2131296905 = view;
    // The debounce flag is shared across all DebouncingOnClickListener instances, so a tap on
    // begin location and a tap on refresh in the same frame run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_distance_end_location, "field 'longDistanceEndLocation' and method 'onViewClicked'");
    target.longDistanceEndLocation = Utils.castView(view, R.id.long_distance_end_location, "field 'longDistanceEndLocation'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_distance_refresh, "field 'longDistanceRefresh' and method 'onViewClicked'");
    target.longDistanceRefresh = Utils.castView(view, R.id.long_distance_refresh, "field 'longDistanceRefresh'", ImageView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // grayLayout is looked up as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.grayLayout = Utils.findRequiredView(source, R.id.gray_layout, "field 'grayLayout'");
    target.locationSearchAddressTitle = Utils.findRequiredViewAsType(source, R.id.location_search_address_title, "field 'locationSearchAddressTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the last step of unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.practicalRecyclerView = null;
    target.longDistanceBeginLocation = null;
    target.longDistanceEndLocation = null;
    target.longDistanceRefresh = null;
    target.grayLayout = null;
    target.locationSearchAddressTitle = null;

    // The listeners are removed through the references kept here, because the fragment's fields
    // were nulled just above.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;

    this.target = null;
  }
}
