/*
 * Builds the application-wide object graph and hands out its DataManager. The Builder takes a
 * required AppModule and an optional HttpModule, and initialize wires each module factory to the
 * providers it depends on. All providers except retrofitHelperProvider are wrapped in DoubleCheck,
 * so each of them creates its object on first get and then returns that same instance for the life
 * of the component. A call to getDataManager pulls the whole chain: preferences helper, then
 * OkHttp builder, client, Retrofit builder, Retrofit, TrailerApis, RetrofitHelper, HttpHelper, and
 * finally the DataManager.
 */
package com.tallano.bcb.di.component;

import com.tallano.bcb.app.App;
import com.tallano.bcb.di.module.AppModule;
import com.tallano.bcb.di.module.AppModule_ProvideApplicationContextFactory;
import com.tallano.bcb.di.module.AppModule_ProvideDataManagerFactory;
import com.tallano.bcb.di.module.AppModule_ProvideHttpHelperFactory;
import com.tallano.bcb.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.tallano.bcb.di.module.HttpModule;
import com.tallano.bcb.di.module.HttpModule_ProvideClientFactory;
import com.tallano.bcb.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.tallano.bcb.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.tallano.bcb.di.module.HttpModule_ProvideRetrofitFactory;
import com.tallano.bcb.di.module.HttpModule_ProvideTrailerApisFactory;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.http.HttpHelper;
import com.tallano.bcb.model.http.RetrofitHelper_Factory;
import com.tallano.bcb.model.http.api.TrailerApis;
import com.tallano.bcb.model.prefs.PreferencesHelper;
import com.tallano.bcb.model.prefs.PreferencesHelperImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private RetrofitHelper_Factory retrofitHelperProvider;

  private Provider<TrailerApis> provideTrailerApisProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory captures the provider fields it is given at creation time, so each
   * provider must be assigned before any later factory that takes it. For example, moving the
   * client step above the OkHttp builder step would pass null into
   * HttpModule_ProvideClientFactory.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
            DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.providePreferencesHelperProvider =
            DoubleCheck.provider(
                    AppModule_ProvidePreferencesHelperFactory.create(
                            builder.appModule, PreferencesHelperImpl_Factory.create()));

    this.provideRetrofitBuilderProvider =
            DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));

    this.provideOkHttpBuilderProvider =
            DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));

    this.provideClientProvider =
            DoubleCheck.provider(
                    HttpModule_ProvideClientFactory.create(
                            builder.httpModule, provideOkHttpBuilderProvider));

    this.provideRetrofitProvider =
            DoubleCheck.provider(
                    HttpModule_ProvideRetrofitFactory.create(
                            builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));

    this.provideTrailerApisProvider =
            DoubleCheck.provider(
                    HttpModule_ProvideTrailerApisFactory.create(builder.httpModule, provideRetrofitProvider));

    // This factory is not wrapped in DoubleCheck, so each get on it makes a new RetrofitHelper.
    // Its only consumer here is the HttpHelper factory, whose result is cached, so it is read
    // once.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideTrailerApisProvider);

    this.provideHttpHelperProvider =
            DoubleCheck.provider(
                    AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));

    this.provideDataManagerProvider =
            DoubleCheck.provider(
                    AppModule_ProvideDataManagerFactory.create(
                            builder.appModule, providePreferencesHelperProvider, provideHttpHelperProvider));
  }

  /**
   * The first call builds the DataManager and everything it depends on; later calls return the
   * same cached instance.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * AppModule is required and its absence throws IllegalStateException. HttpModule falls back to
     * a default instance, since this Builder offers no setter for it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so the IllegalStateException in build
      // only fires when this method was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
