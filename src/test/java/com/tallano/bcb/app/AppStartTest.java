/*
 * Checks application start-up and preference persistence, with a fresh App graph for each test.
 * The App singleton and screen size must be set, and InitializeService must be started with the
 * initApplication action. Values written through DataManager must read back through a newly
 * created PreferencesHelperImpl.
 */
package com.tallano.bcb.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.model.DataManager;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.model.prefs.PreferencesHelperImpl;
import com.tallano.bcb.service.InitializeService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void mainProcessStartSetsInstanceMeasuresScreenAndStartsInitService() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertTrue(App.getScreenWidth() > 0);
        assertTrue(App.getScreenHeight() > 0);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(InitializeService.class.getName(), started.getComponent().getClassName());
        assertEquals("initApplication", started.getAction());
    }

    @Test
    public void preferencesSurviveANewHelper() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // True at the start because each Robolectric test begins with empty preferences.
        assertTrue(dataManager.isFirstUse());
        dataManager.setFirstUse(false);
        UserInfoDto user = new UserInfoDto();
        user.setMadeCallNumber(4);
        dataManager.setUserInfo(user);
        dataManager.addUserCalledTimes();

        PreferencesHelperImpl fresh = new PreferencesHelperImpl();
        // A new helper proves the values were stored and not only cached: 4 calls plus
        // addUserCalledTimes reads back as 5.
        assertFalse(fresh.isFirstUse());
        assertNotNull(fresh.getUserInfo());
        assertEquals(5, fresh.getUserInfo().getMadeCallNumber());
        // Storing null clears the user, so a later helper reads null.
        dataManager.setUserInfo(null);
        assertEquals(null, new PreferencesHelperImpl().getUserInfo());
    }
}
