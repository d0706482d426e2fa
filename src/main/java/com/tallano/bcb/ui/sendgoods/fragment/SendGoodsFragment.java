/*
 * Lets the user pick a start and an end location and then passes both on to the goods-info screen.
 * Tapping either address field opens LocationSearchActivity with request code 1 for the start or 2
 * for the end. onActivityResult stores the returned PoiItem in currentBeginPoiItem or
 * currentEndPoiItem and displays it. The send button checks that both are set before starting
 * FiilGoodsInfoActivity with both items as extras, and the floating text switches the host
 * MainActivity to another item. The two PoiItem fields are the only state, and the result handler,
 * the display methods and the send action all share them.
 */
package com.tallano.bcb.ui.sendgoods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.amap.api.services.core.PoiItem;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.simple.SimpleFragment;
import com.tallano.bcb.ui.main.activity.MainActivity;
import com.tallano.bcb.ui.map.activity.LocationSearchActivity;
import com.tallano.bcb.ui.sendgoods.activity.FiilGoodsInfoActivity;
import com.tallano.bcb.util.MapUtil;
import com.tallano.bcb.widget.FloatingTextView;

public class SendGoodsFragment extends SimpleFragment {

    @BindView(R.id.send_goods_banner)
    BGABanner sendGoodsBanner;
    @BindView(R.id.send_goods_send_location_title)
    TextView sendGoodsSendLocationTitle;
    @BindView(R.id.send_goods_send_location_address)
    TextView sendGoodsSendLocationAddress;
    @BindView(R.id.send_goods_receive_location_title)
    TextView sendGoodsReceiveLocationTitle;
    @BindView(R.id.send_goods_receive_location_address)
    TextView sendGoodsReceiveLocationAddress;
    @BindView(R.id.send_goods_btn_sending)
    Button sendGoodsBtnSending;
    @BindView(R.id.send_goods_floating_text_view)
    FloatingTextView sendGoodsFloatingTextView;


    /**
     * Start and end points. Each stays null until its search returns a result, and checkInput
     * refuses to send while either is null.
     */
    private PoiItem currentBeginPoiItem;
    private PoiItem currentEndPoiItem;

    /**
     * An empty argument Bundle is attached, so the fragment carries no arguments.
     */
    public static SendGoodsFragment newInstance() {
        Bundle args = new Bundle();
        SendGoodsFragment fragment = new SendGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Fills the banner with three fixed drawable resources, shown in this order.
        sendGoodsBanner.setData(new int[]{R.mipmap.background_splash_one, R.mipmap.background_splash_two, R.mipmap.background_splash_three});
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_send_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: begin location search, 2: end location search
        if ((requestCode == 1 || requestCode == 2) && data != null) {
            // The result code is not examined, so a result is used whenever data is non-null. A
            // missing extra yields null, which the show methods log instead of displaying.
            PoiItem poiItem = data.getParcelableExtra("user_selected_location_poi_item");
            switch (requestCode) {
                case 1:
                    currentBeginPoiItem = poiItem;
                    showCurrentBeginPoiItem();
                    break;
                case 2:
                    currentEndPoiItem = poiItem;
                    showCurrentEndPoiItem();
                    break;
            }
        }
    }

    /**
     * 展示送货的起始位置
     */
    private void showCurrentBeginPoiItem() {
        if (currentBeginPoiItem != null) {
            // The formatted address goes into the hint, not the text, while the POI title becomes
            // the title line. The title view is made visible only after its text is set.
            String addressByPoiItem = MapUtil.getAddressByPoiItem(currentBeginPoiItem);
            String title = currentBeginPoiItem.getTitle();
            sendGoodsSendLocationTitle.setText(title);
            sendGoodsSendLocationAddress.setHint(addressByPoiItem);
            sendGoodsSendLocationTitle.setVisibility(View.VISIBLE);
        } else {
            Logger.e("当前的收货地址为空，无法进行展示");
        }
    }

    /**
     * 展示收货的终止位置
     */
    private void showCurrentEndPoiItem() {
        if (currentEndPoiItem != null) {
            String addressByPoiItem = MapUtil.getAddressByPoiItem(currentEndPoiItem);
            String title = currentEndPoiItem.getTitle();
            sendGoodsReceiveLocationTitle.setText(title);
            sendGoodsReceiveLocationAddress.setHint(addressByPoiItem);
            sendGoodsReceiveLocationTitle.setVisibility(View.VISIBLE);
        } else {
            Logger.e("当前的收货地址为空，无法进行展示");
        }
    }

    /**
     * Checks the start point first, so when both are missing only the send-address toast appears.
     * Returns true only when both points are set.
     */
    private boolean checkInput() {
        boolean tag = false;
        if (currentBeginPoiItem == null) {
            showToast("请输入送货地址");
        } else if (currentEndPoiItem == null) {
            showToast("请输入收货地址");
        } else {
            tag = true;
        }
        return tag;
    }

    @OnClick({R.id.send_goods_send_location_address, R.id.send_goods_receive_location_address, R.id.send_goods_btn_sending, R.id.send_goods_floating_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_goods_send_location_address:
                // The same code goes both into the extra and into startActivityForResult. This
                // lets onActivityResult tell which end was chosen, so these values must stay in
                // step with the switch there.
                Intent intent = new Intent(mContext, LocationSearchActivity.class);
                intent.putExtra("activity_request_code", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.send_goods_receive_location_address:
                Intent intent1 = new Intent(mContext, LocationSearchActivity.class);
                intent1.putExtra("activity_request_code", 2);
                startActivityForResult(intent1, 2);

                break;
            case R.id.send_goods_btn_sending:
                if (checkInput()) {
                    // Reached only after checkInput has passed, so both items are non-null here.
                    Logger.d("当前选中的发送地点信息：adCode[%s],adName[%s],title[%s]", currentBeginPoiItem.getAdCode(), currentBeginPoiItem.getAdName(), currentBeginPoiItem.getTitle());
                    Logger.d("当前选中的接收地点信息：adCode[%s],adName[%s],title[%s]", currentEndPoiItem.getAdCode(), currentEndPoiItem.getAdName(), currentEndPoiItem.getTitle());
                    Intent goodsInfoIntent = new Intent(mContext, FiilGoodsInfoActivity.class);
                    // The receiving activity must read these extras under exactly these two keys.
                    goodsInfoIntent.putExtra("GOODS_INFO_START_LOCATION", currentBeginPoiItem);
                    goodsInfoIntent.putExtra("GOODS_INFO_END_LOCATION", currentEndPoiItem);
                    startActivity(goodsInfoIntent);
                }
                break;
            case R.id.send_goods_floating_text_view:
                // The cast assumes the fragment is hosted by MainActivity; any other host throws
                // ClassCastException here.
                MainActivity mainActivity = (MainActivity) mActivity;
                mainActivity.setCurrentItem(1);
                break;
        }
    }
}
