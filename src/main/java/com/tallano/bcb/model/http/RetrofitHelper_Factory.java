/*
 * Dagger factory that makes a new RetrofitHelper on each get call, taking a TrailerApis from its
 * provider at that moment. create is a static shorthand for the constructor, and any reuse or
 * scoping is decided outside this class.
 */
package com.tallano.bcb.model.http;

import com.tallano.bcb.model.http.api.TrailerApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<TrailerApis> trailerApiServiceProvider;

  public RetrofitHelper_Factory(Provider<TrailerApis> trailerApiServiceProvider) {
    this.trailerApiServiceProvider = trailerApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(trailerApiServiceProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<TrailerApis> trailerApiServiceProvider) {
    return new RetrofitHelper_Factory(trailerApiServiceProvider);
  }
}
