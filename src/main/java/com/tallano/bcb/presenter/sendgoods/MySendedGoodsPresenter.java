/*
 * Loads the logged-in member's own deliveries page by page and lets the view delete one or take it
 * offline. The paging state lives in the fields. loadData sends currentPage, pageSize and maxId,
 * then stores the maxId and total count from the response for the next call, and a refresh resets
 * all of these first. Each batch is mapped through VoFactory into list item VOs. Delete and
 * offline hand the adapter position they were given back to the view.
 */
package com.tallano.bcb.presenter.sendgoods;

import com.tallano.bcb.base.contract.sendgoods.MySendedGoodsContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MySendedGoodsPresenter extends RxPresenter<MySendedGoodsContract.View>
        implements MySendedGoodsContract.Presenter {

    private int pageSize = 10;
    //首次count为－1
    private int count = -1;
    private int currentPage = 0;
    /**
     * Set from each response and sent with the next request; 0 means none has been received yet.
     */
    private long maxId = 0;

    @Inject
    public MySendedGoodsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadData(final boolean isRefresh, final boolean isShowRefreshSuccessToast) {
        // The reset runs even if the user check below fails, so the next call starts from page 0.
        if (isRefresh) {//下拉刷新重置所有加载数据
            count = -1;//首次count为－1
            currentPage = 0;
            maxId = 0;
        }

        UserInfoDto userInfoDto = dataManager.getUserInfo();
        if(userInfoDto==null){
            mView.showToast("当前还未登录，无法提交");
            return;
        }
        // With count 25 and pageSize 10, pages 0, 1 and 2 are requested, and at page 3 the test 30
        // > 25 shows an empty batch without a request. With count 20, page 2 is still requested
        // because 20 > 20 is false.
        if (count != -1 && currentPage * pageSize > count) {
            mView.showData(new ArrayList<>());
            return;
        }

        // The post-increment moves currentPage on as soon as the request is built, whether or not
        // the request later succeeds.
        Disposable disposable = dataManager.myDeliveryList(userInfoDto.getMemberId(), currentPage++, pageSize, maxId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<List<DeliveryInfoDto>>>(mView, false, false) {

                    @Override
                    public void onNext(TrailerApiResponse<List<DeliveryInfoDto>> response) {
                        // Storing maxId and count here feeds the next request and the end-of-list
                        // check above.
                        maxId = response.getMaxId();
                        count = response.getCount();
                        //如果是下拉刷新则清除原有数据,但是只放在这里，让请求了服务器再清除数据，否则用户没网络的时候就什么都看不见了
                        if (isRefresh)
                            mView.cleanData();

                        mView.showData(buildItemBeanListOfDeliveryInfoDto(response.getData()));

                        if(isShowRefreshSuccessToast)
                            mView.showToast("刷新成功");
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void deleteSendedGoods(long deliveryId, final int position) {
        UserInfoDto  userInfoDto = dataManager.getUserInfo();
        if(userInfoDto==null){
            mView.showToast("当前还未登录，无法提交");
            return;
        }

        Disposable disposable =  dataManager.deleteDelivery(userInfoDto.getMemberId(),deliveryId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {

                    @Override
                    public void onNext(TrailerApiResponse<Object> response) {
                        // The position comes back unchanged, so the view can remove that row once
                        // the server confirms.
                        mView.deleteSendedGoods(position);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void offlineSendedGoods(long deliveryId, final int position) {
        UserInfoDto  userInfoDto = dataManager.getUserInfo();
        if(userInfoDto==null){
            mView.showToast("当前还未登录，无法提交");
            return;
        }

        // 状态 2 表示下架
        Disposable disposable =  dataManager.updateDeliveryStatus(userInfoDto.getMemberId(),deliveryId, 2)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleTrailerResult())
                .subscribeWith(new RxSubscriber<TrailerApiResponse<Object>>(mView, true) {

                    @Override
                    public void onNext(TrailerApiResponse<Object> response) {
                        mView.offlineSendedGoods(position);
                    }
                });
        addSubscribe(disposable);

    }

    /**
     * A null list gives an empty list. Otherwise each DTO maps to one item in the same order,
     * collected synchronously on the calling thread.
     */
    protected List<MySendedGoodsListItemVo> buildItemBeanListOfDeliveryInfoDto(List<DeliveryInfoDto> data) {
        return data == null ? new ArrayList<>() : Flowable.fromIterable(data)
                .map(deliveryInfoDto -> VoFactory.createMySendedGoodsListItemVo(deliveryInfoDto))
                .toList()
                .blockingGet();
    }
}
