/*
 * Publishes goods through DataManager, then drives GoodsDetailInfoActivity and CallRecordActivity
 * and checks both the screens and the backend state. Call records and their feedback codes are
 * read from TrailerServer's private callRecords map by reflection. lastRecordId takes the largest
 * key as the record just made. detail opens the page with CALL_PHONE granted and returns once the
 * error title or the content is visible, so each test starts from a settled page.
 */
package com.tallano.bcb.ui.searchgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.backend.TrailerServer;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.ui.searchgoods.activity.CallRecordActivity;
import com.tallano.bcb.ui.searchgoods.activity.CalledFeedbackActivity;
import com.tallano.bcb.ui.searchgoods.activity.GoodsDetailInfoActivity;
import com.tallano.bcb.ui.searchgoods.adapter.DistanceRecyclerViewAdapter;
import com.tallano.bcb.util.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The goods detail page (shown by id, retry on error, calling and the feedback for that call record, by
 * Constants.FEEDBACK_MAPPING) and the call record list (newest first, paged, call again, details).
 */
public class GoodsDetailAndCallRecordTest extends AppTestBase {

    @Test
    public void detailShowsTheGoodsAndItsErrorTitleRetries() throws Exception {
        long shipper = loggedIn("13800000081", "pw").getMemberId();
        long id = publish(shipper, "钢材");
        // Goods ids are consecutive, so id + 1 does not exist yet and the page shows its error
        // title. The next publish takes that id, and the retry click then loads 木材.
        GoodsDetailInfoActivity detail = detail(id + 1).get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.error_title).getVisibility());
        assertEquals(id + 1, publish(shipper, "木材"));
        detail.findViewById(R.id.error_title).performClick();
        waitFor(() -> detail.findViewById(R.id.content_container).getVisibility() == View.VISIBLE);
        // After a successful retry the error title is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.error_title).getVisibility());
        // The values come from publish's fixed arguments; for example, price 500 shows as ￥500元
        // and "1000" shows as 1000KG.
        String[] shown = {"木材", "3m*2.5m*2m", "1000KG", "￥500元", "起点路1号", "终点路1号"};
        int[] views = {R.id.goods_detail_goods_name, R.id.goods_detail_goods_size, R.id.goods_detail_goods_weight,
                R.id.goods_detail_goods_price, R.id.goods_detail_start_address, R.id.goods_detail_end_address};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], text(detail, views[i]));
        }
        // The distance must start with the published "40000"; whatever follows it is not checked.
        assertTrue(text(detail, R.id.goods_detail_distance).startsWith("40000"));
        assertTrue(!text(detail, R.id.goods_detail_goods_publish_time).isEmpty());
        assertTrue(!text(detail, R.id.goods_detail_regist_time).isEmpty());
    }

    @Test
    public void detailCallSendsEachFeedbackChoiceForItsCallRecord() throws Exception {
        long shipper = loggedIn("13800000091", "pw").getMemberId();
        long id = publish(shipper, "钢材");
        // The logged-in user becomes a paid member with four calls, one for each round of the
        // loop.
        member("13800000092", 4);
        ActivityController<GoodsDetailInfoActivity> controller = detail(id);
        GoodsDetailInfoActivity detail = controller.get();
        // codes[position] is the feedback value stored when the dialog item at that position is
        // chosen; for example, the third item stores 4 and the fourth stores 3.
        int[] codes = {1, 2, 4, 3};
        for (int position = 0; position < codes.length; position++) {
            // Clearing started intents each round makes the dial intent read next belong to this
            // round.
            shadowOf(detail).clearNextStartedActivities();
            detail.findViewById(R.id.goods_detail_info_call).performClick();
            Intent dial = waitForStarted(detail);
            assertEquals(Intent.ACTION_CALL, dial.getAction());
            // The dial goes to the shipper who published the goods, not to the calling member.
            assertEquals("tel:13800000091", dial.getDataString());
            // The pause and resume play the return from the phone call, and that resume opens the
            // feedback dialog.
            controller.pause().resume();
            MaterialDialog feedback = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("该信息是否有效", feedback.getTitleView().getText().toString());
            controller.pause().resume();
            assertEquals("a resume with the dialog open shows no second one", feedback, ShadowDialog.getLatestDialog());
            feedback.setSelectedIndex(position);
            // The record id is read before submitting, while this call's record is the newest in
            // the map.
            long record = lastRecordId();
            assertEquals("提交成功", toastAfter(() -> feedback.getActionButton(DialogAction.POSITIVE).performClick()));
            // Each round's choice must land on its own call record.
            assertEquals(codes[position], records().get(record).feedback);
        }
    }

    @Test
    public void callRecordsListNewestFirstPagedAndCallAgainOrOpenDetails() throws Exception {
        long shipper = loggedIn("13800000101", "pw").getMemberId();
        long[] ids = new long[12];
        // Twelve goods are published and called in id order, so the newest call is for ids[11].
        for (int i = 0; i < ids.length; i++) ids[i] = publish(shipper, "货" + i);
        long me = member("13800000102", 20);
        for (long id : ids) dataManager().addCallRecord(me, id).blockingFirst();

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<CallRecordActivity> controller = Robolectric.buildActivity(CallRecordActivity.class).setup();
        CallRecordActivity screen = controller.get();
        RecyclerView list = find(screen.findViewById(R.id.call_record_list_page_recycler_view), RecyclerView.class, null);
        DistanceRecyclerViewAdapter adapter = (DistanceRecyclerViewAdapter) list.getAdapter();
        // The first page holds 10 rows; scrolling to the last loaded row loads the remaining 2.
        waitFor(() -> adapter.getItemCount() == 10);
        list.scrollToPosition(9);
        waitFor(() -> adapter.getItemCount() == 12);
        // Rows run newest call first: row i holds 货(11 - i), so row 0 is 货11 with ids[11].
        for (int i = 0; i < 12; i++) {
            SearchGoodsListItemVo item = adapter.get(i);
            assertEquals("货" + (11 - i), item.getGoodsName());
            assertEquals(ids[11 - i], item.getId());
        }

        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        shadowOf(screen).clearNextStartedActivities();
        row.findViewById(R.id.item_container).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodsDetailInfoActivity.class.getName(), details.getComponent().getClassName());
        // The row click passes the goods id under GOODS_DETAIL_INFO_ID; -1 is returned only if the
        // extra is missing.
        assertEquals(ids[11], details.getLongExtra("GOODS_DETAIL_INFO_ID", -1));

        // The call button adds a call record and then shows a dialog titled with the shipper's
        // phone, and the wait covers both.
        row.findViewById(R.id.distance_list_item_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "13800000101".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        long record = lastRecordId();
        assertEquals(ids[11], records().get(record).delivery.id);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Intent.ACTION_CALL, shadowOf(screen).getNextStartedActivity().getAction());
        // Unlike the detail page, the resume after dialing here starts CalledFeedbackActivity with
        // the call record id instead of showing a dialog.
        controller.pause().resume();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(CalledFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(record, feedback.getLongExtra("CALLED_FEEDBACK_ACTIVITY_CALLED_RECORD_ID", -1));
    }

    private ActivityController<GoodsDetailInfoActivity> detail(long id) {
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        ActivityController<GoodsDetailInfoActivity> controller = Robolectric.buildActivity(GoodsDetailInfoActivity.class,
                new Intent(app(), GoodsDetailInfoActivity.class).putExtra("GOODS_DETAIL_INFO_ID", id)).setup();
        GoodsDetailInfoActivity detail = controller.get();
        // Both outcomes end the wait, so the same helper serves the test where the id does not
        // exist yet.
        waitFor(() -> detail.findViewById(R.id.error_title).getVisibility() == View.VISIBLE
                || detail.findViewById(R.id.content_container).getVisibility() == View.VISIBLE);
        return controller;
    }

    /** Registers a paid member (the stand-in's data) and stores it as logged in. */
    private long member(String phone, int calls) throws Exception {
        loggedIn(phone, "pw");
        // The server's member object is changed in place, then the user logs in again so the
        // stored user info carries the paid status and call count.
        TrailerServer.Member member = server.member(phone);
        member.isMember = 1;
        member.callNumber = calls;
        dataManager().setUserInfo(dataManager().login(phone, StringUtil.md5String("pw")).blockingFirst().getData());
        return member.memberId;
    }

    private long publish(long memberId, String name) {
        // The response data is typed Object, so the id is read through Number.
        Object id = dataManager().publishGoods("备注", 110105, "", "终点路1号", 1, "2", "3", name, 500, "1000", "2.5",
                memberId, 310112, "", "起点路1号", 0, "40000").blockingFirst().getData();
        return ((Number) id).longValue();
    }

    private long lastRecordId() throws Exception {
        // The largest key is taken as the latest record; with an empty map getAsLong throws
        // NoSuchElementException.
        return records().keySet().stream().mapToLong(Long::longValue).max().getAsLong();
    }

    @SuppressWarnings("unchecked")
    private Map<Long, TrailerServer.CallRecord> records() throws Exception {
        // callRecords is private on TrailerServer, so it is read by reflection. The cast is
        // unchecked, hence the suppression.
        Field records = TrailerServer.class.getDeclaredField("callRecords");
        records.setAccessible(true);
        return (Map<Long, TrailerServer.CallRecord>) records.get(server);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
