package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.model.DataManager;

/**
 * 查货页面Contract
 */
public interface ShortDistanceSearchGoodsContract extends BaseDeliveryListContract {

    /**
     * Short-distance goods presenter; adds the paged load around one place to the shared
     * delivery-list presenter.
     */
    abstract class Presenter<T extends BaseDeliveryListContract.View> extends BaseDeliveryListPresenter<T> {

        public Presenter(DataManager dataManager) {
            super(dataManager);
        }

        public abstract void loadData(boolean isRefresh, boolean isShowRefreshSuccessToast,
                long currentAdCode, String currentAdcodeName, String demandDistance,
                String carGoodsDistance);

    }
}
