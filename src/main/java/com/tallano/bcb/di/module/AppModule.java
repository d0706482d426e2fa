/*
 * Supplies the app-wide singletons. It binds the HttpHelper and PreferencesHelper interfaces to
 * their concrete classes, then builds one DataManager from those two, so every presenter shares
 * the same data layer.
 */
package com.tallano.bcb.di.module;

import com.tallano.bcb.app.App;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.http.HttpHelper;
import com.tallano.bcb.model.http.RetrofitHelper;
import com.tallano.bcb.model.prefs.PreferencesHelper;
import com.tallano.bcb.model.prefs.PreferencesHelperImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 提供全局单例的对象
 */
@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * The parameter is injected as RetrofitHelper and exposed under its interface type.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(PreferencesHelperImpl preferencesHelper) {
        return preferencesHelper;
    }

    /**
     * Both arguments are the singletons provided above, so this DataManager wraps the same helpers
     * that the rest of the graph sees.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(PreferencesHelper preferencesHelper, HttpHelper httpHelper) {
        return new DataManager(preferencesHelper, httpHelper);
    }
}
