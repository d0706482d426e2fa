/*
 * Binds the profile screen's toolbar, head image, nickname and registration time views to the
 * activity's fields. Only the head image and the nickname get a debounced listener that forwards
 * the tapped view to onViewClicked. unbind nulls the five fields, removes both listeners, and
 * allows only one call.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the toolbar and the info rows; the head image and the nickname route their clicks to
 * onViewClicked(View).
 */
public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296543;

  private View view2131296651;

  @UiThread
  public MyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // This throws IllegalStateException quoting the description if the id is missing, or, through
    // castView, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.my_info_head_image, "field 'myInfoHeadImage' and method 'onViewClicked'");
    target.myInfoHeadImage = Utils.castView(view, R.id.my_info_head_image, "field 'myInfoHeadImage'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname is a clickable TextView. A tap on it and a tap on the head image in the same
    // frame run onViewClicked once, because the debounce flag is shared.
    view = Utils.findRequiredView(source, R.id.my_info_nickname, "field 'myInfoNickname' and method 'onViewClicked'");
    target.myInfoNickname = Utils.castView(view, R.id.my_info_nickname, "field 'myInfoNickname'", TextView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The registration time view is only looked up and gets no listener.
    target.myInfoRegistTime = Utils.findRequiredViewAsType(source, R.id.my_info_regist_time, "field 'myInfoRegistTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.myInfoHeadImage = null;
    target.myInfoNickname = null;
    target.myInfoRegistTime = null;

    // The listeners are removed through the views kept here, because the activity's fields are
    // already null at this point.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;

    this.target = null;
  }
}
