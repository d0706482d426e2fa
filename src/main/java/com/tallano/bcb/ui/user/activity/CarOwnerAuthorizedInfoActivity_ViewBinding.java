/*
 * Connects CarOwnerAuthorizedInfoActivity's six @BindView fields to views in its layout and
 * releases them again. The constructor looks up each id in the source view and assigns it to the
 * target's field. unbind sets all six fields and the stored target to null. The calls must come in
 * that order, with unbind after construction and at most once.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class CarOwnerAuthorizedInfoActivity_ViewBinding<T extends CarOwnerAuthorizedInfoActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public CarOwnerAuthorizedInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field description is used in that error's message.
        target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
        target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
        target.carOwnerAuthorizedInfoHeadImage = Utils.findRequiredViewAsType(source, R.id.car_owner_authorized_info_head_image, "field 'carOwnerAuthorizedInfoHeadImage'", ImageView.class);
        target.carOwnerAuthorizedNickname = Utils.findRequiredViewAsType(source, R.id.car_owner_authorized_nickname, "field 'carOwnerAuthorizedNickname'", TextView.class);
        target.carOwnerAuthorizedName = Utils.findRequiredViewAsType(source, R.id.car_owner_authorized_name, "field 'carOwnerAuthorizedName'", TextView.class);
        target.carOwnerAuthorizedInfoIdCardNumber = Utils.findRequiredViewAsType(source, R.id.car_owner_authorized_info_id_card_number, "field 'carOwnerAuthorizedInfoIdCardNumber'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to the layout views.
        target.appToolbarBack = null;
        target.appToolbarTitle = null;
        target.carOwnerAuthorizedInfoHeadImage = null;
        target.carOwnerAuthorizedNickname = null;
        target.carOwnerAuthorizedName = null;
        target.carOwnerAuthorizedInfoIdCardNumber = null;

        // Also drops the reference to the activity and marks these bindings as cleared for the
        // check above.
        this.target = null;
    }
}
