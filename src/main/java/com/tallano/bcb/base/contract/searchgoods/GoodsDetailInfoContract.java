/*
 * Pairs the goods detail view, which shows a GoodsDetailInfoVo and can place a call, with a
 * presenter that loads a delivery by id, records a call and submits call feedback.
 */
package com.tallano.bcb.base.contract.searchgoods;

import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;
import com.tallano.bcb.model.vo.GoodsDetailInfoVo;

public interface GoodsDetailInfoContract {

    interface View extends RxView {
        void call();

        void showGoodsInfo(GoodsDetailInfoVo goodsDetailInfoVo);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData(long deliveryId);

        void addCallRecord(long deliveryId);

        void submitFeedback(Constants.CalledFeedback calledFeedback);

    }

}
