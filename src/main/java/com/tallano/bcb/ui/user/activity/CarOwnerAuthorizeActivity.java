/*
 * Collects the car-owner qualification form: a name, an 18-character ID number and four photos
 * (hand-held ID, ID front, ID back, driver card). Tapping a photo slot opens a single-choice
 * picker under that slot's request code. onActivityResult stores the picked local path, clears
 * that slot's url and asks the presenter to upload the file. The setImageUrlOf... callback then
 * stores the returned url and shows the local file as a preview. Submit runs checkInput, which
 * reads the text fields, and only when every check passes hands the name, the number and the four
 * uploaded urls to mPresenter.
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
import com.tallano.bcb.base.contract.user.CarOwnerAuthorizeContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.CarOwnerAuthorizePresenter;

import java.util.ArrayList;

/**
 * Views are bound by ButterKnife from the ids below; mPresenter, mActivity, showToast and
 * setToolBar are inherited from RxActivity.
 */
public class CarOwnerAuthorizeActivity extends RxActivity<CarOwnerAuthorizePresenter> implements CarOwnerAuthorizeContract.View {

    @BindView(R.id.car_owner_authorize_name)
    EditText carOwnerAuthorizeName;
    @BindView(R.id.car_owner_authorize_id_card)
    EditText carOwnerAuthorizeIdCard;
    @BindView(R.id.car_owner_authorize_image_hand_id_card)
    ImageView carOwnerAuthorizeImageHandIdCard;
    @BindView(R.id.car_owner_authorize_id_card_front)
    ImageView carOwnerAuthorizeIdCardFront;
    @BindView(R.id.car_owner_authorize_id_card_reverse)
    ImageView carOwnerAuthorizeIdCardReverse;
    @BindView(R.id.car_owner_authorize_driver_card)
    ImageView carOwnerAuthorizeDriverCard;
    @BindView(R.id.car_owner_authorize_submit)
    Button carOwnerAuthorizeSubmit;
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;

    /**
     * Refreshed from the EditTexts only inside checkInput, not while the user types.
     */
    private String name;// 姓名
    private String idCardNumber;// 身份证号
    /**
     * Local file paths from the picker, one per photo slot, written in onActivityResult and loaded
     * by the matching setImageUrlOf... callback for the preview.
     */
    private String imagePathOfHandIdCard;// 手持身份证图片路径
    private String imagePathOfIdCardFront;// 身份证正面照片路径
    private String imagePathOfIdCardReverse;// 身份证反面照片路径
    private String imagePathOfDriverCard;// 驾驶证照片路径

    /**
     * Set by the presenter callbacks after an upload, cleared when another photo is picked. Empty
     * or null means the slot's latest photo is not uploaded, and checkInput then blocks submission.
     */
    private String imageUrlOfHandIdCard;// 手持身份证图片url
    private String imageUrlOfIdCardFront;// 身份证正面照片url
    private String imageUrlOfIdCardReverse;// 身份证反面照片url
    private String imageUrlOfDriverCard;// 驾驶证照片url

    /**
     * Upload callback for the hand-held slot: stores the url that submit sends, then loads the
     * local path (not the url) into the slot's ImageView, so the preview appears only after this
     * callback runs.
     */
    @Override
    public void setImageUrlOfHandIdCard(String imageUrl) {
        imageUrlOfHandIdCard = imageUrl;
        Glide.with(mActivity).load(imagePathOfHandIdCard).into(carOwnerAuthorizeImageHandIdCard);
    }

    @Override
    public void setImageUrlOfIdCardFront(String imageUrl) {
        // Same pattern for the ID front slot; the url replaces the null written when this photo
        // was picked.
        imageUrlOfIdCardFront = imageUrl;
        Glide.with(mActivity).load(imagePathOfIdCardFront).into(carOwnerAuthorizeIdCardFront);
    }

    @Override
    public void setImageUrlOfIdCardReverse(String imageUrl) {
        imageUrlOfIdCardReverse = imageUrl;
        Glide.with(mActivity).load(imagePathOfIdCardReverse).into(carOwnerAuthorizeIdCardReverse);
    }

