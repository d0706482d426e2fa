/*
 * Robolectric tests cover the me tab of MainActivity and the screens it opens, and provide helpers
 * that CertificationTest reuses: meTab, click and pick. meTab takes the tab fragment from the main
 * ViewPager and waits until it shows the nickname set on the fake backend, which marks the refresh
 * as finished. pick writes a PNG into the public pictures folder, drives the photo picker that the
 * screen started, and hands the picker's result back to that screen. The tests check the tab's
 * entries, the head image and nickname changes made from MyInfoActivity, and how the verification
 * entries route for each status code.
 */
package com.tallano.bcb.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.regist.activity.UserProtocolActivity;
import com.tallano.bcb.ui.sendgoods.activity.MySendedGoodsActivity;
import com.tallano.bcb.ui.settings.activity.SettingsActivity;
import com.tallano.bcb.ui.suggest.activity.SuggestActivity;
import com.tallano.bcb.ui.user.activity.MyInfoActivity;
import com.tallano.bcb.ui.user.activity.QualificationVerifyActivity;
import com.tallano.bcb.ui.user.fragment.MeFragment;
import com.tallano.bcb.ui.vip.activity.BuyVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class MeTabTest extends AppTestBase {

    /**
     * This field is set by the instance overload of meTab and read by tests that inspect the
     * activities started from the main screen.
     */
    private MainActivity main;

    /** The me tab of the started MainActivity once it shows the nickname refreshed from the backend. */
    static View meTab(MainActivity main, String nickname) {
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // The me tab sits at position 3 of the main pager, and its fragment is obtained from the
        // adapter.
        View tab = ((MeFragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
        waitFor(() -> nickname.equals(((TextView) tab.findViewById(R.id.meNickName)).getText().toString()));
        // Clears the activities started while the tab loaded, so that later getNextStartedActivity
        // calls see only those started by the test's own clicks.
        shadowOf(main).clearNextStartedActivities();
        return tab;
    }

    private View meTab(String phone, String nickname) throws Exception {
        loggedIn(phone, "secret");
        server.member(phone).nickname = nickname;
        // This field is also what outcome and the tests use as the host for started activities.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return meTab(main, nickname);
    }

    static void click(View view) {
        // The waitFor calls on both sides of the click let callers check toasts and started
        // activities straight after it returns.
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    /** The toast and the screen a click leads to, as "toast|Screen". */
    private static String outcome(Activity host, View entry) {
        // The toast record is reset so that a toast from an earlier click is not taken for this
        // one.
        ShadowToast.reset();
        click(entry);
        Intent started = shadowOf(host).getNextStartedActivity();
        String toast = ShadowToast.getTextOfLatestToast();
        // The package is stripped from the class name. For example, a click that starts
        // GoodsOwnerAuthorizeActivity with no toast gives "|GoodsOwnerAuthorizeActivity", and a
        // toast with no start gives "toast|".
        return (toast == null ? "" : toast) + "|" + (started == null ? "" : started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /** Puts a small PNG in the pictures folder, chooses it in the picker the activity opened and returns it. */
    static void pick(Activity from, String name) throws Exception {
        // The file has to exist before the picker is built so that it appears in the picker's
        // list.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Runs the picker with the very intent the host started for a result, so any options the
        // host set on it apply.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, request).setup().get();
        // The picker's views are found by position: the root's second child is the photo list, and
        // the second child of its first child is clicked to finish the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        for (int i = 0; i < list.getCount(); i++) {
            // The list items are compared with the file's absolute path, and the matching item is
            // clicked to select it.
            if (png.getAbsolutePath().equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
            }
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The picker's result code and intent are fed back to the host as the answer to its
        // request.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void meTabShowsTheRefreshedMemberAndOpensEachEntry() throws Exception {
        loggedIn("13900000001", "secret1");
        server.member("13900000001").nickname = "老王";
        // With isMember and isCarOwner set to 1, the tab should show the VIP container and the car
        // owner mark. No head picture is set, so the launcher icon shows.
        server.member("13900000001").isMember = 1;
        server.member("13900000001").isCarOwner = 1;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = meTab(main, "老王");

        assertEquals(View.VISIBLE, tab.findViewById(R.id.meVipContainer).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.me_car_owner).getVisibility());
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) tab.findViewById(R.id.meHeadImage)).getDrawable()).getCreatedFromResId());
        assertEquals(1, dataManager().getUserInfo().getIsMember());
        // Each entry is paired by index with the screen it must start, and each click is checked
        // against the next started activity.
        int[] entries = {R.id.me_my_sended_goods_container, R.id.me_suggest_container, R.id.me_settings_container,
                R.id.me_car_owner_verify_container, R.id.me_buy_vip_container, R.id.me_about_container, R.id.me_info_container};
        Class<?>[] screens = {MySendedGoodsActivity.class, SuggestActivity.class, SettingsActivity.class,
                QualificationVerifyActivity.class, BuyVipActivity.class, UserProtocolActivity.class, MyInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void myInfoNewHeadImageAndNicknameShowOnBothScreens() throws Exception {
        View tab = meTab("13900000002", "小李");
        click(tab.findViewById(R.id.me_info_container));
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        click(info.findViewById(R.id.my_info_head_image));
        pick(info, "head.png");
        ImageView meHead = tab.findViewById(R.id.meHeadImage);
        ImageView infoHead = info.findViewById(R.id.my_info_head_image);
        // Both screens hold a TransitionDrawable once the new image is shown, which the test takes
        // as the sign that the upload and the refresh are done.
        waitFor(() -> meHead.getDrawable() instanceof TransitionDrawable && infoHead.getDrawable() instanceof TransitionDrawable);
        String stored = server.member("13900000002").headPicAddress;
        // The stored user keeps the full address, made of the head_pic_base_url string followed by
        // the address the backend saved.
        assertEquals(app().getString(R.string.head_pic_base_url) + stored, dataManager().getUserInfo().getHeadPicAddress());

        click(info.findViewById(R.id.my_info_nickname));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("新名字");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "新名字".equals(((TextView) tab.findViewById(R.id.meNickName)).getText().toString()));
        assertEquals("新名字", ((TextView) info.findViewById(R.id.my_info_nickname)).getText().toString());
        assertEquals("新名字", server.member("13900000002").nickname);
        // Changing the nickname must leave the head picture set before it untouched.
        assertEquals(stored, server.member("13900000002").headPicAddress);
    }

    @Test
    public void theThreeVerificationsRouteByStatus() throws Exception {
        View tab = meTab("13900000003", "小赵");
        click(tab.findViewById(R.id.me_car_owner_verify_container));
        Activity qualification = Robolectric.buildActivity(QualificationVerifyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The expected outcomes by status are: 0 gives the under-review toast, 1 the info screen,
        // 2 a review-failed toast plus the form, 3 the form, and any other code a toast naming it.
        // Each %s is replaced with the role prefix of the screen name.
        String[] expected = {"正在审核，请稍后再查看|", "|%sAuthorizedInfoActivity", "审核失败，请重新审核|%sAuthorizeActivity",
                "|%sAuthorizeActivity", "未知状态：5|"};
        for (int status : new int[]{0, 1, 2, 3, 5}) {
            UserInfoDto user = dataManager().getUserInfo();
            user.setIsGoodsOwner(status);
            user.setIsCarOwner(status);
            user.setIsDriver(status);
            // Written back through dataManager, because the three entries route by the stored
            // user's status fields.
            dataManager().setUserInfo(user);
            // Math.min sends status 5 to the last rule at index 4, while statuses 0 to 3 use their
            // own index.
            String rule = expected[Math.min(status, 4)];
            assertEquals(String.format(rule, "GoodsOwner"), outcome(main, tab.findViewById(R.id.me_goods_owner_verify_container)));
            assertEquals(String.format(rule, "CarOwner"), outcome(qualification, qualification.findViewById(R.id.qualification_verify_car_owner_authorize_container)));
            assertEquals(String.format(rule, "Driver"), outcome(qualification, qualification.findViewById(R.id.qualification_driver_authorize_container)));
        }
    }
}
