/*
 * Top search-goods screen: a non-swipeable pager of child fragments switched by a segment control,
 * a link to the call records and a floating text with the calls left today. When a page is
 * selected, the pager listener calls onResumeFragment on that page through FragmentLifecycle. The
 * presenter reports the remaining count through setRemainCallTimes, which rewrites the floating
 * text.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sevenheaven.segmentcontrol.SegmentControl;
import com.tallano.bcb.R;
import com.tallano.bcb.base.FragmentLifecycle;
import com.tallano.bcb.base.contract.searchgoods.SearchGoodsContract;
import com.tallano.bcb.base.rx.RxFragment;
import com.tallano.bcb.presenter.searchgoods.SearchGoodsPresenter;
import com.tallano.bcb.ui.searchgoods.activity.CallRecordActivity;
import com.tallano.bcb.ui.searchgoods.adapter.SearchGoodsViewPagerAdapter;
import com.tallano.bcb.widget.FloatingTextView;
import com.tallano.bcb.widget.NonSwipeableViewPager;

/**
 * 查找货源
 */

public class SearchGoodsFragment extends RxFragment<SearchGoodsPresenter> implements SearchGoodsContract.View {


    @BindView(R.id.search_goods_segment_control)
    SegmentControl searchGoodsSegmentControl;
    @BindView(R.id.search_goods_view_pager)
    NonSwipeableViewPager searchGoodsViewPager;
    @BindView(R.id.search_goods_call_record)
    TextView searchGoodsCallRecord;
    @BindView(R.id.search_goods_floating_text_view)
    FloatingTextView searchGoodsFloatingTextView;

    private SearchGoodsViewPagerAdapter adapter;

    public static SearchGoodsFragment newInstance() {
        Bundle args = new Bundle();
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // 初始化viewpager
        adapter = new SearchGoodsViewPagerAdapter(getChildFragmentManager());
        // Pages come from the child fragment manager, so they belong to this fragment rather than
        // to the activity.
        searchGoodsViewPager.setAdapter(adapter);

        searchGoodsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 通知该位置的fragment已被选中显示
                FragmentLifecycle fragmentLifecycle = (FragmentLifecycle) adapter.getItem(position);
                // Every page the adapter returns must implement FragmentLifecycle, or the cast
                // above throws ClassCastException.
                fragmentLifecycle.onResumeFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // segmentControl点击监听器
        searchGoodsSegmentControl.setOnSegmentControlClickListener(
                index -> searchGoodsViewPager.setCurrentItem(index));

        // 默认选中第二页
        searchGoodsSegmentControl.setSelectedIndex(1);
        // Nothing here moves the control when the pager changes, so both are set to index 1 to
        // start in agreement; changing the pager from page 0 to 1 fires onPageSelected, which
        // notifies page 1.
        searchGoodsViewPager.setCurrentItem(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_search_goods;
    }


    @OnClick(R.id.search_goods_call_record)
    public void onViewClicked() {
        // The only action of the call-record link is opening CallRecordActivity.
        jumpToActivity(CallRecordActivity.class);
    }

    @Override
    public void setRemainCallTimes(int times) {
        // The int is formatted by %s as plain decimal; for example times 3 ends the text with "3".
        searchGoodsFloatingTextView.setText(String.format("今日剩余拨打次数%s", times));
        // Setting any click listener makes the view clickable, so taps on it are consumed while
        // the handler does nothing.
        searchGoodsFloatingTextView.setOnClickListener(v -> {
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
