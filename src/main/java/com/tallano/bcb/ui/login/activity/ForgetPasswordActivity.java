/*
 * Screen for resetting a password by phone: the user enters a phone number, asks for an SMS code,
 * then submits the code with a new password typed twice. initEventAndData sets the toolbar, builds
 * a 60-second countdown and attaches the field validators. Both clicks go through onViewClicked to
 * the injected presenter. The countdown and allowSendVerifyCode together lock the send-code
 * control while the timer runs. Submission calls findPassword only when all four fields pass.
 */
package com.tallano.bcb.ui.login.activity;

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
import com.tallano.bcb.base.contract.login.ForgetPasswordContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.login.ForgetPasswordPresenter;
import com.tallano.bcb.util.StringUtil;

public class ForgetPasswordActivity extends RxActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    /**
     * Gate for requesting a code: it starts true, is cleared once the countdown ticks and is set
     * again in onFinish; while it is false, the send control only shows a retry toast.
     */
    private boolean allowSendVerifyCode = true;
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.forget_password_phone_number)
    MaterialEditText forgetPasswordPhoneNumber;
    @BindView(R.id.forget_password_verify_code)
    MaterialEditText forgetPasswordVerifyCode;
    @BindView(R.id.forget_password_send_verify_code)
    TextView forgetPasswordSendVerifyCode;
    @BindView(R.id.forget_password_password)
    MaterialEditText forgetPasswordPassword;
    @BindView(R.id.forget_password_verify_password)
    MaterialEditText forgetPasswordVerifyPassword;
    @BindView(R.id.forget_password_commit)
    Button forgetPasswordCommit;

    @Override
    protected void initEventAndData() {
        setToolBar("忘记密码", appToolbarBack, appToolbarTitle);

        // 60,000 ms in total with a 1,000 ms interval, so the label counts down in whole seconds
        // before onFinish restores the clickable text.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The lock is taken on the first tick rather than at click time; later ticks leave
                // it false.
                if (allowSendVerifyCode) {
                    allowSendVerifyCode = false;
                }
                // Integer division truncates, so 59,400 ms left shows as 59秒.
                forgetPasswordSendVerifyCode.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                forgetPasswordSendVerifyCode.setText(R.string.verify_code_tip_clickable);
                allowSendVerifyCode = true;
            }
        };

        addValidator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * Created in initEventAndData; onDestroy and the send-code click both assume it is already
     * set.
     */
    private CountDownTimer countDownTimer;

    private void addValidator() {
        forgetPasswordPhoneNumber.addValidator(new METValidator("请输入正确格式的手机号") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Eleven digits with a leading 1: 13800000000 passes, while 23800000000 or a
                // ten-digit number fails.
                return StringUtil.validateString(text.toString(), "^1[0-9]{10}$");
            }
        });

        forgetPasswordVerifyCode.addValidator(new METValidator("请输入正确格式的验证码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return StringUtil.validateString(text.toString(), "^[0-9]{6}$");
            }
        });

        forgetPasswordPassword.addValidator(new METValidator("请输入正确格式的密码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Two to twelve word characters (letters, digits, underscore), so a space or a
                // symbol fails.
                return StringUtil.validateString(text.toString(), "^\\w{2,12}$");
            }
        });

        forgetPasswordVerifyPassword.addValidator(new METValidator("两次输入的密码不一致") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                if (text == null) {
                    return false;
                }
                // Compares against the password field's text at the moment of validation, so a
                // later edit of the first password is not rechecked until validate runs again.
                return text.toString().equals(forgetPasswordPassword.getText().toString());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.forget_password_send_verify_code, R.id.forget_password_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_commit:
                if (checkInput()) {
                    // Only the phone, code and new password are sent; the repeat field is used
                    // just for the local match check.
                    mPresenter.findPassword(forgetPasswordPhoneNumber.getText().toString(),
                            forgetPasswordVerifyCode.getText().toString(),
                            forgetPasswordPassword.getText().toString());
                }
                break;
            case R.id.forget_password_send_verify_code:
                // While the countdown runs, the click only shows a toast and no SMS is requested.
                if (allowSendVerifyCode) {
                    if (forgetPasswordPhoneNumber.validate()) {
                        mPresenter.sendSMS(forgetPasswordPhoneNumber.getText().toString());
                        // The countdown starts as soon as the request is handed to the presenter,
                        // without waiting for its outcome.
                        countDownTimer.start();
                    } else {
                        showToast("请输入正确格式的手机号");
                    }
                } else {
                    showToast("请稍后再试！");
                }
                break;
        }
    }

    private boolean checkInput() {
        // && short-circuits, so validation stops at the first failing field and later fields are
        // not checked on that click.
        return forgetPasswordPhoneNumber.validate() && forgetPasswordVerifyCode.validate() &&
                forgetPasswordPassword.validate() && forgetPasswordVerifyPassword.validate();
    }
}
