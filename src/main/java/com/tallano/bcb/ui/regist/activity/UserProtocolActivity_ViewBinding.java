/*
 * Binds the agreement page's WebView and toolbar back and title views to the activity's fields,
 * and clears them again. The constructor fails if any id is missing or has the wrong type. unbind
 * nulls all three fields and the target.
 */
package com.tallano.bcb.ui.regist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class UserProtocolActivity_ViewBinding<T extends UserProtocolActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserProtocolActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.userProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'userProtocol'", WebView.class);
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userProtocol = null;
    target.appToolbarBack = null;
    target.appToolbarTitle = null;

    this.target = null;
  }
}
