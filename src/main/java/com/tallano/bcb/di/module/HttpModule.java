/*
 * Builds the HTTP stack in a fixed order. A bare OkHttp builder becomes a client with set
 * timeouts. That client and a Retrofit builder become one Retrofit instance, qualified as
 * TrailerUrl, aimed at a host and port read from resources. That Retrofit creates the TrailerApis
 * implementation. Each object is a singleton.
 */
package com.tallano.bcb.di.module;

import com.tallano.bcb.R;
import com.tallano.bcb.app.App;
import com.tallano.bcb.di.qualifier.TrailerUrl;
import com.tallano.bcb.model.http.api.TrailerApis;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 提供网络请求相关的对象
 */
@Module
public class HttpModule {

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // Calls that take longer than these limits fail with a timeout: 10 s to connect, and 20 s
        // between reads or between writes.
        return builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    @TrailerUrl
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // 后台地址来自资源配置(values/config.xml)
        App app = App.getInstance();
        String baseUrl = "http://" + app.getString(R.string.trailer_host) + ":"
                + app.getResources().getInteger(R.integer.trailer_port) + "/";
        // RxJava2CallAdapterFactory lets TrailerApis methods return Rx types, and Gson converts
        // the JSON bodies.
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The TrailerUrl qualifier must match the one on provideRetrofit, or the graph finds no
     * Retrofit to inject.
     */
    @Singleton
    @Provides
    TrailerApis provideTrailerApis(@TrailerUrl Retrofit retrofit) {
        return retrofit.create(TrailerApis.class);
    }
}
