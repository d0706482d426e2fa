/*
 * Base fragment for a screen built around one vertical PracticalRecyclerView list.
 * initEventAndData takes the list view and adapter from the subclass, routes pull-to-refresh and
 * load-more to its refresh and loadMore, adds an 8-unit gray divider, then calls refresh once to
 * fetch the first data.
 */
package com.tallano.bcb.base;

import android.support.v7.widget.LinearLayoutManager;

import com.tallano.bcb.R;
import com.tallano.bcb.base.rx.RxFragment;
import com.tallano.bcb.base.rx.RxPresenter;
import com.tallano.bcb.widget.RecycleViewDivider;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public abstract class ListFragment<T extends RxPresenter>extends RxFragment<T> {

    PracticalRecyclerView listPageRecyclerView;

    @Override
    protected void initEventAndData() {
        listPageRecyclerView = getListPageRecyclerView();
        listPageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        listPageRecyclerView.setAdapterWithLoading(getRecyclerViewAdapter());
        listPageRecyclerView.setRefreshListener(() -> refresh());
        listPageRecyclerView.setLoadMoreListener(() -> loadMore());
        listPageRecyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 8, R.color.background_gray));
        // The initial load runs last, after the adapter and both listeners are set.
        refresh();
    }

    /**
     * 返回需要显示的layout容器
     */
    protected abstract PracticalRecyclerView getListPageRecyclerView();


    protected abstract AbstractAdapter getRecyclerViewAdapter();


    /**
     * 加载更多数据的方法
     */
    protected abstract void loadMore();

    /**
     * 加载最新的数据的方法
     */
    protected abstract void refresh();

}
