/*
 * Shows the driver-recruitment list screen. It sets the toolbar title, gives its bound recycler
 * view to the ListActivity base through getListPageRecyclerView, and opens
 * PublishInvitationActivity when the toolbar add icon is tapped. Its dependencies are injected
 * through the activity component in initInject.
 */
package com.tallano.bcb.ui.find.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.base.ListActivity;
import com.tallano.bcb.base.contract.find.InviteDriverContract;
import com.tallano.bcb.presenter.find.InviteDriverPresenter;

import zlc.season.practicalrecyclerview.AbstractAdapter;
import zlc.season.practicalrecyclerview.PracticalRecyclerView;

public class InviteDriverActivity extends ListActivity<InviteDriverPresenter> implements InviteDriverContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.app_toolbar_add)
    ImageView appToolbarAdd;
    @BindView(R.id.invite_driver_recycler_view)
    PracticalRecyclerView inviteDriverRecyclerView;

    @Override
    protected void initEventAndData() {
        // The back icon and title view passed here are the bound fields, so this relies on binding
        // having filled them first.
        setToolBar("司机招聘", appToolbarBack, appToolbarTitle);
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected AbstractAdapter getRecyclerViewAdapter() {
        return null;
    }

    @Override
    protected PracticalRecyclerView getListPageRecyclerView() {
        // This returns the field bound to invite_driver_recycler_view, which stays null until the
        // view binding has run.
        return inviteDriverRecyclerView;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_driver;
    }

    @OnClick(R.id.app_toolbar_add)
    public void onViewClicked() {
        // The publish screen is opened without asking for a result, so nothing returns here when
        // it closes.
        jumpToActivity(PublishInvitationActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

}
