/*
 * Shows a linked province, city and district picker under the toolbar title "区域选择" and returns the
 * chosen levels to the caller. When the picker reports a choice, the three items go into an Intent
 * under THREE_CLASS_LOCATION_SELECTED_RESULT_* keys with result code 3. The choice is logged by
 * name and the activity finishes. Any of the three levels may be null.
 */
package com.tallano.bcb.ui.map.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.tallano.bcb.R;
import com.tallano.bcb.base.simple.SimpleActivity;
import com.tallano.bcb.widget.citypicker.horizontal.HorizontalLinkedCityPickerView;

public class ThreeClassLocationSelectActivity extends SimpleActivity {
    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.class_three_city_picker)
    HorizontalLinkedCityPickerView classThreeCityPicker;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_select_class_three;
    }

    @Override
    protected void initEventAndData() {
        setToolBar("区域选择", appToolbarBack, appToolbarTitle);

        classThreeCityPicker.setLinkedCityPickerViewClickListener((provice, city, district)->{
            Intent data = new Intent();
            data.putExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_PROVICE", provice);
            data.putExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_CITY", city);
            data.putExtra("THREE_CLASS_LOCATION_SELECTED_RESULT_DISTRICT", district);

            // Callers recognise this picker's answer by result code 3 together with their own
            // request code.
            setResult(3, data);

            // The format string is built by concatenation. A null level is logged as an empty
            // string, so a missing district appears as "省市区" with nothing between the suffixes.
            Logger.d("当前选中的地址为：" + "%s省%s市%s区",
                    (provice != null) ? provice.getN() : "",
                    (city != null) ? city.getN() : "",
                    (district != null) ? district.getN() : ""
            );

            finish();
        });
    }
}
