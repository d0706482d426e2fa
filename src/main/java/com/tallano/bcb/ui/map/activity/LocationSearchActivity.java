/*
 * Lets the user search for places inside one city and hands the chosen place back to the caller.
 * On start, an AMap location request finds the current city and stores its adCode, retrying a few
 * times before giving up. The user can instead pick a city in TwoClassLocationSelectActivity,
 * which overwrites the same adCode through onActivityResult. Each edit of the search box starts an
 * asynchronous POI search limited to that adCode and refills the list. Tapping a result returns
 * its PoiItem and finishes. Searches are refused with a toast until currentSelectCityAdCode has
 * been set by location or by a manual pick.
 */
package com.tallano.bcb.ui.map.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.simple.SimpleActivity;
import com.tallano.bcb.ui.map.adapter.LocationSearchRecyclerViewAdapter;
import com.tallano.bcb.util.MapUtil;
import com.tallano.bcb.widget.citypicker.ItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zlc.season.practicalrecyclerview.PracticalRecyclerView;

/**
 * 位置搜索和自动高德补全。
 */
public class LocationSearchActivity extends SimpleActivity {

    @BindView(R.id.location_search_iv_back)
    ImageView locationSearchIvBack;
    @BindView(R.id.location_search_auto_complete_text_view)
    AutoCompleteTextView locationSearchAutoCompleteTextView;
    @BindView(R.id.location_search_city)
    TextView locationSearchCity;
    @BindView(R.id.location_search_result)
    PracticalRecyclerView locationSearchResult;

    // 高德地图定位
    private AMapLocationClient mLocationClient;

    // 当前所选城市的adCode
    private String currentSelectCityAdCode;

    // 已经重试定位的次数
    private int retryTimes = 0;

