/*
 * Checks the launch path for a stored user who is past first use. SplashActivity goes straight to
 * MainActivity, whose ViewPager holds four tabs in a fixed order, each with its view created.
 * MainActivity also starts a permission request.
 */
package com.tallano.bcb.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.find.fragment.FindFragment;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.searchgoods.fragment.SearchGoodsFragment;
import com.tallano.bcb.ui.sendgoods.fragment.SendGoodsFragment;
import com.tallano.bcb.ui.splash.activity.SplashActivity;
import com.tallano.bcb.ui.user.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends AppTestBase {

    @Test
    public void launcherWithStoredUserOpensMainWithItsFourTabs() throws Exception {
        // The stored user and setFirstUse(false) are both set before the splash is built, because
        // the splash has already chosen its target when setup returns.
        loggedIn("13700000001", "secret1");
        dataManager().setFirstUse(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor is called for its side effects only, since its condition is already true; after
        // it, every tab's view is expected to exist.
        waitFor(() -> true);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        Class<?>[] tabs = {SendGoodsFragment.class, SearchGoodsFragment.class, FindFragment.class, MeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // instantiateItem returns the fragment the adapter holds at position i, so each tab's
            // class and view can be checked.
            Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            assertTrue(tabs[i].isInstance(tab));
            assertNotNull(tab.getView());
        }
        // The started intent carries the platform's REQUEST_PERMISSIONS action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(main).getNextStartedActivity().getAction());
    }
}
