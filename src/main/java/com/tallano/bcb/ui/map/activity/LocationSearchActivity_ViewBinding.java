/*
 * Connects LocationSearchActivity's bound fields and its onViewClicked handler to the inflated
 * layout. The constructor finds each required view by id, casts it into the target's field, and
 * gives the back and city views debounced listeners that forward to onViewClicked. It keeps those
 * two views so that unbind can remove their listeners. unbind clears the four fields, detaches the
 * listeners and drops the target, so a second call throws.
 */
package com.tallano.bcb.ui.map.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class LocationSearchActivity_ViewBinding<T extends LocationSearchActivity> implements Unbinder {

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View locationSearchIvBackView;
    private View locationSearchCityView;


    protected T target;

    @UiThread
    public LocationSearchActivity_ViewBinding(T target, View source) {

        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message names both the field and the
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.location_search_iv_back, "field 'locationSearchIvBack' and method 'onViewClicked'");
        target.locationSearchIvBack = Utils.castView(view, R.id.location_search_iv_back, "field 'locationSearchIvBack'", ImageView.class);

        locationSearchIvBackView = view;

        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This view takes no click handler, so it is looked up and cast in one call and no
        // reference to it is kept.
        target.locationSearchAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.location_search_auto_complete_text_view, "field 'locationSearchAutoCompleteTextView'", AutoCompleteTextView.class);

        view = Utils.findRequiredView(source, R.id.location_search_city, "field 'locationSearchCity' and method 'onViewClicked'");
        target.locationSearchCity = Utils.castView(view, R.id.location_search_city, "field 'locationSearchCity'", TextView.class);

        locationSearchCityView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.locationSearchResult = Utils.findRequiredViewAsType(source, R.id.location_search_result, "field 'locationSearchResult'", PracticalRecyclerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A non-null target is the sign that the bindings are live; a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.locationSearchIvBack = null;
        target.locationSearchAutoCompleteTextView = null;
        target.locationSearchCity = null;
        target.locationSearchResult = null;


        // Removing the listeners stops their inner classes, which refer to the target, from
        // keeping the activity alive through its views.
        locationSearchIvBackView.setOnClickListener(null);

        locationSearchIvBackView = null;
        locationSearchCityView.setOnClickListener(null);

        locationSearchCityView = null;

        this.target = null;

    }


}
