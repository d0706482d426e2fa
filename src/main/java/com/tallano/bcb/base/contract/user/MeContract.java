/*
 * Declares the Me tab, whose presenter loads or refreshes user info into showUserInfo and can jump
 * to the goods owner screen.
 */
package com.tallano.bcb.base.contract.user;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;
import com.tallano.bcb.model.vo.MeTabUserInfoVo;

public interface MeContract {

    interface View extends RxView {

        void showUserInfo(MeTabUserInfoVo data);

    }

    interface Presenter extends BasePresenter<View> {

        void refreshUserInfo();

        void loadUserInfo();

        void jumpToGoodsOwnerActivity();

    }

}
