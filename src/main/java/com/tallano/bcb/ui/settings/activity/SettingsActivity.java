/*
 * Settings screen: sets the toolbar title and sends taps on three views through one handler.
 * There, the exit button asks the presenter to log out, and the two rows open the password screen
 * and the phone-number screen.
 */
package com.tallano.bcb.ui.settings.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.settings.SettingsContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.settings.SettingsPresenter;

/**
 * @Business: 设置界面
 **/
public class SettingsActivity extends RxActivity<SettingsPresenter> implements SettingsContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.settings_btn_exit)
    Button settingsBtnExit;
    @BindView(R.id.settings_change_password_container)
    LinearLayout settingsChangePasswordContainer;
    @BindView(R.id.settings_change_phone_container)
    LinearLayout settingsChangePhoneContainer;

    @Override
    protected void initEventAndData() {
        setToolBar("设置", appToolbarBack, appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * All three ids share this method, so a new clickable view needs its id both in the annotation
     * and as a case in the switch; an id with no case is ignored.
     */
    @OnClick({R.id.settings_btn_exit, R.id.settings_change_password_container, R.id.settings_change_phone_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settings_btn_exit:
                // Logging out is left wholly to the presenter; this screen does not finish itself
                // here.
                mPresenter.logout();
                break;
            case R.id.settings_change_password_container:
                jumpToActivity(ChangePasswordActivity.class);
                break;
            case R.id.settings_change_phone_container:
                jumpToActivity(ChangePhoneNumberActivity.class);
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
