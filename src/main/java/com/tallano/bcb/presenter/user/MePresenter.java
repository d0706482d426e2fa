/*
 * Feeds the personal center screen with user info and routes goods owner certification. attachView
 * subscribes to UserInfoDto events on RxBus. refreshUserInfo fetches the member from the server,
 * stores it through DataManager and posts it on RxBus, where that subscription turns it into a
 * view object for the screen. loadUserInfo shows the stored copy directly.
 * jumpToGoodsOwnerActivity picks a screen from the stored goods-owner status.
 */
package com.tallano.bcb.presenter.user;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.base.contract.user.MeContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.component.RxBus;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizedInfoActivity;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

/**
 * 我（个人中心）逻辑控制层
 */
public class MePresenter extends RxPresenter<MeContract.View> implements MeContract.Presenter {

    @Inject
    public MePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void attachView(MeContract.View view) {
        // The base attachView runs first so that mView is set before any bus event can reach the
        // callback below.
        super.attachView(view);

        // 订阅用户信息更新事件, 更新用户信息到界面
        addRxBusSubscribe(UserInfoDto.class, userInfoDto -> {
            mView.showUserInfo(VoFactory.create(userInfoDto));
        });
    }

    /**
     * 刷新个人信息
     */
    @Override
    public void refreshUserInfo() {
        // 更新用户信息到数据仓库
        final UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // No loading flag is passed to RxSubscriber here, unlike the certification submits.
            addSubscribe(dataManager.getMemberById(userInfo.getMemberId())
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<UserInfoDto>>(mView) {
                        @Override
                        public void onNext(TrailerApiResponse<UserInfoDto> response) {
                            UserInfoDto userInfoDto = response.getData();
                            // Stored before posting, so anything reading DataManager after the
                            // event goes out sees the new data.
                            dataManager.setUserInfo(userInfoDto);

                            // 发布用户信息更新事件, 更新用户信息到界面
                            RxBus.getDefault().post(userInfoDto);

                            Logger.d("个人信息刷新成功");
                        }
                    }));
        }
    }

    /**
     * 加载个人信息到界面显示
     */
    @Override
    public void loadUserInfo() {
        UserInfoDto userInfoDto = dataManager.getUserInfo();
        if (userInfoDto == null) {
            mView.showToast("请先登录");
        } else {
            // Shows the stored copy without a network request; refreshUserInfo is the path that
            // pulls fresh data.
            mView.showUserInfo(VoFactory.create(userInfoDto));
        }
    }

    /**
     * 根据货主的认证状态跳转到对应的Activity
     */
    @Override
    public void jumpToGoodsOwnerActivity() {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("请先登录");
        } else {
            // 0 审核中, 1 已通过, 2 审核失败, 3 未认证
            int authResult = userInfo.getIsGoodsOwner();
            // The stored status decides the result. For example, 2 opens the certification screen
            // and then shows the failure toast, while any value outside 0 to 3 only shows a toast
            // with the raw number.
            if (authResult == 0) {
                mView.showToast("正在审核，请稍后再查看");
            } else if (authResult == 1) {
                mView.jumpToActivity(GoodsOwnerAuthorizedInfoActivity.class);
            } else if (authResult == 2) {
                mView.jumpToActivity(GoodsOwnerAuthorizeActivity.class);
                mView.showToast("审核失败，请重新审核");
            } else if (authResult == 3) {
                mView.jumpToActivity(GoodsOwnerAuthorizeActivity.class);
            } else {
                mView.showToast("未知状态：" + authResult);
            }
        }
    }

}
