/*
 * Robolectric tests that drive MainActivity's search tab against the test server, which is seeded
 * through dataManager() with goods published between district adcodes. openSearchTab grants the
 * call permission, builds MainActivity into the main field and returns the search tab's view.
 * Tests then reach the short-distance page (pager position 0) or the long-distance page (position
 * 1) through the pager adapter's fragments. Server-side results are read back either through the
 * adapter's data (names) or through the server's private call-record map (records). Any test that
 * reads shadowOf(main.get()) must have called openSearchTab first, because that call is what sets
 * main.
 */
package com.tallano.bcb.ui.searchgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.backend.TrailerServer;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.map.activity.ThreeClassLocationSelectActivity;
import com.tallano.bcb.ui.searchgoods.activity.CallRecordActivity;
import com.tallano.bcb.ui.searchgoods.activity.CalledFeedbackActivity;
import com.tallano.bcb.ui.searchgoods.adapter.DistanceRecyclerViewAdapter;
import com.tallano.bcb.util.StringUtil;
import com.tallano.bcb.widget.citypicker.horizontal.HorizontalLinkedCityPickerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The search tab's jobs from MainActivity: the tab, the short- and long-distance lists, calling a shipper and the
 * feedback after the call; then the list's paging and the call refusals.
 */
public class SearchGoodsTest extends AppTestBase {