    /**
     * Created once in initRecyclerView. Each search callback empties it and, on success, refills
     * it.
     */
    private LocationSearchRecyclerViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_search;
    }

    /**
     * initAMap must run before startLocation because it is the step that creates mLocationClient.
     */
    @Override
    protected void initEventAndData() {
        // 返回按钮点击事件
        locationSearchIvBack.setOnClickListener((view)->{
            finish();
        });

        // 初始化RecyclerView
        initRecyclerView();

        // 初始化AutoCompleteTextView
        initAutCompleteTextView();

        // 高德地图定位和选择
        initAMap();
        // Results arrive later through the listener that initAMap registered, not from this call.
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is released whether or not locating finished. The field is set in
        // initEventAndData, so it is non-null here.
        mLocationClient.onDestroy();
    }

    @OnClick({R.id.location_search_iv_back, R.id.location_search_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_search_iv_back:
                finish();
                break;
            case R.id.location_search_city:
                // 66 is the request code that onActivityResult checks for.
                jumpToActivityForResult(TwoClassLocationSelectActivity.class, 66);
                break;
            default:
        }
    }

    /**
     * 在二级联动的地址选择中成功选择了一项，此处处理该返回逻辑
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 省市联动
        if (requestCode == 66 && resultCode == 2) {
            // Only the city item is read. The province item sent by the picker is ignored here.
            ItemBean cityItemBean = (ItemBean) data.getSerializableExtra("TWO_CLASS_LOCATION_SELECTED_RESULT_CITY");
            if(cityItemBean != null){
                // The value is stored as text because it is passed straight into the search query.
                // It replaces any adCode that came from location.
                currentSelectCityAdCode = String.valueOf(cityItemBean.getA());

                locationSearchCity.setText(cityItemBean.getN());
            }
        }
    }

    /**
     * Both footers are turned off because each search returns a single page of at most ten
     * results, so there is nothing further to load.
     */
    private void initRecyclerView() {
        locationSearchResult.setLoadMoreViewEnabled(false);
        locationSearchResult.setNoMoreViewEnabled(false);

        locationSearchResult.setLayoutManager(new LinearLayoutManager(aContext));
        locationSearchResult.addItemDecoration(new DividerItemDecoration(aContext, DividerItemDecoration.VERTICAL));

        adapter = new LocationSearchRecyclerViewAdapter();

        adapter.setOnItemClickListener((view, position, itemBean)->{
            // The result code is not fixed: it is whatever the caller put under
            // "activity_request_code", or 0 if the caller set nothing.
            int requestCode = getIntent().getIntExtra("activity_request_code", 0);
            Intent intent = new Intent();
            // The caller reads the selected place under the "user_selected_location_poi_item" key.
            intent.putExtra("user_selected_location_poi_item", itemBean.getPoiItem());

            setResult(requestCode, intent);
            finish();
        });

        locationSearchResult.setAdapter(adapter);
    }

    private void initAutCompleteTextView(){
        locationSearchAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("当前输入的内容为：" + s.toString());

                // Until the adCode is set, for example while the first location request is still
                // running, an edit only shows a toast and no query is sent.
                if(TextUtils.isEmpty(currentSelectCityAdCode)){
                    showToast("请先选择一个城市");
                } else {
                    startSearch(s);
                }

            }
        });
    }

    /**
     * 地址的自动补全搜索
     */
    private void startSearch(Editable s) {
        // Runs on every text change, so several async searches can be in flight at once; their
        // results land in whatever order they return, and only one for the current text is shown.
        String locationSearchKey = s.toString();
        Logger.d("用户输入的地址为：" + locationSearchKey);

        // Because currentSelectCityAdCode is non-empty by the time this runs, the query is always
        // limited to one city rather than the whole country.
        PoiSearch.Query query = new PoiSearch.Query(locationSearchKey, "", currentSelectCityAdCode);//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条POI信息

        PoiSearch poiSearch = new PoiSearch(this, query);

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int errCode) {
                // A result for text that has since changed is stale and dropped.
                if (!locationSearchKey.equals(locationSearchAutoCompleteTextView.getText().toString())) {
                    return;
                }
                // 1000 表示搜索成功
                if(errCode == 1000){
                    // 搜索POI的结果
                    ArrayList<PoiItem> pois = poiResult.getPois();

                    Logger.d("搜索到的结果为：" + pois.toString());

                    // Since the stale check passed, the text equals the key. This branch therefore
                    // means the search ran for an empty box, and the list is emptied instead of
                    // being filled.
                    if(TextUtils.isEmpty(locationSearchAutoCompleteTextView.getText())){
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }else if(pois == null || pois.size() == 0){
                        adapter.clear();
                        adapter.notifyDataSetChanged();

                        // 未能搜索到该地址
                        showToast("未能搜索到该地址");
                    } else {
                        // Each PoiItem is wrapped in an adapter item. The tap listener later
                        // unwraps it through getPoiItem.
                        ArrayList<LocationSearchRecyclerViewAdapter.ItemBean> data = new ArrayList<>();
                        for(PoiItem poiItem:pois){
                            data.add(new LocationSearchRecyclerViewAdapter.ItemBean(poiItem));
                        }

                        adapter.clear();
                        adapter.addAll(data);
                    }

                } else {
                    // Any code other than 1000 is treated as a failure: it is logged and the list
                    // is cleared, with no toast shown.
                    Logger.e("POI搜索异常：" + errCode);

                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });

        // Returns at once; onPoiSearched runs when the answer comes back.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 高德地图定位
     */
    private void initAMap() {
        mLocationClient = new AMapLocationClient(aContext);

        //声明AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = null;
        //声明定位回调监听器
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // An error code of 0 means a location fix was obtained. Any other code goes to
                    // the retry branch below.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        float accuracy = aMapLocation.getAccuracy();//获取精度信息
                        String address = aMapLocation.getAddress();
                        String province = aMapLocation.getProvince();
                        String city = aMapLocation.getCity();
                        String district = aMapLocation.getDistrict();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                        Date date = new Date(aMapLocation.getTime());
                        String time = df.format(date);

                        Logger.d("当前定位的结果为：locationType[%s], latitude[%s], longitude[%s], accuracy[%s], address[%s], province[%s], city[%s], district[%s], date[%s]",
                                locationType, latitude, longitude, accuracy, address, province, city, district, time);

                        // A fix without a city counts as a failure. The count is compared before
                        // it is incremented, so when it reads 0, 1 or 2 locating goes on, and when
                        // it reads 3 (the fourth failure) the city label shows "失败" and locating
                        // stops.
                        if(TextUtils.isEmpty(city)){
                            if(retryTimes++ > 2){
                                locationSearchCity.setText("失败");

                                showToast("定位失败，点击右上角可手动选择");

                                mLocationClient.stopLocation();
                            }
                        } else {
                            // 某些城市的名字兼容处理
                            if("上海市".equals(city)){
                                city = "上海城区";
                            } else if("北京市".equals(city)){
                                city = "北京城区";
                            } else if("天津市".equals(city)){
                                city = "天津城区";
                            } else if("重庆市".equals(city)){
                                city = "重庆市区";
                            }

                            locationSearchCity.setText(city);

                            // 保存当前城市的adCode
                            currentSelectCityAdCode = aMapLocation.getAdCode();

                            // Stops after the first fix that has a city, so later fixes cannot
                            // replace the adCode or a city the user picks afterwards.
                            mLocationClient.stopLocation();
                        }
                    } else {
                        //定位失败:时要根据ErrCode来排查
                        Logger.e("AmapErrorlocation Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());

                        // Uses the same counter and limit as the empty-city branch: on the fourth
                        // failure of either kind the label reads "失败" and locating stops.
                        if(retryTimes++ > 2){
                            locationSearchCity.setText("失败");

                            showToast("定位失败，点击右上角可手动选择");

                            mLocationClient.stopLocation();
                        }
                    }
                }
            }
        };

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        // The high-accuracy options come from MapUtil. Both the listener and the options are in
        // place before initEventAndData calls startLocation.
        mLocationOption = MapUtil.getAMapLocationClientOption(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }
}
