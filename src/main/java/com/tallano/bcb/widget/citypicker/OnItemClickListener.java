/*
 * Receives the clicked row's index into the adapter's data list.
 */
package com.tallano.bcb.widget.citypicker;

public interface OnItemClickListener {
    void onClick(int position);
}
