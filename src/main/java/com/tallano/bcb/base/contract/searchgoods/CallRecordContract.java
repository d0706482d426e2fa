package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.model.DataManager;

/**
 * 拨打记录相关的Contract
 */
public interface CallRecordContract extends BaseDeliveryListContract {

    /**
     * Call-record presenter; adds the paged load to the shared delivery-list presenter.
     */
    abstract class Presenter<T extends BaseDeliveryListContract.View> extends BaseDeliveryListPresenter<T> {

        public Presenter(DataManager dataManager) {
            super(dataManager);
        }

        public abstract void loadData(boolean isRefresh);

    }

}
