/*
 * Adds no behaviour to AppCompatTextView. Its three constructors pass straight through, so it can
 * be created in code or inflated from XML, with or without a default style.
 */
package com.tallano.bcb.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 浮在页面上的提示文字，用法与TextView相同
 */
public class FloatingTextView extends AppCompatTextView {

    public FloatingTextView(Context context) {
        super(context);
    }

    public FloatingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
