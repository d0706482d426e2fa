/*
 * Tests RxSubscriber's error handling and its shared loading dialog. For the error cases, a
 * recording RxView collects toasts and counts dialog closes. For the dialog cases, a real
 * LoginActivity and an attached FindFragment act as hosts, and PublishProcessors serve as requests
 * that the test completes or cancels by hand.
 */
package com.tallano.bcb.base.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.tallano.bcb.model.http.exception.ApiException;
import com.tallano.bcb.ui.find.fragment.FindFragment;
import com.tallano.bcb.ui.login.activity.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RxSubscriberTest {

    private final List<String> toasts = new ArrayList<>();
    /**
     * Counts cancelRxLoadingDialog calls; every onError is expected to close the dialog once.
     */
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

    private static RxSubscriber<Object> subscriber(RxView view) {
        // The true argument is the setting under which the real hosts show a loading dialog in the
        // second test. onNext does nothing because only errors and completion matter here.
        return new RxSubscriber<Object>(view, true) {
            @Override
            public void onNext(Object o) {
            }
        };
    }

    @Test
    public void errorsAreToastedByKindAndCloseTheDialog() {
        // Code -1002 has its own message, -9999 gets the unknown-code message, and an HTTP 500
        // gets the network message; three errors give three closes.
        subscriber(view).onError(new ApiException("x", -1002));
        subscriber(view).onError(new ApiException("x", -9999));
        subscriber(view).onError(new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "boom"))));
        assertEquals("手机号或密码错误", toasts.get(0));
        assertEquals("错误码解析异常", toasts.get(1));
        assertEquals("网络异常", toasts.get(2));
        assertEquals(3, dialogsClosed);
    }

    @Test
    public void requestsLoadingAtOnceShareOneDialogThatClosesWithTheLastOrCancelsThemAll() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FindFragment fragment = FindFragment.newInstance();
        // commitNow attaches the fragment synchronously, so it is a live host before the loop uses
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        for (RxView host : new RxView[]{activity, fragment}) {
            List<PublishProcessor<Object>> requests = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                requests.add(PublishProcessor.create());
            }
            requests.get(0).subscribe(subscriber(host));
            requests.get(1).subscribe(subscriber(host));
            // Taken after both subscriptions: the two in-flight requests share this one dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            requests.get(0).onComplete();
            // Completing one of two requests keeps the dialog up and leaves the other request
            // subscribed.
            assertTrue(dialog.isShowing());
            assertTrue(requests.get(1).hasSubscribers());
            requests.get(1).onComplete();
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

            requests.get(2).subscribe(subscriber(host));
            requests.get(3).subscribe(subscriber(host));
            dialog = ShadowDialog.getLatestDialog();
            // Cancelling the shared dialog must dispose every request it covers, here both
            // requests 2 and 3.
            dialog.cancel();
            // Dialog.cancel delivers its cancel message through a Handler, so the main looper must
            // run before the subscriptions are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(requests.get(2).hasSubscribers());
            assertFalse(requests.get(3).hasSubscribers());
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        }
    }
}
