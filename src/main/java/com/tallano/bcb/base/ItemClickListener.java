/*
 * Click callback that receives the clicked view, its position and that row's item of type T.
 */
package com.tallano.bcb.base;

import android.view.View;

public interface ItemClickListener<T> {
    void onClick(View view, int position, T itemBean);
}
