/*
 * Connects the views in the reset-password layout to ForgetPasswordActivity's fields and wires the
 * send-code and commit controls to its onViewClicked. The constructor looks up each view by id in
 * source and fails if one is missing or of the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind nulls every field and listener and then the target, so
 * a second call throws.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks bindings that are already released.
     */
    protected T target;

    /**
     * The commit button, held only so unbind can remove its click listener.
     */
    private View view2131296421;

    /**
     * The send-code view, held for the same reason.
     */
    private View view2131296424;

    @UiThread
    public ForgetPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
        target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
        target.forgetPasswordPhoneNumber = Utils.findRequiredViewAsType(source, R.id.forget_password_phone_number, "field 'forgetPasswordPhoneNumber'", MaterialEditText.class);
        target.forgetPasswordVerifyCode = Utils.findRequiredViewAsType(source, R.id.forget_password_verify_code, "field 'forgetPasswordVerifyCode'", MaterialEditText.class);
        // Looked up untyped first because this view needs both a typed field and a click listener.
        View view = Utils.findRequiredView(source, R.id.forget_password_send_verify_code, "field 'forgetPasswordSendVerifyCode' and method 'onViewClicked'");
        target.forgetPasswordSendVerifyCode = Utils.castView(view, R.id.forget_password_send_verify_code, "field 'forgetPasswordSendVerifyCode'", TextView.class);
        view2131296424 = view;
        // The debouncing listener filters rapid repeat clicks before it forwards to onViewClicked,
        // which tells the two controls apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forgetPasswordPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_password, "field 'forgetPasswordPassword'", MaterialEditText.class);
        target.forgetPasswordVerifyPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_verify_password, "field 'forgetPasswordVerifyPassword'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.forget_password_commit, "field 'forgetPasswordCommit' and method 'onViewClicked'");
        target.forgetPasswordCommit = Utils.castView(view, R.id.forget_password_commit, "field 'forgetPasswordCommit'", Button.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appToolbarBack = null;
        target.appToolbarTitle = null;
        target.forgetPasswordPhoneNumber = null;
        target.forgetPasswordVerifyCode = null;
        target.forgetPasswordSendVerifyCode = null;
        target.forgetPasswordPassword = null;
        target.forgetPasswordVerifyPassword = null;
        target.forgetPasswordCommit = null;

        // Removing the listeners means the views no longer hold a reference back to the activity.
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;

        this.target = null;
    }
}