    /**
     * Null until openSearchTab builds it; each call to openSearchTab replaces it with a fresh
     * MainActivity controller.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void searchTabSwitchesPagesShowsCallsLeftAndOpensCallRecords() throws Exception {
        // The member gets five calls for the day, which is the number the floating text must show.
        member("13800000011", 5);
        View tab = openSearchTab();
        ViewPager pages = tab.findViewById(R.id.search_goods_view_pager);
        // The tab opens on the long-distance page; tapping the first segment switches the pager to
        // the short-distance page.
        assertEquals(1, pages.getCurrentItem());
        ViewGroup segments = tab.findViewById(R.id.search_goods_segment_control);
        segments.getChildAt(0).performClick();
        assertEquals(0, pages.getCurrentItem());
        TextView callsLeft = tab.findViewById(R.id.search_goods_floating_text_view);
        // The calls-left text is filled asynchronously, so the test polls for it instead of
        // reading it once.
        waitFor(() -> "今日剩余拨打次数5".equals(callsLeft.getText().toString()));
        // Clearing first makes sure the next started activity comes from the call-record click,
        // not from setup.
        shadowOf(main.get()).clearNextStartedActivities();
        tab.findViewById(R.id.search_goods_call_record).performClick();
        assertEquals(CallRecordActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortDistanceLoadsTheLocatedDistrictFiltersByDistanceAndTakesAPickedDistrict() throws Exception {
        long shipper = loggedIn("13800000021", "pw").getMemberId();
        // Two goods start in 310112 with distances 40000 and 120000, and one starts in 310104. The
        // located district's first load lists only the two 310112 goods.
        publish(shipper, 310112, 110105, "近货", "40000");
        publish(shipper, 310112, 110105, "远货", "120000");
        publish(shipper, 310104, 110105, "徐汇货", "40000");
        loggedIn("13800000022", "pw");
        View page = shortPage(openSearchTab());
        assertEquals("上海市", ((TextView) page.findViewById(R.id.short_distance_current_location)).getText().toString());
        RecyclerView list = find(page, RecyclerView.class, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((Spinner) page.findViewById(R.id.short_distance_demand_distance_choice)).setSelection(1);
        // A condition that is already true, used only to let the spinner's selection settle before
        // the refresh reads it.
        waitFor(() -> true);
        page.findViewById(R.id.short_distance_refresh).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // With the narrower distance choice, the 120000 goods drops out and only the 40000 one is
        // left.
        assertEquals("近货", names(list));

        shadowOf(main.get()).clearNextStartedActivities();
        page.findViewById(R.id.short_distance_current_location).performClick();
        Intent picker = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ThreeClassLocationSelectActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the exact intent MainActivity started, so it sees the same
        // extras.
        ThreeClassLocationSelectActivity select = Robolectric.buildActivity(ThreeClassLocationSelectActivity.class, picker).setup().get();
        // A province row's holder reused for the header: a tap on the header picks nothing.
        HorizontalLinkedCityPickerView columns = find(select.getWindow().getDecorView(), HorizontalLinkedCityPickerView.class, null);
        RecyclerView provinces = (RecyclerView) columns.getChildAt(0);
        RecyclerView.ViewHolder recycled = provinces.getAdapter().createViewHolder(provinces, 0);
        provinces.getAdapter().bindViewHolder(recycled, 2);
        provinces.getAdapter().bindViewHolder(recycled, 0);
        recycled.itemView.performClick();
        // The city column is still empty, so the rebound holder's click did not carry over
        // province row 2's selection.
        assertEquals(0, ((RecyclerView) columns.getChildAt(1)).getAdapter().getItemCount());
        // Leaving a city's province and coming back to the same city lists its districts again.
        for (String place : new String[]{"上海市", "上海城区", "北京市", "上海市", "上海城区", "徐汇区"}) {
            // Each column fills after the previous tap, so the test waits for the name before
            // clicking it. The route goes from Shanghai to Beijing and back to the same city
            // before it picks 徐汇区.
            waitFor(() -> find(select.getWindow().getDecorView(), TextView.class, place) != null);
            find(select.getWindow().getDecorView(), TextView.class, place).performClick();
        }
        // Picking a district is the last step and finishes the picker.
        assertTrue(select.isFinishing());
        // Hands the picker's result code and intent back to MainActivity as the answer to the
        // original request.
        shadowOf(main.get()).receiveResult(picker, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("徐汇区", ((TextView) page.findViewById(R.id.short_distance_current_location)).getText().toString());
        page.findViewById(R.id.short_distance_refresh).performClick();
        // After the refresh, the list holds only the goods published from 310104.
        waitFor(() -> "徐汇货".equals(names(list)));
    }

    @Test
    public void listStopsAskingOnceTheCountIsReachedAndRefreshStartsThePagingOver() throws Exception {
        long shipper = loggedIn("13800000041", "pw").getMemberId();
        // Twelve goods is more than one page of ten, so a load-more is needed to see them all.
        for (int i = 1; i <= 12; i++) publish(shipper, 310112, 110105, "货" + i, "40000");
        View page = shortPage(openSearchTab());
        RecyclerView list = find(page, RecyclerView.class, null);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        // Scrolling to the last row triggers a load-more, which appends the remaining two.
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        publish(shipper, 310112, 110105, "新货", "40000");
        // Refresh from the top of the list, where no load-more of the end rows can follow it.
        list.scrollToPosition(0);
        waitFor(() -> true);
        ShadowToast.reset();
        page.findViewById(R.id.short_distance_refresh).performClick();
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // A refresh resets paging, so the list drops back to a single page of ten.
        assertEquals(10, list.getAdapter().getItemCount());
        // The newest goods come first after the refresh.
        assertTrue(names(list).startsWith("新货"));
        scrollToEnd(list);
        // The load-more now reaches all thirteen goods.
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        // With the count reached, loading more must not ask the (now stopped) backend again.
        server.stop();
        ShadowToast.reset();
        scrollToEnd(list);
        waitFor(() -> find(page, TextView.class, "没有更多了") != null);
        // No toast means no request was sent and failed; the footer comes from the known count
        // alone.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longDistanceLoadsTheListBetweenThePickedCities() throws Exception {
        long shipper = loggedIn("13800000051", "pw").getMemberId();
        publish(shipper, 110105, 310112, "京沪货", "1200000");
        publish(shipper, 310112, 110105, "沪京货", "1200000");
        // Position 1 of the search pager is the long-distance page, and its first load lists only
        // 沪京货.
        View page = page(openSearchTab().findViewById(R.id.search_goods_view_pager), 1);
        RecyclerView list = find(page, RecyclerView.class, null);
        waitFor(() -> "沪京货".equals(names(list)));

        String[][] picks = {{"北京市", "北京城区"}, {"上海市", "上海城区"}};
        int[] labels = {R.id.long_distance_begin_location, R.id.long_distance_end_location};
        for (int i = 0; i < 2; i++) {
            page.findViewById(labels[i]).performClick();
            // The place picker here is a popup window, not an activity, so it is reached through
            // the application's latest popup.
            View picker = shadowOf(app()).getLatestPopupWindow().getContentView();
            for (String place : picks[i]) {
                waitFor(() -> find(picker, TextView.class, place) != null);
                find(picker, TextView.class, place).performClick();
            }
            // After the second tap, the label shows the second pick, which is the city.
            assertEquals(picks[i][1], ((TextView) page.findViewById(labels[i])).getText().toString());
        }
        page.findViewById(R.id.long_distance_refresh).performClick();
        // With Beijing as the start and Shanghai as the end, the list turns to the opposite
        // direction's goods.
        waitFor(() -> "京沪货".equals(names(list)));
    }

    @Test
    public void memberCallsAShipperFromTheListAndGivesFeedbackOnReturn() throws Exception {
        long shipper = loggedIn("13800000061", "pw").getMemberId();
        publish(shipper, 310112, 110105, "近货", "40000");
        member("13800000062", 3);
        View tab = openSearchTab();
        TextView callsLeft = tab.findViewById(R.id.search_goods_floating_text_view);
        waitFor(() -> "今日剩余拨打次数3".equals(callsLeft.getText().toString()));
        RecyclerView list = find(shortPage(tab), RecyclerView.class, null);
        // A single child means the one published goods row is bound and can be clicked.
        waitFor(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.distance_list_item_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "13800000061".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        // The call count is spent when the dialog opens, before any dialing: 3 becomes 2 on
        // screen, and the stored user's made-call count becomes 1.
        assertEquals("今日剩余拨打次数2", callsLeft.getText().toString());
        assertEquals(1, dataManager().getUserInfo().getMadeCallNumber());
        shadowOf(main.get()).clearNextStartedActivities();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The positive button dials the shipper's phone number directly.
        assertEquals("tel:13800000061", dial.getDataString());

        // Running the lifecycle through stop and restart stands in for coming back from the
        // dialer, and that return makes MainActivity start the feedback screen.
        main.pause().stop().restart().start().resume();
        Intent feedback = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CalledFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // This is the only record created in the test, so the first key is the call's own id.
        long recordId = records().keySet().iterator().next();
        assertEquals(recordId, feedback.getLongExtra("CALLED_FEEDBACK_ACTIVITY_CALLED_RECORD_ID", -1));

        CalledFeedbackActivity screen = Robolectric.buildActivity(CalledFeedbackActivity.class, feedback).setup().get();
        assertEquals("提交成功", toastAfter(() -> screen.findViewById(R.id.called_had_gone).performClick()));
        assertTrue(screen.isFinishing());
        // The "had gone" choice is stored on the record as feedback value 4.
        assertEquals(4, records().get(recordId).feedback);
    }

    @Test
    public void callIsRefusedWithoutLoginMembershipOrCallsLeft() throws Exception {
        long shipper = loggedIn("13800000071", "pw").getMemberId();
        publish(shipper, 310112, 110105, "近货", "40000");
        // Clearing the stored user makes the first tap fail on login.
        dataManager().setUserInfo(null);
        RecyclerView list = find(shortPage(openSearchTab()), RecyclerView.class, null);
        waitFor(() -> list.getChildCount() == 1);
        View call = list.getChildAt(0).findViewById(R.id.distance_list_item_call);
        assertEquals("请先登录", toastAfter(call::performClick));

        loggedIn("13800000072", "pw");
        // A plain login has no membership, so the second refusal is about membership.
        assertEquals("您还不是会员，无法拨打电话", toastAfter(call::performClick));

        server.member("13800000072").isMember = 1;
        // The server-side flag only reaches the app through a fresh login's user data. With
        // callNumber left unchanged, the third refusal says the day's calls are used up.
        dataManager().setUserInfo(dataManager().login("13800000072", StringUtil.md5String("pw")).blockingFirst().getData());
        assertEquals("今日次数已用完，请明日再试", toastAfter(call::performClick));
        // None of the refusals created a call record.
        assertTrue(records().isEmpty());
    }

    @SuppressWarnings("unchecked")
    private Map<Long, TrailerServer.CallRecord> records() throws Exception {
        Field records = TrailerServer.class.getDeclaredField("callRecords");
        records.setAccessible(true);
        return (Map<Long, TrailerServer.CallRecord>) records.get(server);
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last adapter position, then lets queued layout and load-more work run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> true);
    }

    private void member(String phone, int calls) throws Exception {
        // Logs in first, then changes that member's server record to a member with the given
        // number of daily calls.
        loggedIn(phone, "pw");
        TrailerServer.Member member = server.member(phone);
        member.isMember = 1;
        member.callNumber = calls;
    }

    private void publish(long memberId, long startAdcode, long endAdcode, String name, String demandDistance) {
        // Remark, street addresses and sizes are fixed; only the two adcodes, the name and the
        // demand distance vary. An error code of 0 means the publish succeeded.
        assertEquals(0, dataManager().publishGoods("备注", endAdcode, "", "终点路1号", 1, "2", "3", name, 500,
                "1000", "2.5", memberId, startAdcode, "", "起点路1号", 0, demandDistance).blockingFirst().getErrCode());
    }

    private View openSearchTab() {
        // The permission is granted before the activity is built, so the call tests find it
        // already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> true);
        // Position 1 of the main pager holds the search tab.
        return page(main.get().findViewById(R.id.main_view_pager), 1);
    }

    private static View shortPage(View tab) {
        return page(tab.findViewById(R.id.search_goods_view_pager), 0);
    }

    private static View page(ViewPager pager, int position) {
        // Asks the adapter for the fragment at the position and returns that fragment's view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static String names(RecyclerView list) {
        // Joins the adapter's goods names with commas, in list order; an empty list gives an empty
        // string.
        StringBuilder names = new StringBuilder();
        for (SearchGoodsListItemVo item : ((DistanceRecyclerViewAdapter) list.getAdapter()).getData()) {
            names.append(names.length() == 0 ? "" : ",").append(item.getGoodsName());
        }
        return names.toString();
    }
}
