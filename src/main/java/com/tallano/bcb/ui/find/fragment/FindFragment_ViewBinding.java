/*
 * Build this binding with the fragment's inflated layout as source, then call unbind once; unbind
 * removes the listener and drops both the view and the target.
 */
package com.tallano.bcb.ui.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Routes the invite-driver entry's click to onViewClicked(); the fragment keeps no field for it.
 */
public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  private View view2131296487;

  @UiThread
  public FindFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no view with this id, and the description names the binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.find_invite_driver_container, "method 'onViewClicked'");
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here because the first call set target to null at its end.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296487.setOnClickListener(null);
    view2131296487 = null;

    this.target = null;
  }
}
