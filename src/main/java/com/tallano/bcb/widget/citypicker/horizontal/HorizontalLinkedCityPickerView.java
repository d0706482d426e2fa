/*
 * Builds two or three side-by-side columns that let the user pick a region level by level from a
 * bundled JSON tree. Each column is a HorizontalCityPickerListViewAdapter. A click in one column
 * empties the next column and fills it with the children of the clicked item; in three-column mode
 * it also empties the third. The latest chosen item for each level is kept in fields, and the
 * listener receives them only when an item in the last column is clicked. After construction only
 * the first column holds data, and the others fill as the user clicks.
 */
package com.tallano.bcb.widget.citypicker.horizontal;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.tallano.bcb.R;
import com.tallano.bcb.app.App;
import com.tallano.bcb.util.SystemUtil;
import com.tallano.bcb.widget.citypicker.ItemBean;
import com.tallano.bcb.widget.citypicker.LinkedCityPickerViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class HorizontalLinkedCityPickerView extends LinearLayout {
    private RecyclerView recyclerViewOne;
    private RecyclerView recyclerViewTwo;
    private RecyclerView recyclerViewThree;
    private Context mContext;
    private ItemBean latestItemBeanOne;
    private ItemBean latestItemBeanTwo;
    private ItemBean latestItemBeanThree;
    private HorizontalCityPickerListViewAdapter adapterOne;
    private HorizontalCityPickerListViewAdapter adapterTwo;
    private HorizontalCityPickerListViewAdapter adapterThree;

    public LinkedCityPickerViewClickListener getLinkedCityPickerViewClickListener() {
        return linkedCityPickerViewClickListener;
    }

    public void setLinkedCityPickerViewClickListener(LinkedCityPickerViewClickListener linkedCityPickerViewClickListener) {
        this.linkedCityPickerViewClickListener = linkedCityPickerViewClickListener;
    }

    /**
     * Optional; when it is null, clicks in the last column still update the stored choices but
     * nobody is notified.
     */
    private LinkedCityPickerViewClickListener linkedCityPickerViewClickListener;

    public HorizontalLinkedCityPickerView(Context context) {
        super(context);
        initByAttrs(null);
    }

    public HorizontalLinkedCityPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initByAttrs(attrs);
    }

    public HorizontalLinkedCityPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initByAttrs(attrs);
    }


    /**
     * Every constructor ends here, so the columns are built once during construction; with no
     * attributes, three columns are used.
     */
    private void initByAttrs(AttributeSet attrs) {
        mContext = getContext();
        this.setOrientation(HORIZONTAL);
        this.setBackgroundResource(R.color.white);

        if (attrs == null) {
            initThreeClass();
        } else {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalLinkedCityPickerView);
            // Default 3; only 2 gives two columns, and any other value gives three.
            int level = typedArray.getInt(R.styleable.HorizontalLinkedCityPickerView_level, 3);
            typedArray.recycle();

            if (level == 2) {
                initTwoClass();
            } else {
                initThreeClass();
            }
        }
    }

    /**
     * 省市
     */
    private void initTwoClass() {
        recyclerViewOne =
                createRecyclerView(2);
        recyclerViewTwo =
                createRecyclerView(2);
        recyclerViewOne.setAdapter(adapterOne);
        String json = SystemUtil.getJson(mContext, "jsonregion.json");
        // The root object is parsed as one ItemBean whose d list holds the first column's entries,
        // and each entry has its own d list of children.
        ItemBean dataList = new Gson().fromJson(json, ItemBean.class);

        List<ItemBean> list = dataList.getD();
        adapterOne = new HorizontalCityPickerListViewAdapter(list, mContext, position -> {
            // The callback already receives a data index, so the data list is read directly with
            // no title shift.
            ItemBean currentItemBeanOne = adapterOne.getData().get(position);

            if (adapterTwo != null)
                //如果点击后的位置不是上一个才会刷新
                if (currentItemBeanOne != latestItemBeanOne) {
                    adapterTwo.clean();
                    adapterTwo.restLatestSelectPosition();
                    adapterTwo.addAll(currentItemBeanOne.getD());
                }

            // The field is stored after the comparison above, so during that comparison it still
            // holds the previous choice.
            latestItemBeanOne = currentItemBeanOne;
        }, "全国", (App.getInstance().getScreenWidth()) / 2);

        // This is always empty at construction because no first-level choice exists yet, so the
        // second column starts with no rows.
        List<ItemBean> children = latestItemBeanOne == null ? new ArrayList<>() : latestItemBeanOne.getD();

        adapterTwo = new HorizontalCityPickerListViewAdapter(children, mContext, position -> {
            ItemBean currentItemBeanTwo = adapterTwo.getData().get(position);

            latestItemBeanTwo = currentItemBeanTwo;

            // In two-column mode this view never sets latestItemBeanThree, so the third argument
            // stays null.
            if (linkedCityPickerViewClickListener != null)
                linkedCityPickerViewClickListener.onLastItemClick(latestItemBeanOne, latestItemBeanTwo, latestItemBeanThree);
        }, "全部", (App.getInstance().getScreenWidth()) / 2);
        recyclerViewOne.setAdapter(adapterOne);

        recyclerViewTwo.setAdapter(adapterTwo);
        // The views are added in this order, so the first level sits on the left in this
        // horizontal layout.
        addView(recyclerViewOne);
        addView(recyclerViewTwo);
    }


    /**
     * 省市县区三级
     */
    private void initThreeClass() {
        recyclerViewOne =
                createRecyclerView(3);
        recyclerViewTwo =
                createRecyclerView(3);
        recyclerViewThree =
                createRecyclerView(3);

        recyclerViewOne.setAdapter(adapterOne);

        String json = SystemUtil.getJson(mContext, "jsonregion.json");

        ItemBean dataList = new Gson().fromJson(json, ItemBean.class);

        List<ItemBean> list = dataList.getD();
        // Each column gets a third of the screen width as its item width: 360 px on a 1080 px
        // screen.
        adapterOne = new HorizontalCityPickerListViewAdapter(list, mContext, position -> {
            ItemBean currentItemBeanOne = adapterOne.getData().get(position);

            if (adapterTwo != null)
                if (currentItemBeanOne != latestItemBeanOne) {
                    //如果点击后的位置不是上一个才会刷新
                    adapterTwo.clean();
                    adapterTwo.restLatestSelectPosition();
                    adapterTwo.addAll(currentItemBeanOne.getD());
                }

            // Changing the first column also empties the third, whose items came from the old
            // second-level choice, and forgets that choice so picking it again refills the third.
            if (adapterThree != null)
                if (currentItemBeanOne != latestItemBeanOne) {
                    latestItemBeanTwo = null;
                    adapterThree.restLatestSelectPosition();

                    adapterThree.clean();
                    adapterThree.notifyDataSetChanged();
                }
            latestItemBeanOne = currentItemBeanOne;
        }, "全国", (App.getInstance().getScreenWidth()) / 3);

        List<ItemBean> children = latestItemBeanOne == null ? new ArrayList<>() : latestItemBeanOne.getD();

        // A click here refills the third column with the clicked item's children, unless it is the
        // same item as the last one chosen.
        adapterTwo = new HorizontalCityPickerListViewAdapter(children, mContext, position -> {
            ItemBean currentItemBeanTwo = adapterTwo.getData().get(position);

            if (adapterThree != null)
                //如果点击后的位置不是上一个才会刷新
                if (currentItemBeanTwo != latestItemBeanTwo) {
                    adapterThree.clean();
                    adapterThree.restLatestSelectPosition();
                    adapterThree.addAll(currentItemBeanTwo.getD());
                }
            latestItemBeanTwo = currentItemBeanTwo;
        }, "全部", (App.getInstance().getScreenWidth()) / 3);


        // This is also always empty at construction; the third column fills only after a click in
        // the second column.
        List<ItemBean> childrenOfTwo = latestItemBeanTwo == null ? new ArrayList<>() : latestItemBeanTwo.getD();

        adapterThree = new HorizontalCityPickerListViewAdapter(childrenOfTwo, mContext, position -> {
            //当前县信息
            ItemBean currentItemBeanThree = adapterThree.getData().get(position);
            // This completes the choice of all three levels and reports them; the first two values
            // are the latest clicks in their own columns.
            latestItemBeanThree = currentItemBeanThree;
            if (linkedCityPickerViewClickListener != null)
                linkedCityPickerViewClickListener.onLastItemClick(latestItemBeanOne, latestItemBeanTwo, latestItemBeanThree);
        }, "全部", (App.getInstance().getScreenWidth()) / 3);

        recyclerViewOne.setAdapter(adapterOne);
        recyclerViewTwo.setAdapter(adapterTwo);
        recyclerViewThree.setAdapter(adapterThree);

        addView(recyclerViewOne);
        addView(recyclerViewTwo);
        addView(recyclerViewThree);
    }

    /**
     * Creates one vertical column whose width is a fixed share of the screen: half when
     * floorNumber is 2 and a third otherwise, so 540 or 360 px on a 1080 px screen; its height
     * fills the parent.
     */
    private RecyclerView createRecyclerView(int floorNumber) {
        int width = App.getInstance().getScreenWidth();
        RecyclerView recyclerView = new RecyclerView(getContext());
        // VERTICAL orientation draws dividers between rows stacked top to bottom, using the gray
        // drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.drawable_divider_gray));
        if (floorNumber == 2) {
            LayoutParams layoutParams = new LayoutParams(width / 2, LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            // The one-argument LinearLayoutManager is vertical too, so both branches lay rows out
            // the same way and only the width differs.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            LayoutParams layoutParams = new LayoutParams(width / 3, LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        return recyclerView;
    }
}
