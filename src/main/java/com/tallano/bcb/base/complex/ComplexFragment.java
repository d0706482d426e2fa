package com.tallano.bcb.base.complex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tallano.bcb.app.App;
import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.simple.SimpleFragment;
import com.tallano.bcb.di.component.DaggerFragmentComponent;
import com.tallano.bcb.di.component.FragmentComponent;
import com.tallano.bcb.di.module.FragmentModule;

import javax.inject.Inject;

/**
 * Fragment version of ComplexActivity. A presenter is injected and attached each time the view is
 * created, before SimpleFragment binds the views and runs initEventAndData, and it is detached when
 * the view is destroyed.
 */
public abstract class ComplexFragment<T extends BasePresenter> extends SimpleFragment {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * 注入presenter，通常为getFragmentComponent().inject(this)
     */
    protected abstract void initInject();
}
