/*
 * Shows an already-certified car owner's avatar, nickname, real name and ID number.
 * initEventAndData sets the toolbar title and asks the presenter to load user info. The contract's
 * showCarOwnerAuthorizedInfo callback then loads the avatar with Glide and fills the three text
 * views.
 */
package com.tallano.bcb.ui.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.CarOwnerAuthorizedInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.CarOwnerAuthorizedInfoPresenter;

/***
 * 车主资格已认证 信息展示界面
 */
public class CarOwnerAuthorizedInfoActivity extends RxActivity<CarOwnerAuthorizedInfoPresenter> implements CarOwnerAuthorizedInfoContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.car_owner_authorized_info_head_image)
    ImageView carOwnerAuthorizedInfoHeadImage;
    @BindView(R.id.car_owner_authorized_nickname)
    TextView carOwnerAuthorizedNickname;
    @BindView(R.id.car_owner_authorized_name)
    TextView carOwnerAuthorizedName;
    @BindView(R.id.car_owner_authorized_info_id_card_number)
    TextView carOwnerAuthorizedInfoIdCardNumber;

    /**
     * Values are shown as given, with no formatting; the ID number appears in full.
     */
    @Override
    public void showCarOwnerAuthorizedInfo(String headImage, String nickName, String name, String idCard) {
        Glide.with(aContext).load(headImage).into(carOwnerAuthorizedInfoHeadImage);
        carOwnerAuthorizedNickname.setText(nickName);
        carOwnerAuthorizedName.setText(name);
        carOwnerAuthorizedInfoIdCardNumber.setText(idCard);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("驾驶资格认证", appToolbarBack, appToolbarTitle);

        // Runs after the toolbar is set; the loaded data is shown through
        // showCarOwnerAuthorizedInfo.
        mPresenter.loadUserInfo();
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every @BindView id above, or binding fails.
        return R.layout.activity_car_owner_authorized_info;
    }
}
