/*
 * Loads local deliveries around one region code, filtered by two distance strings, page by page
 * for a delivery-list view. The count, currentPage and maxId fields persist across calls. A
 * refresh resets them, each request advances currentPage, and each response stores the server's
 * count and maxId for the next request. Every call logs its filter values, and the DTO list is
 * converted by the inherited buildItemBeanListOfDeliveryInfoDto.
 */
package com.tallano.bcb.presenter.searchgoods;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.base.contract.searchgoods.ShortDistanceSearchGoodsContract;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShortDistanceSearchGoodsPresenter
        extends ShortDistanceSearchGoodsContract.Presenter<BaseDeliveryListContract.View> {

    private int pageSize = 10;
    /**
     * -1 marks that no count is known yet, which lets the next request through regardless of
     * currentPage.
     */
    private int count = -1;
    private int currentPage = 0;
    private long maxId = 0;

    @Inject
    public ShortDistanceSearchGoodsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isShowRefreshSuccessToast,
            long currentAdCode, String currentAdcodeName, String demandDistance,
            String carGoodsDistance) {
        // The log is written on every call, including load-more calls that end with an empty list
        // and send no request.
        Logger.d("本地找货：currentAdCode[%s],currentAdcodeName[%s]," +
                        "demandDistance[%s],carGoodsDistance[%s]",
                currentAdCode, currentAdcodeName, demandDistance, carGoodsDistance);

        // A refresh restarts from page 0 with maxId 0 and an unknown count, so the check below
        // always lets the request through.
        if (isRefresh) {
            count = -1;
            currentPage = 0;
            maxId = 0;
        }

        // For example, with pageSize 10 and count 35, pages 0 through 3 start at 0, 10, 20 and 30,
        // all <= 35. After that, currentPage is 4 and 40 > 35, so an empty list is shown instead
        // of sending a request.
        if (!(count == -1 || currentPage * pageSize <= count)) {//无更多数据，返回空集合，不显示加载状态;
            mView.showData(new ArrayList<>());
            return;
        }
        // currentPage++ sends the current page number and increments it before the response
        // arrives.
        addSubscribe(dataManager.getDeliveryList(currentPage++, pageSize, maxId, currentAdCode,
                currentAdcodeName, demandDistance, carGoodsDistance)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<List<DeliveryInfoDto>>>
                        (mView, false, true) {
                    @Override
                    public void onNext(TrailerApiResponse<List<DeliveryInfoDto>>
                            deliveryListItemBeanTrailerApiResponse) {
                        maxId = deliveryListItemBeanTrailerApiResponse.getMaxId();
                        count = deliveryListItemBeanTrailerApiResponse.getCount();
                        // isRefresh is captured from the call, so only a refresh response empties
                        // the list before the new rows are shown.
                        if (isRefresh) {
                            mView.cleanData(); //刷新加载:先清空，然后展示数据
                        }
                        //这里数据填充(下拉刷新和上拉加载)
                        mView.showData(buildItemBeanListOfDeliveryInfoDto
                                (deliveryListItemBeanTrailerApiResponse.getData()));
                        // The toast is shown after showData and only when the caller asked for it.
                        if (isShowRefreshSuccessToast) {
                            mView.showToast("\u5237\u65b0\u6210\u529f");
                        }
                    }
                }));
    }
}
