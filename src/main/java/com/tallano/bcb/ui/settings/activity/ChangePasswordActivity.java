/*
 * Screen for changing the password using an SMS verification code. initEventAndData attaches a
 * validator to each input field and builds a 60-second countdown. Tapping send-code validates only
 * the phone number, asks the presenter to send an SMS and starts the countdown, which blocks
 * further sends. Tapping complete validates all four fields before asking the presenter to change
 * the password. allowSendVerifyCode and countDownTimer are shared between the click handler and
 * the timer callbacks, and onDestroy cancels the timer.
 */
package com.tallano.bcb.ui.settings.activity;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.settings.ChangePasswordContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.settings.ChangePasswordPresenter;
import com.tallano.bcb.util.StringUtil;

public class ChangePasswordActivity extends RxActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.change_password_et_phone_number)
    MaterialEditText changePasswordEtPhoneNumber;
    @BindView(R.id.change_password_et_verify_code)
    MaterialEditText changePasswordEtVerifyCode;
    @BindView(R.id.change_password_tv_send_verify_code)
    TextView changePasswordTvSendVerifyCode;
    @BindView(R.id.change_password_et_password)
    MaterialEditText changePasswordEtPassword;
    @BindView(R.id.change_password_et_verify_password)
    MaterialEditText changePasswordEtVerifyPassword;
    @BindView(R.id.change_password_btn_complete)
    Button changePasswordBtnComplete;

    /**
     * Cleared by a countdown tick and restored by onFinish. While it is false, send-code taps only
     * show a retry toast.
     */
    private boolean allowSendVerifyCode = true;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initEventAndData() {
        /** 下面设置Toolbar相关数据，用以修改标题等 */
        setToolBar("修改密码", appToolbarBack, appToolbarTitle);
        // Runs 60000 ms in total with 1000 ms ticks, so the label counts down roughly once a
        // second until onFinish restores the clickable text.
        countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The flag is cleared on a tick rather than at start(), so it becomes false only
                // once the timer has ticked.
                if (allowSendVerifyCode) {
                    allowSendVerifyCode = false;
                }
                // Integer division drops the remainder; for example, 42500 ms left shows as 42
                // followed by the seconds suffix.
                changePasswordTvSendVerifyCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                changePasswordTvSendVerifyCode.setText(R.string.verify_code_tip_clickable);
                allowSendVerifyCode = true;
            }
        };
        addValidator();
    }

    /**
     * 添加验证控件
     */
    private void addValidator() {
        changePasswordEtPhoneNumber.addValidator(new METValidator("请输入正确格式的手机号") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // The pattern requires exactly 11 digits with a leading 1. The same validator runs
                // again in checkInput.
                return StringUtil.validateString(text.toString(), "^1[0-9]{10}$");
            }
        });
        changePasswordEtVerifyCode.addValidator(new METValidator("请输入正确格式的验证码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Exactly six digits.
                return StringUtil.validateString(text.toString(), "^[0-9]{6}$");
            }
        });
        changePasswordEtPassword.addValidator(new METValidator("请输入正确格式的密码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Accepts 2 to 12 word characters: letters, digits or underscore.
                return StringUtil.validateString(text.toString(), "^\\w{2,12}$");
            }
        });
        changePasswordEtVerifyPassword.addValidator(new METValidator("两次输入的密码不一致") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Compares against the password field's current text. If the first password is
                // edited after this field has passed, the mismatch is caught only when validate
                // runs again.
                return changePasswordEtPassword.getText().toString().equals(text.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they cannot update a view after destruction. This relies on
        // initEventAndData having created the timer.
        countDownTimer.cancel();
    }

    @OnClick({R.id.change_password_tv_send_verify_code, R.id.change_password_btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_password_tv_send_verify_code:
                if (allowSendVerifyCode) {
                    // Only the phone field is validated here, and the countdown starts as soon as
                    // the request is handed to the presenter, whatever its outcome.
                    if (changePasswordEtPhoneNumber.validate()) {
                        mPresenter.sendSMS(changePasswordEtPhoneNumber.getText().toString());
                        countDownTimer.start();
                    } else {
                        showToast("请输入正确格式的手机号");
                    }
                } else {
                    showToast("请稍后再试！");
                }

                break;
            case R.id.change_password_btn_complete:
                if (checkInput()) {
                    // Passes only the code and the new password; the phone number is not part of
                    // this call.
                    mPresenter.changePassword(changePasswordEtVerifyCode.getText().toString(), changePasswordEtPassword.getText().toString());
                }
                break;
        }
    }

    private boolean checkInput() {
        // The && chain stops at the first invalid field, so only that field shows its error and
        // the later validators do not run.
        return changePasswordEtPhoneNumber.validate()
                && changePasswordEtVerifyCode.validate()
                && changePasswordEtPassword.validate()
                && changePasswordEtVerifyPassword.validate();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
