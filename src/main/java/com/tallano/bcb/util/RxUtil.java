/*
 * Provides two FlowableTransformers for use with compose. One moves subscription to the io
 * scheduler and delivery to the Android main thread; the other turns a TrailerApiResponse with a
 * non-zero errCode into an error.
 */
package com.tallano.bcb.util;

import com.tallano.bcb.model.http.exception.ApiException;
import com.tallano.bcb.model.response.TrailerApiResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 统一线程处理：在io线程请求，在主线程接收结果
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 统一返回结果处理：errCode为0时原样传递，否则抛出带错误码的ApiException
     */
    public static <T> FlowableTransformer<TrailerApiResponse<T>, TrailerApiResponse<T>> handleTrailerResult() {
        // Example: errCode 3 emits onError with ApiException("errCode: 3", 3) and ends the stream;
        // errCode 0 re-emits the same response.
        return upstream -> upstream.flatMap(response -> response.getErrCode() == 0
                ? Flowable.just(response)
                : Flowable.error(new ApiException("errCode: " + response.getErrCode(), response.getErrCode())));
    }
}
