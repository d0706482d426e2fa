/*
 * Attaches the settings screen's toolbar views and three clickable entries to the activity's
 * fields. The exit button and the change-password and change-phone containers each get a debounced
 * listener that hands the tapped view to onViewClicked. That single handler receives the view as
 * its only clue to which entry was used. unbind clears the five fields and the three listeners.
 */
package com.tallano.bcb.ui.settings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the toolbar and the three settings entries; each entry's click goes to
 * onViewClicked(View), which switches on the view id.
 */
public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296677;

  private View view2131296775;

  private View view2131296947;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar back arrow and title are only looked up. This binding attaches no click listener
    // to the back arrow.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_btn_exit, "field 'settingsBtnExit' and method 'onViewClicked'");
    target.settingsBtnExit = Utils.castView(view, R.id.settings_btn_exit, "field 'settingsBtnExit'", Button.class);
    view2131296677 = view;
    // The shared debounce flag means that tapping exit and a change entry in the same frame calls
    // onViewClicked once, for whichever tap came first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_password_container, "field 'settingsChangePasswordContainer' and method 'onViewClicked'");
    // The containers are cast to LinearLayout. If the layout gives these ids another ViewGroup
    // type, castView throws IllegalStateException at bind time.
    target.settingsChangePasswordContainer = Utils.castView(view, R.id.settings_change_password_container, "field 'settingsChangePasswordContainer'", LinearLayout.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_change_phone_container, "field 'settingsChangePhoneContainer' and method 'onViewClicked'");
    target.settingsChangePhoneContainer = Utils.castView(view, R.id.settings_change_phone_container, "field 'settingsChangePhoneContainer'", LinearLayout.class);
    view2131296947 = view;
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
    // Only one unbind per binding is allowed; the second finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.settingsBtnExit = null;
    target.settingsChangePasswordContainer = null;
    target.settingsChangePhoneContainer = null;

    // The kept view references are needed here, because the activity's fields were cleared in the
    // lines above.
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;

    this.target = null;
  }
}
