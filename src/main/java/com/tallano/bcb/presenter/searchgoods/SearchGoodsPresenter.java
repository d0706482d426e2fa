/*
 * Keeps the search-goods home view's remaining call count current. When a view attaches, the
 * presenter subscribes to UserInfoDto events and shows the call allowance minus the calls already
 * made each time one arrives.
 */
package com.tallano.bcb.presenter.searchgoods;

import com.tallano.bcb.base.contract.searchgoods.SearchGoodsContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;

import javax.inject.Inject;

/**
 * 找货首页
 */
public class SearchGoodsPresenter extends RxPresenter<SearchGoodsContract.View>
        implements SearchGoodsContract.Presenter {

    @Inject
    public SearchGoodsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void attachView(SearchGoodsContract.View view) {
        super.attachView(view);
        //用户信息更新时刷新剩余呼叫次数
        addRxBusSubscribe(UserInfoDto.class, userInfoDto -> mView
                .setRemainCallTimes(userInfoDto.getCallNumber() - userInfoDto.getMadeCallNumber()));
    }
}
