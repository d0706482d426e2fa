/*
 * Profile screen that shows the user's head image, nickname and registration time and lets the
 * user change the first two. On start it asks the presenter to load the user info, and
 * showUserInfo renders that info. Tapping the head image opens a single-photo picker under request
 * code 1, and the picked path goes to the presenter for upload. Tapping the nickname opens an
 * input dialog whose text goes to the presenter.
 */
package com.tallano.bcb.ui.user.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.MyInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.model.vo.MeTabUserInfoVo;
import com.tallano.bcb.presenter.user.MyInfoPresenter;

import java.util.ArrayList;

/**
 * @description: 个人信息页
 * @projectName: BCB
 */

public class MyInfoActivity extends RxActivity<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.app_toolbar_back) ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title) TextView appToolbarTitle;
    @BindView(R.id.my_info_head_image) ImageView myInfoHeadImage;
    @BindView(R.id.my_info_nickname) TextView myInfoNickname;
    @BindView(R.id.my_info_regist_time) TextView myInfoRegistTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initEventAndData() {
        setToolBar("我的信息", appToolbarBack, appToolbarTitle);
        mPresenter.loadUserInfo();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 展示用户信息
     *
     * @param meTabUserInfoVo 用户信息vo
     */
    @Override
    public void showUserInfo(MeTabUserInfoVo meTabUserInfoVo) {
        // A null value object only logs a warning and leaves the views unchanged.
        if (meTabUserInfoVo != null) {
            String headImageUrl = meTabUserInfoVo.getHeadImageUrl();
            if (!TextUtils.isEmpty(headImageUrl)) {
                // An empty URL skips Glide entirely. Otherwise the image is circle-cropped and
                // cross-faded over 100 ms, and a failed load shows R.mipmap.ic_launcher.
                Glide.with(aContext).load(headImageUrl)
                        .apply(new RequestOptions().circleCrop().error(R.mipmap.ic_launcher))
                        .transition(new DrawableTransitionOptions().crossFade(100)).into(myInfoHeadImage);
            } else {
                Logger.w("头像地址为空");
            }

            // Nickname and registration time are set even when the head image URL was empty.
            myInfoNickname.setText(meTabUserInfoVo.getNickName());
            myInfoRegistTime.setText(meTabUserInfoVo.getRegistTime());
        } else {
            Logger.w("userInfoBean为空");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1, the head image picker, are handled; cancelled picks and
        // empty selections are ignored without a message.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (photos != null && photos.size() != 0) {
                // The picker allows one photo, so the first entry is the chosen one.
                String imagePath = photos.get(0);
                mPresenter.uploadHeadImage(imagePath);
            }
        }
    }

    @OnClick({R.id.my_info_head_image, R.id.my_info_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_info_head_image://更改头像
                startSelectHeadImage();
                break;
            case R.id.my_info_nickname://更改昵称
                showInputDialog();
                break;
        }
    }


    /**
     * 从本地选择头像
     */
    private void startSelectHeadImage() {
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(1)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, 1);
    }

    /**
     * 弹出输入框,编辑昵称
     */
    private void showInputDialog() {
        // The dialog limits the nickname to 2 to 16 characters and, with allowEmptyInput false,
        // refuses an empty entry; the text confirmed with the positive button is passed to the
        // presenter unchanged.
        new MaterialDialog.Builder(this)
                .title("昵称")
                .content("请输入")
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .inputRange(2, 16)
                .positiveText(R.string.submit)
                .input("", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        mPresenter.updateNickName(input.toString());
                    }
                }).show();
    }

}
