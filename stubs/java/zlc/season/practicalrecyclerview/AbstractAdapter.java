/*
 * Stand-in for the PracticalRecyclerView library's AbstractAdapter: holds the list data and tells
 * its PracticalRecyclerView (through Bridge) whether to show content, empty, error or no more, and
 * asks it to load more once the last row is bound; only the members this app calls.
 */
package zlc.season.practicalrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter<T, VH extends AbstractViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private final List<T> data = new ArrayList<>();
    private PracticalRecyclerView view;

    void attachTo(PracticalRecyclerView view) {
        this.view = view;
    }

    protected abstract VH onNewCreateViewHolder(ViewGroup parent, int viewType);

    protected abstract void onNewBindViewHolder(VH holder, int position);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onNewCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onNewBindViewHolder(holder, position);
        if (position == data.size() - 1) {
            tell(new Bridge.AutoLoadMore());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = data.get(position);
        return item instanceof ItemType ? ((ItemType) item).itemType() : 0;
    }

    public T get(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    /**
     * An empty page shows the empty view when there is no data at all, else the end of the list.
     */
    public void addAll(List<T> items) {
        if (items.isEmpty()) {
            tell(data.isEmpty() ? new Bridge.Empty() : new Bridge.NoMore());
            return;
        }
        data.addAll(items);
        notifyDataSetChanged();
        tell(new Bridge.Content());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void showError() {
        tell(new Bridge.Error());
    }

    private void tell(Bridge bridge) {
        if (view != null) {
            bridge.doSomething(view);
        }
    }
}
