/*
 * Pairs the goods search view, which displays a remaining call count, with a presenter that
 * declares no methods of its own.
 */
package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * 查货页面Contract
 */
public interface SearchGoodsContract {

    interface View extends RxView {

        void setRemainCallTimes(int remainCallTimes);

    }


    interface Presenter extends BasePresenter<View> {

    }


}
