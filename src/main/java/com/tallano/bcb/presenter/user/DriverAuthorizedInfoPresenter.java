package com.tallano.bcb.presenter.user;

import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

/**
 * 已认证司机用户信息展示逻辑控制层
 */
public class DriverAuthorizedInfoPresenter extends CarOwnerAuthorizedInfoPresenter {

    /**
     * Both view and presenter types come from CarOwnerAuthorizedInfoContract, not a
     * driver-specific contract, and loadUserInfo is the car owner's one.
     */
    @Inject
    public DriverAuthorizedInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
