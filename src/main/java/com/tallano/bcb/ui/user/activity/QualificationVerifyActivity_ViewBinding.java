/*
 * Binds QualificationVerifyActivity's toolbar views and its two container rows, and wires each
 * container's clicks to the activity's onViewClicked. The container views are also kept in their
 * own fields, so unbind can remove the listeners after clearing the activity's fields. A second
 * unbind throws, because target is null after the first.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class QualificationVerifyActivity_ViewBinding<T extends QualificationVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the car-owner container so unbind can remove its click listener; view2131296604 does the
   * same for the driver container.
   */
  private View view2131296605;

  private View view2131296604;

  @UiThread
  public QualificationVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // One local view is reused for each container: it is looked up, cast into the field, stored
    // for unbind and then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.qualification_verify_car_owner_authorize_container, "field 'qualificationVerifyCarOwnerAuthorizeContainer' and method 'onViewClicked'");
    target.qualificationVerifyCarOwnerAuthorizeContainer = Utils.castView(view, R.id.qualification_verify_car_owner_authorize_container, "field 'qualificationVerifyCarOwnerAuthorizeContainer'", RelativeLayout.class);
    view2131296605 = view;
    // The debounced listener forwards the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qualification_driver_authorize_container, "field 'qualificationDriverAuthorizeContainer' and method 'onViewClicked'");
    target.qualificationDriverAuthorizeContainer = Utils.castView(view, R.id.qualification_driver_authorize_container, "field 'qualificationDriverAuthorizeContainer'", RelativeLayout.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.qualificationVerifyCarOwnerAuthorizeContainer = null;
    target.qualificationDriverAuthorizeContainer = null;

    // Clearing the listeners lets go of the anonymous listeners, which hold the final target
    // reference.
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;

    this.target = null;
  }
}
