package com.tallano.bcb.base.contract.find;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.rx.RxView;

/**
 * Pairs the publish-invitation view with its presenter; neither adds members.
 */
public interface PublishInvitationContract {

    interface View extends RxView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
