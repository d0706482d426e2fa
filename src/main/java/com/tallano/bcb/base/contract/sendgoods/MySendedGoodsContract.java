/*
 * Links a list of the user's sent goods with its presenter, which fills the view through showData
 * and cleanData and handles delete and offline requests carrying a delivery id and a list
 * position.
 */
package com.tallano.bcb.base.contract.sendgoods;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;

import java.util.List;

public interface MySendedGoodsContract {

    interface View extends RxView {

        void showData(List<MySendedGoodsListItemVo> data);

        void cleanData();

        void offlineSendedGoods(int id);

        void deleteSendedGoods(int id);

    }

    interface Presenter extends BasePresenter<View> {

        void loadData(boolean isRefresh, boolean isShowRefreshSuccessToast);

        /**
         * Presenter ids here are long, while the view's matching delete and offline methods take
         * int ids.
         */
        void deleteSendedGoods(long deliveryId, int position);

        void offlineSendedGoods(long deliveryId, int position);

    }

}
