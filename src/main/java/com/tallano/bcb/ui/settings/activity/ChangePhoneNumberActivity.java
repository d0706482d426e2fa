/*
 * Lets the user replace the account phone number. A tap on the send label asks the presenter to
 * text a code to the new number and starts a 60-second countdown. A tap on the complete button
 * passes the code and the number to the presenter once both fields validate. The countdown and
 * allowSendVerifyCode together block repeat sends, and the timer built in initEventAndData is
 * cancelled in onDestroy.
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
import com.tallano.bcb.base.contract.settings.ChangePhoneContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.settings.ChangePhonePresenter;
import com.tallano.bcb.util.StringUtil;

/**
 * @Business: 更换手机号
 * @Description: 更换手机号验证手机号码,需要输入新的手机号码和验证码才能更换
 **/
public class ChangePhoneNumberActivity extends RxActivity<ChangePhonePresenter> implements ChangePhoneContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.change_phone_et_phone_number)
    MaterialEditText changePhoneEtPhoneNumber;
    @BindView(R.id.change_phone_et_verify_code)
    MaterialEditText changePhoneEtVerifyCode;
    @BindView(R.id.change_phone_tv_send_verify_code)
    TextView changePhoneTvSendVerifyCode;
    @BindView(R.id.change_phone_btn_complete)
    Button changePhoneBtnComplete;
    //是否允许发送验证码
    private boolean allowSendVerifyCode = true;
    /**
     * Created once in initEventAndData and started on each accepted send request; onDestroy
     * cancels it so ticks stop updating the label after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initEventAndData() {
        setToolBar("更换手机", appToolbarBack, appToolbarTitle);
        // Runs for 60 000 ms with a tick every 1000 ms; the label divides the remaining time by
        // 1000 as an integer, so 59 500 ms left shows "59秒".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (allowSendVerifyCode)
                    allowSendVerifyCode = false;
                changePhoneTvSendVerifyCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                changePhoneTvSendVerifyCode.setText(R.string.verify_code_tip_clickable);
                allowSendVerifyCode = true;
            }
        };
        addValidator();
    }

    private void addValidator() {
        // The phone pattern accepts exactly 11 digits that begin with 1, so "13812345678" passes
        // while a 10-digit number or one starting with 2 fails; the code field below requires
        // exactly six digits.
        changePhoneEtPhoneNumber.addValidator(new METValidator("请输入正确格式的手机号") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return StringUtil.validateString(text.toString(), "^1[0-9]{10}$");
            }
        });
        changePhoneEtVerifyCode.addValidator(new METValidator("请输入正确格式的验证码") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return StringUtil.validateString(text.toString(), "^[0-9]{6}$");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_number;
    }

    @OnClick({R.id.change_phone_tv_send_verify_code, R.id.change_phone_btn_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_phone_tv_send_verify_code:
                // While the countdown runs, taps only show a wait message; otherwise the number
                // must pass its validator before the SMS request is sent and the timer started.
                if (allowSendVerifyCode){
                    if (changePhoneEtPhoneNumber.validate()) {
                        mPresenter.sendSMS(changePhoneEtPhoneNumber.getText().toString());
                        countDownTimer.start();
                    } else {
                        showToast("请输入正确格式的手机号");
                    }
                }else{
                    showToast("请稍后再试！");
                }
                break;
            case R.id.change_phone_btn_complete:
                // The two validate calls run left to right and stop at the first failure, so an
                // invalid phone number leaves the code field unchecked; note that the presenter
                // takes the code first, then the number.
                if (checkInput()) {
                    mPresenter.changePhone(changePhoneEtVerifyCode.getText().toString(),
                            changePhoneEtPhoneNumber.getText().toString());
                }
                break;
        }
    }

    private boolean checkInput() {
        return changePhoneEtPhoneNumber.validate() && changePhoneEtVerifyCode.validate();
    }
}
