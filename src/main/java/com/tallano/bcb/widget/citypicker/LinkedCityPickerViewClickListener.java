/*
 * Reports the chosen item of each level once an item in the last column is clicked.
 */
package com.tallano.bcb.widget.citypicker;

/**
 * 点击item 的回调接口
 */
public interface LinkedCityPickerViewClickListener {
    void onLastItemClick(ItemBean childrenBeanOne, ItemBean childrenBeanTwo, ItemBean childrenBeanThree);
}
