/*
 * Shows a linked province and city picker under the toolbar title "区域选择" and returns the choice.
 * When the picker reports a choice, the province and city go into an Intent under
 * TWO_CLASS_LOCATION_SELECTED_RESULT_* keys with result code 2. LocationSearchActivity waits for
 * exactly this code with request code 66 and reads the city item. The district is logged but not
 * returned.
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

public class TwoClassLocationSelectActivity extends SimpleActivity {

    @BindView(R.id.app_toolbar_back)
    ImageView appToolbarBack;
    @BindView(R.id.app_toolbar_title)
    TextView appToolbarTitle;
    @BindView(R.id.class_two_city_picker)
    HorizontalLinkedCityPickerView classTwoCityPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_select_class_two;
    }

    @Override
    protected void initEventAndData() {
        setToolBar("区域选择", appToolbarBack, appToolbarTitle);

        classTwoCityPicker.setLinkedCityPickerViewClickListener((provice, city, district)->{
            Intent data = new Intent();
            // The province is returned, but LocationSearchActivity reads only the city key.
            data.putExtra("TWO_CLASS_LOCATION_SELECTED_RESULT_PROVICE", provice);
            data.putExtra("TWO_CLASS_LOCATION_SELECTED_RESULT_CITY", city);

            // LocationSearchActivity.onActivityResult accepts only result code 2 paired with
            // request code 66.
            setResult(2, data);

            // A null level is logged as an empty string, so the names run together with no
            // separator.
            Logger.d("当前选中的地址为：" + "%s%s%s",
                    (provice != null) ? provice.getN() : "",
                    (city != null) ? city.getN() : "",
                    (district != null) ? district.getN() : ""
                    );

            finish();
        });
    }
}
