package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

public interface CarOwnerAuthorizeContract {

    /**
     * One setter per image slot, each given the file path chosen for that slot.
     */
    interface View extends RxView {

        void setImageUrlOfHandIdCard(String filePath);

        void setImageUrlOfIdCardReverse(String filePath);

        void setImageUrlOfIdCardFront(String filePath);

        void setImageUrlOfDriverCard(String filePath);

    }

    interface Presenter extends BasePresenter<View> {

    }

}
