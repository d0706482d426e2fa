/*
 * Defines the view and presenter shared by delivery list screens. Before a call,
 * BaseDeliveryListPresenter checks that a user is stored, is a member and has calls left. Only
 * then does it record the call on the server, raise the local call count, post the refreshed user
 * on RxBus and pass the new record id to the view. It also maps DeliveryInfoDto lists to list item
 * view objects.
 */
package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.base.rx.RxView;
import com.tallano.bcb.component.RxBus;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 与物流列表有关的Contract
 */
public interface BaseDeliveryListContract {

    /**
     * 与RecycleView相关的接口
     */
    interface View extends RxView {

        void afterAddCallRecord(long callRecordId);

        //清空数据
        void cleanData();

        //取得列表数据并显示
        void showData(List<SearchGoodsListItemVo> searchGoodsList);
    }

    interface Presenter<T extends  BaseDeliveryListContract.View> extends BasePresenter<T> {
    }

    abstract class BaseDeliveryListPresenter<T extends View> extends RxPresenter<T> implements BaseDeliveryListContract.Presenter<T> {

        public BaseDeliveryListPresenter(DataManager dataManager) {
            super(dataManager);
        }

        /**
         * 拨打电话
         */
        public void addCallRecord(long deliveryId) {
            UserInfoDto userInfoDto = dataManager.getUserInfo();
            if (null == userInfoDto) {
                mView.showToast("请先登录");
            } else {
                // Only an isMember value of exactly 1 counts as a member; any other value shows
                // the non-member toast.
                if (userInfoDto.getIsMember() == 1) {
                    // Remaining calls = allowed minus made. For example, 5 allowed and 5 made
                    // gives 0, so the out-of-calls toast is shown and no request is sent.
                    int remainCallTimes = userInfoDto.getCallNumber() - userInfoDto.getMadeCallNumber();
                    if (remainCallTimes > 0) {
                        addSubscribe(dataManager.addCallRecord(userInfoDto.getMemberId(), deliveryId)
                                .compose(RxUtil.rxSchedulerHelper())
                                .compose(RxUtil.handleTrailerResult())
                                .subscribeWith(new RxSubscriber<TrailerApiResponse<Long>>(mView, true) {
                                    @Override
                                    public void onNext(TrailerApiResponse<Long> getClickRecordResponse) {
                                        // Runs only for a response that passed
                                        // handleTrailerResult; the count is raised first, so the
                                        // user info posted next is read after the change.
                                        dataManager.addUserCalledTimes();
                                        RxBus.getDefault().post(dataManager.getUserInfo());
                                        mView.afterAddCallRecord(getClickRecordResponse.getData());
                                    }
                                }));
                    } else {
                        mView.showToast("今日次数已用完，请明日再试");
                    }
                } else {
                    mView.showToast("您还不是会员，无法拨打电话");
                }
            }
        }

        /**
         * Maps each DTO through VoFactory.create, keeping order; null input gives an empty list.
         * blockingGet completes synchronously on the calling thread.
         */
        protected List<SearchGoodsListItemVo> buildItemBeanListOfDeliveryInfoDto(List<DeliveryInfoDto> allDeliveryInfo) {
            return
                    allDeliveryInfo == null ? new ArrayList<>() :
                            Flowable.fromIterable(allDeliveryInfo)
                                    .map(deliveryInfoDto ->
                                            VoFactory.create(deliveryInfoDto)
                                    )
                                    .toList()
                                    .blockingGet();
        }

    }
}
