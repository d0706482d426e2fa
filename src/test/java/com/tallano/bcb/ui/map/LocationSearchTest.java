/*
 * Drives LocationSearchActivity through a query, a miss, a city change via
 * TwoClassLocationSelectActivity, and the choice of a place returned to the caller. Rows are read
 * after layout, which measures a view at a fixed 1080x4000 size so the RecyclerView binds holders
 * without a real window. The test passes activity_request_code 2 and expects 2 as the result code.
 */
package com.tallano.bcb.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.tallano.bcb.AppTestBase;
import com.tallano.bcb.R;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;
import com.tallano.bcb.ui.map.activity.TwoClassLocationSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

public class LocationSearchTest extends AppTestBase {

    /** The located city scopes the search; a city from the picker replaces it; a chosen place goes back. */
    @Test
    public void choosePlaceInLocatedOrPickedCity() {
        Intent request = new Intent(app(), LocationSearchActivity.class).putExtra("activity_request_code", 2);
        LocationSearchActivity search = Robolectric.buildActivity(LocationSearchActivity.class, request).setup().get();
        TextView city = search.findViewById(R.id.location_search_city);
        // Waits until the label shows the located city before typing.
        waitFor(() -> "上海城区".contentEquals(city.getText()));
        EditText box = search.findViewById(R.id.location_search_auto_complete_text_view);
        RecyclerView list = find(search.getWindow().getDecorView(), RecyclerView.class, null);
        box.setText("站");
        // The query 站 yields four Shanghai stations, in the order asserted below.
        waitFor(() -> titles(list).size() == 4);
        assertEquals(List.of("莘庄地铁站", "上海虹桥站", "上海南站", "上海火车站"), titles(list));
        // A query with no hits shows the not-found toast and empties the list rather than leaving
        // the old rows.
        assertEquals("没有的地方", "未能搜索到该地址", toastAfter(() -> box.setText("没有的地方")));
        assertEquals(0, list.getAdapter().getItemCount());

        // Clicking the city starts the picker, where a province and then a city are chosen. The
        // picker finishes, and its own result code and intent are fed back by hand.
        city.performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(TwoClassLocationSelectActivity.class, pick).setup().get();
        click(picker, "北京市");
        click(picker, "北京城区");
        ShadowActivity shadowPicker = shadowOf(picker);
        assertTrue(picker.isFinishing());
        shadowOf(search).receiveResult(pick, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals("北京城区", city.getText().toString());
        box.setText("站");
        // With the city changed, the same query yields only two rows.
        waitFor(() -> titles(list).size() == 2);
        assertEquals(List.of("北京站", "北京西站"), titles(list));

        // Row 1 is 北京西站, so the returned PoiItem carries that title and adcode 110106.
        row(list, 1).performClick();
        assertTrue(search.isFinishing());
        assertEquals(2, shadowOf(search).getResultCode());
        PoiItem chosen = shadowOf(search).getResultIntent().getParcelableExtra("user_selected_location_poi_item");
        assertEquals("北京西站", chosen.getTitle());
        assertEquals("110106", chosen.getAdCode());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.location_search_result_title)).getText().toString());
        }
        return titles;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is laid out first.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View view) {
        // The 4000-pixel height leaves room for every row of these short lists to be bound at
        // once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void click(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The whole window is laid out so the text view can be found. waitFor afterwards is called
        // for its side effects only.
        layout(root);
        find(root, TextView.class, text).performClick();
        waitFor(() -> true);
    }
}
