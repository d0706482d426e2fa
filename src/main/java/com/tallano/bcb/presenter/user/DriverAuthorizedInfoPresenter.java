package com.tallano.bcb.presenter.user;

import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

/**
 * 已认证司机用户信息展示逻辑控制层
 */
public class DriverAuthorizedInfoPresenter extends RxPresenter<CarOwnerAuthorizedInfoContract.View> implements CarOwnerAuthorizedInfoContract.Presenter {

    /**
     * Both view and presenter types come from CarOwnerAuthorizedInfoContract, not a
     * driver-specific contract.
     */
    @Inject
    public DriverAuthorizedInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
