/*
 * Robolectric tests cover the goods owner, car owner and driver certification forms and the
 * screens that show certified data. certify submits a form again and again, expecting its
 * validation toasts in a fixed order: name, ID number, then each image slot. It fills each gap
 * with pickInto, which reuses MeTabTest's click and pick to choose a generated PNG and waits until
 * the slot's drawable changes. One test puts a bare HttpServer on the backend's port to check how
 * upload answers without a file name are handled, then restarts server. The last test seeds the
 * backend member and the stored user, then opens each info screen.
 */
package com.tallano.bcb.ui.user;

import static com.tallano.bcb.ui.user.MeTabTest.click;
import static com.tallano.bcb.ui.user.MeTabTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.backend.TrailerServer;
import com.tallano.bcb.model.dto.response.UserInfoDto;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.user.activity.CarOwnerAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.DriverAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizedInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificationTest extends AppTestBase {

    /**
     * These are the toasts for the three ID card image slots, in the order the forms check them.
     * The car owner and driver forms add a fourth licence slot after these.
     */
    private static final String[] ID_CARD_SLOTS = {"请选择手持身份证照片", "请选择身份证正面照片", "请选择手持身份证反面照片"};

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // Builds whatever activity class the intent names, so a caller need not know in advance
        // which screen an entry opened.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the entry and opens the screen it starts. */
    private static Activity openFrom(Activity host, View entry) throws Exception {
        click(entry);
        // If the click started nothing, getNextStartedActivity gives null and open then fails on
        // getComponent.
        return open(shadowOf(host).getNextStartedActivity());
    }

    private static void pickInto(Activity form, int slotId, String name) throws Exception {
        ImageView slot = form.findViewById(slotId);
        // The current drawable is kept so the wait below can tell a newly shown image apart from
        // what the slot showed before the pick.
        Drawable before = slot.getDrawable();
        click(slot);
        pick(form, name);
        // The pick counts as done only when the slot shows a non-null drawable that is a different
        // object from the earlier one.
        waitFor(() -> slot.getDrawable() != null && slot.getDrawable() != before);
    }

    /** Walks the form through each of its checks in order, filling what each asks for, then submits it. */
    private static void certify(Activity form, int nameId, int idCardId, int submitId, int[] slots, String... slotChecks) throws Exception {
        View submit = form.findViewById(submitId);
        // With every field empty, the name is the first thing the form checks.
        assertEquals("请输入姓名", toastAfter(() -> click(submit)));
        ((EditText) form.findViewById(nameId)).setText("张三");
        ((EditText) form.findViewById(idCardId)).setText("31011219900101123");
        assertEquals("请输入正确的身份证号", toastAfter(() -> click(submit)));
        ((EditText) form.findViewById(idCardId)).setText("310112199001011234");
        // Each submit in the loop must fail on slot i, which proves the earlier slots passed, and
        // then slot i is filled. A form with four slots therefore sees four failing submits before
        // the successful one.
        for (int i = 0; i < slots.length; i++) {
            assertEquals(slotChecks[i], toastAfter(() -> click(submit)));
            pickInto(form, slots[i], "slot" + i + ".png");
        }
        assertEquals("提交成功", toastAfter(() -> click(submit)));
        assertTrue(form.isFinishing());
    }

    @Test
    public void theThreeFormsUploadEachImageCheckAndSubmitForReview() throws Exception {
        loggedIn("13600000001", "secret1");
        // The nickname is set on the backend so that meTab can wait for the tab to show it, which
        // proves the tab loaded the backend data.
        server.member("13600000001").nickname = "老李";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = MeTabTest.meTab(main, "老李");

        certify(openFrom(main, tab.findViewById(R.id.me_goods_owner_verify_container)), R.id.goods_owner_authorize_name,
                R.id.goods_owner_authorize_id_card, R.id.goods_owner_authorize_submit,
                new int[]{R.id.goods_owner_authorize_image_hand_id_card, R.id.goods_owner_authorize_id_card_front,
                        R.id.goods_owner_authorize_id_card_reverse}, ID_CARD_SLOTS);
        // The car owner and driver forms are reached through the qualification screen, not
        // straight from the tab.
        Activity qualification = openFrom(main, tab.findViewById(R.id.me_car_owner_verify_container));
        certify(openFrom(qualification, qualification.findViewById(R.id.qualification_verify_car_owner_authorize_container)),
                R.id.car_owner_authorize_name, R.id.car_owner_authorize_id_card, R.id.car_owner_authorize_submit,
                new int[]{R.id.car_owner_authorize_image_hand_id_card, R.id.car_owner_authorize_id_card_front,
                        R.id.car_owner_authorize_id_card_reverse, R.id.car_owner_authorize_driver_card},
                ID_CARD_SLOTS[0], ID_CARD_SLOTS[1], ID_CARD_SLOTS[2], "请选择驾驶证照片");
        certify(openFrom(qualification, qualification.findViewById(R.id.qualification_driver_authorize_container)),
                R.id.driver_authorize_name, R.id.driver_authorize_id_card, R.id.driver_authorize_submit,
                new int[]{R.id.driver_authorize_image_hand_id_card, R.id.driver_authorize_id_card_front,
                        R.id.driver_authorize_id_card_reverse, R.id.driver_authorize_driver_card},
                ID_CARD_SLOTS[0], ID_CARD_SLOTS[1], ID_CARD_SLOTS[2], "请选择行驶证照片");

        TrailerServer.Member member = server.member("13600000001");
        UserInfoDto stored = dataManager().getUserInfo();
        // Submitting grants no role: all three flags stay 0 both on the backend and in the stored
        // user. In MeTabTest's routing, 0 is the under-review status, which the final tab click
        // confirms.
        assertEquals("0 0 0 0 0 0", member.isGoodsOwner + " " + member.isCarOwner + " " + member.isDriver + " "
                + stored.getIsGoodsOwner() + " " + stored.getIsCarOwner() + " " + stored.getIsDriver());
        assertEquals("张三 310112199001011234", member.idcardName + " " + member.idcardNumber);
        // The licence file name is set by the backend, so only its ending is checked.
        assertTrue(member.driveringLicense.endsWith(".png"));
        assertEquals("正在审核，请稍后再查看", toastAfter(() -> click(tab.findViewById(R.id.me_goods_owner_verify_container))));
    }

    @Test
    public void anEmptyUploadAnswerLeavesTheSlotUnfilledAndBlocksTheSubmit() throws Exception {
        loggedIn("13600000002", "secret2");
        Activity form = Robolectric.buildActivity(GoodsOwnerAuthorizeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.goods_owner_authorize_name)).setText("李四");
        ((EditText) form.findViewById(R.id.goods_owner_authorize_id_card)).setText("310112199001011235");
        pickInto(form, R.id.goods_owner_authorize_image_hand_id_card, "hand.png");

        // A backend that takes the upload but answers no file name.
        int port = server.port();
        server.stop();
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        empty.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            // The answer reports success in errCode but gives no file name.
            byte[] body = "{\"errCode\":0}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        empty.start();
        try {
            for (int slotId : new int[]{R.id.goods_owner_authorize_id_card_front, R.id.goods_owner_authorize_id_card_reverse}) {
                ImageView slot = form.findViewById(slotId);
                Drawable before = slot.getDrawable();
                // The toast record is reset so that the wait below sees only the toast raised by
                // this upload.
                ShadowToast.reset();
                click(slot);
                pick(form, slotId + ".png");
                waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("图片上传失败，请稍后再试", ShadowToast.getTextOfLatestToast());
                // The slot still holds the very same drawable object, so the failed upload left it
                // as it was.
                assertTrue(slot.getDrawable() == before);
            }
            // The submit names the first slot without an uploaded file, the ID card front, even
            // though the hand-held slot was filled earlier. The form stays open.
            assertEquals("身份证正面照片上传失败，请重新选择", toastAfter(() -> click(form.findViewById(R.id.goods_owner_authorize_submit))));
            assertFalse(form.isFinishing());
        } finally {
            empty.stop(0);
            // The fake backend is restarted on the same port and put back in server, even if an
            // assertion above failed.
            server = TrailerServer.start(port);
        }
    }

    @Test
    public void theThreeAuthorizedInfoScreensShowTheStoredUser() throws Exception {
        long memberId = loggedIn("13600000003", "secret3").getMemberId();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 PNG is enough for the upload body.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The head picture is uploaded through the data layer so that the member has a picture
        // address, which the info screens must then load in place of the launcher icon.
        dataManager().uploadHeadPic(memberId, MultipartBody.Part.createFormData("file", "me.png",
                RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))).blockingFirst();
        TrailerServer.Member member = server.member("13600000003");
        member.nickname = "老张";
        member.idcardName = "张三";
        member.idcardNumber = "310112199001011234";
        // The stored user is reloaded from the backend, because the fields above were changed only
        // on the server.
        dataManager().setUserInfo(dataManager().getMemberById(memberId).blockingFirst().getData());

        Class<?>[] screens = {CarOwnerAuthorizedInfoActivity.class, DriverAuthorizedInfoActivity.class, GoodsOwnerAuthorizedInfoActivity.class};
        // Each row belongs to the screen at the same index and lists that screen's head image,
        // nickname, name and ID number views.
        int[][] views = {
                {R.id.car_owner_authorized_info_head_image, R.id.car_owner_authorized_nickname, R.id.car_owner_authorized_name, R.id.car_owner_authorized_info_id_card_number},
                {R.id.driver_authorized_info_head_image, R.id.driver_authorize_info_nickname, R.id.driver_authorized_info_name, R.id.driver_authorized_info_id_card_number},
                {R.id.goods_owner_authorized_info_head_image, R.id.goods_owner_authorized_info_nickname, R.id.goods_owner_authorized_info_name, R.id.goods_owner_authorized_info_id_card_number}};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = open(new Intent(app(), screens[i]));
            ImageView head = screen.findViewById(views[i][0]);
            // The head image counts as loaded only once it is no longer the launcher icon, which
            // the tab shows when no picture is set.
            waitFor(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
            assertEquals("老张 张三 310112199001011234", ((TextView) screen.findViewById(views[i][1])).getText() + " "
                    + ((TextView) screen.findViewById(views[i][2])).getText() + " " + ((TextView) screen.findViewById(views[i][3])).getText());
        }
    }
}
