/*
 * Binds InviteDriverActivity's four view fields from a source view and sends taps on the add icon
 * to onViewClicked. unbind undoes both steps, and it clears target, so it can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.tallano.bcb.ui.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class InviteDriverActivity_ViewBinding<T extends InviteDriverActivity> implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields. It is null once unbind has run.
   */
  protected T target;

  /**
   * Holds the add icon so that unbind can remove its click listener after the activity's own field
   * has been cleared.
   */
  private View view2131296291;

  @UiThread
  public InviteDriverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // The add icon is looked up once as a plain View, so the same instance is cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.app_toolbar_add, "field 'appToolbarAdd' and method 'onViewClicked'");
    target.appToolbarAdd = Utils.castView(view, R.id.app_toolbar_add, "field 'appToolbarAdd'", ImageView.class);
    view2131296291 = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.inviteDriverRecyclerView = Utils.findRequiredViewAsType(source, R.id.invite_driver_recycler_view, "field 'inviteDriverRecyclerView'", PracticalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.appToolbarAdd = null;
    target.inviteDriverRecyclerView = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // refers to the activity.
    view2131296291.setOnClickListener(null);
    view2131296291 = null;

    this.target = null;
  }
}
