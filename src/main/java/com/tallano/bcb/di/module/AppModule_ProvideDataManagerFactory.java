/*
 * Dagger factory that produces a DataManager. It passes the current preferences helper and HTTP
 * helper from their providers to AppModule.provideDataManager.
 */
package com.tallano.bcb.di.module;

import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.http.HttpHelper;
import com.tallano.bcb.model.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.httpHelperProvider = httpHelperProvider;
  }

  /**
   * Both dependencies are pulled and the module method is run on every call, with no caching here;
   * DaggerAppComponent wraps this factory in DoubleCheck so it runs once. A null result becomes a
   * NullPointerException carrying the message.
   */
  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(preferencesHelperProvider.get(), httpHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component, equivalent to calling the constructor.
   */
  public static AppModule_ProvideDataManagerFactory create(
      AppModule module,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, preferencesHelperProvider, httpHelperProvider);
  }
}
