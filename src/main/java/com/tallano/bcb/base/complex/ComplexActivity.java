package com.tallano.bcb.base.complex;

import com.tallano.bcb.app.App;
import com.tallano.bcb.base.BasePresenter;
import com.tallano.bcb.base.simple.SimpleActivity;
import com.tallano.bcb.di.component.ActivityComponent;
import com.tallano.bcb.di.component.DaggerActivityComponent;
import com.tallano.bcb.di.module.ActivityModule;

import javax.inject.Inject;

/**
 * Base for screens with a presenter. The presenter is injected and attached before
 * initEventAndData runs, and detached again in onDestroy.
 */
public abstract class ComplexActivity<T extends BasePresenter> extends SimpleActivity {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 注入presenter，通常为getActivityComponent().inject(this)
     */
    protected abstract void initInject();
}
