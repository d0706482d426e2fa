/*
 * Read-only page that shows a goods owner's authorization details: head image, nickname, real name
 * and ID number. initEventAndData sets the toolbar and then asks the presenter to load the user
 * info. showCarOwnerAuthorizedInfo, which comes from the car-owner contract the class implements
 * alongside the goods-owner one, fills the four views.
 */
package com.tallano.bcb.ui.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.contract.user.GoodsOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.GoodsOwnerAuthorizedInfoPresenter;

/**
 * @description: 货主个人认证信息页
 * @projectName: BCB
 */

public class GoodsOwnerAuthorizedInfoActivity extends RxActivity<GoodsOwnerAuthorizedInfoPresenter> implements GoodsOwnerAuthorizedInfoContract.View,
        CarOwnerAuthorizedInfoContract.View {
    @BindView(R.id.app_toolbar_back) ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title) TextView appToolbarTitle;
    @BindView(R.id.goods_owner_authorized_info_head_image) ImageView goodsOwnerAuthorizedInfoHeadImage;
    @BindView(R.id.goods_owner_authorized_info_nickname) TextView goodsOwnerAuthorizedInfoNickname;
    @BindView(R.id.goods_owner_authorized_info_name) TextView goodsOwnerAuthorizedInfoName;
    @BindView(R.id.goods_owner_authorized_info_id_card_number) TextView goodsOwnerAuthorizedInfoIdCardNumber;

    @Override
    public void showCarOwnerAuthorizedInfo(String headImage, String nickName, String name, String idCard) {
        // Glide loads the head image into the image view, and the three strings are set as given,
        // with no empty checks.
        Glide.with(aContext).load(headImage).into(goodsOwnerAuthorizedInfoHeadImage);
        goodsOwnerAuthorizedInfoNickname.setText(nickName);
        goodsOwnerAuthorizedInfoName.setText(name);
        goodsOwnerAuthorizedInfoIdCardNumber.setText(idCard);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Same title as GoodsOwnerAuthorizeActivity.
        setToolBar("货主认证",appToolbarBack,appToolbarTitle);
        // Loading starts only after the views are bound and the toolbar is set, so the display
        // callback has views to write into.
        mPresenter.loadUserInfo();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_owner_authorized_info;
    }
}
