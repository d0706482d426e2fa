/*
 * Robolectric tests of the driver recruitment flow: the find tab opens InviteDriverActivity, whose
 * toolbar opens PublishInvitationActivity, whose form is checked field by field. A place is picked
 * through LocationSearchActivity, and the test then reads the exact fields the backend received in
 * server.recruitments. Activities are built separately, so each activity result is handed back by
 * hand with receiveResult. choosePlace shortens that round trip with a fixed PoiItem.
 */
package com.tallano.bcb.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.find.activity.InviteDriverActivity;
import com.tallano.bcb.ui.find.activity.PublishInvitationActivity;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Map;

public class FindJobsTest extends AppTestBase {

    @Test
    public void findTabOpensDriverRecruitment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // waitFor is called for its side effects only, since its condition is already true. The
        // loop then drains every started intent, the permission request among them, so the next
        // read sees only the click's intent.
        waitFor(() -> true);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request
        }
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Position 2 is the third tab, and instantiateItem returns the fragment the adapter holds
        // for it, whose view contains the invite driver container.
        Fragment find = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        click(find.getView().findViewById(R.id.find_invite_driver_container));
        assertEquals(InviteDriverActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void driverRecruitmentShowsTitleAddsAndGoesBack() {
        InviteDriverActivity invite = Robolectric.buildActivity(InviteDriverActivity.class).setup().get();
        assertEquals("司机招聘", ((TextView) invite.findViewById(R.id.app_toolbar_title)).getText().toString());
        click(invite.findViewById(R.id.app_toolbar_add));
        assertEquals(PublishInvitationActivity.class.getName(),
                shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        // The add button starts the publish screen without finishing this one; only the back
        // button finishes it.
        assertFalse(invite.isFinishing());
        click(invite.findViewById(R.id.app_toolbar_back));
        assertTrue(invite.isFinishing());
    }

    @Test
    public void publishWithPlaceFromSearchSendsRecruitment() throws Exception {
        // The memberId returned here is what the backend must receive with the recruitment.
        long memberId = loggedIn("13700001101", "secret1").getMemberId();
        PublishInvitationActivity publish = Robolectric.buildActivity(PublishInvitationActivity.class).setup().get();
        assertEquals("发布招聘", ((TextView) publish.findViewById(R.id.app_toolbar_title)).getText().toString());
        text(publish, R.id.publish_invitation_job_name, "货车司机");
        click(publish.findViewById(R.id.publish_invitation_job_location));
        // The location field opens the search for a result. Its intent comes from the for-result
        // queue and is passed back unchanged to receiveResult below.
        IntentForResult forResult = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(LocationSearchActivity.class.getName(), forResult.intent.getComponent().getClassName());

        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, forResult.intent).setup().get();
        TextView city = search.findViewById(R.id.location_search_city);
        // Waits for the city label to be filled before typing the query.
        waitFor(() -> city.getText().length() > 0);
        text(search, R.id.location_search_auto_complete_text_view, "莘庄地铁");
        // The result container may wrap its RecyclerView, so a depth-first search finds the first
        // one under it.
        RecyclerView list = firstRecyclerView(search.findViewById(R.id.location_search_result));
        // With no real window, the list is measured and laid out at 480x800 on every poll, so
        // getChildCount counts bound rows once results arrive.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() > 0;
        });
        // Clicking the first row finishes the search and leaves a result code and intent, which
        // are forwarded to the publish screen.
        list.getChildAt(0).performClick();
        assertTrue(search.isFinishing());
        shadowOf(publish).receiveResult(forResult.intent, shadowOf(search).getResultCode(),
                shadowOf(search).getResultIntent());
        // The field joins the area name, street address and place name: 上海市 + 沪闵路6088号 + 莘庄地铁站.
        assertEquals("上海市沪闵路6088号莘庄地铁站",
                ((EditText) publish.findViewById(R.id.publish_invitation_job_location)).getText().toString());

        text(publish, R.id.publish_invitation_salary, "8000");
        text(publish, R.id.publish_invitation_job_description, "A2驾照");
        assertEquals("发布成功", toastAfter(() -> click(publish.findViewById(R.id.publish_invitation_publish))));
        assertTrue(publish.isFinishing());
        // Exactly one request reached the backend. address holds only the place title, while
        // workAddrAdcode and its name come from the place's district, 310112 and 闵行区.
        assertEquals(1, server.recruitments.size());
        Map<String, String> sent = server.recruitments.get(0);
        assertEquals(String.valueOf(memberId), sent.get("memberId"));
        assertEquals("货车司机", sent.get("title"));
        assertEquals("莘庄地铁站", sent.get("address"));
        assertEquals("A2驾照", sent.get("introduction"));
        assertEquals("8000", sent.get("salary"));
        assertEquals("310112", sent.get("workAddrAdcode"));
        assertEquals("闵行区", sent.get("workAddrAdcodeName"));
    }

    @Test
    public void publishChecksNamePlaceSalaryInOrderAndSendsNothing() throws Exception {
        loggedIn("13700001102", "secret1");
        PublishInvitationActivity publish = Robolectric.buildActivity(PublishInvitationActivity.class).setup().get();
        View button = publish.findViewById(R.id.publish_invitation_publish);
        assertEquals("请输入岗位名", toastAfter(() -> click(button)));
        text(publish, R.id.publish_invitation_job_name, "货车司机");
        assertEquals("请选择地点", toastAfter(() -> click(button)));
        choosePlace(publish, "310112");
        assertEquals("请输入薪资待遇", toastAfter(() -> click(button)));
        text(publish, R.id.publish_invitation_salary, "99999999999");
        assertEquals("请输入正确的薪资待遇", toastAfter(() -> click(button)));
        assertFalse(publish.isFinishing());
        assertTrue(server.recruitments.isEmpty());
    }

    @Test
    public void publishNeedsLoginAndMapsUnknownAdcode() throws Exception {
        PublishInvitationActivity publish = Robolectric.buildActivity(PublishInvitationActivity.class).setup().get();
        View button = publish.findViewById(R.id.publish_invitation_publish);
        text(publish, R.id.publish_invitation_job_name, "货车司机");
        text(publish, R.id.publish_invitation_salary, "8000");
        // Without login the publish stops before the adcode is examined. After login the same
        // click fails on the unknown adcode 999999, and nothing is sent.
        choosePlace(publish, "999999");
        assertEquals("请先登录", toastAfter(() -> click(button)));

        loggedIn("13700001103", "secret1");
        assertEquals("招聘信息工作地址adcode或adcode名称有误", toastAfter(() -> click(button)));
        assertFalse(publish.isFinishing());
        assertTrue(server.recruitments.isEmpty());
    }

    /** Opens the place search from the form and answers it with a place of the given adcode. */
    private static void choosePlace(PublishInvitationActivity publish, String adcode) {
        // The search is answered with RESULT_CANCELED carrying a PoiItem, and the form still
        // accepts the place. The later checks in the validation test move past the place message,
        // which proves this.
        click(publish.findViewById(R.id.publish_invitation_job_location));
        Intent place = new Intent().putExtra("user_selected_location_poi_item", new PoiItem("莘庄地铁站",
                "沪闵路6088号", "上海市", "上海市", "闵行区", adcode, new LatLonPoint(31.1111, 121.3852)));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, place);
    }

    /** Clicks and runs the looper, so the debounced click listeners take the next click too. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the view itself if it is a RecyclerView, otherwise the first match among its
     * children in order, or null if there is none.
     */
    private static RecyclerView firstRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
