/*
 * Binds ChangePasswordActivity's toolbar, input and button fields to views found by id in source.
 * Clicks on the send-code text and the complete button are routed to onViewClicked through
 * debouncing listeners. The two clickable views are also kept in private fields, so unbind can
 * still remove their listeners after nulling every activity field. Binding must happen on the UI
 * thread, and unbind is valid only once; the activity must not use its view fields after it.
 */
package com.tallano.bcb.ui.settings.activity;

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

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held separately because unbind clears the activity's field for this view before detaching its
   * listener.
   */
  private View changePasswordTvSendVerifyCodeView;

  private View changePasswordBtnCompleteView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.changePasswordEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.change_password_et_phone_number, "field 'changePasswordEtPhoneNumber'", MaterialEditText.class);
    target.changePasswordEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.change_password_et_verify_code, "field 'changePasswordEtVerifyCode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_tv_send_verify_code, "field 'changePasswordTvSendVerifyCode' and method 'onViewClicked'");
    target.changePasswordTvSendVerifyCode = Utils.castView(view, R.id.change_password_tv_send_verify_code, "field 'changePasswordTvSendVerifyCode'", TextView.class);
    changePasswordTvSendVerifyCodeView = view;
    // Debouncing keeps a fast double tap from reaching onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.changePasswordEtPassword = Utils.findRequiredViewAsType(source, R.id.change_password_et_password, "field 'changePasswordEtPassword'", MaterialEditText.class);
    target.changePasswordEtVerifyPassword = Utils.findRequiredViewAsType(source, R.id.change_password_et_verify_password, "field 'changePasswordEtVerifyPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.change_password_btn_complete, "field 'changePasswordBtnComplete' and method 'onViewClicked'");
    target.changePasswordBtnComplete = Utils.castView(view, R.id.change_password_btn_complete, "field 'changePasswordBtnComplete'", Button.class);
    changePasswordBtnCompleteView = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.changePasswordEtPhoneNumber = null;
    target.changePasswordEtVerifyCode = null;
    target.changePasswordTvSendVerifyCode = null;
    target.changePasswordEtPassword = null;
    target.changePasswordEtVerifyPassword = null;
    target.changePasswordBtnComplete = null;

    // Detaching removes the path from these views back to the activity.
    changePasswordTvSendVerifyCodeView.setOnClickListener(null);
    changePasswordTvSendVerifyCodeView = null;
    changePasswordBtnCompleteView.setOnClickListener(null);
    changePasswordBtnCompleteView = null;

    this.target = null;
  }
}
