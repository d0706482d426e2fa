/*
 * Shows the stored details of a certified car owner. loadUserInfo reads the saved user from
 * DataManager and passes its head picture address, nickname, ID card name and ID card number to
 * the view. If no user is saved, it only shows a login toast. No network request is made.
 */
package com.tallano.bcb.presenter.user;

import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;

import javax.inject.Inject;

/**
 * 已认证的车主用户信息展示逻辑控制层
 */
public class CarOwnerAuthorizedInfoPresenter extends RxPresenter<CarOwnerAuthorizedInfoContract.View> implements CarOwnerAuthorizedInfoContract.Presenter {

    @Inject
    public CarOwnerAuthorizedInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * 加载并展示已认证的车主用户信息
     */
    @Override
    public void loadUserInfo() {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            mView.showCarOwnerAuthorizedInfo(userInfo.getHeadPicAddress(),
                    userInfo.getNickname(),
                    userInfo.getIdcardName(),
                    userInfo.getIdcardNumber());
        }
    }

}
