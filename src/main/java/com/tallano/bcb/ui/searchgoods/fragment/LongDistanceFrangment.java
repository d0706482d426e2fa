/*
 * Long-distance goods list filtered by a start and an end city. Both sides begin with default
 * codes and names shown in two text views; tapping either records which side was tapped and drops
 * a city picker popup below the title bar while a gray overlay dims the rest. A picked city's code
 * and name go to the recorded side, then the popup closes and the picker resets, and closing the
 * popup hides the overlay. refresh and loadMore pass the current codes, parsed to long, with their
 * names to the presenter; the refresh icon reruns refresh.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.app.App;
import com.tallano.bcb.base.FragmentLifecycle;
import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.presenter.searchgoods.LongDistanceSearchGoodsPresenter;
import com.tallano.bcb.widget.citypicker.vertical.VerticalLinkedCityPickerView;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * 查找货源-长途
 */

public class LongDistanceFrangment extends BaseDistanceFragment<LongDistanceSearchGoodsPresenter> implements BaseDeliveryListContract.View, FragmentLifecycle {

    @BindView(R.id.long_distance_list_page_recycler_view)
    PracticalRecyclerView practicalRecyclerView;
    @BindView(R.id.long_distance_begin_location)
    TextView longDistanceBeginLocation;
    @BindView(R.id.long_distance_end_location)
    TextView longDistanceEndLocation;
    @BindView(R.id.long_distance_refresh)
    ImageView longDistanceRefresh;
    @BindView(R.id.gray_layout)
    View grayLayout;
    @BindView(R.id.location_search_address_title)
    LinearLayout locationSearchAddressTitle;

    // popupWindow
    private PopupWindow popupWindow;
    // popupWindow的内容部分
    private VerticalLinkedCityPickerView contentView;

    // 当前起点的adcode
    private String currentBeginAdCode = "310100";
    // 当前起点的名字
    private String currentBeginAdCodeName = "上海城区";
    // 当前终点的adcode
    private String currentEndAdCode = "110100";
    // 当前终点的名字
    private String currentEndAdCodeName = "北京城区";

    // 最后点击弹出popupWindow进行城市选择的控件id
    private int lastClickedResId;

    // 标识是否为第一次刷新
    private boolean isFirstRefresh = true;

    /**
     * The arguments bundle is empty; all filter state comes from the field defaults.
     */
    public static LongDistanceFrangment newInstance() {
        Bundle args = new Bundle();
        LongDistanceFrangment fragment = new LongDistanceFrangment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The labels start from the default names; afterwards only a picker selection changes
        // them.
        longDistanceBeginLocation.setText(currentBeginAdCodeName);
        longDistanceEndLocation.setText(currentEndAdCodeName);
        // Must run before any location click reaches showPopupWindow, which uses popupWindow.
        initPopupWindows();
    }

    private void initPopupWindows() {
        contentView = new VerticalLinkedCityPickerView(mContext);
        contentView.setLinkedCityPickerViewClickListener((provice, city, district) -> {
            // onViewClicked sets lastClickedResId just before opening the popup, so it names the
            // side being edited; its initial 0 matches neither id and falls to the log branch.
            if (lastClickedResId == R.id.long_distance_begin_location) {
                // Only the city level is used; the province and district passed by the picker are
                // ignored. The code is stored as a string and parsed only when loading.
                currentBeginAdCode = String.valueOf(city.getA());
                currentBeginAdCodeName = city.getN();
                longDistanceBeginLocation.setText(currentBeginAdCodeName);
            } else if (lastClickedResId == R.id.long_distance_end_location) {
                currentEndAdCode = String.valueOf(city.getA());
                currentEndAdCodeName = city.getN();
                longDistanceEndLocation.setText(currentEndAdCodeName);
            } else {
                Logger.e("lastClickedResId[%s]没有记录正确的位置", lastClickedResId);
            }
            // dismiss also runs the dismiss listener below, which hides the gray overlay.
            popupWindow.dismiss();
            // Reset after every pick, whichever side it was for, so each opening starts from the
            // picker's reset state.
            contentView.reset();
        });
        // Full screen width by 30% of screen height, truncated to int; for example a screen 1920
        // pixels tall gives 576.
        popupWindow = new PopupWindow(contentView, App.getScreenWidth(), (int) (App.getScreenHeight() * 0.3));
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it; the transparent color keeps that background invisible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Runs on every dismissal, both after a pick and after an outside touch, so the overlay
        // closes with the popup.
        popupWindow.setOnDismissListener(() -> grayLayout.setVisibility(View.GONE));
    }

    @Override
    protected void refresh() {
        // The first flag true marks a refresh; the second is false only on the very first call, so
        // the initial load passes (true, false) and a later tap on the refresh icon passes (true,
        // true).
        mPresenter.loadData(true, !isFirstRefresh, Long.parseLong(currentBeginAdCode),
                currentBeginAdCodeName, Long.parseLong(currentEndAdCode), currentEndAdCodeName);
        if (isFirstRefresh) {
            isFirstRefresh = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_search_goods_long_distance;
    }


    @Override
    protected void loadMore() {
        // Both flags false mark a next-page load, using the start and end that are current at the
        // time of the call.
        mPresenter.loadData(false, false, Long.parseLong(currentBeginAdCode), currentBeginAdCodeName, Long.parseLong(currentEndAdCode), currentEndAdCodeName);
    }

    @Override
    protected PracticalRecyclerView getListPageRecyclerView() {
        return practicalRecyclerView;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @OnClick({R.id.long_distance_begin_location, R.id.long_distance_end_location, R.id.long_distance_refresh})
    public void onViewClicked(View view) {
        // Each bound id has its own case; the default branch is never reached by these three ids.
        switch (view.getId()) {
            case R.id.long_distance_begin_location:
                lastClickedResId = R.id.long_distance_begin_location;
                showPopupWindow();
                break;
            case R.id.long_distance_end_location:
                lastClickedResId = R.id.long_distance_end_location;
                showPopupWindow();
                break;
            case R.id.long_distance_refresh:
                refresh();
                break;
            default:
                break;
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        // Zero offsets place the popup directly under the title bar's bottom-left corner.
        popupWindow.showAsDropDown(locationSearchAddressTitle, 0, 0);
        // The overlay is shown here and hidden only by the popup's dismiss listener.
        grayLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so selecting this page in the parent pager triggers no reload here.
     */
    @Override
    public void onResumeFragment() {

    }
}
