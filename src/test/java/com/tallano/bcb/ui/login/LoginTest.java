/*
 * Robolectric tests of LoginActivity and ForgetPasswordActivity against the test backend, plus a
 * raw Retrofit check on where the password endpoints put their data. register creates an account
 * through DataManager, using the SMS code the server issued and the password hashed with
 * StringUtil.md5String. Screens are driven by setting EditText text and clicking, and toastAfter
 * returns the toast text a click produced.
 */
package com.tallano.bcb.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.model.http.api.TrailerApis;
import com.tallano.bcb.ui.login.activity.ForgetPasswordActivity;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.util.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginTest extends AppTestBase {

    @Test
    public void loginChecksThePhoneThenStoresTheUserAndOpensMain() throws Exception {
        String phone = "13722220001";
        register(phone, "secret_1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A ten-digit number fails the format check locally: the error is set on the field and no
        // dialog opens.
        type(login, R.id.login_et_phone_number, "1372222000");
        type(login, R.id.login_et_password, "secret_1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确格式的手机号",
                ((MaterialEditText) login.findViewById(R.id.login_et_phone_number)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // waitFor is called for its side effects only, since its condition is already true.
        waitFor(() -> true);

        type(login, R.id.login_et_phone_number, phone);
        type(login, R.id.login_et_password, "secret_x");
        // A wrong password shows the error toast and leaves no user stored in DataManager.
        assertEquals("手机号或密码错误", toastAfter(login.findViewById(R.id.btn_login)::performClick));
        assertNull(dataManager().getUserInfo());

        type(login, R.id.login_et_password, "secret_1");
        assertEquals("登录成功", toastAfter(login.findViewById(R.id.btn_login)::performClick));
        // Success starts MainActivity, finishes the login screen and stores the user, whose phone
        // is read back.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(phone, dataManager().getUserInfo().getPhone());
    }

    @Test
    public void forgottenPasswordSetsANewOneThatLogsIn() throws Exception {
        String phone = "13722220002";
        register(phone, "secret_2");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv_forget_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());

        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        type(forget, R.id.forget_password_phone_number, phone);
        assertEquals("请注意查收短信", toastAfter(forget.findViewById(R.id.forget_password_send_verify_code)::performClick));
        // The code typed is the one the server issued for this phone when the send button was
        // clicked.
        type(forget, R.id.forget_password_verify_code, server.smsCode(phone));
        type(forget, R.id.forget_password_password, "renewed_2");
        type(forget, R.id.forget_password_verify_password, "renewed_2");
        assertEquals("修改成功，请重新登录", toastAfter(forget.findViewById(R.id.forget_password_commit)::performClick));
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen confirms that the new password is the one the server now accepts.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.login_et_phone_number, phone);
        type(again, R.id.login_et_password, "renewed_2");
        assertEquals("登录成功", toastAfter(again.findViewById(R.id.btn_login)::performClick));
    }

    @Test
    public void passwordsTravelInTheRequestBodyNotItsAddress() throws Exception {
        List<Request> sent = new ArrayList<>();
        // The interceptor records each request before sending it on, so URLs and bodies can be
        // inspected after the calls.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();
        // TrailerApis is built directly on the test server's port, so the requests bypass
        // DataManager and can be examined as sent.
        TrailerApis apis = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.port() + "/").client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build().create(TrailerApis.class);
        // Every password argument starts with pw-, so a single substring test covers all four
        // calls.
        apis.memberRegister("13722220003", "000000", "pw-register").blockingFirst();
        apis.memberLogin("13722220003", "pw-login").blockingFirst();
        apis.getBackPassword("13722220003", "000000", "pw-back").blockingFirst();
        apis.updatePassword(1, "000000", "pw-update").blockingFirst();
        // Each URL must lack pw- while each body contains it. The body is written into an okio
        // Buffer so it can be read as UTF-8 text.
        assertEquals(4, sent.size());
        for (Request request : sent) {
            assertFalse(request.url().toString(), request.url().toString().contains("pw-"));
            Buffer body = new Buffer();
            request.body().writeTo(body);
            assertTrue(body.readUtf8().contains("pw-"));
        }
    }

    /**
     * Requests a code, reads it back with server.smsCode, then registers with the MD5 of the
     * password.
     */
    private void register(String phone, String password) throws Exception {
        dataManager().sendSMS(phone).blockingFirst();
        dataManager().regist(phone, server.smsCode(phone), StringUtil.md5String(password)).blockingFirst();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
