/*
 * Looks up the BGABanner by its id and stores it in the activity; unbind clears it again. Nothing
 * else is bound and no listener is attached.
 */
package com.tallano.bcb.ui.splash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tallano.bcb.R;

/**
 * Binds the guide banner; its page clicks go through the banner's own delegate, not through a
 * binding here.
 */
public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // This throws IllegalStateException naming the field if the id is absent or the view is not a
    // BGABanner.
    target.splashBgaBanner = Utils.findRequiredViewAsType(source, R.id.splash_bga_banner, "field 'splashBgaBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the final step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.splashBgaBanner = null;

    this.target = null;
  }
}
