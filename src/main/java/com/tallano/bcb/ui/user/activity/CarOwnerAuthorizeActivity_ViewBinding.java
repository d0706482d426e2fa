/*
 * Connects the car owner authorization screen to its layout. The two EditText inputs and the
 * toolbar views are only looked up. carOwnerAuthorizeImageHandIdCard, the ID card front and
 * reverse images, the driver card image and the submit button each get a debounced listener that
 * passes the tapped view to onViewClicked. That one method therefore sees only the view when
 * deciding what to do. unbind nulls all nine fields, removes the five listeners through the
 * references kept here, then clears target.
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
 * Binds the car owner form; the four photo slots and the submit button route their clicks to
 * onViewClicked(View).
 */
public class CarOwnerAuthorizeActivity_ViewBinding<T extends CarOwnerAuthorizeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296560;

  private View view2131296455;

  private View view2131296533;

  private View view2131296485;

  private View view2131296403;

  @UiThread
  public CarOwnerAuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The two inputs get no listener; the binding only stores them for the activity.
    target.carOwnerAuthorizeName = Utils.findRequiredViewAsType(source, R.id.car_owner_authorize_name, "field 'carOwnerAuthorizeName'", EditText.class);
    target.carOwnerAuthorizeIdCard = Utils.findRequiredViewAsType(source, R.id.car_owner_authorize_id_card, "field 'carOwnerAuthorizeIdCard'", EditText.class);
    // findRequiredView throws IllegalStateException quoting this description if the id is missing.
    // castView then throws if the view is not an ImageView, so swapping the image for another
    // widget fails at bind time.
    view = Utils.findRequiredView(source, R.id.car_owner_authorize_image_hand_id_card, "field 'carOwnerAuthorizeImageHandIdCard' and method 'onViewClicked'");
    target.carOwnerAuthorizeImageHandIdCard = Utils.castView(view, R.id.car_owner_authorize_image_hand_id_card, "field 'carOwnerAuthorizeImageHandIdCard'", ImageView.class);
    view2131296560 = view;
    // Because the debounce flag is shared by all DebouncingOnClickListener instances, tapping two
    // photo slots in the same frame calls onViewClicked only once, for the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_owner_authorize_id_card_front, "field 'carOwnerAuthorizeIdCardFront' and method 'onViewClicked'");
    target.carOwnerAuthorizeIdCardFront = Utils.castView(view, R.id.car_owner_authorize_id_card_front, "field 'carOwnerAuthorizeIdCardFront'", ImageView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_owner_authorize_id_card_reverse, "field 'carOwnerAuthorizeIdCardReverse' and method 'onViewClicked'");
    target.carOwnerAuthorizeIdCardReverse = Utils.castView(view, R.id.car_owner_authorize_id_card_reverse, "field 'carOwnerAuthorizeIdCardReverse'", ImageView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_owner_authorize_driver_card, "field 'carOwnerAuthorizeDriverCard' and method 'onViewClicked'");
    target.carOwnerAuthorizeDriverCard = Utils.castView(view, R.id.car_owner_authorize_driver_card, "field 'carOwnerAuthorizeDriverCard'", ImageView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_owner_authorize_submit, "field 'carOwnerAuthorizeSubmit' and method 'onViewClicked'");
    // The submit control must be a Button here, while the four photo slots above must be
    // ImageViews.
    target.carOwnerAuthorizeSubmit = Utils.castView(view, R.id.car_owner_authorize_submit, "field 'carOwnerAuthorizeSubmit'", Button.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is looked up last. If an earlier view is missing, the exception is thrown before
    // these lines run, and the activity is left with only the fields assigned so far.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a completed unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carOwnerAuthorizeName = null;
    target.carOwnerAuthorizeIdCard = null;
    target.carOwnerAuthorizeImageHandIdCard = null;
    target.carOwnerAuthorizeIdCardFront = null;
    target.carOwnerAuthorizeIdCardReverse = null;
    target.carOwnerAuthorizeDriverCard = null;
    target.carOwnerAuthorizeSubmit = null;
    target.appToolbarBack = null;
    target.appToolbarTitle = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;

    this.target = null;
  }
}
