/*
 * Connects LoginActivity to its layout. The constructor looks up eight views and assigns them to
 * the activity's fields. It routes six of them, every view except the two text inputs, to
 * onViewClicked, which gets the clicked view. unbind reverses this: it clears the fields and
 * listeners, and a second unbind call throws.
 */
package com.tallano.bcb.ui.login.activity;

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

/**
 * Binds the login form and routes its six click targets to onViewClicked(View), which switches
 * on the view id.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296831;

  /**
   * Like the field above, each of these views is kept only to remove its listener in unbind.
   */
  private View view2131296645;

  private View view2131296733;

  private View view2131296629;

  private View view2131296737;

  private View view2131296774;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent from the layout or the view is not a
    // MaterialEditText.
    target.loginEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_et_phone_number, "field 'loginEtPhoneNumber'", MaterialEditText.class);
    target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", MaterialEditText.class);
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.login_tv_forget_password, "field 'loginTvForgetPassword' and method 'onViewClicked'");
    target.loginTvForgetPassword = Utils.castView(view, R.id.login_tv_forget_password, "field 'loginTvForgetPassword'", TextView.class);
    view2131296831 = view;
    // DebouncingOnClickListener drops further clicks on bound views until the current one has been
    // handled, so a double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same steps for the login button: find the view, assign it to its field, keep a reference and
    // attach a click listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the register link.
    view = Utils.findRequiredView(source, R.id.login_tv_regist, "field 'loginTvRegist' and method 'onViewClicked'");
    target.loginTvRegist = Utils.castView(view, R.id.login_tv_regist, "field 'loginTvRegist'", TextView.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the WeChat login icon.
    view = Utils.findRequiredView(source, R.id.login_iv_weixin, "field 'loginIvWeiXin' and method 'onViewClicked'");
    target.loginIvWeiXin = Utils.castView(view, R.id.login_iv_weixin, "field 'loginIvWeiXin'", ImageView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps for the QQ login icon.
    view = Utils.findRequiredView(source, R.id.login_iv_qq, "field 'loginIvQQ' and method 'onViewClicked'");
    target.loginIvQQ = Utils.castView(view, R.id.login_iv_qq, "field 'loginIvQQ'", ImageView.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user agreement view is a TextView despite the Et in its id and field name.
    view = Utils.findRequiredView(source, R.id.login_et_user_protocol, "field 'loginEtUserProtocol' and method 'onViewClicked'");
    target.loginEtUserProtocol = Utils.castView(view, R.id.login_et_user_protocol, "field 'loginEtUserProtocol'", TextView.class);
    view2131296774 = view;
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
    // A local copy is read so the null check and the clearing below use the same reference.
    T target = this.target;
    // Calling unbind twice is a programming error and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared so that it stops referring to the destroyed layout.
    target.loginEtPhoneNumber = null;
    target.loginEtPassword = null;
    target.loginTvForgetPassword = null;
    target.btnLogin = null;
    target.loginTvRegist = null;
    target.loginIvWeiXin = null;
    target.loginIvQQ = null;
    target.loginEtUserProtocol = null;

    // Each listener holds the target, so removing it stops the views from keeping the activity
    // reachable.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;

    // Done last, so an exception above leaves the binding usable for another attempt.
    this.target = null;
  }
}
