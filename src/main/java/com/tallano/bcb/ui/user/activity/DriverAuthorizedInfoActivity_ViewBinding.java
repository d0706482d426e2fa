/*
 * Binds the six views of DriverAuthorizedInfoActivity's layout to the activity's fields and
 * releases them later. The constructor looks up each view in source by its id and casts it to the
 * field's type, so the layout must contain all six ids with matching widget types. unbind clears
 * the same fields and drops target, so calling it a second time throws.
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

public class DriverAuthorizedInfoActivity_ViewBinding<T extends DriverAuthorizedInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DriverAuthorizedInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.driverAuthorizedInfoHeadImage = Utils.findRequiredViewAsType(source, R.id.driver_authorized_info_head_image, "field 'driverAuthorizedInfoHeadImage'", ImageView.class);
    target.driverAuthorizeInfoNickname = Utils.findRequiredViewAsType(source, R.id.driver_authorize_info_nickname, "field 'driverAuthorizeInfoNickname'", TextView.class);
    target.driverAuthorizedInfoName = Utils.findRequiredViewAsType(source, R.id.driver_authorized_info_name, "field 'driverAuthorizedInfoName'", TextView.class);
    target.driverAuthorizedInfoIdCardNumber = Utils.findRequiredViewAsType(source, R.id.driver_authorized_info_id_card_number, "field 'driverAuthorizedInfoIdCardNumber'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, because it is the one that clears the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.driverAuthorizedInfoHeadImage = null;
    target.driverAuthorizeInfoNickname = null;
    target.driverAuthorizedInfoName = null;
    target.driverAuthorizedInfoIdCardNumber = null;

    this.target = null;
  }
}
