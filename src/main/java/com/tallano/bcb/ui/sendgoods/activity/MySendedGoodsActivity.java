/*
 * Shows sent goods as a paged list, delegating loading and the offline and delete actions to a
 * presenter and taking results back through the contract's view methods. refresh and loadMore call
 * the presenter's loadData, with true as the first argument for refresh and false for loadMore;
 * onResume also calls it with true. Row taps reach the activity through one listener handed to the
 * adapter, which switches on the tapped view's id. The presenter's callbacks then change that same
 * adapter in place.
 */
package com.tallano.bcb.ui.sendgoods.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.ListActivity;
import com.tallano.bcb.base.contract.sendgoods.MySendedGoodsContract;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;
import com.tallano.bcb.presenter.sendgoods.MySendedGoodsPresenter;
import com.tallano.bcb.ui.sendgoods.adapter.MySendedGoodsAdapter;

import java.util.List;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * 我的发货
 */
public class MySendedGoodsActivity extends ListActivity<MySendedGoodsPresenter>
    implements MySendedGoodsContract.View {
  @BindView(R.id.app_toolbar_back)
  ImageView appToolbarBack;
  @BindView(R.id.app_toolbar_title)
  TextView appToolbarTitle;
  @BindView(R.id.my_sended_recycler_view)
  PracticalRecyclerView mySendedRecyclerView;
  private MySendedGoodsAdapter mAdapter;

  /**
   * True until the first refresh; refresh passes its negation as loadData's second argument, so
   * that argument is false on the first refresh and true on each later one.
   */
  private boolean isFirstRefresh = true;

  @Override
  protected void initInject() {
    // Fills the injected members, including mPresenter, through the activity component.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initEventAndData() {
    // The base setup runs first; setToolBar then uses the toolbar views filled in by the view
    // binding.
    super.initEventAndData();
    setToolBar("我的发货", appToolbarBack, appToolbarTitle);
  }

  @Override
  protected void refresh() {
    mPresenter.loadData(true, !isFirstRefresh);
    if (isFirstRefresh) {
      isFirstRefresh = false;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads each time the screen comes back to the front, for example when the modify screen
    // started below finishes; it passes false as the second argument, unlike later refreshes.
    mPresenter.loadData(true, false);
  }

  @Override
  protected void loadMore() {
    mPresenter.loadData(false, false);
  }

  @Override
  protected AbstractAdapter getRecyclerViewAdapter() {
    // Created once and cached, so showData, cleanData and the presenter callbacks all act on the
    // same adapter; they rely on this method having run before data arrives.
    if (mAdapter == null) {
      mAdapter = new MySendedGoodsAdapter((view, position, mySendedGoodsListItemVo) -> {
        // Taps on the row container also arrive here but match no case, so they do nothing.
        switch (view.getId()) {
          case R.id.sended_offline:
            mPresenter.offlineSendedGoods(mySendedGoodsListItemVo.getId(), position);
            break;
          case R.id.sended_modify:
            Intent intent = new Intent(mActivity, ModifyGoodsInfoActivity.class);
            // The item travels as an Intent extra under this key, so the modify screen must read
            // it with the same string and the item type must be storable in an Intent.
            intent.putExtra("MODIFY_GOODS_INFO_ACTIVITY_SENDED_GOODS_LISTEM_ITEM_VO",
                mySendedGoodsListItemVo);
            startActivity(intent);
            break;
          case R.id.sended_delete:
            mPresenter.deleteSendedGoods(mySendedGoodsListItemVo.getId(), position);
            break;
        }
      });
    }
    return mAdapter;
  }

  @Override
  protected PracticalRecyclerView getListPageRecyclerView() {
    return mySendedRecyclerView;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_sended;
  }

  @Override
  public void showData(List<MySendedGoodsListItemVo> data) {
    // Appends rather than replaces; only cleanData empties the list, so a fresh load relies on the
    // presenter calling cleanData before showData.
    mAdapter.addAll(data);
  }

  @Override
  public void cleanData() {
    mAdapter.clear();
  }

  @Override
  public void deleteSendedGoods(int position) {
    Logger.d("删除货物信息："+ position);
    mAdapter.deleteSendedGoods(position);
  }

  @Override
  public void offlineSendedGoods(int position) {
    mAdapter.offlineSendedGoods(position);
  }
}
