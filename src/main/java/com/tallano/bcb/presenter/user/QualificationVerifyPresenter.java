/*
 * Decides where a user goes when opening the car-owner or driver verification entry, using the
 * status codes in the stored user record. Both methods follow the same pattern. With no stored
 * user they show a login prompt. Code 0 shows an under-review message, 1 opens the page with the
 * approved details, 2 reopens the application page with a review-failed message, and 3 opens the
 * application page. Any other code is shown in an unknown-status toast.
 */
package com.tallano.bcb.presenter.user;

import com.tallano.bcb.base.contract.user.QualificationVerifyContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.ui.user.activity.CarOwnerAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.CarOwnerAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.DriverAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.DriverAuthorizedInfoActivity;

import javax.inject.Inject;

public class QualificationVerifyPresenter extends RxPresenter<QualificationVerifyContract.View> implements QualificationVerifyContract.Presenter {

    @Inject
    public QualificationVerifyPresenter(DataManager dataManager) {
        super(dataManager);
    }


    public void jumpToCarOwnerAuthorizeActivity() {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if(userInfo == null){
            mView.showToast("请先登录");
            return;
        }
        // The status is read from the locally saved record, not fetched from the server, so it
        // reflects whatever was last stored.
        switch (userInfo.getIsCarOwner()){
            case 0:
                mView.showToast("正在审核，请稍后再查看");
                break;
            case 1:
                mView.jumpToActivity(CarOwnerAuthorizedInfoActivity.class);
                break;
            case 2:
                // Status 2 navigates first and then toasts, so the failure notice goes with the
                // reopened application page.
                mView.jumpToActivity(CarOwnerAuthorizeActivity.class);
                mView.showToast("审核失败，请重新审核");
                break;
            case 3:
                mView.jumpToActivity(CarOwnerAuthorizeActivity.class);
                break;
            default:
                mView.showToast("未知状态："+userInfo.getIsCarOwner());
                break;
        }
    }

    public void jumpToDriverAuthorizeActivity() {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if(userInfo == null){
            mView.showToast("请先登录");
            return;
        }
        // This uses the same codes as the car-owner flow, read from the driver field and routed to
        // the driver pages.
        switch (userInfo.getIsDriver()){
            case 0:
                mView.showToast("正在审核，请稍后再查看");
                break;
            case 1:
                mView.jumpToActivity(DriverAuthorizedInfoActivity.class);
                break;
            case 2:
                mView.jumpToActivity(DriverAuthorizeActivity.class);
                mView.showToast("审核失败，请重新审核");
                break;
            case 3:
                mView.jumpToActivity(DriverAuthorizeActivity.class);
                break;
            default:
                mView.showToast("未知状态："+userInfo.getIsDriver());
                break;
        }
    }
}
