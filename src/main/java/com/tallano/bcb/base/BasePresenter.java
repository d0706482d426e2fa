/*
 * Presenter contract pairing attachView, which binds a view of type T, with detachView.
 */
package com.tallano.bcb.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
