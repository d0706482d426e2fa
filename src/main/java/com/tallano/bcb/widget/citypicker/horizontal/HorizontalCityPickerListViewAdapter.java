/*
 * Shows one level of the region list as a column of selectable text rows, with a title row ahead
 * of the data. Row 0 shows the title and never reacts to clicks, and row k shows data item k-1.
 * The adapter tracks the selected row itself, rebinds every row when the selection changes, and
 * reports the data index to the OnItemClickListener. The owner uses that callback to refill other
 * columns through clean, restLatestSelectPosition and addAll.
 */
package com.tallano.bcb.widget.citypicker.horizontal;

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

public class HorizontalCityPickerListViewAdapter extends RecyclerView.Adapter<HorizontalCityPickerListViewAdapter.ViewHolder> {

    private List<ItemBean> data;
    private Context context;
    private String title;
    private int itemWidth;

    /**
     * This is the adapter position of the highlighted row; row 0 is the title and is never
     * highlighted, so 0 means no data row is selected.
     */
    private int latestSelectPosition = 0;

    public HorizontalCityPickerListViewAdapter(List<ItemBean> data, Context context, OnItemClickListener onItemClickListener, String title, int itemWidth) {
        // Null becomes an empty list, so getItemCount yields 0.
        this.data = data == null ? new ArrayList<>() : data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.title = title;
        this.itemWidth = itemWidth;
    }

    /**
     * Called before a column is refilled, so the new rows start with none highlighted.
     */
    public void restLatestSelectPosition() {
        this.latestSelectPosition = 0;
    }

    public void clean() {
        if (this.data != null) {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    public void addAll(List<ItemBean> data) {
        if (this.data != null) {
            // Null adds nothing, which leaves the column with no rows at all, title included.
            this.data.addAll(data == null ? new ArrayList<>() : data);
            notifyDataSetChanged();
        }
    }

    public List<ItemBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // The owner supplies the width, such as a third of the screen, so the rows fit their
        // column; the height follows the text.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(SystemUtil.dp2px(8), SystemUtil.dp2px(8), SystemUtil.dp2px(8), SystemUtil.dp2px(8));

        textView.setLayoutParams(layoutParams);
        textView.setBackgroundResource(R.drawable.drawable_bg_item_select);
        textView.setPadding(SystemUtil.dp2px(16), SystemUtil.dp2px(8), SystemUtil.dp2px(16), SystemUtil.dp2px(8));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.textView.setText(this.title);
            holder.textView.setSelected(false);
            // A recycled holder may still carry a data row's listener.
            holder.textView.setOnClickListener(null);
        } else {
            holder.textView.setOnClickListener(v -> {
                // Clicking the row that is already highlighted does nothing. A new row becomes
                // highlighted, every row is rebound so the old highlight clears, and the listener
                // gets the data index: row 3 reports 2.
                if (position != 0)
                    if (position != latestSelectPosition) {
                        latestSelectPosition = position;
                        notifyDataSetChanged();
                        onItemClickListener.onClick(position - 1);
                    }
            });

            if (position != 0 && latestSelectPosition == position) {
                holder.textView.setSelected(true);
                latestSelectPosition = position;
            } else {
                holder.textView.setSelected(false);
            }
            // The index is shifted by one because row 0 is the title.
            ItemBean itemBean = data.get(position - 1);
            holder.textView.setText(itemBean.getN());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the title; otherwise there is one extra row, so 5
        // items give 6 rows.
        return this.data == null || this.data.size() == 0 ? 0 : this.data.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }

    private OnItemClickListener onItemClickListener;

}
