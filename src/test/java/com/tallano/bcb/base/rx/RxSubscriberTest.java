package com.tallano.bcb.base.rx;

import static org.junit.Assert.assertEquals;

import com.tallano.bcb.model.http.exception.ApiException;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    private final List<String> toasts = new ArrayList<>();
    private int dialogsClosed;

    private final RxView view = new RxView() {
        @Override public void showRxLoadingDialog(Disposable disposable) { }
        @Override public void cancelRxLoadingDialog() { dialogsClosed++; }
        @Override public void showToast(String msg) { toasts.add(msg); }
        @Override public void jumpToActivity(Class clazz) { }
        @Override public void jumpToActivityAndFinish(Class clazz) { }
        @Override public void jumpToActivityAndCleanTask(Class clazz) { }
        @Override public void finishActivity() { }
        @Override public void cancelLoadingDialog() { }
        @Override public void stateError(Throwable e) { }
    };

    private RxSubscriber<Object> subscriber() {
        return new RxSubscriber<Object>(view, true) {
            @Override
            public void onNext(Object o) {
            }
        };
    }

    @Test
    public void errorsAreToastedByKindAndCloseTheDialog() {
        subscriber().onError(new ApiException("x", -1002));
        subscriber().onError(new ApiException("x", -9999));
        subscriber().onError(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "boom"))));
        assertEquals("手机号或密码错误", toasts.get(0));
        assertEquals("错误码解析异常", toasts.get(1));
        assertEquals("网络异常", toasts.get(2));
        assertEquals(3, dialogsClosed);
    }
}
