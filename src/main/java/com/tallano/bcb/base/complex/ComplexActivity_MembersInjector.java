/*
 * Assigns the given presenter straight to a ComplexActivity's mPresenter field, with no checks or
 * copying.
 */
package com.tallano.bcb.base.complex;

import com.tallano.bcb.base.BasePresenter;

public final class ComplexActivity_MembersInjector {

    public static <T extends BasePresenter> void injectMPresenter(ComplexActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
