/*
 * Robolectric tests drive the settings flows end to end against the fake backend in server:
 * changing the password and the phone number with an SMS code, and logging out. Each test logs in
 * first and opens a screen by clicking its row on SettingsActivity through open. It fills fields
 * with type and reads the toast each click raises through toastAfter. The change tests then log in
 * again through loginToast, expecting the old credentials to fail and the new ones to succeed.
 */
package com.tallano.bcb.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.settings.activity.ChangePasswordActivity;
import com.tallano.bcb.ui.settings.activity.ChangePhoneNumberActivity;
import com.tallano.bcb.ui.settings.activity.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {

    /**
     * These are the flags expected on the intent to LoginActivity: login starts in a fresh task
     * with the back stack cleared. The value is compared with equals, so any extra flag on the
     * intent fails the test.
     */
    private static final int CLEARED_TASK = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

    @Test
    public void changePasswordWithTheSmsCodeThenTheNewPasswordLogsIn() throws Exception {
        String phone = "13733330001";
        loggedIn(phone, "secret_1");
        Activity change = open(R.id.settings_change_password_container, ChangePasswordActivity.class);
        type(change, R.id.change_password_et_phone_number, phone);
        // The code has to be requested before it can be read back, because server.smsCode on the
        // next line returns the code the fake backend issued for this phone.
        assertEquals("请注意查收短信", toastAfter(change.findViewById(R.id.change_password_tv_send_verify_code)::performClick));
        type(change, R.id.change_password_et_verify_code, server.smsCode(phone));
        type(change, R.id.change_password_et_password, "renewed_1");
        type(change, R.id.change_password_et_verify_password, "renewed_1");
        assertEquals("修改成功，请重新登录", toastAfter(change.findViewById(R.id.change_password_btn_complete)::performClick));
        // Besides the toast, a successful change must move on to the login screen, as the toast
        // asks the user to log in again.
        Intent login = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(CLEARED_TASK, login.getFlags());

        // Each attempt uses a fresh login screen. Rejecting the old password shows that the
        // backend stored the change and the app did not just show a toast.
        assertEquals("手机号或密码错误", loginToast(phone, "secret_1"));
        assertEquals("登录成功", loginToast(phone, "renewed_1"));
    }

    @Test
    public void changePhoneWithTheCodeOfTheNewPhoneThenItLogsInInstead() throws Exception {
        String phone = "13733330002";
        String newPhone = "13733330003";
        loggedIn(phone, "secret_2");
        Activity change = open(R.id.settings_change_phone_container, ChangePhoneNumberActivity.class);
        type(change, R.id.change_phone_et_phone_number, newPhone);
        assertEquals("请注意查收短信", toastAfter(change.findViewById(R.id.change_phone_tv_send_verify_code)::performClick));
        // The code is fetched for newPhone, not the current phone, so the change is confirmed by
        // the number being moved to.
        type(change, R.id.change_phone_et_verify_code, server.smsCode(newPhone));
        assertEquals("手机号修改成功", toastAfter(change.findViewById(R.id.change_phone_btn_complete)::performClick));
        // Unlike the password change, success only closes this screen and does not send the user
        // to login.
        assertTrue(change.isFinishing());

        assertEquals("手机号或密码错误", loginToast(phone, "secret_2"));
        assertEquals("登录成功", loginToast(newPhone, "secret_2"));
    }

    @Test
    public void logOutClearsTheStoredUserAndTheTask() throws Exception {
        loggedIn("13733330004", "secret_4");
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("已退出登录", toastAfter(settings.findViewById(R.id.settings_btn_exit)::performClick));
        // Logging out must clear the locally stored user, not only move to the login screen.
        assertNull(dataManager().getUserInfo());
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(CLEARED_TASK, login.getFlags());
    }

    /** Opens a screen from its row on the settings screen. */
    private static Activity open(int row, Class<? extends Activity> screen) {
        // A fresh SettingsActivity is built on every call. The started intent is checked against
        // the expected screen and then used to build that screen, so any extras the row puts on it
        // reach the screen.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Logs in through a fresh LoginActivity and returns the toast raised by the login click, which
     * is either the success or the wrong-credentials message.
     */
    private static String loginToast(String phone, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_et_phone_number, phone);
        type(login, R.id.login_et_password, password);
        return toastAfter(login.findViewById(R.id.btn_login)::performClick);
    }

    /**
     * The cast means an id that does not point to an EditText fails with a ClassCastException
     * instead of typing silently into nothing.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
