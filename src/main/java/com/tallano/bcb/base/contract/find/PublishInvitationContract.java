package com.tallano.bcb.base.contract.find;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the publish-invitation view with its presenter; the presenter publishes a recruitment.
 */
public interface PublishInvitationContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

        void publish(String title, String introduction, String salary, String workAddrAdcode, String workAddrAdcodeName, String workAddress);

    }

}
