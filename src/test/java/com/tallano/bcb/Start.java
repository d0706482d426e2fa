/*
 * Walks the app's launch flow in Robolectric against TrailerServer and prints a text dump of each
 * screen it reaches: the splash guide, the login screen, the screen after logging in, and a second
 * launch with the user stored. At each step it waits for the current activity to start another,
 * builds that activity from the captured intent and dumps its visible texts.
 */
package com.tallano.bcb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.tallano.bcb.ui.splash.activity.SplashActivity;
import com.tallano.bcb.util.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: runs the app in its host (Robolectric) against the backend stand-in,
 * from the launcher, and prints what each screen shows.
 */
public class Start extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("App started: " + app().getPackageName() + ", screen "
                + com.tallano.bcb.app.App.getScreenWidth() + "x" + com.tallano.bcb.app.App.getScreenHeight()
                + ", backend stand-in on port " + server.port());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("First start", splash);
        BGABanner banner = splash.findViewById(R.id.splash_bga_banner);
        // Moves to the last guide page and clicks its item view; the waitForStarted below relies
        // on this starting the next activity.
        banner.setCurrentItem(banner.getItemCount() - 1);
        banner.getItemView(banner.getItemCount() - 1).performClick();
        Activity login = launch(waitForStarted(splash));
        print("Past the last guide page", login);

        // The member is registered directly through DataManager with the SMS code the server
        // issued, so only the login itself goes through the UI.
        String phone = "13900000000";
        dataManager().sendSMS(phone).blockingFirst();
        dataManager().regist(phone, server.smsCode(phone), StringUtil.md5String("demo123")).blockingFirst();
        ((EditText) login.findViewById(R.id.login_et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("demo123");
        login.findViewById(R.id.btn_login).performClick();
        print("Logged in as " + phone, launch(waitForStarted(login)));

        // A fresh splash is started after login, and whichever activity it starts is printed,
        // showing the path taken once a user is stored.
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("Later start with the stored user", launch(waitForStarted(again)));
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // A condition that is already true just idles the main looper once, running work the new
        // activity posted.
        waitFor(() -> true);
        return activity;
    }

    private static void print(String title, Activity activity) {
        // Idling first lets posted layout and data updates appear in the dump.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("\n== " + title + ": " + activity.getClass().getSimpleName() + " ==\n");
        dump(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    /** The visible texts (or hints of empty fields), and which page a pager or banner shows. */
    private static void dump(View view, StringBuilder out) {
        // Hidden and gone subtrees are skipped whole.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof BGABanner) {
            BGABanner banner = (BGABanner) view;
            // Banner pages are printed 1-based and their contents are not walked; pager pages
            // below are printed with the 0-based getCurrentItem.
            out.append("  [banner page ").append(banner.getCurrentItem() + 1).append(" of ")
                    .append(banner.getItemCount()).append("]\n");
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                        .append(shown.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            out.append("  [page ").append(pager.getCurrentItem()).append(" showing]\n");
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // Only the page whose left edge equals the scroll offset is on screen. With
                // side-by-side 1080-pixel pages and item 1 showing, scrollX is 1080, so only that
                // child is walked.
                if (page.getLeft() == pager.getScrollX()) {
                    dump(page, out);
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }
}
