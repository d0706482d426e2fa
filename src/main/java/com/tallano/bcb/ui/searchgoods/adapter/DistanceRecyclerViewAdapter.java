/*
 * Supplies rows for a list of SearchGoodsListItemVo, each showing send and receive addresses,
 * goods name, price and creation time, plus a call icon. Two listeners given at construction get
 * the row's item: one when the whole row is tapped, the other when the call icon is tapped. Items
 * are read through the base adapter's get(position). The ViewHolder inflates the row layout and
 * binds its views with ButterKnife, and setData then fills them.
 */
package com.tallano.bcb.ui.searchgoods.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.model.vo.SearchGoodsListItemVo;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.AbstractViewHolder;

/**
 * 距离规划adapter
 */

public class DistanceRecyclerViewAdapter extends
        AbstractAdapter<SearchGoodsListItemVo, DistanceRecyclerViewAdapter.ViewHolder> {

    /**
     * Either listener may be null; the matching click handler then does nothing.
     */
    private CallPhoneListener callPhoneListener;
    private ItemClickListener itemClickListener;

    /**
     * 打电话监听器
     */
    public interface CallPhoneListener {
        void onClick(SearchGoodsListItemVo itemBean);
    }

    /**
     * 条目点击监听器
     */
    public interface ItemClickListener {
        void onClick(SearchGoodsListItemVo itemBean);
    }

    public DistanceRecyclerViewAdapter(CallPhoneListener callPhoneListener, ItemClickListener
            itemClickListener) {
        this.callPhoneListener = callPhoneListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected ViewHolder onNewCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    /**
     * Both click listeners are set anew on every bind, replacing whatever a recycled holder
     * carried for its previous item.
     */
    @Override
    protected void onNewBindViewHolder(ViewHolder holder, int position) {

        // 点击整个条目
        holder.itemContainer.setOnClickListener(v -> {
            // The item is looked up when the click happens, using the position captured when this
            // row was bound.
            SearchGoodsListItemVo vo = get(position);
            if (itemClickListener != null) {
                itemClickListener.onClick(vo);
            }
        });

        // 点击号码图标
        holder.distanceListItemCall.setOnClickListener(v -> {
            SearchGoodsListItemVo vo = get(position);
            if (callPhoneListener != null) {
                callPhoneListener.onClick(vo);
                // Logs only after the listener ran, and only when a listener is set.
                Logger.d("当前拨打的订单信息为：" + vo.toString());
            }
        });

        holder.setData(get(position));
    }

    public static class ViewHolder extends AbstractViewHolder<SearchGoodsListItemVo> {
        @BindView(R.id.distance_list_item_address_send)
        TextView distanceListItemAddressSend;
        @BindView(R.id.distance_list_item_address_receive)
        TextView distanceListItemAddressReceive;
        @BindView(R.id.distance_list_item_goods_name)
        TextView distanceListItemGoodsName;
        @BindView(R.id.distance_list_item_goods_price)
        TextView distanceListItemGoodsPrice;
        @BindView(R.id.distance_list_item_publish_time)
        TextView distanceListItemPublishTime;
        @BindView(R.id.distance_list_item_call)
        ImageView distanceListItemCall;
        @BindView(R.id.item_container)
        LinearLayout itemContainer;

        /**
         * ButterKnife.bind has to follow super, which inflates the row layout into itemView,
         * because the fields' views are looked up in itemView.
         */
        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.content_list_item_distance);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 设置显示数据
         *
         * @param itemBean
         */
        public void setData(SearchGoodsListItemVo itemBean) {
            // Values go to the views exactly as the getters return them, with no formatting or
            // null handling here.
            distanceListItemAddressSend.setText(itemBean.getBeginAddress());
            distanceListItemAddressReceive.setText(itemBean.getEndAddress());
            distanceListItemGoodsName.setText(itemBean.getGoodsName());
            distanceListItemGoodsPrice.setText(itemBean.getGoodsPrice());
            distanceListItemPublishTime.setText(itemBean.getCreatedTime());
        }
    }

}
