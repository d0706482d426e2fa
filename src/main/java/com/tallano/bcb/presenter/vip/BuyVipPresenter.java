/*
 * Handles buying a membership plan. After checking for a stored user, it sends the member id and
 * plan code to the server. On success it marks the stored record as a member, saves and broadcasts
 * it on RxBus, closes the screen and shows a success toast.
 */
package com.tallano.bcb.presenter.vip;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.vip.BuyVipContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.component.RxBus;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

public class BuyVipPresenter extends RxPresenter<BuyVipContract.View> implements BuyVipContract.Presenter {


    @Inject
    public BuyVipPresenter(DataManager dataManager){
        super(dataManager);
    }

    public void buyVip(Constants.VipPlan plan, Constants.PayWay payWay, float totalMoney) {
        // payWay and totalMoney are only logged. The request sends just the member id and the plan
        // code.
        Logger.d("当前选中的方案为：%s，支付方式：%s，总金额为：%s",plan.getCode(),payWay.getWay(),totalMoney);
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if(userInfo == null){
            mView.showToast("请先登录");
            return;
        }
        addSubscribe(dataManager.buyMember(userInfo.getMemberId(),plan.getCode())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView,true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        // 请求成功： 保存最新的会员信息在本地并通知其他地方
                        userInfo.setIsMember(1);
                        dataManager.setUserInfo(userInfo);
                        RxBus.getDefault().post(userInfo);
                        mView.finishActivity();
                        mView.showToast("购买成功");
                    }
                })
        );

    }
}
