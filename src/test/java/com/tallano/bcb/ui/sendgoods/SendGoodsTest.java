/*
 * Robolectric tests for sending goods against the test server. The send tab in MainActivity and
 * the edit screen choose places through LocationSearchActivity. search() drives that screen to a
 * finished state, with the chosen PoiItem in its result intent, and choose() hands that result
 * back to the caller. The goods form validates its fields and publishes. MySendedGoodsActivity
 * lists a member's deliveries, pages through them and changes them, while ModifyGoodsInfoActivity
 * edits one delivery. Server state is checked through dataManager() calls such as mine() as well
 * as on screen. RecyclerView rows are made to exist by measuring and laying out the list by hand
 * in row().
 */
package com.tallano.bcb.ui.sendgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;
import com.tallano.bcb.ui.sendgoods.activity.FiilGoodsInfoActivity;
import com.tallano.bcb.ui.sendgoods.activity.ModifyGoodsInfoActivity;
import com.tallano.bcb.ui.sendgoods.activity.MySendedGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

import java.util.List;

/** Send goods: the send-goods tab, the goods form, my sent goods and editing a listing. */
public class SendGoodsTest extends AppTestBase {

    /** The tab asks for both places, shows each chosen one and opens the form with both. */
    @Test
    public void sendGoodsTabOpensTheFormWithBothPlaces() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Position 0 of the main pager is the send-goods tab.
        View tab = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        View send = tab.findViewById(R.id.send_goods_btn_sending);
        // With no places chosen, the first missing field reported is the send address.
        assertEquals("请输入送货地址", toastAfter(send::performClick));

        tab.findViewById(R.id.send_goods_send_location_address).performClick();
        // Handles the LocationSearchActivity that the address click started.
        choose(main, "莘庄地铁站");
        assertEquals("请输入收货地址", toastAfter(send::performClick));
        tab.findViewById(R.id.send_goods_receive_location_address).performClick();
        choose(main, "浦东国际机场");
        TextView startTitle = tab.findViewById(R.id.send_goods_send_location_title);
        assertEquals(View.VISIBLE, startTitle.getVisibility());
        assertEquals("莘庄地铁站", startTitle.getText().toString());
        // After a pick, the title shows the place's name and the address field's hint shows the
        // street address.
        assertEquals("上海市沪闵路6088号", ((TextView) tab.findViewById(R.id.send_goods_send_location_address)).getHint().toString());
        // Searching for 浦东国际机场 yields the place titled 上海浦东国际机场.
        assertEquals("上海浦东国际机场", ((TextView) tab.findViewById(R.id.send_goods_receive_location_title)).getText().toString());

        send.performClick();
        // The form receives both chosen places as PoiItem extras.
        Intent form = next(main, FiilGoodsInfoActivity.class);
        assertEquals("莘庄地铁站", ((PoiItem) form.getParcelableExtra("GOODS_INFO_START_LOCATION")).getTitle());
        assertEquals("上海浦东国际机场", ((PoiItem) form.getParcelableExtra("GOODS_INFO_END_LOCATION")).getTitle());

