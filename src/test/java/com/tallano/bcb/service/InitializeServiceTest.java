/*
 * Checks that InitializeService, when handling the initApplication action, reaches the end of each
 * of its three SDK initialisations. It does this by capturing every message sent to Logger and
 * looking for the three completion messages.
 */
package com.tallano.bcb.service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InitializeServiceTest {

    @Test
    public void initApplicationRunsThroughTheThreeSdkInits() {
        List<String> logged = new ArrayList<>();
        // The adapter accepts every priority and tag, so all messages land in the list. It is
        // added before the service runs so that no message is missed.
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                logged.add(message);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitializeService.class)
                .setAction("initApplication");
        // onHandleIntent is called directly on the created service, so the whole initialisation
        // runs on the test thread before the assertions.
        Robolectric.buildService(InitializeService.class, intent).create().get().onHandleIntent(intent);
        String all = String.join("\n", logged);
        assertTrue(all, all.contains("社会化组件初始化完成"));
        assertTrue(all, all.contains("推送服务初始化完成"));
        assertTrue(all, all.contains("Bugly初始化完成"));
    }
}
