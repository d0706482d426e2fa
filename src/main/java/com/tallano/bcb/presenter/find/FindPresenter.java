/*
 * Presenter for the find screen; it passes the injected DataManager to RxPresenter and adds no
 * behaviour of its own.
 */
package com.tallano.bcb.presenter.find;

import com.tallano.bcb.base.contract.find.FindContract;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.model.DataManager;

import javax.inject.Inject;

public class FindPresenter extends RxPresenter<FindContract.View> implements FindContract.Presenter {

    @Inject
    public FindPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
