/*
 * Robolectric tests of RegistActivity against the test backend, covering phone validation, the SMS
 * countdown, a wrong code and the account stored on success. A third test checks that login, the
 * goods form and the about row each open UserProtocolActivity. It then checks the page that screen
 * loads and its loading dialog. server.smsCode and server.member read what the backend holds for a
 * phone.
 */
package com.tallano.bcb.ui.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.regist.activity.RegistActivity;
import com.tallano.bcb.ui.regist.activity.UserProtocolActivity;
import com.tallano.bcb.ui.sendgoods.activity.FiilGoodsInfoActivity;
import com.tallano.bcb.util.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

public class RegistTest extends AppTestBase {

    @Test
    public void registerWithTheSmsCodeGoesBackToLogin() throws Exception {
        String phone = "13711110001";
        Activity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_et_phone_number, phone);
        TextView send = regist.findViewById(R.id.regist_tv_send_verify_code);
        assertEquals("请注意查收短信", toastAfter(send::performClick));
        assertNotNull(server.smsCode(phone));
        // Sending the code turns the button into a 60-second countdown. A click during the
        // countdown shows only the try-later toast.
        assertEquals("60秒", send.getText().toString());
        // idleFor advances the main looper's clock by one second and runs the tick due by then, so
        // the label drops from 60秒 to 59秒.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59秒", send.getText().toString());
        assertEquals("请稍后再试！", toastAfter(send::performClick));

        type(regist, R.id.regist_et_verify_code, server.smsCode(phone));
        type(regist, R.id.regist_et_password, "secret_1");
        type(regist, R.id.regist_et_verify_password, "secret_1");
        assertEquals("注册成功，请登录", toastAfter(regist.findViewById(R.id.regist_btn_next_step)::performClick));
        Intent login = shadowOf(regist).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login starts in a new task that clears the old one, so back does not return to
        // registration.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        // The server stores the MD5 of the password, not the plain text.
        assertEquals(StringUtil.md5String("secret_1"), server.member(phone).password);
    }

    @Test
    public void badPhoneBlocksTheCodeRequestAndAWrongCodeShowsItsMessage() {
        String phone = "13711110002";
        Activity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // This number fails the format check, so the server never issues a code for it.
        type(regist, R.id.regist_et_phone_number, "2371111000");
        assertEquals("请输入正确格式的手机号",
                toastAfter(regist.findViewById(R.id.regist_tv_send_verify_code)::performClick));
        assertNull(server.smsCode("2371111000"));

        type(regist, R.id.regist_et_phone_number, phone);
        toastAfter(regist.findViewById(R.id.regist_tv_send_verify_code)::performClick);
        // Picks a code sure to differ from the issued one: 111111 if the issued code is 000000,
        // otherwise 000000.
        String wrong = server.smsCode(phone).equals("000000") ? "111111" : "000000";
        type(regist, R.id.regist_et_verify_code, wrong);
        type(regist, R.id.regist_et_password, "secret_2");
        type(regist, R.id.regist_et_verify_password, "secret_2");
        assertEquals("验证码不正确", toastAfter(regist.findViewById(R.id.regist_btn_next_step)::performClick));
        // A wrong code creates no member and starts no screen.
        assertNull(server.member(phone));
        assertNull(shadowOf(regist).getNextStartedActivity());
    }

    @Test
    public void userProtocolOpensFromLoginGoodsFormAndAboutAndShowsTheAsset() throws Exception {
        loggedIn("13711110003", "secret_3");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_et_user_protocol).performClick();
        Intent fromLogin = shadowOf(login).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(FiilGoodsInfoActivity.class).setup().get();
        form.findViewById(R.id.fill_goods_user_protocol).performClick();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains MainActivity's first started intent so the about click's intent is the next one
        // read.
        shadowOf(main).getNextStartedActivity();
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Position 3 is the fourth tab, whose view holds the about row.
        Fragment me = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        waitFor(() -> true);
        me.getView().findViewById(R.id.me_about_container).performClick();
        for (Intent intent : new Intent[]{fromLogin, shadowOf(form).getNextStartedActivity(),
                shadowOf(main).getNextStartedActivity()}) {
            assertEquals(UserProtocolActivity.class.getName(), intent.getComponent().getClassName());
        }

        Activity protocol = Robolectric.buildActivity(UserProtocolActivity.class, fromLogin).setup().get();
        WebView web = protocol.findViewById(R.id.user_protocol);
        String html;
        // The expected data is the changelog.html asset with its line breaks removed, compared
        // with the data last passed to loadDataWithBaseURL.
        try (InputStream in = protocol.getAssets().open("changelog.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\r?\\n", "");
        }
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        // Robolectric's WebView loads nothing: report the page's start and finish to its client as a WebView does.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Clearing the recorded dialogs makes getLatestDialog return the one opened by
        // onPageStarted.
        ShadowDialog.reset();
        client.onPageStarted(web, "about:blank", null);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog shows when the page starts and is dismissed when it finishes.
        assertTrue(loading.isShowing());
        client.onPageFinished(web, "about:blank");
        assertFalse(loading.isShowing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
