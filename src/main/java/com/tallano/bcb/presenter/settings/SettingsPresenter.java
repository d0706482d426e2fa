/*
 * Logs out by clearing the stored user info, then opening LoginActivity with the task cleared and
 * showing a toast.
 */
package com.tallano.bcb.presenter.settings;

import com.tallano.bcb.base.contract.settings.SettingsContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.ui.login.activity.LoginActivity;

import javax.inject.Inject;

public class SettingsPresenter extends RxPresenter<SettingsContract.View>
        implements SettingsContract.Presenter {
    @Inject
    public SettingsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void logout() {
        // Clearing comes first, so the login screen opens with no stored user.
        dataManager.setUserInfo(null);
        mView.jumpToActivityAndCleanTask(LoginActivity.class);
        mView.showToast("已退出登录");
    }
}
