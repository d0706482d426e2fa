/*
 * Login screen: it validates the phone number and passes the phone and password to the injected
 * presenter. The other controls open the forgot-password, registration and user-protocol screens.
 * Validators are attached in initEventAndData, and every click goes through onViewClicked, which
 * dispatches on view id.
 */
package com.tallano.bcb.ui.login.activity;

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
import com.tallano.bcb.base.contract.login.LoginContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.login.LoginPresenter;
import com.tallano.bcb.ui.regist.activity.RegistActivity;
import com.tallano.bcb.ui.regist.activity.UserProtocolActivity;
import com.tallano.bcb.util.StringUtil;

public class LoginActivity extends RxActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.login_et_phone_number)
    MaterialEditText loginEtPhoneNumber;
    @BindView(R.id.login_et_password)
    MaterialEditText loginEtPassword;
    @BindView(R.id.login_tv_forget_password)
    TextView loginTvForgetPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.login_tv_regist)
    TextView loginTvRegist;
    @BindView(R.id.login_iv_weixin)
    ImageView loginIvWeiXin;
    @BindView(R.id.login_iv_qq)
    ImageView loginIvQQ;
    @BindView(R.id.login_et_user_protocol)
    TextView loginEtUserProtocol;

    @Override
    protected void initEventAndData() {
        addValidator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Each id listed here also needs a case below, or its click does nothing.
     */
    @OnClick({R.id.login_tv_forget_password, R.id.btn_login, R.id.login_tv_regist, R.id.login_iv_weixin, R.id.login_iv_qq, R.id.login_et_user_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_tv_forget_password:
                jumpToActivity(ForgetPasswordActivity.class);
                break;
            case R.id.btn_login:
                // Login is attempted only when checkInput passes; otherwise validate leaves the
                // validator's message on the phone field.
                if (checkInput()) {
                    mPresenter.login(loginEtPhoneNumber.getText().toString(),
                            loginEtPassword.getText().toString());
                }
                break;
            case R.id.login_tv_regist:
                jumpToActivity(RegistActivity.class);
                break;
            case R.id.login_iv_weixin:
                // Both social icons show the same toast and start no login.
                showToast("暂未开放");
                break;
            case R.id.login_iv_qq:
                showToast("暂未开放");
                break;
            case R.id.login_et_user_protocol:
                jumpToActivity(UserProtocolActivity.class);
                break;
        }
    }

    private boolean checkInput() {
        // Only the phone field is checked; the password is sent as typed.
        return loginEtPhoneNumber.validate();
    }

    private void addValidator() {
        loginEtPhoneNumber.addValidator(new METValidator("请输入正确格式的手机号") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                // Same eleven-digit, leading-1 rule as the reset-password screen.
                return StringUtil.validateString(text.toString(), "^1[0-9]{10}$");
            }
        });
    }
}
