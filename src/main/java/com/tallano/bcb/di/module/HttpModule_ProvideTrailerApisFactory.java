/*
 * Dagger factory that produces TrailerApis by passing a Retrofit instance from its provider to
 * HttpModule.provideTrailerApis.
 */
package com.tallano.bcb.di.module;

import com.tallano.bcb.model.http.api.TrailerApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideTrailerApisFactory implements Factory<TrailerApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideTrailerApisFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit and runs the module method on every call, with no caching here;
   * DaggerAppComponent adds that through DoubleCheck. A null result throws NullPointerException
   * with the message.
   */
  @Override
  public TrailerApis get() {
    return Preconditions.checkNotNull(
        module.provideTrailerApis(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideTrailerApisFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideTrailerApisFactory(module, retrofitProvider);
  }
}
