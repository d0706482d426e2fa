/*
 * Shows map search results as a list. Each row shows a place's title and address, and taps on a
 * row go to an optional listener. Each PoiItem is wrapped in an ItemBean. onNewCreateViewHolder
 * builds a row from one layout, and onNewBindViewHolder fills it through setData and attaches a
 * click handler. When no listener has been set through setOnItemClickListener, a tap only logs an
 * error.
 */
package com.tallano.bcb.ui.map.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.util.MapUtil;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.AbstractViewHolder;
import zlc.season.practicalrecyclerview.ItemType;

public class LocationSearchRecyclerViewAdapter extends AbstractAdapter<LocationSearchRecyclerViewAdapter.ItemBean, LocationSearchRecyclerViewAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public static class ViewHolder extends AbstractViewHolder<ItemBean> {
        @BindView(R.id.location_search_result_title)
        TextView locationSearchResultTitle;
        @BindView(R.id.location_search_result_address)
        TextView locationSearchResultAddress;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.content_list_item_location_search_result);
            // Binding comes after super because itemView is the row the super constructor created
            // from the layout.
            ButterKnife.bind(this, itemView);
        }

        public void setData(ItemBean data) {
            PoiItem poiItem = data.getPoiItem();
            locationSearchResultTitle.setText(poiItem.getTitle());
            // The address line comes from MapUtil.getAddressByPoiItem rather than a single PoiItem
            // getter.
            locationSearchResultAddress.setText(MapUtil.getAddressByPoiItem(poiItem));
        }
    }

    @Override
    protected ViewHolder onNewCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    protected void onNewBindViewHolder(ViewHolder holder, int position) {
        holder.setData(get(position));
        // The lambda captures the position passed to this bind. At tap time it fetches the item
        // again with get(position), so it reports whatever item sits at that index then.
        holder.itemView.setOnClickListener((View view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position, get(position));
            } else {
                // The log message says no click listener has been set for this adapter.
                Logger.e("未给该适配器设置点击事件");
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ItemBean data);
    }

    public static class ItemBean implements ItemType {
        private PoiItem poiItem;

        public ItemBean(PoiItem poiItem) {
            this.poiItem = poiItem;
        }

        public PoiItem getPoiItem() {
            return poiItem;
        }

        @Override
        public int itemType() {
            // Every item returns type 0. onNewCreateViewHolder ignores viewType, so every row gets
            // the same holder and layout.
            return 0;
        }
    }
}