    @Override
    public void setImageUrlOfDriverCard(String imageUrl) {
        imageUrlOfDriverCard = imageUrl;
        Glide.with(mActivity).load(imagePathOfDriverCard).into(carOwnerAuthorizeDriverCard);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("驾驶资格认证", appToolbarBack, appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_owner_authorize;
    }


    /**
     * Each photo view opens the picker with its own request code, which onActivityResult maps back
     * to the slot: 55 hand-held, 56 front, 57 back, 64 driver card.
     */
    @OnClick({R.id.car_owner_authorize_driver_card, R.id.car_owner_authorize_id_card_front, R.id.car_owner_authorize_id_card_reverse, R.id.car_owner_authorize_image_hand_id_card, R.id.car_owner_authorize_submit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.car_owner_authorize_image_hand_id_card:// 手持身份证
                startSelectHeadImage(55);
                break;
            case R.id.car_owner_authorize_id_card_front:// 身份证 正面
                startSelectHeadImage(56);
                break;
            case R.id.car_owner_authorize_id_card_reverse:// 身份证 反面
                startSelectHeadImage(57);
                break;
            case R.id.car_owner_authorize_driver_card:// 驾驶证
                startSelectHeadImage(64);
                break;
            case R.id.car_owner_authorize_submit:// 提交
                if (checkInput()) {
                    // Sends the uploaded urls, not the local paths; name and idCardNumber were
                    // just refreshed by checkInput.
                    mPresenter.carOwnerQualificationAuthorize(name, idCardNumber, imageUrlOfHandIdCard, imageUrlOfIdCardFront, imageUrlOfIdCardReverse, imageUrlOfDriverCard);
                }
                break;
        }
    }

    /**
     * Returns true only when every check passes; the first failure shows one toast and returns
     * false, so each tap reports a single problem. Checks run in order: text fields, then that
     * each photo was picked, then that each upload produced a url.
     */
    private boolean checkInput() {

        // Stored in fields because the submit branch reads them after this returns.
        name = carOwnerAuthorizeName.getText().toString();
        idCardNumber = carOwnerAuthorizeIdCard.getText().toString();

        if (TextUtils.isEmpty(name)) {// 姓名
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(idCardNumber) || idCardNumber.length() != 18) {// 身份证号码
            showToast("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(imageUrlOfHandIdCard)) {// 手持身份证照片
            showToast("请选择手持身份证照片");
        } else if (TextUtils.isEmpty(imagePathOfIdCardFront)) {// 身份证正面照片
            showToast("请选择身份证正面照片");
        } else if (TextUtils.isEmpty(imagePathOfIdCardReverse)) {// 身份证反面照片
            showToast("请选择手持身份证反面照片");
        } else if (TextUtils.isEmpty(imagePathOfDriverCard)) {// 驾驶证照片
            showToast("请选择驾驶证照片");
        } else if (TextUtils.isEmpty(imageUrlOfIdCardFront)) {// 身份证正面照片
            showToast("身份证正面照片上传失败，请重新选择");
        } else if (TextUtils.isEmpty(imageUrlOfIdCardReverse)) {// 身份证反面照片
            showToast("身份证反面照片上传失败，请重新选择");
        } else if (TextUtils.isEmpty(imageUrlOfDriverCard)) {// 驾驶证照片
            showToast("驾驶证照片上传失败，请重新选择");
        } else {
            return true;
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored.
        if (resultCode == RESULT_OK) {// 成功选择了图片
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (photos != null && photos.size() != 0) {
                // The picker allows one choice, so only the first path is used.
                String image = photos.get(0);
                switch (requestCode) {
                    case 55:// 手持身份证
                        // 上传并显示图片
                        imagePathOfHandIdCard = image;
                        // Clears the previous upload's url so a submit made before the new upload
                        // finishes is rejected instead of sending the old photo.
                        imageUrlOfHandIdCard = null;
                        // The slot's view id is passed along with the local path so the upload is
                        // tied to this slot.
                        mPresenter.uploadImage(R.id.car_owner_authorize_image_hand_id_card, image);
                        break;
                    case 56:// 身份证 正面
                        imagePathOfIdCardFront = image;
                        imageUrlOfIdCardFront = null;
                        mPresenter.uploadImage(R.id.car_owner_authorize_id_card_front, image);
                        break;
                    case 57:// 身份证 反面
                        imagePathOfIdCardReverse = image;
                        imageUrlOfIdCardReverse = null;
                        mPresenter.uploadImage(R.id.car_owner_authorize_id_card_reverse, image);
                        break;
                    case 64:// 驾驶证
                        imagePathOfDriverCard = image;
                        imageUrlOfDriverCard = null;
                        mPresenter.uploadImage(R.id.car_owner_authorize_driver_card, image);
                        break;
                }
            } else if (photos == null) {// 图片选择失败
                showToast("图片选择失败");
            }

        }
    }

    /***
     * 启动一个图片选择图片
     */
    private void startSelectHeadImage(int requestCode) {
        // Single-choice picker with nothing preselected; its result returns to onActivityResult
        // under requestCode.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, requestCode);
    }
}
