/*
 * Pairs a view that has only the shared loading-dialog methods with a presenter that publishes one
 * filled-in goods form.
 */
package com.tallano.bcb.base.contract.sendgoods;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;
import com.tallano.bcb.model.vo.FillGoodsInfoVo;

public interface FillGoodsInfoContract {

    interface View extends RxView {

    }

    interface Presenter extends BasePresenter<View> {

        void publish(FillGoodsInfoVo fillGoodsInfoVo);

    }

}
