/*
 * Binds the driver authorization form. Name and ID card inputs and the toolbar views are stored
 * without listeners. driverAuthorizeImageHandIdCard, the ID card front and reverse images,
 * driverAuthorizeDriverCard and the submit button also get a debounced listener that forwards the
 * tapped view to onViewClicked. unbind reverses all of this in one pass: nine fields nulled, five
 * listeners removed, then target cleared so the binding cannot be reused.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the driver form; the four photo slots and the submit button route their clicks to
 * onViewClicked(View).
 */
public class DriverAuthorizeActivity_ViewBinding<T extends DriverAuthorizeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296278;

  private View view2131296720;

  private View view2131296695;

  private View view2131296560;

  private View view2131296660;

  @UiThread
  public DriverAuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if this id is missing
    // or the view is not an EditText.
    target.driverAuthorizeName = Utils.findRequiredViewAsType(source, R.id.driver_authorize_name, "field 'driverAuthorizeName'", EditText.class);
    target.driverAuthorizeIdCard = Utils.findRequiredViewAsType(source, R.id.driver_authorize_id_card, "field 'driverAuthorizeIdCard'", EditText.class);
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.driver_authorize_image_hand_id_card, "field 'driverAuthorizeImageHandIdCard' and method 'onViewClicked'");
    target.driverAuthorizeImageHandIdCard = Utils.castView(view, R.id.driver_authorize_image_hand_id_card, "field 'driverAuthorizeImageHandIdCard'", ImageView.class);
    view2131296278 = view;
    // Clicks on any debounced view are ignored until the frame of the previous debounced click
    // ends. The flag is shared, so a quick tap on two image slots reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_authorize_id_card_front, "field 'driverAuthorizeIdCardFront' and method 'onViewClicked'");
    target.driverAuthorizeIdCardFront = Utils.castView(view, R.id.driver_authorize_id_card_front, "field 'driverAuthorizeIdCardFront'", ImageView.class);
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_authorize_id_card_reverse, "field 'driverAuthorizeIdCardReverse' and method 'onViewClicked'");
    target.driverAuthorizeIdCardReverse = Utils.castView(view, R.id.driver_authorize_id_card_reverse, "field 'driverAuthorizeIdCardReverse'", ImageView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_authorize_driver_card, "field 'driverAuthorizeDriverCard' and method 'onViewClicked'");
    target.driverAuthorizeDriverCard = Utils.castView(view, R.id.driver_authorize_driver_card, "field 'driverAuthorizeDriverCard'", ImageView.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView requires a Button for the submit id. Any other widget type makes binding throw.
    view = Utils.findRequiredView(source, R.id.driver_authorize_submit, "field 'driverAuthorizeSubmit' and method 'onViewClicked'");
    target.driverAuthorizeSubmit = Utils.castView(view, R.id.driver_authorize_submit, "field 'driverAuthorizeSubmit'", Button.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is looked up after every clickable view. A missing earlier view throws first and
    // leaves these fields unset.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.driverAuthorizeName = null;
    target.driverAuthorizeIdCard = null;
    target.driverAuthorizeImageHandIdCard = null;
    target.driverAuthorizeIdCardFront = null;
    target.driverAuthorizeIdCardReverse = null;
    target.driverAuthorizeDriverCard = null;
    target.driverAuthorizeSubmit = null;
    target.appToolbarBack = null;
    target.appToolbarTitle = null;

    // The views kept in this binding are used, since the activity's fields were already nulled
    // above.
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;

    this.target = null;
  }
}
