/*
 * Stand-in for the AMap location SDK's AMapLocationClient (there is no positioning service here):
 * once started it reports, on the main looper and then every option interval until stopped, the
 * position set in the string resources amap_location_latitude, _longitude, _province, _city,
 * _district, _adcode and _address (res/values/location.xml, read by name), or an error when the
 * latitude is empty; only the members this app calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        handler.postDelayed(report, option.getInterval());
        if (listener != null) {
            listener.onLocationChanged(read());
        }
    }

    private AMapLocation read() {
        String latitude = setting("amap_location_latitude");
        if (TextUtils.isEmpty(latitude)) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION,
                    "定位失败：未设置位置（amap_location_latitude 为空）", 0, 0, "", "", "", "", "");
        }
        boolean address = option.isNeedAddress();
        return new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success",
                Double.parseDouble(latitude), Double.parseDouble(setting("amap_location_longitude")),
                address ? setting("amap_location_province") : "",
                address ? setting("amap_location_city") : "",
                address ? setting("amap_location_district") : "",
                address ? setting("amap_location_adcode") : "",
                address ? setting("amap_location_address") : "");
    }

    private String setting(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
