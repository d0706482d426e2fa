package com.tallano.bcb.presenter.user;

import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

/**
 * 已认证的货主用户信息展示逻辑控制层
 */
public class GoodsOwnerAuthorizedInfoPresenter extends CarOwnerAuthorizedInfoPresenter {

    /**
     * This class uses CarOwnerAuthorizedInfoContract for its view and presenter types, and the car
     * owner's loadUserInfo.
     */
    @Inject
    public GoodsOwnerAuthorizedInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
