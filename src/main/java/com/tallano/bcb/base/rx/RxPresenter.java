/*
 * Ties a view and the subscriptions it starts to one presenter lifetime. attachView stores the
 * view, and subclasses register each subscription with addSubscribe or addRxBusSubscribe.
 * detachView clears the view and disposes every registered subscription at once. The presenter can
 * be attached again later, because the next addSubscribe starts a new container.
 */
package com.tallano.bcb.base.rx;

import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.component.RxBus;
import com.tallano.bcb.model.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 基于Rx的Presenter封装，控制订阅的生命周期
 */
public class RxPresenter<T extends RxView> implements BasePresenter<T> {

    protected DataManager dataManager;
    protected T mView;
    private CompositeDisposable mCompositeDisposable;

    public RxPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The container is created on first use, so a presenter that never subscribes never allocates
     * one.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Only bus events of eventType reach act, and only those posted after this call, since the bus
     * keeps no past events.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> act) {
        addSubscribe(RxBus.getDefault().toFlowable(eventType).subscribe(act));
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // Setting the field to null matters: adding to a disposed CompositeDisposable disposes the
        // new subscription at once, so subscribing after a reattach would silently do nothing.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
