/*
 * Stand-in for the SegmentControl library's view: a row of segments whose texts come from the
 * layout attribute app:texts ("短途|长途"), the selected one filled; only the members this app
 * calls. The attribute is declared in res/values/attrs_stubs.xml and looked up by name, so this
 * file does not depend on the app's R.
 */
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds one equal-width text segment for each part of app:texts split on "|", and reads no other
 * layout attribute. The colour comes from the theme's colorPrimary, or a fixed blue when that is
 * not a colour. A click fills its segment before the listener hears the index.
 */
public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private final int color;
    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        color = themeColor(context);
        String texts = null;
        int attr = context.getResources().getIdentifier("texts", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            texts = a.getString(0);
            a.recycle();
        }
        if (texts != null) {
            for (String text : texts.split("\\|")) {
                addSegment(context, text);
            }
        }
        // The first segment starts filled; an index outside the segments leaves every segment
        // unfilled.
        setSelectedIndex(0);
    }

    private static int themeColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.parseColor("#1E88E5");
    }

    private void addSegment(Context context, String text) {
        int index = getChildCount();
        TextView segment = new TextView(context);
        segment.setText(text);
        segment.setGravity(Gravity.CENTER);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        segment.setPadding(padding, padding, padding, padding);
        segment.setOnClickListener(v -> {
            setSelectedIndex(index);
            if (listener != null) {
                listener.onSegmentControlClick(index);
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        int stroke = (int) Math.max(1, getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == index;
            GradientDrawable background = new GradientDrawable();
            background.setColor(selected ? color : Color.WHITE);
            background.setStroke(stroke, color);
            segment.setBackground(background);
            segment.setTextColor(selected ? Color.WHITE : color);
            segment.setSelected(selected);
        }
    }
}
