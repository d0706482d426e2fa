/*
 * Stand-in for the PracticalRecyclerView library's view: a RecyclerView under a SwipeRefreshLayout
 * for pull-to-refresh, a state text in its place while loading, empty or failed, and a footer text
 * below it while loading more or when there is no more; only the members this app (and its
 * Bridge) calls.
 */
package zlc.season.practicalrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its views in code and shows fixed texts in a plain state TextView and a footer TextView,
 * unlike the library, whose loading, empty, error, load-more and no-more views come from layouts
 * that can be swapped.
 */
public class PracticalRecyclerView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final TextView stateView;
    private final TextView footerView;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreViewEnabled = true;
    private boolean noMoreViewEnabled = true;
    private boolean loadingMore;
    private boolean noMore;

    public PracticalRecyclerView(Context context) {
        this(context, null);
    }

    public PracticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        footerView = newText(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        list.addView(footerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stateView = newText(context);
        FrameLayout content = new FrameLayout(context);
        content.addView(list, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        content.addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) ->
                recyclerView.getVisibility() == VISIBLE && recyclerView.canScrollVertically(-1));
        swipeRefreshLayout.setOnRefreshListener(() -> refreshListener.onRefresh());
        swipeRefreshLayout.setEnabled(false);
        addView(swipeRefreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    autoLoadMoreIfEnabled();
                }
            }
        });
    }

    private static TextView newText(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setVisibility(GONE);
        return text;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(AbstractAdapter adapter) {
        adapter.attachTo(this);
        recyclerView.setAdapter(adapter);
        displayContentAndResetStatus();
    }

    public void setAdapterWithLoading(AbstractAdapter adapter) {
        setAdapter(adapter);
        // Shows a fixed text for loading, where the library shows its loading view.
        showState("加载中…");
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        swipeRefreshLayout.setEnabled(refreshListener != null);
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * With the load-more view disabled the list does not load more at all.
     */
    public void setLoadMoreViewEnabled(boolean enabled) {
        loadMoreViewEnabled = enabled;
    }

    public void setNoMoreViewEnabled(boolean enabled) {
        noMoreViewEnabled = enabled;
        if (noMore) {
            footerView.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    void displayEmptyAndResetStatus() {
        resetStatus();
        showState("暂无数据");
    }

    void displayContentAndResetStatus() {
        resetStatus();
        stateView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    void displayErrorAndResetStatus() {
        resetStatus();
        // The error text depends on whether a refresh listener is set, because pull-to-refresh is
        // only enabled once one is set.
        showState(refreshListener == null ? "加载失败" : "加载失败，下拉重试");
    }

    void showNoMoreIfEnabled() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        noMore = true;
        footerView.setText("没有更多了");
        footerView.setVisibility(noMoreViewEnabled ? VISIBLE : GONE);
    }

    void autoLoadMoreIfEnabled() {
        if (!loadMoreViewEnabled || loadMoreListener == null || loadingMore || noMore
                || swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loadingMore = true;
        footerView.setText("正在加载…");
        footerView.setVisibility(VISIBLE);
        // Posted: this can be asked for while the list is laying out its rows.
        post(() -> {
            if (loadingMore) {
                loadMoreListener.onLoadMore();
            }
        });
    }

    private void resetStatus() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
        noMore = false;
        footerView.setVisibility(GONE);
    }

    private void showState(String text) {
        stateView.setText(text);
        stateView.setVisibility(VISIBLE);
        recyclerView.setVisibility(INVISIBLE);
    }
}
