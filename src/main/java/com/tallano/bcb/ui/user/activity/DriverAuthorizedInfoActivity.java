/*
 * Shows a certified driver's avatar, nickname, real name and ID number. The class also implements
 * the car-owner info view contract, and that contract's showCarOwnerAuthorizedInfo fills this
 * screen's views. Loading starts in initEventAndData through the presenter's loadUserInfo, after
 * the toolbar title is set.
 */
package com.tallano.bcb.ui.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.contract.user.DriverAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.DriverAuthorizedInfoPresenter;

/***
 * 易车者 行驶资格已认证信息展示
 */
public class DriverAuthorizedInfoActivity extends RxActivity<DriverAuthorizedInfoPresenter> implements DriverAuthorizedInfoContract.View,
        CarOwnerAuthorizedInfoContract.View {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.driver_authorized_info_head_image)
    ImageView driverAuthorizedInfoHeadImage;
    @BindView(R.id.driver_authorize_info_nickname)
    TextView driverAuthorizeInfoNickname;
    @BindView(R.id.driver_authorized_info_name)
    TextView driverAuthorizedInfoName;
    @BindView(R.id.driver_authorized_info_id_card_number)
    TextView driverAuthorizedInfoIdCardNumber;

    /**
     * Fills this screen's views: the avatar through Glide from headImage, then nickname, name and
     * ID number as given, with no formatting.
     */
    @Override
    public void showCarOwnerAuthorizedInfo(String headImage, String nickName, String name, String idCard) {
        Glide.with(aContext).load(headImage).into(driverAuthorizedInfoHeadImage);
        driverAuthorizeInfoNickname.setText(nickName);
        driverAuthorizedInfoName.setText(name);
        driverAuthorizedInfoIdCardNumber.setText(idCard);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The toolbar title differs from the car-owner info screen; loading is requested right
        // after it.
        setToolBar("行驶资格认证", appToolbarBack, appToolbarTitle);
        mPresenter.loadUserInfo();

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain all six bound ids, including driver_authorize_info_nickname,
        // whose prefix differs from the others.
        return R.layout.activity_driver_authorized_info;
    }
}
