/*
 * Binds ThreeClassLocationSelectActivity's toolbar back icon, toolbar title and three-level city
 * picker to the inflated layout by id, failing if any of them is missing. unbind clears the three
 * fields and the target reference, and a second call throws.
 */
package com.tallano.bcb.ui.map.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;
import com.tallano.bcb.widget.citypicker.horizontal.HorizontalLinkedCityPickerView;

public class ThreeClassLocationSelectActivity_ViewBinding<T extends ThreeClassLocationSelectActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ThreeClassLocationSelectActivity_ViewBinding(T target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected type. The
        // message names the field that needed it.
        target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);

        target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);

        target.classThreeCityPicker = Utils.findRequiredViewAsType(source, R.id.class_three_city_picker, "field 'classThreeCityPicker'", HorizontalLinkedCityPickerView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so calling it twice fails here rather than
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appToolbarBack = null;
        target.appToolbarTitle = null;
        target.classThreeCityPicker = null;


        this.target = null;

    }


}
