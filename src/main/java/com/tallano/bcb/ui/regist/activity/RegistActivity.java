/*
 * Registration screen that checks a phone number, a six-digit SMS code and a password entered
 * twice, then passes them to the presenter. Tapping the send-code text asks the presenter to send
 * an SMS and starts a 60-second countdown shown on that text. While the countdown runs,
 * allowSendVerifyCode is false and further send taps only show a toast. initEventAndData must run
 * before any click, because it creates the timer and attaches the validators. onDestroy cancels
 * the timer.
 */
package com.tallano.bcb.ui.regist.activity;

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
import com.tallano.bcb.base.contract.regist.RegistContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.regist.RegistPresenter;
import com.tallano.bcb.util.StringUtil;

public class RegistActivity extends RxActivity<RegistPresenter> implements RegistContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.regist_et_phone_number)
    MaterialEditText registEtPhoneNumber;
    @BindView(R.id.regist_et_verify_code)
    MaterialEditText registEtVerifyCode;
    @BindView(R.id.regist_tv_send_verify_code)
    TextView registTvSendVerifyCode;
    @BindView(R.id.regist_et_password)
    MaterialEditText registEtPassword;
    @BindView(R.id.regist_et_verify_password)
    MaterialEditText registEtVerifyPassword;
    @BindView(R.id.regist_btn_next_step)
    Button registBtnNextStep;

    private CountDownTimer countDownTimer;
    /**
     * Gates sending a code. The first timer tick clears it, not start(), and onFinish sets it
     * back.
     */
    private boolean allowSendVerifyCode = true;

    @Override
    protected void initEventAndData() {
        setToolBar("注册", appToolbarBack, appToolbarTitle);

        // The countdown runs for 60,000 ms and ticks every 1,000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (allowSendVerifyCode) {
                    allowSendVerifyCode = false;
                }
                // Integer division truncates the remaining time; for example, 59,400 ms left shows
                // "59秒".
                registTvSendVerifyCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                registTvSendVerifyCode.setText(R.string.verify_code_tip_clickable);
                allowSendVerifyCode = true;
            }
        };

        addValidator();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing into the send-code text after the screen is
        // gone.
        countDownTimer.cancel();
    }

    private void addValidator() {
        registEtPhoneNumber.addValidator(new METValidator("请输入正确格式的手机号") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // The pattern wants a 1 followed by exactly ten digits, eleven digits in all;
                // "1234" fails.
                return StringUtil.validateString(text.toString(), "^1[0-9]{10}$");
            }
        });
        registEtVerifyCode.addValidator(new METValidator("请输入正确格式的验证码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return StringUtil.validateString(text.toString(), "^[0-9]{6}$");
            }
        });
        registEtPassword.addValidator(new METValidator("请输入正确格式的密码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // \w allows letters, digits and underscore, 2 to 12 of them: "ab_1" passes, while
                // "a" and "ab-1" fail.
                return StringUtil.validateString(text.toString(), "^\\w{2,12}$");
            }
        });
        registEtVerifyPassword.addValidator(new METValidator("两次输入的密码不一致") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // This compares against the password field's text at the moment of validation, so
                // changing the first password changes the result the next time it is checked.
                return registEtPassword.getText().toString().equals(text.toString());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.regist_btn_next_step, R.id.regist_tv_send_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_btn_next_step:
                if (checkInput()) {
                    mPresenter.regist(registEtPhoneNumber.getText().toString(), registEtVerifyCode.getText().toString(), registEtPassword.getText().toString());
                }
                break;
            case R.id.regist_tv_send_verify_code:
                if (allowSendVerifyCode) {
                    if (registEtPhoneNumber.validate()) {
                        mPresenter.sendSMS(registEtPhoneNumber.getText().toString());
                        // The countdown starts right after the request is handed to the presenter,
                        // without waiting for any result.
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
        // && short-circuits, so checking stops at the first field that fails and the fields after
        // it are not validated on that tap.
        return registEtPhoneNumber.validate() && registEtVerifyCode.validate() && registEtPassword.validate() && registEtVerifyPassword.validate();
    }
}
