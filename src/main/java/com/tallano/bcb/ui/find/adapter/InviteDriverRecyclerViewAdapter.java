/*
 * Shows InvitationListItemVo items as list rows. Each bind copies title, address, publish date and
 * salary into the row's text views. When a listener was passed to the constructor, the bind also
 * makes the row container report taps with the position and the item.
 */
package com.tallano.bcb.ui.find.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tallano.bcb.R;
import com.tallano.bcb.base.ItemClickListener;
import com.tallano.bcb.model.vo.InvitationListItemVo;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.AbstractViewHolder;

public class InviteDriverRecyclerViewAdapter extends AbstractAdapter<InvitationListItemVo, InviteDriverRecyclerViewAdapter.ViewHolder> {

    /**
     * May be null, and in that case rows get no click listener.
     */
    private ItemClickListener<InvitationListItemVo> itemVoItemClickListener;

    public InviteDriverRecyclerViewAdapter(ItemClickListener<InvitationListItemVo> itemVoItemClickListener) {
        this.itemVoItemClickListener = itemVoItemClickListener;
    }

    @Override
    protected ViewHolder onNewCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // ViewHolder passes the parent and the content_list_item_invitation layout to
        // AbstractViewHolder.
        return new ViewHolder(viewGroup);
    }

    @Override
    protected void onNewBindViewHolder(ViewHolder viewHolder, int position) {
        // The item is fetched with get(position) from the adapter's own data.
        viewHolder.setData(get(position));
        if (itemVoItemClickListener != null) {
            // The lambda captures the position from bind time and calls get(position) only when
            // tapped. It reports whichever item sits at that index at that moment. Each bind
            // replaces the container's earlier listener.
            viewHolder.itemInvitationContainer.setOnClickListener(v -> itemVoItemClickListener.onClick(v, position, get(position)));
        }
    }

    public static class ViewHolder extends AbstractViewHolder<InvitationListItemVo> {
        @BindView(R.id.item_invitation_title)
        TextView itemInvitationTitle;
        @BindView(R.id.item_invitation_publish_date)
        TextView itemInvitationPublishDate;
        @BindView(R.id.item_invitation_address)
        TextView itemInvitationAddress;
        @BindView(R.id.item_invitation_salary)
        TextView itemInvitationSalary;
        @BindView(R.id.item_invitation_container)
        LinearLayout itemInvitationContainer;

        public ViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.content_list_item_invitation);
        }

        /**
         * Every field is set on each bind so a recycled row never shows values from the item it
         * held before.
         */
        public void setData(InvitationListItemVo data) {
            itemInvitationTitle.setText(data.getTitle());
            itemInvitationAddress.setText(data.getAddress());
            itemInvitationPublishDate.setText(data.getPublishDate());
            itemInvitationSalary.setText(data.getSalary());
        }
    }

}
