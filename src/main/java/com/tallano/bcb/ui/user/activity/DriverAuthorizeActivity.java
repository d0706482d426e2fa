/*
 * Runs the driver qualification form: a name, an 18-character ID number and four photos (hand-held
 * ID, ID front, ID back and the driver_card slot). Each photo view opens a single-choice picker
 * under request codes 65 to 68. onActivityResult records the local path, clears that slot's url
 * and starts an upload through the presenter. The matching setImageUrlOf... callback stores the
 * url and previews the local file. Submit runs checkInput and, on success, passes the name, number
 * and four urls to driverQualificationAuthorize.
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
import com.tallano.bcb.base.contract.user.DriverAuthorizeContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.presenter.user.DriverAuthorizePresenter;

import java.util.ArrayList;

/***
 * 易车者 驾驶资格认证 界面
 */
public class DriverAuthorizeActivity extends RxActivity<DriverAuthorizePresenter> implements DriverAuthorizeContract.View {
    @BindView(R.id.driver_authorize_name)
    EditText driverAuthorizeName;
    @BindView(R.id.driver_authorize_id_card)
    EditText driverAuthorizeIdCard;
    @BindView(R.id.driver_authorize_image_hand_id_card)
    ImageView driverAuthorizeImageHandIdCard;
    @BindView(R.id.driver_authorize_id_card_front)
    ImageView driverAuthorizeIdCardFront;
    @BindView(R.id.driver_authorize_id_card_reverse)
    ImageView driverAuthorizeIdCardReverse;
    @BindView(R.id.driver_authorize_driver_card)
    ImageView driverAuthorizeDriverCard;
    @BindView(R.id.driver_authorize_submit)
    Button driverAuthorizeSubmit;

    /***
     * 界面控件
     */
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;


    /**
     * Read from the EditTexts only by checkInput, right before submission.
     */
    private String name;// 姓名
    private String idCardNumber;// 身份证号
    /**
     * Local picker paths, used for the previews and for the "was a photo picked" checks.
     */
    private String imagePathOfHandIdCard;// 手持身份证图片路径
    private String imagePathOfIdCardFront;// 身份证正面照片路径
    private String imagePathOfIdCardReverse;// 身份证反面照片路径
    private String imagePathOfDriverCard;// 行驶证照片路径

    /**
     * Empty until the matching setImageUrlOf... runs, reset to null on each new pick; checkInput
     * refuses submission while any of these is empty.
     */
    private String imageUrlOfHandIdCard;// 手持身份证图片url
    private String imageUrlOfIdCardFront;// 身份证正面照片url
    private String imageUrlOfIdCardReverse;// 身份证反面照片url
    private String imageUrlOfDriverCard;// 行驶证照片url


