package com.tallano.bcb.presenter.user;

import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

/**
 * 已认证的货主用户信息展示逻辑控制层
 */
public class GoodsOwnerAuthorizedInfoPresenter extends RxPresenter<CarOwnerAuthorizedInfoContract.View> implements CarOwnerAuthorizedInfoContract.Presenter {

    /**
     * This class uses CarOwnerAuthorizedInfoContract for its view and presenter types.
     */
    @Inject
    public GoodsOwnerAuthorizedInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
