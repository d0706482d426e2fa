/*
 * Connects RegistActivity's eight view fields to views found under a root view. Taps on the
 * send-code text and the next-step button go to onViewClicked. Those two views are also kept in
 * their own fields so that unbind can detach their listeners. unbind then clears every field and
 * the target, and a second call throws.
 */
package com.tallano.bcb.ui.regist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.tallano.bcb.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the send-code view so that unbind can remove its click listener; the field below does
   * the same for the next-step button.
   */
  private View view2131296612;

  private View view2131296607;

  @UiThread
  public RegistActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.registEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.regist_et_phone_number, "field 'registEtPhoneNumber'", MaterialEditText.class);
    target.registEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.regist_et_verify_code, "field 'registEtVerifyCode'", MaterialEditText.class);
    // The view is fetched untyped because it serves both as a field and as a click source. The
    // error text names the field and the method, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.regist_tv_send_verify_code, "field 'registTvSendVerifyCode' and method 'onViewClicked'");
    // castView checks the view's type against the field and fails with the field's name if it
    // doesn't match.
    target.registTvSendVerifyCode = Utils.castView(view, R.id.regist_tv_send_verify_code, "field 'registTvSendVerifyCode'", TextView.class);
    view2131296612 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registEtPassword = Utils.findRequiredViewAsType(source, R.id.regist_et_password, "field 'registEtPassword'", MaterialEditText.class);
    target.registEtVerifyPassword = Utils.findRequiredViewAsType(source, R.id.regist_et_verify_password, "field 'registEtVerifyPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.regist_btn_next_step, "field 'registBtnNextStep' and method 'onViewClicked'");
    target.registBtnNextStep = Utils.castView(view, R.id.regist_btn_next_step, "field 'registBtnNextStep'", Button.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.registEtPhoneNumber = null;
    target.registEtVerifyCode = null;
    target.registTvSendVerifyCode = null;
    target.registEtPassword = null;
    target.registEtVerifyPassword = null;
    target.registBtnNextStep = null;
    target.appToolbarBack = null;
    target.appToolbarTitle = null;

    // Removing the listeners before dropping the references stops the views from calling back into
    // a released activity.
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;

    this.target = null;
  }
}
