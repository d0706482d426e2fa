/*
 * Fragment for a short-distance goods search list. It keeps a chosen district code and name plus
 * two optional distance filters set from spinners, and passes them to the presenter whenever the
 * base class asks it to refresh or load more. On view setup it starts a single high-accuracy
 * location request, whose result only changes the location label. The district used in queries
 * changes only when the user picks one on the location-selection screen. Tapping the location
 * label opens that screen, and tapping the refresh icon reruns refresh.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.app.Constants;
import com.tallano.bcb.base.FragmentLifecycle;
import com.tallano.bcb.base.contract.searchgoods.BaseDeliveryListContract;
import com.tallano.bcb.presenter.searchgoods.ShortDistanceSearchGoodsPresenter;
import com.tallano.bcb.ui.map.activity.ThreeClassLocationSelectActivity;
import com.tallano.bcb.util.MapUtil;
import com.tallano.bcb.widget.citypicker.ItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * 短途
 */
public class ShortDistanceFragment extends BaseDistanceFragment<ShortDistanceSearchGoodsPresenter> implements BaseDeliveryListContract.View, FragmentLifecycle {

    @BindView(R.id.short_distance_list_page_recycler_view)
    PracticalRecyclerView practicalRecyclerView;
    @BindView(R.id.short_distance_current_location)
    TextView shortDistanceCurrentLocation;
    @BindView(R.id.short_distance_car_goods_distance_choice)
    Spinner shortDistanceCarGoodsDistanceChoice;
    @BindView(R.id.short_distance_demand_distance_choice)
    Spinner shortDistanceDemandDistanceChoice;
    @BindView(R.id.short_distance_refresh)
    ImageView shortDistanceRefresh;

    //当前选择的adcode， 默认闵行区
    private String currentAdCode = "310112";
    /**
     * Changes together with currentAdCode, and only in onActivityResult; the name is shown in the
     * location label and sent to the presenter along with the code.
     */
    private String currentAdcodeName = "闵行区";

    //当前车货匹配的选择距离
    private Constants.CarGoodsDistance selectedcarGoodsDistance;

    /**
     * Created in initAMap during initEventAndData and released in onDestroyView; its listener
     * writes to shortDistanceCurrentLocation.
     */
    private AMapLocationClient mLocationClient;

    /**
     * Null means no demand-distance filter is applied; the second spinner's listener sets it, and
     * position 0 gives null.
     */
    private Constants.DemandDistance selectedDemandDistance;

    /**
     * Stays true until the first refresh call; refresh passes its negation as the presenter's
     * second argument, so the first call passes false and every later call passes true.
     */
    private boolean isFirstRefresh = true;


    public static ShortDistanceFragment newInstance() {
        Bundle args = new Bundle();
        ShortDistanceFragment fragment = new ShortDistanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Base setup runs first, then location and spinner listeners are attached; both steps use
        // the bound views, so those must already be set.
        super.initEventAndData();

        initAMap();

        initSpinner();
    }

