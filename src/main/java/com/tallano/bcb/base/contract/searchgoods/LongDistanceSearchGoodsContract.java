package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.model.DataManager;

/**
 * 查货页面Contract
 */
public interface LongDistanceSearchGoodsContract extends BaseDeliveryListContract {

    /**
     * Long-distance goods presenter; adds the paged load between two cities to the shared
     * delivery-list presenter.
     */
    abstract class Presenter<T extends BaseDeliveryListContract.View> extends BaseDeliveryListPresenter<T> {

        public Presenter(DataManager dataManager) {
            super(dataManager);
        }

        public abstract void loadData(boolean isRefresh, boolean isShowRefreshSuccessToast,
                long currentStartAdCode, String currentStartAdCodeName, long currentEndAdCode, String currentEndAdCodeName);

    }

}
