/*
 * Lets the user edit a shipment they already posted and submit the changes. The launching intent
 * must carry the existing MySendedGoodsListItemVo, and initEventAndData copies its values into the
 * form. Tapping either address field opens LocationSearchActivity for a result, and
 * onActivityResult stores the chosen PoiItem and shows its address. On submit, checkInput parses
 * the form into the activity's fields. These are written into the list item's DeliveryInfoDto
 * together with any newly picked locations, and the presenter sends that DTO for modification.
 */
package com.tallano.bcb.ui.sendgoods.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.contract.sendgoods.ModifyGoodsInfoContract;
import com.tallano.bcb.base.rx.RxActivity;
import com.tallano.bcb.model.dto.response.DeliveryInfoDto;
import com.tallano.bcb.model.vo.MySendedGoodsListItemVo;
import com.tallano.bcb.presenter.sendgoods.ModifyGoodsInfoPresenter;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;
import com.tallano.bcb.util.MapUtil;
import com.tallano.bcb.util.StringUtil;

public class ModifyGoodsInfoActivity extends RxActivity<ModifyGoodsInfoPresenter>
        implements ModifyGoodsInfoContract.View {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;


    @BindView(R.id.modify_goods_info_begin_address)
    EditText modifyGoodsInfoBeginAddress;
    @BindView(R.id.modify_goods_info_end_address)
    EditText modifyGoodsInfoEndAddress;
    @BindView(R.id.modify_goods_info_goods_name)
    EditText modifyGoodsInfoGoodsName;
    @BindView(R.id.modify_goods_info_goods_quantity)
    EditText modifyGoodsInfoGoodsQuantity;
    @BindView(R.id.modify_goods_info_goods_length)
    EditText modifyGoodsInfoGoodsLength;
    @BindView(R.id.modify_goods_info_goods_width)
    EditText modifyGoodsInfoGoodsWidth;
    @BindView(R.id.modify_goods_info_goods_heigh)
    EditText modifyGoodsInfoGoodsHeigh;
    @BindView(R.id.modify_goods_info_goods_price)
    EditText modifyGoodsInfoGoodsPrice;
    @BindView(R.id.modify_goods_info_goods_weight)
    EditText modifyGoodsInfoGoodsWeight;
    @BindView(R.id.modify_goods_info_price_not_sure)
    AppCompatCheckBox modifyGoodsInfoPriceNotSure;
    @BindView(R.id.modify_goods_info_goods_remark)
    EditText modifyGoodsInfoGoodsRemark;
    @BindView(R.id.modify_goods_info_goods_submit)
    Button modifyGoodsInfoGoodsSubmit;
    @BindView(R.id.modify_goods_info_agree_user_protocol)
    AppCompatCheckBox modifyGoodsInfoAgreeUserProtocol;
    @BindView(R.id.modify_goods_info_user_protocol)
    TextView modifyGoodsInfoUserProtocol;
    /**
     * Null until the user picks a location on this screen. While it is null, the DTO keeps its
     * original start address on submit.
     */
    private PoiItem currentBeginPoiItem;// 寄货的地址
    /**
     * The same rule applies to the destination.
     */
    private PoiItem currentEndPoiItem;// 收货的地址
    /**
     * The source of the initial form values, and of the DeliveryInfoDto that submit modifies.
     */
    private MySendedGoodsListItemVo mySendedGoodsListItemVo;// 用来封装当前的已发送货品的信息


    /**
     * Parsed form values, valid only after checkInput returns true.
     */
    private String goodsName;
    private int goodsQuantity;
    private String goodsWidth;
    private String goodsLength;
    private String goodsHeigh;
    private String goodsWeight;
    private double goodsPrice;
    /**
     * 1 when the price is marked not-sure, 0 otherwise; it is written to the DTO as the bargain
     * flag.
     */
    private int goodsPriceNotSure = 0;
    private String comment;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setToolBar("修改信息", appToolbarBack, appToolbarTitle);
        Intent intent = getIntent();
        // The extra is required. Without it the cast yields null and the next line throws.
        mySendedGoodsListItemVo = (MySendedGoodsListItemVo) intent
                .getSerializableExtra("MODIFY_GOODS_INFO_ACTIVITY_SENDED_GOODS_LISTEM_ITEM_VO");
        modifyGoodsInfoBeginAddress.setText(mySendedGoodsListItemVo.getBeginAddress());
        modifyGoodsInfoEndAddress.setText(mySendedGoodsListItemVo.getEndAddress());
        modifyGoodsInfoGoodsName.setText(mySendedGoodsListItemVo.getGoodsName());
        // Non-text values are shown as their decimal text via String.valueOf, so a count of 3
        // appears as "3".
        modifyGoodsInfoGoodsQuantity.setText(String.valueOf(mySendedGoodsListItemVo.getGoodsCount()));
        modifyGoodsInfoGoodsLength.setText(String.valueOf(mySendedGoodsListItemVo.getGoodsLength()));
        modifyGoodsInfoGoodsWidth.setText(String.valueOf(mySendedGoodsListItemVo.getGoodsWidth()));
        modifyGoodsInfoGoodsHeigh.setText(String.valueOf(mySendedGoodsListItemVo.getGoodsHeight()));
        modifyGoodsInfoGoodsPrice.setText(String.valueOf(mySendedGoodsListItemVo.getGoodsPrice()));
        modifyGoodsInfoGoodsWeight.setText(mySendedGoodsListItemVo.getGoodsWeight());
        modifyGoodsInfoGoodsRemark.setText(mySendedGoodsListItemVo.getComment());
        // The box is checked only when the stored flag is exactly 1; any other value leaves it
        // clear.
        modifyGoodsInfoPriceNotSure.setChecked(mySendedGoodsListItemVo.getIsBargain() == 1 ?
                true : false);// 判断当前的商品的价格是否可以还价
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_goods_info;
    }

    @OnClick({R.id.modify_goods_info_begin_address, R.id.modify_goods_info_end_address, R.id.modify_goods_info_goods_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.modify_goods_info_begin_address:
                // 1.跳转到位置选择的页面（请求码38：出发地址）
                Intent intentBegin = new Intent(mActivity, LocationSearchActivity.class);
                // The request code is sent both as the result request code and as an extra.
                // onActivityResult relies on 38 meaning the start and 39 meaning the destination.
                intentBegin.putExtra("activity_request_code", 38);
                startActivityForResult(intentBegin, 38);
                break;
            case R.id.modify_goods_info_end_address:
                // 1.跳转到位置选择的页面（请求码39：目的地址）
                Intent intentEnd = new Intent(mActivity, LocationSearchActivity.class);
                intentEnd.putExtra("activity_request_code", 39);
                startActivityForResult(intentEnd, 39);
                break;
            case R.id.modify_goods_info_goods_submit:
                // The address text fields are not read on submit; only PoiItems picked in this
                // session change the addresses.
                if (checkInput()) {
                    // 输入的信息格式没有问题
                    // 1.能够和用户确定的实体类进行链接
                    // 就是修改现有的DeliveryInfo
                    DeliveryInfoDto deliveryInfoDto = mySendedGoodsListItemVo.getDeliveryInfoDto();
                    // 2.能够进行数据类型的转换
                    // 3.上传到服务器进行修改
                    deliveryInfoDto.setGoodsName(goodsName);
                    deliveryInfoDto.setComment(comment);
                    deliveryInfoDto.setGoodsCount(goodsQuantity);
                    deliveryInfoDto.setGoodsLength(goodsLength);
                    deliveryInfoDto.setGoodsWidth(goodsWidth);
                    deliveryInfoDto.setGoodsHeight(goodsHeigh);
                    deliveryInfoDto.setGoodsWeight(goodsWeight);
                    deliveryInfoDto.setGoodsPrice(goodsPrice);
                    deliveryInfoDto.setIsBargain(goodsPriceNotSure);
                    // Skipped when no new start was chosen, which leaves the original start
                    // address, district and ad code.
                    if (null != currentBeginPoiItem) {
                        deliveryInfoDto.setStartAddress(currentBeginPoiItem.getTitle());
                        deliveryInfoDto.setStartDistrict(currentBeginPoiItem.getAdName());
                        // The ad code goes through Integer.parseInt, so it is expected to be a
                        // plain decimal string, for example "310115" becoming 310115.
                        deliveryInfoDto.setStartDistrictAdcode(Integer
                                .parseInt(currentBeginPoiItem.getAdCode()));
                    }
                    if (null != currentEndPoiItem) {
                        deliveryInfoDto.setEndAddress(currentEndPoiItem.getTitle());
                        deliveryInfoDto.setEndDistrict(currentEndPoiItem.getAdName());
                        deliveryInfoDto.setEndDistrictAdcode(Integer
                                .parseInt(currentEndPoiItem.getAdCode()));
                    }
                    // The presenter receives the whole DTO, not just the changed fields.
                    mPresenter.modifyGoodsInfo(deliveryInfoDto);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null result data for 38 or 39 is accepted.
        if ((requestCode == 38
                || requestCode == 39
                ) && (null != data)) {

            // This is null if the extra is absent. A null then replaces any earlier pick, and the
            // show method only logs an error.
            PoiItem poiItem = data
                    .getParcelableExtra("user_selected_location_poi_item");
            switch (requestCode) {
                case 38:
                    currentBeginPoiItem = poiItem;
                    showCurrentBeginPoiItem();
                    break;
                case 39:
                    currentEndPoiItem = poiItem;
                    showCurrentEndPoiItem();
                    break;
            }
        }
    }

    /**
     * 检查用户输入的信息
     *
     * @return 返回true代表信息输入正确可以进行提交
     */
    private boolean checkInput() {
        // Stops at the first failing step with a single toast. Later fields keep their values from
        // an earlier attempt until a full pass succeeds.
        boolean result = false;
        // 1.货品的名称
        goodsName = getStringFromEditText(modifyGoodsInfoGoodsName);
        // Names of 2 to 10 characters drawn from CJK ideographs U+4E00–U+9FA5, ASCII letters,
        // digits and underscore pass. For example "木箱_2" passes, while "箱" fails.
        if (!StringUtil.validateString(goodsName, "^[\\u4E00-\\u9FA5A-Za-z0-9_]{2,10}$")) {
            showToast("请输入2-12个字的物品名称");
            return result;
        }
        // 2.货品的数量
        String goodsQuantityString = getStringFromEditText(modifyGoodsInfoGoodsQuantity);
        if (TextUtils.isEmpty(goodsQuantityString)) {
            showToast("请输入物品的数目");
            return result;
        }
        try {
            // Zero and negative counts parse and are accepted, while "3.0" is rejected.
            goodsQuantity = Integer.parseInt(goodsQuantityString);
        } catch (NumberFormatException e) {
            showToast("请输入正确的物品数目");
            return result;
        }

        // 3.货品的宽度
        goodsWidth = modifyGoodsInfoGoodsWidth.getText().toString();
        if (TextUtils.isEmpty(goodsWidth)) {
            showToast("请输入物品的宽度");
            return result;
        }

        // 4.货品的长度
        goodsLength = modifyGoodsInfoGoodsLength.getText().toString();
        if (TextUtils.isEmpty(goodsLength)) {
            showToast("请输入物品的长度");
            return result;
        }

        // 5.货品的高度
        goodsHeigh = modifyGoodsInfoGoodsHeigh.getText().toString();
        if (TextUtils.isEmpty(goodsHeigh)) {
            showToast("请输入物品的高度");
            return result;
        }

        // 6.货品的重量
        goodsWeight = getStringFromEditText(modifyGoodsInfoGoodsWeight);
        if (TextUtils.isEmpty(goodsWeight)) {
            showToast("请输入物品的重量");
            return result;
        }

        // 7.货品的价格
        String goodsPriceString = getStringFromEditText(modifyGoodsInfoGoodsPrice);
        if (TextUtils.isEmpty(goodsPriceString)) {
            showToast("请输入物品的价格");
            return false;
        }
        try {
            // Accepts any form Double.parseDouble understands, for example "88" becoming 88.0.
            goodsPrice = Double.parseDouble(goodsPriceString);
        } catch (NumberFormatException e) {
            showToast("请输入正确的物品价格");
            return false;
        }

        // 8.用户是否同意用户协议
        if (!modifyGoodsInfoAgreeUserProtocol.isChecked()) {
            showToast("请先同意用户协议");
            return result;
        }

        // 9.货品的价格是否可以还价
        goodsPriceNotSure = modifyGoodsInfoPriceNotSure.isChecked() ? 1 : 0;
        // 10.用户填写的备注信息
        comment = modifyGoodsInfoGoodsRemark.getText().toString();
        // 通过校验
        result = true;
        return result;
    }

    /**
     * 显示当前的货品发送的出发地址
     */
    private void showCurrentBeginPoiItem() {
        // This is null after a result without a POI item, and the field then keeps its previous
        // text.
        if (null != currentBeginPoiItem) {
            // 将其显示在EditText中
            String addressByPoiItem = MapUtil.getAddressByPoiItem(currentBeginPoiItem);
            String title = currentBeginPoiItem.getTitle();
            Logger.d("addressByPoiItem[%s],title[%s]", addressByPoiItem, title);
            // The field shows MapUtil's address text followed directly by the POI title, with no
            // separator.
            modifyGoodsInfoBeginAddress.setText(addressByPoiItem + title);
        } else {
            Logger.e("当前的送货地址为空，无法进行展示");
        }
    }

    /**
     * Mirrors showCurrentBeginPoiItem for the destination, without the debug log.
     */
    private void showCurrentEndPoiItem() {
        if (null != currentEndPoiItem) {
            // 将其显示在EditText中
            String addressByPoiItem = MapUtil.getAddressByPoiItem(currentEndPoiItem);
            String title = currentEndPoiItem.getTitle();
            modifyGoodsInfoEndAddress.setText(addressByPoiItem + title);
        } else {
            Logger.e("当前的收货地址为空，无法进行展示");
        }
    }
}
