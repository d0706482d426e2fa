/*
 * Two-level linked picker laid out vertically, with a horizontal row of top-level items above a
 * four-column grid of their children. Both levels come from one JSON asset parsed with Gson. A
 * click in the top row refills the grid with that item's getD() list. A click in the grid reports
 * the current top-level and second-level items to the registered listener.
 */
package com.tallano.bcb.widget.citypicker.vertical;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.tallano.bcb.R;
import com.tallano.bcb.util.SystemUtil;
import com.tallano.bcb.widget.citypicker.ItemBean;

import java.util.ArrayList;

public class VerticalLinkedCityPickerView extends LinearLayout {

    private Context mContext;

    private RecyclerView recyclerViewOne;
    private RecyclerView recyclerViewTwo;

    private VerticalCityPickerListViewAdapter adapterOne;
    private VerticalCityPickerListViewAdapter adapterTwo;

    /**
     * The last items clicked in each level; the top-level one is compared by reference to decide
     * whether the grid must be refilled.
     */
    private ItemBean latestItemBeanOne;
    private ItemBean latestItemBeanTwo;

    public LinkedCityPickerViewClickListener getLinkedCityPickerViewClickListener() {
        return linkedCityPickerViewClickListener;
    }

    public void setLinkedCityPickerViewClickListener(LinkedCityPickerViewClickListener linkedCityPickerViewClickListener) {
        this.linkedCityPickerViewClickListener = linkedCityPickerViewClickListener;
    }

    private LinkedCityPickerViewClickListener linkedCityPickerViewClickListener;

    public VerticalLinkedCityPickerView(Context context) {
        super(context);
        init();
    }

    /**
     * Drops the grid's highlight without changing its items; the top row keeps its selection.
     */
    public void reset() {
        adapterTwo.restLatestSelectPosition();
        adapterTwo.notifyDataSetChanged();
    }

    private void init() {
        mContext = getContext();
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);
        initTwoClass();
    }

    private void initTwoClass() {
        recyclerViewOne = createRecyclerViewOne();
        recyclerViewTwo = createRecyclerViewTwo();
        // Raw pixel value, unlike the dp2px conversion used for item padding.
        recyclerViewTwo.setPadding(0, 16, 0, 0);

        // The parsed root's getD() list becomes the top row's data; each of those items' getD()
        // lists holds the entries for the grid.
        String json = SystemUtil.getJson(mContext, "jsonregion.json");
        Gson gson = new Gson();
        ItemBean itemBean = gson.fromJson(json, ItemBean.class);
        // These callbacks read adapterOne and adapterTwo from the fields. They run only on clicks,
        // after both fields are assigned.
        adapterOne = new VerticalCityPickerListViewAdapter(itemBean.getD(), mContext, (position) -> {
            ItemBean currentItemBeanOne = adapterOne.getData().get(position);
            if (adapterTwo != null) {
                // When the clicked item is a different object from the last one, the grid's items
                // and selection are replaced. The grid adapter's own list receives copies of the
                // references through addAll, so clean never empties the JSON data.
                if (currentItemBeanOne != this.latestItemBeanOne) {
                    adapterTwo.clean();
                    adapterTwo.restLatestSelectPosition();
                    adapterTwo.addAll(currentItemBeanOne.getD());
                }
            }
            this.latestItemBeanOne = currentItemBeanOne;
        });
        // latestItemBeanOne is still null during construction, so the grid always starts empty.
        adapterTwo = new VerticalCityPickerListViewAdapter(latestItemBeanOne == null?new ArrayList<>():latestItemBeanOne.getD(), mContext, (position) -> {
            ItemBean currentItemBeanTwo = adapterTwo.getData().get(position);
            this.latestItemBeanTwo = currentItemBeanTwo;
            if (linkedCityPickerViewClickListener != null) {
                // Only two levels exist here, so the third item is always null.
                linkedCityPickerViewClickListener.onLastItemClick(latestItemBeanOne, latestItemBeanTwo, null);
            }
        });

        recyclerViewOne.setAdapter(adapterOne);
        recyclerViewTwo.setAdapter(adapterTwo);

        addView(recyclerViewOne);
        addView(recyclerViewTwo);
    }

    /**
     * The top row is a full-width horizontal list with gray dividers.
     */
    private RecyclerView createRecyclerViewOne() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayout.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.drawable_divider_gray));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        recyclerView.addItemDecoration(decoration);
        return recyclerView;
    }

    private RecyclerView createRecyclerViewTwo() {
        RecyclerView recyclerView = new RecyclerView(mContext);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayout.HORIZONTAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.drawable_divider_gray));
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);
        // Second-level items wrap into rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.addItemDecoration(decoration);
        return recyclerView;
    }

    public interface LinkedCityPickerViewClickListener {
        void onLastItemClick(ItemBean itemBeanOne, ItemBean itemBeanTwo, ItemBean itemBeanThree);
    }
}
