/*
 * Presenter for inviting drivers; it receives its DataManager through constructor injection,
 * passes it to RxPresenter, and defines no methods of its own.
 */
package com.tallano.bcb.presenter.find;

import com.tallano.bcb.base.contract.find.InviteDriverContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

public class InviteDriverPresenter extends RxPresenter<InviteDriverContract.View> implements InviteDriverContract.Presenter {
    @Inject
    public InviteDriverPresenter(DataManager dataManager) {
        super(dataManager);
    }


}
