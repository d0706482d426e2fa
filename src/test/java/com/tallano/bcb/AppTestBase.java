package com.tallano.bcb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.tallano.bcb.app.App;
import com.tallano.bcb.backend.TrailerServer;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.util.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against the backend stand-in on the app's configured port, with a fresh App
 * graph, and gives the screen tests a way to wait for the app's io work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected TrailerServer server;

    @Before
    public void startBackend() throws Exception {
        Field component = App.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
        // ButterKnife turns clicks off until a post on the main looper runs; a test that ends
        // before it runs must not leave the next test's clicks off.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        server = TrailerServer.start(app().getResources().getInteger(R.integer.trailer_port));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected static DataManager dataManager() {
        return App.getAppComponent().getDataManager();
    }

    /** Runs the main looper until the condition holds (requests run on io threads meanwhile). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the action and returns the text of the first toast it leads to. */
    protected static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the activity starts another one and returns its intent. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The first view of the type in the tree under view whose text is text (any text when null). */
    protected static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Registers a member with the stand-in's SMS code and stores the logged-in user. */
    protected UserInfoDto loggedIn(String phone, String password) throws Exception {
        DataManager dataManager = dataManager();
        dataManager.sendSMS(phone).blockingFirst();
        String md5 = StringUtil.md5String(password);
        dataManager.regist(phone, server.smsCode(phone), md5).blockingFirst();
        UserInfoDto user = dataManager.login(phone, md5).blockingFirst().getData();
        dataManager.setUserInfo(user);
        return user;
    }
}
