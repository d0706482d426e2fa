/*
 * Connects ShortDistanceFragment's annotated fields to views found by ID in a given root view,
 * checking each view's type. Clicks on the location label and the refresh icon go to the
 * fragment's onViewClicked through debouncing listeners. unbind undoes this by nulling the fields
 * and detaching those listeners, and it throws if the bindings were already cleared.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class ShortDistanceFragment_ViewBinding<T extends ShortDistanceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the location label.
   */
  private View view2131296664;

  /**
   * Kept so unbind can detach the click listener from the refresh icon.
   */
  private View view2131296667;

  @UiThread
  public ShortDistanceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the ID is missing, and castView checks
    // the type; the same view then serves as both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.short_distance_current_location, "field 'shortDistanceCurrentLocation' and method 'onViewClicked'");
    target.shortDistanceCurrentLocation = Utils.castView(view, R.id.short_distance_current_location, "field 'shortDistanceCurrentLocation'", TextView.class);
    view2131296664 = view;
    // Routes the click to onViewClicked, which tells the two clickable views apart by ID; rapid
    // repeat clicks are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shortDistanceCarGoodsDistanceChoice = Utils.findRequiredViewAsType(source, R.id.short_distance_car_goods_distance_choice, "field 'shortDistanceCarGoodsDistanceChoice'", Spinner.class);
    target.shortDistanceDemandDistanceChoice = Utils.findRequiredViewAsType(source, R.id.short_distance_demand_distance_choice, "field 'shortDistanceDemandDistanceChoice'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.short_distance_refresh, "field 'shortDistanceRefresh' and method 'onViewClicked'");
    target.shortDistanceRefresh = Utils.castView(view, R.id.short_distance_refresh, "field 'shortDistanceRefresh'", ImageView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.practicalRecyclerView = Utils.findRequiredViewAsType(source, R.id.short_distance_list_page_recycler_view, "field 'practicalRecyclerView'", PracticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these are nulled, the fragment must not touch these views until it is bound again.
    target.shortDistanceCurrentLocation = null;
    target.shortDistanceCarGoodsDistanceChoice = null;
    target.shortDistanceDemandDistanceChoice = null;
    target.shortDistanceRefresh = null;
    target.practicalRecyclerView = null;

    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;

    this.target = null;
  }
}
