/*
 * "Discover" tab. Its layout has an invite-driver entry, and a click there opens
 * InviteDriverActivity. The presenter is injected through the fragment component. initEventAndData
 * is empty, so the tab loads no data of its own.
 */
package com.tallano.bcb.ui.find.fragment;

import android.os.Bundle;

import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.find.FindContract;
import com.tallano.bcb.base.rx.RxFragment;
import com.tallano.bcb.presenter.find.FindPresenter;
import com.tallano.bcb.ui.find.activity.InviteDriverActivity;

/**
 * 发现
 */
public class FindFragment extends RxFragment<FindPresenter> implements FindContract.View {

    /**
     * The arguments Bundle is empty but is set anyway, so getArguments() returns a bundle instead
     * of null.
     */
    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // getFragmentComponent builds a new component on every call.
        getFragmentComponent().inject(this);
    }

    /**
     * Empty on purpose: the tab only shows static entries and waits for clicks.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_find;
    }

    @OnClick(R.id.find_invite_driver_container)
    public void onViewClicked() {
        // Handled only through the view binding, which links this method to the click.
        jumpToActivity(InviteDriverActivity.class);
    }
}
