/*
 * Static helpers for the AMap SDK: they convert search-result points into map coordinates, build a
 * readable address from a POI, and create location-client options.
 */
package com.tallano.bcb.util;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.orhanobut.logger.Logger;

/**
 * 地图工具类
 */
public class MapUtil {

    /**
     * LatLonPoint转LatLng
     *
     * @param latLonPoint LatLonPoint对象
     * @return LatLng对象
     */
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        // A null point is logged and returned as null, so callers must handle a null LatLng.
        if (latLonPoint == null) {
            Logger.e("当前传入的LatLonPoint为空，请检查");
            return null;
        } else {
            return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
        }
    }

    /**
     * 获得PoiItem中对象的LatLng对象
     *
     * @param poiItem 原PoiItem对象
     * @return 当前PoiItem中对象的LatLng对象
     */
    public static LatLng toLatLng(PoiItem poiItem) {
        // poiItem must be non-null; a POI without a point yields null through the overload above.
        return toLatLng(poiItem.getLatLonPoint());
    }

    /**
     * 获取完整地址（包含省市信息）
     *
     * @param poiItem poiItem
     * @return {@link String}
     */
    public static String getAddressByPoiItem(PoiItem poiItem) {
        if (poiItem == null) {
            Logger.w("当前传入的PoiItem为空");
            return null;
        } else {
            String provinceName = poiItem.getProvinceName(); // 省名
            String cityName = poiItem.getCityName(); // 城市名
            String adName = poiItem.getSnippet(); // 详细地址
            // 北京市北京市这种情况
            if (provinceName != null && provinceName.equals(cityName)) {
                return cityName + adName;
            } else {
                return provinceName + cityName + adName;
            }
        }
    }

    /**
     * 获取高德定位配置信息
     * 定位间隔500ms
     * @return {@link AMapLocationClientOption}
     */
    public static AMapLocationClientOption getAMapLocationClientOption(AMapLocationClientOption.AMapLocationMode mode) {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(mode);//设置定位模式
        // Requests a location fix every 500 ms with address details, and mock locations are
        // accepted.
        mLocationOption.setInterval(500);//设置定位间隔，单位为毫秒
        mLocationOption.setNeedAddress(true);//设置返回地址信息
        mLocationOption.setMockEnable(true);//允许模拟定位
        return mLocationOption;
    }


}
