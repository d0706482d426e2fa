/*
 * Loads the logged-in member's call records page by page and passes them to a delivery-list view
 * as SearchGoodsListItemVo items. The paging state in count, currentPage and maxId persists across
 * calls. A refresh resets it, each request advances currentPage, and each response stores the
 * server's total count and maxId for the next request. When no user is logged in, a toast is shown
 * and an empty list is handed to the view.
 */
package com.tallano.bcb.presenter.searchgoods;

import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.base.contract.searchgoods.CallRecordContract;
import com.tallano.bcb.base.rx.RxSubscriber;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.CallRecordDto;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.response.TrailerApiResponse;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.model.vo.VoFactory;
import com.tallano.bcb.util.RxUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CallRecordPresenter extends CallRecordContract.Presenter<BaseDeliveryListContract.View> {

    private int pageSize = 10;
    /**
     * A count of -1 means no response has arrived since the last reset, so the next page is always
     * requested. maxId starts at 0 and is later taken from each response.
     */
    private int count = -1;
    private int currentPage = 0;
    private long maxId = 0;

    @Inject
    public CallRecordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void loadData(boolean isRefresh) {
        UserInfoDto userInfo = dataManager.getUserInfo();
        if (userInfo == null) {
            mView.showToast("\u8bf7\u5148\u767b\u5f55");
            //清空数据
            mView.showData(new ArrayList<>());
        } else {
            if (isRefresh) {
                count = -1;
                currentPage = 0;
                maxId = 0;
            }

            // Stops once the next page starts beyond the total. For example, with pageSize 10 and
            // count 25, pages 0, 1 and 2 start at 0, 10 and 20, all of which are <= 25. After
            // that, currentPage is 3 and 30 > 25, so an empty list is shown and no request is
            // sent.
            if (!(count == -1 || currentPage * pageSize <= count)) {//无更多数据，返回空集合，不显示加载状态;
                mView.showData(new ArrayList<>());
                return;
            }
            // currentPage++ sends the current page number and increments it right away, before the
            // response arrives. A second call made while this request is pending therefore asks
            // for the following page.
            addSubscribe(dataManager.getCallRecordList(userInfo.getMemberId(), currentPage++, pageSize, maxId)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleTrailerResult())
                    .subscribeWith(new RxSubscriber<TrailerApiResponse<List<CallRecordDto>>>(mView,
                            false, true) {
                        @Override
                        public void onNext(TrailerApiResponse<List<CallRecordDto>> callRecordTrailerApiResponse) {
                            maxId = callRecordTrailerApiResponse.getMaxId();
                            count = callRecordTrailerApiResponse.getCount();
                            // isRefresh is captured from the call, so only a refresh response
                            // clears the rows already shown; a load-more response appends to them.
                            if (isRefresh) {
                                mView.cleanData(); //刷新加载:先清空，然后展示数据
                            }
                            //这里数据填充(下拉刷新和上拉加载)
                            mView.showData(buildItemBeanListOfCallRecordDto(callRecordTrailerApiResponse.getData()));
                        }
                    }));
        }

    }

    /**
     * Converts each DTO with VoFactory.create and blocks on toList, which is immediate because the
     * source is an in-memory list. A null list from the server becomes an empty list, so showData
     * never receives null.
     */
    private List<SearchGoodsListItemVo> buildItemBeanListOfCallRecordDto(List<CallRecordDto> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        //封装为VO对象
        return Flowable.fromIterable(data)
                .map(VoFactory::create)
                .toList()
                .blockingGet();
    }

}
