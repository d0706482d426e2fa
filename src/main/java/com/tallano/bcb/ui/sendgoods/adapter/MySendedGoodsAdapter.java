/*
 * Adapts a list of sent-goods items to rows, showing each item's addresses, goods name and status.
 * Taps on a row or on its delete, modify and offline entries become one callback carrying the
 * tapped view, the position and the item. The activity supplies that callback. After the presenter
 * finishes an action, the activity calls offlineSendedGoods or deleteSendedGoods here to change
 * the held data and redraw all rows.
 */
package com.tallano.bcb.ui.sendgoods.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.ItemClickListener;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.AbstractViewHolder;

public class MySendedGoodsAdapter extends AbstractAdapter<MySendedGoodsListItemVo,
    MySendedGoodsAdapter.ViewHolder> {

  /**
   * May be null; each click handler checks it, so with no listener taps are ignored.
   */
  private ItemClickListener<MySendedGoodsListItemVo> itemVoItemClickListener;

  public MySendedGoodsAdapter(
      ItemClickListener<MySendedGoodsListItemVo> itemVoItemClickListener) {
    this.itemVoItemClickListener = itemVoItemClickListener;
  }

  @Override
  protected ViewHolder onNewCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(parent);
  }

  @Override
  protected void onNewBindViewHolder(ViewHolder holder, int position) {
    // Listeners are set on every bind because holders are reused, and each new lambda replaces the
    // one from the row's previous use; the position is the one captured when this row was bound.
    holder.sendedItemContainer.setOnClickListener(v -> {
      if (itemVoItemClickListener != null) {
        itemVoItemClickListener.onClick(holder.sendedItemContainer, position, get(position));
      }
    });
    holder.sendedDelete.setOnClickListener(v -> {
      if (itemVoItemClickListener != null) {
        itemVoItemClickListener.onClick(holder.sendedDelete, position, get(position));
      }
    });
    holder.sendedModify.setOnClickListener(v -> {
      if (itemVoItemClickListener != null) {
        itemVoItemClickListener.onClick(holder.sendedModify, position, get(position));
      }
    });
    holder.sendedOffline.setOnClickListener(v -> {
      if (itemVoItemClickListener != null) {
        itemVoItemClickListener.onClick(holder.sendedOffline, position, get(position));
      }
    });
    holder.setData(get(position));
  }

  /**
   * Changes only the local item's status; on redraw setData takes the offline branch for it,
   * clearing the text and showing a hint.
   */
  public void offlineSendedGoods(int position) {
    get(position).setStatus(Constants.GoodsStatus.GOODS_STATUS_OFFLINE);
    notifyDataSetChanged();
  }

  public void deleteSendedGoods(int position) {
    // Removes by index, so a position outside the current data throws; notifyDataSetChanged
    // rebinds every row so the rows after it pick up their new positions.
    getData().remove(position);
    notifyDataSetChanged();
  }

  public static class ViewHolder extends AbstractViewHolder<MySendedGoodsListItemVo> {


    @BindView(R.id.sended_address_send)
    TextView sendedAddressSend;
    @BindView(R.id.sended_address_receive)
    TextView sendedAddressReceive;
    @BindView(R.id.sended_goods_name)
    TextView sendedGoodsName;
    @BindView(R.id.sended_status)
    TextView sendedStatus;
    @BindView(R.id.sended_delete)
    TextView sendedDelete;
    @BindView(R.id.sended_offline)
    TextView sendedOffline;
    @BindView(R.id.sended_modify)
    TextView sendedModify;
    @BindView(R.id.sended_item_container)
    LinearLayout sendedItemContainer;

    /**
     * Inflates the row layout through the base holder, then binds the fields above against its
     * root view.
     */
    public ViewHolder(ViewGroup parent) {
      super(parent, R.layout.content_list_item_sended);
      ButterKnife.bind(this, itemView);
    }

    public void setData(MySendedGoodsListItemVo data) {
      sendedAddressSend.setText(data.getBeginAddress());
      sendedAddressReceive.setText(data.getEndAddress());
      sendedGoodsName.setText(data.getGoodsName());
      // Status is compared with ==; a value matching neither constant falls to the last branch and
      // shows the unknown-status hint.
      if (Constants.GoodsStatus.GOODS_STATUS_ONLINE == data.getStatus()) {
        sendedStatus.setText("发布中");
      } else if (Constants.GoodsStatus.GOODS_STATUS_OFFLINE == data.getStatus()) {
        // The text is cleared so the hint can show; the online branch sets text without touching
        // the hint, which stays hidden while text is present.
        sendedStatus.setText(null);
        sendedStatus.setHint("已下线");
      } else {
        sendedStatus.setText(null);
        sendedStatus.setHint("未知状态");
      }
    }
  }
}