    private void initSpinner() {
        shortDistanceCarGoodsDistanceChoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map in order: 0 clears the filter and 1 to 5 pick 1 km to 5 km; e.g.
                // position 3 sets CAR_GOODS_DISTANCE_3KM. Any other position only logs an error
                // and keeps the previous value.
                switch (position) {
                    case 0:
                        selectedcarGoodsDistance = null;
                        break;
                    case 1:
                        selectedcarGoodsDistance = Constants.CarGoodsDistance.CAR_GOODS_DISTANCE_1KM;
                        break;
                    case 2:
                        selectedcarGoodsDistance = Constants.CarGoodsDistance.CAR_GOODS_DISTANCE_2KM;
                        break;
                    case 3:
                        selectedcarGoodsDistance = Constants.CarGoodsDistance.CAR_GOODS_DISTANCE_3KM;
                        break;
                    case 4:
                        selectedcarGoodsDistance = Constants.CarGoodsDistance.CAR_GOODS_DISTANCE_4KM;
                        break;
                    case 5:
                        selectedcarGoodsDistance = Constants.CarGoodsDistance.CAR_GOODS_DISTANCE_5KM;
                        break;
                    default:
                        Logger.e("当前position[%s]没有处理", position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        shortDistanceDemandDistanceChoice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 map to no filter, then 50, 100, 150 and 200 km; e.g. position 2
                // sets DEMAND_DISTANCE_100KM. A selection only stores the value, and nothing
                // reloads until refresh or loadMore runs.
                switch (position){
                    case 0:
                        selectedDemandDistance = null;
                        break;
                    case 1:
                        selectedDemandDistance = Constants.DemandDistance.DEMAND_DISTANCE_50KM;
                        break;
                    case 2:
                        selectedDemandDistance = Constants.DemandDistance.DEMAND_DISTANCE_100KM;
                        break;
                    case 3:
                        selectedDemandDistance = Constants.DemandDistance.DEMAND_DISTANCE_150KM;
                        break;
                    case 4:
                        selectedDemandDistance = Constants.DemandDistance.DEMAND_DISTANCE_200KM;
                        break;
                    default:
                        Logger.e("当前position[%s]没有处理", position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 83 is the request code used in onViewClicked to open ThreeClassLocationSelectActivity;
        // only a result code of 3 is accepted, and any other result leaves the location unchanged.
        if(requestCode == 83 && resultCode == 3){
            ItemBean selectProvince =(ItemBean) data.getSerializableExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_PROVICE");
            ItemBean selectCity = (ItemBean) data.getSerializableExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_CITY");
            ItemBean selectDistrict = (ItemBean)data.getSerializableExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_DISTRICT");

            // Only the district updates state; if it is absent, the current code, name and label
            // stay as they were.
            if(selectDistrict != null){
                // Stored as a string that refresh and loadMore later pass to Long.parseLong, so it
                // must be a decimal number.
                currentAdCode = String.valueOf(selectDistrict.getA());
                currentAdcodeName = selectDistrict.getN();
                shortDistanceCurrentLocation.setText(currentAdcodeName);
            }
        }
    }

    @Override
    protected void refresh() {
        // The first argument is true here and false in loadMore. A distance is passed as null when
        // its spinner is at position 0. Code, name and filters are read at call time, so changes
        // take effect on the next refresh.
        mPresenter.loadData(true, !isFirstRefresh, Long.parseLong(currentAdCode), currentAdcodeName,
                selectedDemandDistance == null ? null : selectedDemandDistance.getDistance(),
                selectedcarGoodsDistance == null ? null : selectedcarGoodsDistance.getDistance());
        // Cleared after the call, so only the very first refresh passes false as the second
        // argument.
        if(isFirstRefresh){
            isFirstRefresh = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_search_goods_short_distance;
    }

    @OnClick({R.id.short_distance_current_location, R.id.short_distance_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.short_distance_current_location:
                // Request code 83 must match the check in onActivityResult, or the chosen district
                // is never applied.
                jumpToActivityForResult(ThreeClassLocationSelectActivity.class, 83);
                break;
            case R.id.short_distance_refresh:
                // The icon reuses refresh, so it also clears isFirstRefresh if no refresh has run
                // yet.
                refresh();
                break;
        }
    }

    @Override
    protected void loadMore() {
        // Same query as refresh but with both flags false, so paging always uses the currently
        // stored district and filters.
        mPresenter.loadData(false, false, Long.parseLong(currentAdCode), currentAdcodeName,
                selectedDemandDistance == null ? null : selectedDemandDistance.getDistance(),
                selectedcarGoodsDistance == null ? null : selectedcarGoodsDistance.getDistance());
    }

    @Override
    protected PracticalRecyclerView getListPageRecyclerView() {
        return practicalRecyclerView;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Releases the client that initAMap made for this view, whose listener writes to its views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLocationClient.onDestroy();
    }

    @Override
    public void onResumeFragment() {

    }

    private void initAMap(){
        mLocationClient = new AMapLocationClient(mContext);
        // Null results are ignored. Any non-null result updates the label and then stops the
        // client, so locating happens once per view creation. The located city is only displayed;
        // currentAdCode is not changed, so queries keep the default or manually chosen district.
        mLocationClient.setLocationListener(aMapLocation -> {
            if(aMapLocation != null){
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    float accuracy = aMapLocation.getAccuracy();//获取精度信息
                    String address = aMapLocation.getAddress();//地址
                    String province = aMapLocation.getProvince();//省
                    String city = aMapLocation.getCity();//城市
                    String district = aMapLocation.getDistrict();//城区信息
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    String timeFormat = df.format(date);//定位时间
                    Logger.d("当前定位的结果为：locationType[%s], latitude[%s], longitude[%s], accuracy[%s], address[%s], province[%s], city[%s], district[%s], date[%s]",
                            locationType, latitude, longitude, accuracy, address, province, city, district, timeFormat);
                    // A successful fix without a city name is handled as a failure: the label
                    // shows failure text and the toast points the user to manual selection.
                    if(TextUtils.isEmpty(city)){
                        shortDistanceCurrentLocation.setText("失败");
                        showToast("定位失败，点击右上角可手动选择");
                    }else {
                        shortDistanceCurrentLocation.setText(city);
                    }
                } else {
                    //定位失败
                    Logger.e("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // Any nonzero error code lands here, and the label switches to the
                    // manual-selection prompt.
                    shortDistanceCurrentLocation.setText("手动选择");
                    showToast("定位失败，可手动选择");
                }
                mLocationClient.stopLocation();
            }
        });
        // Options are set before startLocation so the first request already runs in high-accuracy
        // mode.
        mLocationClient.setLocationOption(MapUtil.getAMapLocationClientOption(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy));
        mLocationClient.startLocation();
    }
}
