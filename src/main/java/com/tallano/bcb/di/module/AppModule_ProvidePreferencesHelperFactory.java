/*
 * Dagger factory that produces the PreferencesHelper by passing a PreferencesHelperImpl from its
 * provider to AppModule.providePreferencesHelper.
 */
package com.tallano.bcb.di.module;

import com.tallano.bcb.model.prefs.PreferencesHelper;
import com.tallano.bcb.model.prefs.PreferencesHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<PreferencesHelperImpl> preferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<PreferencesHelperImpl> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Each call fetches an implementation and runs the module method. In DaggerAppComponent the
   * inner provider is the uncached PreferencesHelperImpl_Factory, but the outer DoubleCheck limits
   * this to one run. A null result throws NullPointerException.
   */
  @Override
  public PreferencesHelper get() {
    return Preconditions.checkNotNull(
        module.providePreferencesHelper(preferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<PreferencesHelperImpl> preferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, preferencesHelperProvider);
  }
}
