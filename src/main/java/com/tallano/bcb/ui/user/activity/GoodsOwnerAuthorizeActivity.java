/*
 * Screen where a goods owner submits a name, an ID number and three ID photos (hand-held, front
 * and reverse) for authorization. Each photo tile opens a single-photo picker under its own
 * request code (37, 38 or 39). onActivityResult records the local path, clears that slot's server
 * URL and gives the path to the presenter for upload. The contract setters store a URL for a slot
 * and show the picked photo in its tile. Submit runs checkInput and, only if it passes, sends the
 * name, ID number and three URLs to the presenter.
 */
package com.tallano.bcb.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.user.GoodsOwnerAuthorizeContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.GoodsOwnerAuthorizePresenter;

import java.util.ArrayList;

/**
 * @description: 货主认证界面
 * @projectName: BCB
 */

public class GoodsOwnerAuthorizeActivity extends RxActivity<GoodsOwnerAuthorizePresenter> implements GoodsOwnerAuthorizeContract.View {

    @BindView(R.id.app_toolbar_back) ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title) TextView appToolbarTitle;
    @BindView(R.id.goods_owner_authorize_id_card_reverse) ImageView goodsOwnerAuthorizeIdCardReverse;
    @BindView(R.id.goods_owner_authorize_id_card_front) ImageView goodsOwnerAuthorizeIdCardFront;
    @BindView(R.id.goods_owner_authorize_image_hand_id_card) ImageView goodsOwnerAuthorizeImageHandIdCard;
    @BindView(R.id.goods_owner_authorize_id_card) EditText goodsOwnerAuthorizeIdCard;
    @BindView(R.id.goods_owner_authorize_name) EditText goodsOwnerAuthorizeName;
    @BindView(R.id.goods_owner_authorize_submit) Button goodsOwnerAuthorizeSubmit;
    //填写的姓名和身份证号码
    private String name;
    private String idCardNumber;
    //图片地址
    private String imagePathOfHandIdCard;
    /**
     * Each path is set from the picker result and is what the tile displays; the matching URL
     * below is what gets submitted.
     */
    private String imagePathOfIdCardFront;
    private String imagePathOfIdCardReverse;
    //图片服务器地址
    private String imageUrlOfHandIdCard;
    /**
     * Each URL is reset to null when a new photo is picked for its slot and set again only by its
     * setter, so an earlier upload is not kept for a newer photo.
     */
    private String imageUrlOfIdCardFront;
    private String imageUrlOfIdCardReverse;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("货主认证",appToolbarBack,appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_owner_authorize;
    }

    @Override
    public void setImageUrlOfHandIdCard(String imageUrlOfHandIdCard) {
        this.imageUrlOfHandIdCard = imageUrlOfHandIdCard;
        // Loads the local picked file rather than the URL just stored.
        Glide.with(mActivity).load(imagePathOfHandIdCard).into(goodsOwnerAuthorizeImageHandIdCard);

    }

    @Override
    public void setImageUrlOfIdCardFront(String imageUrlOfIdCardFront) {
        this.imageUrlOfIdCardFront = imageUrlOfIdCardFront;
        Glide.with(mActivity).load(imagePathOfIdCardFront).into(goodsOwnerAuthorizeIdCardFront);

    }

    @Override
    public void setImageUrlOfIdCardReverse(String imageUrlOfIdCardReverse) {
        this.imageUrlOfIdCardReverse = imageUrlOfIdCardReverse;
        Glide.with(mActivity).load(imagePathOfIdCardReverse).into(goodsOwnerAuthorizeIdCardReverse);

    }

    @OnClick({R.id.goods_owner_authorize_id_card_front, R.id.goods_owner_authorize_id_card_reverse,
            R.id.goods_owner_authorize_image_hand_id_card, R.id.goods_owner_authorize_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_owner_authorize_id_card_front://选择身份证正面照片
                // The request code chosen here decides which slot onActivityResult fills: 38 for
                // the front, 39 for the reverse and 37 for the hand-held photo.
                startSelectHeadImage(38);
                break;
            case R.id.goods_owner_authorize_id_card_reverse://选择身份证反面照片
                startSelectHeadImage(39);
                break;
            case R.id.goods_owner_authorize_image_hand_id_card://选择手持身份证照
                startSelectHeadImage(37);
                break;
            case R.id.goods_owner_authorize_submit:
                // checkInput also copies the two text fields into name and idCardNumber, which the
                // call below sends.
                if (checkInput()) {
                mPresenter. goodsOwnerQualificationAuthorize(name,idCardNumber,imageUrlOfHandIdCard,
                        imageUrlOfIdCardFront,imageUrlOfIdCardReverse);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, leaves every slot as it
        // was.
        if (resultCode == RESULT_OK) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (photos != null && photos.size() != 0) {
                // The picker is limited to one photo, so the first entry is the only choice.
                String imagePath = photos.get(0);
                switch (requestCode) {
                    case 37://选择的手持证件照
                        imagePathOfHandIdCard = imagePath;
                        // Clearing the URL makes checkInput reject submit until
                        // setImageUrlOfHandIdCard stores a URL again.
                        imageUrlOfHandIdCard = null;
                        mPresenter.uploadImage(R.id.goods_owner_authorize_image_hand_id_card, imagePath);
                        break;
                    case 38://选择的身份证正面照
                        imagePathOfIdCardFront = imagePath;
                        imageUrlOfIdCardFront = null;
                        mPresenter.uploadImage(R.id.goods_owner_authorize_id_card_front, imagePath);
                        break;
                    case 39://选择的身份证反面照
                        imagePathOfIdCardReverse = imagePath;
                        imageUrlOfIdCardReverse = null;
                        mPresenter.uploadImage(R.id.goods_owner_authorize_id_card_reverse, imagePath);
                        break;
                }
            } else if (photos == null) {
                showToast("图片选择失败");
            }
        }
    }

    /**
     * 检查表单是否填写正确
     */
    private boolean checkInput() {
        // The checks run in a fixed order, and only the first failure shows a toast: name, ID
        // number, hand-held URL, front path, reverse path, front URL, reverse URL. The ID must be
        // exactly 18 characters, so a 17- or 19-character entry gets the same message as an empty
        // one.
        boolean isPass = false;
        name = goodsOwnerAuthorizeName.getText().toString();
        idCardNumber = goodsOwnerAuthorizeIdCard.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(idCardNumber) || idCardNumber.length() !=18) {
            showToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(imageUrlOfHandIdCard)) {
            showToast("请选择手持身份证照片");
        } else if(TextUtils.isEmpty(imagePathOfIdCardFront)){
            showToast("请选择身份证正面照片");
        } else if(TextUtils.isEmpty(imagePathOfIdCardReverse)){
            showToast("请选择手持身份证反面照片");
        } else if(TextUtils.isEmpty(imageUrlOfIdCardFront)){
            showToast("身份证正面照片上传失败，请重新选择");
        } else if(TextUtils.isEmpty(imageUrlOfIdCardReverse)){
            showToast("身份证反面照片上传失败，请重新选择");
        } else {
            isPass = true;
        }
        return isPass;
    }

    /**
     * 从本地选择证件照片
     */
    private void startSelectHeadImage(int requestCode) {
        // With one photo allowed and nothing preselected, each pick starts fresh, and the result
        // comes back to onActivityResult under requestCode.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(1)
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, requestCode);
    }
}
