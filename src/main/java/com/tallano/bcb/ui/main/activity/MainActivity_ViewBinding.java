/*
 * Looks up the activity's view pager and bottom navigation inside the root view it is given, and
 * stores them in the activity's fields. unbind nulls those fields again. No listeners are
 * attached, so the constructor does not need a final target.
 */
package com.tallano.bcb.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds the tab pager and the bottom navigation; MainActivity has no click bindings.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is absent or the view has the wrong type. A layout change therefore fails when the views
    // are bound rather than at first use.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mainViewPager'", ViewPager.class);
    target.mainBottomNavigation = Utils.findRequiredViewAsType(source, R.id.main_bottom_navigation, "field 'mainBottomNavigation'", PageNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainViewPager = null;
    target.mainBottomNavigation = null;

    this.target = null;
  }
}
