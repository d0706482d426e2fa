package com.tallano.bcb.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tallano.bcb.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Fragment范围内的对象
 */
@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host activity, so it is null while the fragment is not attached.
     */
    @Provides
    @FragmentScope
    Activity provideActivity() {
        return fragment.getActivity();
    }
}
