/*
 * Drives a goods detail screen. It loads a delivery by id and shows it as a view object, records a
 * call made from the screen, and submits feedback on that call. addCallRecord stores the id
 * returned by the server in latestCallRecordId and then asks the view to place the call.
 * submitFeedback later sends that stored id, so it refers to the most recent successful
 * addCallRecord, or to -1 if none has succeeded.
 */
package com.tallano.bcb.presenter.searchgoods;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.contract.searchgoods.GoodsDetailInfoContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.GoodsDetailInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.util.RxUtil;

import javax.inject.Inject;

/**
 * 货物详情
 */
public class GoodsDetailInfoPresenter extends RxPresenter<GoodsDetailInfoContract.View>
        implements GoodsDetailInfoContract.Presenter {

    // 最近一次拨打的记录id
    private long latestCallRecordId = -1;

    @Inject
    public GoodsDetailInfoPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadData(long deliveryId) {
        addSubscribe(dataManager.getDeliveryById(deliveryId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<GoodsDetailInfoDto>>
                        (mView, true, true) {
                    @Override
                    public void onNext(TrailerApiResponse<GoodsDetailInfoDto> goodsDetailInfoDtoTrailerApiResponse) {
                        // The response data is converted by VoFactory.create before it reaches the
                        // view.
                        mView.showGoodsInfo(VoFactory.create(goodsDetailInfoDtoTrailerApiResponse
                                .getData()));
                    }
                }));
    }

    @Override
    public void addCallRecord(long deliveryId) {
        UserInfoDto userInfo = dataManager.getUserInfo();
        // Without a logged-in user, no record is created and the view is never asked to place the
        // call.
        if (userInfo == null) {
            mView.showToast("\u8bf7\u5148\u767b\u5f55");
        } else {
            addSubscribe(dataManager.addCallRecord(userInfo.getMemberId(), deliveryId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<Long>>(mView, true) {
                        @Override
                        public void onNext(TrailerApiResponse<Long> longTrailerApiResponse) {
                            // The id is stored before mView.call(), so feedback given after the
                            // call refers to this record. Each later successful addCallRecord
                            // overwrites it.
                            latestCallRecordId = longTrailerApiResponse.getData();
                            mView.call();
                        }
                    }));
        }
    }

    @Override
    public void submitFeedback(Constants.CalledFeedback calledFeedback) {
        // Reads latestCallRecordId at the moment this method runs. For example, if feedback is
        // submitted before any call record has succeeded, -1 is sent.
        addSubscribe(dataManager.callFeedBack(latestCallRecordId, calledFeedback.getFeedbackCode())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {
                    @Override
                    public void onNext(TrailerApiResponse<Object> objectTrailerApiResponse) {
                        mView.showToast("\u63d0\u4ea4\u6210\u529f");
                    }
                }));
    }
}
