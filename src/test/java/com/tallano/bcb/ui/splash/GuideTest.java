/*
 * Robolectric tests cover the first-run guide that SplashActivity shows in a BGABanner, and the
 * direct jump to login on later starts. The tests read and set the first-use flag through
 * dataManager. They expect the flag to stay set while the user is still on the guide and to be
 * cleared once the guide leads to LoginActivity.
 */
package com.tallano.bcb.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideTest extends AppTestBase {

    @Test
    public void firstStartShowsThreePagesAndDraggingPastTheLastOpensLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BGABanner banner = splash.findViewById(R.id.splash_bga_banner);
        assertEquals(3, banner.getItemCount());

        // Jumps to the last of the three pages, index 2. Dragging left by half the page width then
        // pushes past the end, which the splash screen treats as leaving the guide.
        banner.setCurrentItem(2);
        waitFor(() -> true);
        ViewPager pager = banner.getViewPager();
        // With a width of zero the fake drag would move nothing, so the pager must already be laid
        // out.
        assertTrue(pager.getWidth() > 0);
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 2f);
        pager.endFakeDrag();
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(dataManager().isFirstUse());
    }

    @Test
    public void firstUseStaysOnTheGuideUntilATapOnTheLastPage() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        BGABanner banner = splash.findViewById(R.id.splash_bga_banner);
        // A tap on the first page must not leave the guide; the second half shows that a tap on
        // the last page does.
        banner.getItemView(0).performClick();
        waitFor(() -> true);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(dataManager().isFirstUse());

        banner.setCurrentItem(2);
        banner.getItemView(2).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(splash).getComponent().getClassName());
    }

    @Test
    public void laterStartWithoutStoredUserOpensLogin() {
        // Clearing the flag skips the guide. With no stored user, setup alone already starts
        // login, so no waiting is needed here.
        dataManager().setFirstUse(false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
