/*
 * Adapter for one list of city-picker choices, each shown as a padded TextView that uses a
 * selectable background. It keeps one selected position. A click on a different row moves that
 * selection, rebinds every row so only the new one shows as selected, then reports the position to
 * the OnItemClickListener. Callers swap the contents through clean and addAll, and clear the
 * selection with restLatestSelectPosition.
 */
package com.tallano.bcb.widget.citypicker.vertical;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallano.bcb.R;
import com.tallano.bcb.util.SystemUtil;
import com.tallano.bcb.widget.citypicker.ItemBean;
import com.tallano.bcb.widget.citypicker.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class VerticalCityPickerListViewAdapter extends RecyclerView.Adapter<VerticalCityPickerListViewAdapter.ViewHolder> {

    private List<ItemBean> data;
    /**
     * Index of the highlighted row, or -1 when none is selected; it is compared with each bound
     * position to set the selected state.
     */
    private int latestSelectPosition = -1;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public VerticalCityPickerListViewAdapter(List<ItemBean> data, Context context, OnItemClickListener onItemClickListener) {
        // A null list becomes an empty one; any other list is kept as given, so clean and addAll
        // change the caller's list too.
        this.data = data == null ? new ArrayList<ItemBean>() : data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only clears the index; the rows keep showing their old state until the next rebind.
     */
    public void restLatestSelectPosition() {
        latestSelectPosition = -1;
    }

    public void clean() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public void addAll(List<ItemBean> data) {
        if (this.data != null) {
            // A null argument appends nothing, yet the adapter still refreshes.
            this.data.addAll(data == null ? new ArrayList<ItemBean>() : data);
            notifyDataSetChanged();
        }
    }

    public List<ItemBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TextView textView = new TextView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.drawable_bg_item_select);
        textView.setPadding(SystemUtil.dp2px(16), SystemUtil.dp2px(8), SystemUtil.dp2px(16), SystemUtil.dp2px(8));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler captures the position at bind time. Clicking the row that is already
        // selected, say position 2 when latestSelectPosition is 2, does nothing and does not call
        // the listener again.
        holder.textView.setOnClickListener((v) -> {
            if (position != latestSelectPosition) {
                latestSelectPosition = position;
                // Rebinding every row is what clears the highlight on the old row and sets it on
                // the new one.
                notifyDataSetChanged();
                onItemClickListener.onClick(position);
            }
        });
        if (latestSelectPosition == position) {
            holder.textView.setSelected(true);
            latestSelectPosition = position;
        } else {
            holder.textView.setSelected(false);
        }
        ItemBean itemBean = data.get(position);
        holder.textView.setText(itemBean.getN());
    }

    @Override
    public int getItemCount() {
        // Gives 0 for an empty list, otherwise its size.
        return data == null || data.size() == 0 ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