    @Override
    protected void initEventAndData() {
        setToolBar("驾驶资格认证", appToolbarBack, appToolbarTitle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_authorize;
    }


    /**
     * Stores the hand-held url and only then loads the local path into the ImageView, so the
     * preview depends on this callback.
     */
    @Override
    public void setImageUrlOfHandIdCard(String imageUrl) {
        imageUrlOfHandIdCard = imageUrl;
        Glide.with(mActivity).load(imagePathOfHandIdCard).into(driverAuthorizeImageHandIdCard);
    }


    @Override
    public void setImageUrlOfIdCardFront(String imageUrl) {
        imageUrlOfIdCardFront = imageUrl;
        Glide.with(mActivity).load(imagePathOfIdCardFront).into(driverAuthorizeIdCardFront);
    }


    @Override
    public void setImageUrlOfIdCardReverse(String imageUrl) {
        imageUrlOfIdCardReverse = imageUrl;
        Glide.with(mActivity).load(imagePathOfIdCardReverse).into(driverAuthorizeIdCardReverse);

    }


    /**
     * Fourth slot: same store-then-preview order as the other three callbacks.
     */
    @Override
    public void setImageUrlOfDriverCard(String imageUrl) {
        imageUrlOfDriverCard = imageUrl;
        Glide.with(mActivity).load(imagePathOfDriverCard).into(driverAuthorizeDriverCard);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.driver_authorize_image_hand_id_card, R.id.driver_authorize_id_card_front, R.id.driver_authorize_id_card_reverse, R.id.driver_authorize_driver_card, R.id.driver_authorize_submit})
    public void onViewClicked(View view) {
        // Request codes per slot: 65 hand-held, 66 front, 67 back, 68 driver_card;
        // onActivityResult switches on the same values.
        switch (view.getId()) {

            case R.id.driver_authorize_image_hand_id_card:// 手持身份证
                startSelectHeadImage(65);
                break;
            case R.id.driver_authorize_id_card_front:// 身份证 正面
                startSelectHeadImage(66);
                break;
            case R.id.driver_authorize_id_card_reverse:// 身份证 反面
                startSelectHeadImage(67);
                break;
            case R.id.driver_authorize_driver_card:// 行驶证
                startSelectHeadImage(68);
                break;
            case R.id.driver_authorize_submit:// 提交
                if (checkInput()) {
                    // The urls, not the local paths, are sent; checkInput has just copied the text
                    // fields into name and idCardNumber.
                    mPresenter.driverQualificationAuthorize(name, idCardNumber, imageUrlOfHandIdCard, imageUrlOfIdCardFront, imageUrlOfIdCardReverse, imageUrlOfDriverCard);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {// 成功选择了图片
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // Photos are used only when a non-empty list comes back; an empty list is ignored
            // silently.
            if (photos != null && photos.size() != 0) {
                // maxChooseCount(1) in the picker means the first entry is the only one.
                String image = photos.get(0);
                switch (requestCode) {
                    case 65:// 手持身份证
                        imagePathOfHandIdCard = image;
                        // Clearing the url stops a submit from sending the previous upload while
                        // the new one is pending.
                        imageUrlOfHandIdCard = null;
                        // The view id identifies the slot for this upload.
                        mPresenter.uploadImage(R.id.driver_authorize_image_hand_id_card, image);
                        break;
                    case 66:// 身份证 正面
                        imagePathOfIdCardFront = image;
                        imageUrlOfIdCardFront = null;
                        mPresenter.uploadImage(R.id.driver_authorize_id_card_front, image);
                        break;
                    case 67:// 身份证 反面
                        imagePathOfIdCardReverse = image;
                        imageUrlOfIdCardReverse = null;
                        mPresenter.uploadImage(R.id.driver_authorize_id_card_reverse, image);
                        break;
                    case 68:// 行驶证
                        imagePathOfDriverCard = image;
                        imageUrlOfDriverCard = null;
                        mPresenter.uploadImage(R.id.driver_authorize_driver_card, image);
                        break;
                }
            } else if (photos == null) {// 图片选择失败
                showToast("图片选择失败");
            }

        }
    }


    /**
     * Each branch shows one toast and falls through to false; only passing every check in order
     * (name, ID length, picks, uploads) returns true.
     */
    private boolean checkInput() {

        name = driverAuthorizeName.getText().toString();
        idCardNumber = driverAuthorizeIdCard.getText().toString();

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
        } else if (TextUtils.isEmpty(imagePathOfDriverCard)) {// 行驶证照片
            showToast("请选择行驶证照片");
        } else if (TextUtils.isEmpty(imageUrlOfIdCardFront)) {// 身份证正面照片
            // Reached only after all four paths are set, so an empty url means no successful
            // callback since the last pick.
            showToast("身份证正面照片上传失败，请重新选择");
        } else if (TextUtils.isEmpty(imageUrlOfIdCardReverse)) {// 身份证反面照片
            showToast("身份证反面照片上传失败，请重新选择");
        } else if (TextUtils.isEmpty(imageUrlOfDriverCard)) {// 行驶证照片
            showToast("行驶证照片上传失败，请重新选择");
        } else {
            return true;
        }

        return false;
    }

    /***
     * 启动一个图片选择图片
     */
    private void startSelectHeadImage(int requestCode) {
        // Builds a one-photo picker with no preselection; the chosen path comes back through
        // onActivityResult.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, requestCode);
    }


}
