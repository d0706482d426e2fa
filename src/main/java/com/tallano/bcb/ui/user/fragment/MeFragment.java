/*
 * Shows the signed-in user's "me" tab: on start it asks MePresenter to load and then refresh the
 * user's info, and the presenter's result comes back through the MeContract.View callback
 * showUserInfo, which fills in the avatar, nickname, VIP badge and car-owner label. Each tappable
 * row opens its own screen directly, except goods-owner verification, which is routed through the
 * presenter. mPresenter is the state shared by the start-up code and the click handler, so it must
 * be injected before either runs.
 */
package com.tallano.bcb.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.MeContract;
import com.tallano.bcb.base.rx.RxFragment;
import com.tallano.bcb.model.vo.MeTabUserInfoVo;
import com.tallano.bcb.presenter.user.MePresenter;
import com.tallano.bcb.ui.regist.activity.UserProtocolActivity;
import com.tallano.bcb.ui.sendgoods.activity.MySendedGoodsActivity;
import com.tallano.bcb.ui.settings.activity.SettingsActivity;
import com.tallano.bcb.ui.suggest.activity.SuggestActivity;
import com.tallano.bcb.ui.user.activity.MyInfoActivity;
import com.tallano.bcb.ui.user.activity.QualificationVerifyActivity;
import com.tallano.bcb.ui.vip.activity.BuyVipActivity;

/**
 * 我的
 */
public class MeFragment extends RxFragment<MePresenter> implements MeContract.View {

    /**
     * me_my_sended_goods_container
     */
    @BindView(R.id.me_my_sended_goods_container)
    LinearLayout meMySendedGoodsContainer;
    @BindView(R.id.me_suggest_container)
    LinearLayout meSuggestContainer;
    @BindView(R.id.me_settings_container)
    LinearLayout meSettingsContainer;
    /**
     * me_car_owner_verify_container
     */
    @BindView(R.id.me_car_owner_verify_container)
    LinearLayout meCarOwnerVerifyContainer;
    /**
     * me_goods_owner_verify_container
     */
    @BindView(R.id.me_goods_owner_verify_container)
    LinearLayout meGoodsOwnerVerifyContainer;
    /**
     * me_buy_vip_container
     */
    @BindView(R.id.me_buy_vip_container)
    LinearLayout meBuyVipContainer;
    /**
     * me_about_container
     */
    @BindView(R.id.me_about_container)
    LinearLayout meAboutContainer;
    /**
     * meHeadImage
     */
    @BindView(R.id.meHeadImage)
    ImageView meHeadImage;
    /**
     * meVipLabel
     */
    @BindView(R.id.meVipLabel)
    TextView meVipLabel;
    /**
     * meVipLogo
     */
    @BindView(R.id.meVipLogo)
    ImageView meVipLogo;
    /**
     * meVipContainer
     */
    @BindView(R.id.meVipContainer)
    LinearLayout meVipContainer;
    /**
     * meNickName
     */
    @BindView(R.id.meNickName)
    TextView meNickName;
    /**
     * me_car_owner
     */
    @BindView(R.id.me_car_owner)
    TextView meCarOwner;
    /**
     * me_info_container
     */
    @BindView(R.id.me_info_container)
    LinearLayout meInfoContainer;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay even
     * though newInstance is the normal way to build one.
     */
    public MeFragment() {
        // Required empty public constructor
    }


    /**
     * 获得当前Fragment实例
     *
     * @return 当前Fragment实例实例
     */
    public static MeFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() on this fragment returns a bundle,
        // not null, and later arguments can be added here.
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter from the fragment's dependency component; initEventAndData and
        // onViewClicked both dereference mPresenter, so this has to run before them.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // loadUserInfo is called before refreshUserInfo; the header views in this class are only
        // written in showUserInfo, so whatever either call fetches reaches the screen through that
        // callback.
        mPresenter.loadUserInfo();
        Logger.d("initEventAndData");
        mPresenter.refreshUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_me;
    }


    /**
     * Binds all eight row containers to one handler; each id has its own case below, so the
     * default branch is not reached for these ids.
     */
    @OnClick({R.id.me_about_container, R.id.me_buy_vip_container, R.id.me_car_owner_verify_container,
            R.id.me_goods_owner_verify_container, R.id.me_info_container, R.id.me_my_sended_goods_container,
            R.id.me_settings_container, R.id.me_suggest_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_my_sended_goods_container:
                jumpToActivity(MySendedGoodsActivity.class);
                break;
            case R.id.me_suggest_container:
                jumpToActivity(SuggestActivity.class);
                break;
            case R.id.me_settings_container:
                jumpToActivity(SettingsActivity.class);
                break;
            case R.id.me_car_owner_verify_container:
                jumpToActivity(QualificationVerifyActivity.class);
                break;
            case R.id.me_goods_owner_verify_container:
                // Unlike the other rows, this one does not start an activity itself; the presenter
                // chooses what happens next.
                mPresenter.jumpToGoodsOwnerActivity();
                break;
            case R.id.me_buy_vip_container:
                jumpToActivity(BuyVipActivity.class);
                break;
            case R.id.me_about_container:
                jumpToActivity(UserProtocolActivity.class);
                break;
            case R.id.me_info_container:
                jumpToActivity(MyInfoActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void showUserInfo(MeTabUserInfoVo meTabUserInfoVo) {
        // A null value object leaves every view as it was and only logs a warning.
        if (meTabUserInfoVo != null) {
            String headImageUrl = meTabUserInfoVo.getHeadImageUrl();
            RequestOptions requestOptions = null;
            // A null or empty URL skips the image load, so meHeadImage keeps whatever it already
            // showed; requestOptions is only built when a URL exists.
            if (!TextUtils.isEmpty(headImageUrl)) {
                // 头像圆形裁剪
                requestOptions = new RequestOptions().circleCrop()
                        .error(R.mipmap.ic_launcher);
                // Glide ties the request to mActivity's lifecycle; a failed load shows the
                // launcher icon, and a successful one fades in over 100 ms.
                Glide.with(mActivity)
                        .load(headImageUrl)
                        .apply(requestOptions)
                        .transition(new DrawableTransitionOptions().crossFade(100))
                        .into(meHeadImage);
            }
            meNickName.setText(meTabUserInfoVo.getNickName());
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so nearby views
            // stay put whether or not the user is a VIP.
            if (meTabUserInfoVo.isVip()) {
                meVipContainer.setVisibility(View.VISIBLE);
            } else {
                meVipContainer.setVisibility(View.INVISIBLE);
            }
            // Same rule as the VIP badge: the car-owner label keeps its space when hidden.
            if (meTabUserInfoVo.isCarOwner()) {
                meCarOwner.setVisibility(View.VISIBLE);
            } else {
                meCarOwner.setVisibility(View.INVISIBLE);
            }
        } else {
            Logger.w("userInfoBean为空");
        }
    }
}
