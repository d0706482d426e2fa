/*
 * Connects ChangePhoneNumberActivity's fields to the views under a given root and sends clicks on
 * the send label and the complete button to its onViewClicked, which tells them apart by view id.
 * unbind undoes all of this once: it clears the activity's view fields and both listeners, and a
 * second call throws.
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

public class ChangePhoneNumberActivity_ViewBinding<T extends ChangePhoneNumberActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps both clickable views so unbind can still remove their listeners after the target's
     * fields are nulled.
     */
    private View view2131296347;
    private View view2131296344;

    @UiThread
    public ChangePhoneNumberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up each id under source and casts it to the field's type;
        // the quoted text names the field in the error raised when the view is absent or of
        // another type.
        target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
        target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
        target.changePhoneEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.change_phone_et_phone_number, "field 'changePhoneEtPhoneNumber'", MaterialEditText.class);
        target.changePhoneEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.change_phone_et_verify_code, "field 'changePhoneEtVerifyCode'", MaterialEditText.class);
        // Clickable views are found first and cast afterwards, so the same object fills the field
        // and also receives the listener.
        view = Utils.findRequiredView(source, R.id.change_phone_tv_send_verify_code, "field 'changePhoneTvSendVerifyCode' and method 'onViewClicked'");
        target.changePhoneTvSendVerifyCode = Utils.castView(view, R.id.change_phone_tv_send_verify_code, "field 'changePhoneTvSendVerifyCode'", TextView.class);
        view2131296347 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, which keeps a fast double tap from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_phone_btn_complete, "field 'changePhoneBtnComplete' and method 'onViewClicked'");
        target.changePhoneBtnComplete = Utils.castView(view, R.id.change_phone_btn_complete, "field 'changePhoneBtnComplete'", Button.class);
        view2131296344 = view;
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
        // target doubles as the bound flag: it is null after the first unbind, so a repeated call
        // fails here instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appToolbarBack = null;
        target.appToolbarTitle = null;
        target.changePhoneEtPhoneNumber = null;
        target.changePhoneEtVerifyCode = null;
        target.changePhoneTvSendVerifyCode = null;
        target.changePhoneBtnComplete = null;

        view2131296347.setOnClickListener(null);
        view2131296347 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;

        this.target = null;
    }
}
