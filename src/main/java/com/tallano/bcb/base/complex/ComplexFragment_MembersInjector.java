/*
 * Assigns the given presenter straight to a ComplexFragment's mPresenter field, with no checks or
 * copying.
 */
package com.tallano.bcb.base.complex;

import com.tallano.bcb.base.BasePresenter;

public final class ComplexFragment_MembersInjector {

    public static <T extends BasePresenter> void injectMPresenter(ComplexFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }

}