        tab.findViewById(R.id.send_goods_floating_text_view).performClick();
        // Clicking the floating text moves the main pager to position 1.
        assertEquals(1, pager.getCurrentItem());
    }

    /** A valid form publishes the delivery with its distance and goes back to Main. */
    @Test
    public void validFormPublishesAndGoesBackToMain() throws Exception {
        // A logged-in member is needed for the form to submit and to look up the member's listings
        // afterwards.
        long memberId = loggedIn("13700000901", "secret9").getMemberId();
        FiilGoodsInfoActivity form = form();
        fill(form, R.id.fill_goods_name, "钢材A");
        fill(form, R.id.fill_goods_quantity, "3");
        fill(form, R.id.fill_goods_width, "1.5");
        fill(form, R.id.fill_goods_length, "6");
        fill(form, R.id.fill_goods_heigh, "2");
        fill(form, R.id.fill_goods_weight, "8");
        fill(form, R.id.fill_goods_price, "1200");
        fill(form, R.id.fill_goods_remark, "轻拿轻放");
        ((CheckBox) form.findViewById(R.id.fill_goods_agree_user_protocol)).setChecked(true);

        assertEquals("提交成功", toastAfter(form.findViewById(R.id.fill_goods_publish)::performClick));
        // A successful publish starts MainActivity and finishes the form.
        assertEquals(MainActivity.class.getName(), next(form, MainActivity.class).getComponent().getClassName());
        assertTrue(form.isFinishing());

        assertEquals(1, mine(memberId).size());
        DeliveryInfoDto sent = mine(memberId).get(0);
        assertEquals("钢材A", sent.getGoodsName());
        assertEquals("轻拿轻放", sent.getComment());
        assertEquals("莘庄地铁站", sent.getStartAddress());
        assertEquals(310112, sent.getStartDistrictAdcode());
        assertEquals("上海浦东国际机场", sent.getEndAddress());
        assertEquals(310115, sent.getEndDistrictAdcode());
        // The stored demand distance is the Float text of AMap's straight-line distance between
        // these two coordinates, taken here as the locations of the two picked places.
        assertEquals(Float.toString(AMapUtils.calculateLineDistance(new LatLng(31.1111, 121.3852), new LatLng(31.1434, 121.8052))),
                sent.getDemandDistance());
        // The published listing appears in the short-distance list for the Minhang district
        // 310112.
        assertEquals(1, dataManager().getDeliveryList(0, 10, 0, 310112, "闵行区", "", "").blockingFirst().getData().size());
        // It also appears in the national list with both ends in the Shanghai city area 310100.
        assertEquals(1, dataManager().nationalDeliveryList(0, 10, 0, 310100, "上海城区", 310100, "上海城区")
                .blockingFirst().getData().size());
    }

    /** The form checks its fields in order: each click shows the first failing field's toast and sends nothing. */
    @Test
    public void formChecksFieldsInOrderAndSendsNothingUntilValid() throws Exception {
        long memberId = loggedIn("13700000902", "secret9").getMemberId();
        FiilGoodsInfoActivity form = form();
        View publish = form.findViewById(R.id.fill_goods_publish);
        // Each row fills one field, then expects the toast for the next check that fails. For
        // example, "A" is too short, "钢材-A" is refused for its hyphen, and an 11-digit quantity or
        // a lone "." price is rejected as malformed.
        Object[][] steps = {
                {R.id.fill_goods_name, "A", "请输入2-12个字的物品名称"},
                {R.id.fill_goods_name, "钢材-A", "请输入2-12个字的物品名称"},
                {R.id.fill_goods_name, "钢材", "请输入物品的数目"},
                {R.id.fill_goods_quantity, "99999999999", "请输入正确的物品数目"},
                {R.id.fill_goods_quantity, "3", "请输入物品的宽度"},
                {R.id.fill_goods_width, "1", "请输入物品的长度"},
                {R.id.fill_goods_length, "6", "请输入物品的高度"},
                {R.id.fill_goods_heigh, "2", "请输入物品的重量"},
                {R.id.fill_goods_weight, "8", "请输入物品的价格"},
                {R.id.fill_goods_price, ".", "请输入正确的物品价格"},
                {R.id.fill_goods_price, "100", "请先同意用户协议"},
        };
        for (Object[] step : steps) {
            fill(form, (int) step[0], (String) step[1]);
            // The entered value is used as the assertion message, so a failure shows which step
            // broke.
            assertEquals((String) step[1], step[2], toastAfter(publish::performClick));
        }
        assertEquals(0, mine(memberId).size());
        // Without a stored user, even a fully valid, agreed form is refused and starts nothing.
        dataManager().setUserInfo(null);
        ((CheckBox) form.findViewById(R.id.fill_goods_agree_user_protocol)).setChecked(true);
        assertEquals("当前还未登录，无法提交", toastAfter(publish::performClick));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(0, mine(memberId).size());
    }

    /** Me's "my sent goods" lists the member's deliveries; refresh, take offline, delete, edit. */
    @Test
    public void mySentGoodsRefreshesTakesOfflineDeletesAndEdits() throws Exception {
        long memberId = loggedIn("13700000903", "secret9").getMemberId();
        publish(memberId, "钢材");
        long second = publish(memberId, "木材");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView()
                .findViewById(R.id.me_my_sended_goods_container).performClick();
        Activity list = Robolectric.buildActivity(MySendedGoodsActivity.class, next(main, MySendedGoodsActivity.class)).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class, null);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // pull() fires the swipe listener directly; a successful reload shows this toast.
        assertEquals("刷新成功", toastAfter(() -> pull(list)));
        // The newest listing is on top, so the second publish, 木材, is in row 0.
        assertEquals("木材", text(rows, 0, R.id.sended_goods_name));
        // The send address is shown as province, city and district names followed by the place.
        assertEquals("上海市上海城区闵行区莘庄地铁站", text(rows, 0, R.id.sended_address_send));
        assertEquals("发布中", text(rows, 0, R.id.sended_status));

        row(rows, 0).findViewById(R.id.sended_offline).performClick();
        TextView status = row(rows, 0).findViewById(R.id.sended_status);
        // Taking a listing offline empties the status text and shows the offline label as a hint;
        // the server stores status 2.
        waitFor(() -> status.getText().length() == 0 && "已下线".contentEquals(status.getHint()));
        assertEquals(2, mine(memberId).get(0).getStatus());

        // Row 1 is the older 钢材 listing; deleting it leaves one listing on screen and on the
        // server.
        row(rows, 1).findViewById(R.id.sended_delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, mine(memberId).size());

        row(rows, 0).findViewById(R.id.sended_modify).performClick();
        Intent edit = next(list, ModifyGoodsInfoActivity.class);
        // Editing passes the row's list item to the edit screen, and its id is the remaining 木材
        // listing.
        assertEquals(second, ((MySendedGoodsListItemVo) edit.getSerializableExtra(
                "MODIFY_GOODS_INFO_ACTIVITY_SENDED_GOODS_LISTEM_ITEM_VO")).getId());
    }

    /** The edit form opens filled, a place can be chosen again, submit saves and the list shows it. */
    @Test
    public void editOpensFilledAndSavesTheNewValues() throws Exception {
        long memberId = loggedIn("13700000904", "secret9").getMemberId();
        publish(memberId, "钢材");
        ActivityController<MySendedGoodsActivity> listing = Robolectric.buildActivity(MySendedGoodsActivity.class).setup();
        RecyclerView rows = find(listing.get().getWindow().getDecorView(), RecyclerView.class, null);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, 0).findViewById(R.id.sended_modify).performClick();
        ModifyGoodsInfoActivity edit = Robolectric.buildActivity(ModifyGoodsInfoActivity.class,
                next(listing.get(), ModifyGoodsInfoActivity.class)).setup().get();
        // The edit form opens filled from the listing, whose remark and width come from publish().
        assertEquals("钢材", text(edit, R.id.modify_goods_info_goods_name));
        assertEquals("易碎", text(edit, R.id.modify_goods_info_goods_remark));
        assertEquals("1.5", text(edit, R.id.modify_goods_info_goods_width));

        edit.findViewById(R.id.modify_goods_info_end_address).performClick();
        choose(edit, "人民广场");
        // The end-address field shows the chosen place's address followed by its title.
        assertEquals("上海市人民大道120号人民广场", text(edit, R.id.modify_goods_info_end_address));
        fill(edit, R.id.modify_goods_info_goods_name, "木材");
        ((CheckBox) edit.findViewById(R.id.modify_goods_info_agree_user_protocol)).setChecked(true);
        // The valid price is saved, replaced by "." to check the rejection, then put back before
        // the real submit.
        String price = text(edit, R.id.modify_goods_info_goods_price);
        fill(edit, R.id.modify_goods_info_goods_price, ".");
        assertEquals("请输入正确的物品价格", toastAfter(edit.findViewById(R.id.modify_goods_info_goods_submit)::performClick));
        fill(edit, R.id.modify_goods_info_goods_price, price);
        assertEquals("提交成功", toastAfter(edit.findViewById(R.id.modify_goods_info_goods_submit)::performClick));
        assertTrue(edit.isFinishing());

        DeliveryInfoDto saved = mine(memberId).get(0);
        assertEquals("木材", saved.getGoodsName());
        assertEquals("易碎", saved.getComment());
        // The start place is untouched by the edit; only the end place and the name change.
        assertEquals("莘庄地铁站", saved.getStartAddress());
        assertEquals(310112, saved.getStartDistrictAdcode());
        assertEquals("人民广场", saved.getEndAddress());
        assertEquals(310101, saved.getEndDistrictAdcode());
        // Pausing and resuming makes the screen reload, which is how the list picks up the saved
        // edit.
        listing.pause().resume();
        waitFor(() -> "木材".equals(text(rows, 0, R.id.sended_goods_name)));
        assertEquals("上海市上海城区黄浦区人民广场", text(rows, 0, R.id.sended_address_receive));
    }

    /** Status and delete only for the stored member's own online listing; a refusal leaves the row. */
    @Test
    public void statusAndDeleteOnlyForTheOwnersListing() throws Exception {
        long owner = loggedIn("13700000905", "secret9").getMemberId();
        long id = publish(owner, "钢材");
        Activity list = Robolectric.buildActivity(MySendedGoodsActivity.class).setup().get();
        RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class, null);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Changing the status straight on the server leaves the row showing 发布中, while the server
        // refuses to take a non-online listing offline.
        dataManager().updateDeliveryStatus(owner, id, 2).blockingFirst();
        assertEquals("状态不是在线状态无法下线",
                toastAfter(row(rows, 0).findViewById(R.id.sended_offline)::performClick));

        loggedIn("13700000906", "secret9");
        // Logged in as another member, the owner's listing is not found for delete, and the row
        // stays.
        assertEquals("发布信息不存在", toastAfter(row(rows, 0).findViewById(R.id.sended_delete)::performClick));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("发布中", text(rows, 0, R.id.sended_status));
        assertEquals(1, mine(owner).size());
    }

    /** My sent goods pages by ten, newest first, stops past the count, and a refresh starts again. */
    @Test
    public void mySentGoodsPagesByTen() throws Exception {
        long memberId = loggedIn("13700000907", "secret9").getMemberId();
        for (int i = 0; i < 12; i++) {
            publish(memberId, "货物" + i);
        }
        // The screen loads its first page on create and again on resume; the loads run one after
        // the other here, so that the load-more below follows both of them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Activity list = Robolectric.buildActivity(MySendedGoodsActivity.class).setup().get();
            RecyclerView rows = find(list.getWindow().getDecorView(), RecyclerView.class, null);
            waitFor(() -> rows.getAdapter().getItemCount() >= 10);
            // Laying out through row 9 puts the last row of the first page on screen, which
            // triggers the load-more.
            row(rows, 9);
            waitFor(() -> rows.getAdapter().getItemCount() == 12);
            for (int i = 0; i < 12; i++) {
                // Newest first: row 0 holds 货物11 and row 11 holds 货物0.
                assertEquals("货物" + (11 - i), text(rows, i, R.id.sended_goods_name));
            }
            waitFor(() -> {
                TextView footer = find(list.getWindow().getDecorView(), TextView.class, "没有更多了");
                return footer != null && footer.getVisibility() == View.VISIBLE;
            });
            // Showing the footer does not add rows; the count stays at twelve.
            assertEquals(12, rows.getAdapter().getItemCount());

            assertEquals("刷新成功", toastAfter(() -> pull(list)));
            // A refresh starts paging over with a single page of ten.
            assertEquals(10, rows.getAdapter().getItemCount());
        } finally {
            // Restores the default schedulers even when an assertion above fails.
            RxJavaPlugins.reset();
        }
    }

    // ------------------------------------------------------------------------------------------ helpers

    /** The goods form opened with two places chosen in the place search (located city 上海). */
    private FiilGoodsInfoActivity form() {
        // Both places come from real place searches in the located city, so they carry the
        // search's adcodes and coordinates.
        Intent intent = new Intent(app(), FiilGoodsInfoActivity.class)
                .putExtra("GOODS_INFO_START_LOCATION", place(search(new Intent(), "莘庄地铁站")))
                .putExtra("GOODS_INFO_END_LOCATION", place(search(new Intent(), "浦东国际机场")));
        return Robolectric.buildActivity(FiilGoodsInfoActivity.class, intent).setup().get();
    }

    private static PoiItem place(Activity search) {
        // Reads the chosen PoiItem from the finished search screen's result intent.
        return shadowOf(search).getResultIntent().getParcelableExtra("user_selected_location_poi_item");
    }

    /** Runs the place search the caller started, picks the first place for the keyword and returns it to the caller. */
    private static void choose(Activity caller, String keyword) {
        // The caller's click must have started the place search already; its intent is taken from
        // the started activities.
        Intent request = next(caller, LocationSearchActivity.class);
        Activity search = search(request, keyword);
        // Delivers the search's result to the caller as the answer to that exact request.
        shadowOf(caller).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> true);
    }

    /** The place search, finished after choosing the first place for the keyword in the located city. */
    private static Activity search(Intent request, String keyword) {
        // Copies the request, keeping its extras, and points it at the search screen.
        Activity search = Robolectric.buildActivity(LocationSearchActivity.class,
                new Intent(request).setClass(app(), LocationSearchActivity.class)).setup().get();
        TextView city = search.findViewById(R.id.location_search_city);
        // The located city has to appear before typing, since the search runs within it.
        waitFor(() -> "上海城区".contentEquals(city.getText()));
        ((EditText) search.findViewById(R.id.location_search_auto_complete_text_view)).setText(keyword);
        RecyclerView list = find(search.getWindow().getDecorView(), RecyclerView.class, null);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Clicking the first result makes the search screen finish with that place as its result.
        row(list, 0).performClick();
        return search;
    }

    private static Intent next(Activity activity, Class<?> type) {
        // Takes started intents one by one, skipping ones for other screens, until one targets the
        // given type. It returns null once no more are started.
        for (Intent intent; (intent = waitForStarted(activity)) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    private static long publish(long memberId, String name) {
        Object id = dataManager().publishGoods("易碎", 310115, "浦东新区", "上海浦东国际机场", 1, "2", "6", name, 100,
                "8", "1.5", memberId, 310112, "闵行区", "莘庄地铁站", 0, "40000").blockingFirst().getData();
        // The response's id is read as any Number, so both int and long ids are accepted.
        return ((Number) id).longValue();
    }

    private static List<DeliveryInfoDto> mine(long memberId) {
        // Only the first page of ten, newest first, is read; the tests here publish at most two
        // listings before calling it.
        return dataManager().myDeliveryList(memberId, 0, 10, 0).blockingFirst().getData();
    }

    /** A pull on the list, as the user's swipe ends. */
    private static void pull(Activity list) {
        try {
            // Calls SwipeRefreshLayout's private refresh listener directly, which is what a
            // finished swipe would invoke.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(
                    find(list.getWindow().getDecorView(), SwipeRefreshLayout.class, null))).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured at a fixed 1080 by 4000 and laid out so that view holders exist for
        // the positions that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Only positions that fit in that laid-out area have a holder to return.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
