/*
 * Decides where the app goes after launch, based on two stored values: the first-use flag and the
 * saved user info. On first use nothing happens until the view calls jumpToNext. That method opens
 * LoginActivity and clears the flag. On later launches the app goes straight to MainActivity when
 * user info exists, and to LoginActivity otherwise.
 */
package com.tallano.bcb.presenter.splash;

import com.tallano.bcb.base.contract.splash.SplashContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.main.activity.MainActivity;

import javax.inject.Inject;

/**
 * 应用启动逻辑控制层
 */
public class SplashPresenter extends RxPresenter<SplashContract.View> implements SplashContract.Presenter {

    @Inject
    public SplashPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 选择跳转的Activity
     */
    @Override
    public void chooseJumpingActivity() {
        boolean isFirstUse = dataManager.isFirstUse();
        if (isFirstUse) {
            // 等待用户点击跳转按钮
        } else {
            UserInfoDto userInfo = dataManager.getUserInfo();
            // A non-null saved user counts as logged in; none of its fields are checked here.
            if (userInfo != null) {
                mView.jumpToActivityAndFinish(MainActivity.class);
            } else {
                mView.jumpToActivityAndFinish(LoginActivity.class);
            }
        }
    }

    /**
     * 跳转到下一个Activity
     */
    @Override
    public void jumpToNext() {
        // The jump is made before the flag is cleared, and every first-use path ends at
        // LoginActivity whether or not a user is saved.
        mView.jumpToActivityAndFinish(LoginActivity.class);
        this.setNotFirstUse();
    }

    /**
     * 设置不是第一次使用该应用
     */
    private void setNotFirstUse() {
        dataManager.setFirstUse(false);
    }

}
