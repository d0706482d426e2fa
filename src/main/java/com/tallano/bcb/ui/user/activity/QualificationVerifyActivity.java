/*
 * Qualification entry page with two tappable rows, one for car-owner authorization and one for
 * driver authorization. The binding delivers clicks to onViewClicked, which routes them by view id
 * to the presenter's matching jump method; the activity itself starts no screen.
 */
package com.tallano.bcb.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.QualificationVerifyContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.QualificationVerifyPresenter;

/**
 * @description: 资格认证页
 * @projectName: BCB
 */

public class QualificationVerifyActivity extends RxActivity<QualificationVerifyPresenter> implements QualificationVerifyContract.View {
    @BindView(R.id.app_toolbar_back) ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title) TextView appToolbarTitle;
    @BindView(R.id.qualification_driver_authorize_container) RelativeLayout qualificationDriverAuthorizeContainer;
    @BindView(R.id.qualification_verify_car_owner_authorize_container) RelativeLayout qualificationVerifyCarOwnerAuthorizeContainer;


    /**
     * Sets only the toolbar, because this page loads no data.
     */
    @Override
    protected void initEventAndData() {
        setToolBar("资格认证",appToolbarBack,appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_verify;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.qualification_driver_authorize_container, R.id.qualification_verify_car_owner_authorize_container})
    public void onViewClicked(View view) {
        // The binding wires only the two container ids to this method, and each id maps to exactly
        // one presenter call.
        switch (view.getId()) {
            case R.id.qualification_verify_car_owner_authorize_container:
                mPresenter.jumpToCarOwnerAuthorizeActivity();
                break;
            case R.id.qualification_driver_authorize_container:
                mPresenter.jumpToDriverAuthorizeActivity();
                break;
        }
    }
}
