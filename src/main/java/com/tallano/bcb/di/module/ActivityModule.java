/*
 * Hands the activity given at construction to the activity-scoped graph.
 */
package com.tallano.bcb.di.module;

import android.app.Activity;

import com.tallano.bcb.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 提供Activity范围内的对象
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Scoped, so each component returns the same activity every time.
     */
    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}
