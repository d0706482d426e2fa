/*
 * Draws a solid divider after each RecyclerView item. getItemOffsets reserves mDividerHeight
 * pixels past every child, and onDraw paints a rectangle of that size into exactly that gap. Both
 * methods branch on the same orientation value, which must match the list's LinearLayoutManager
 * for the painted strip to line up with the reserved space.
 */
package com.tallano.bcb.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线：竖直列表画在每个条目下方，水平列表画在每个条目右侧
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mOrientation;
    /**
     * Thickness in pixels along the scroll direction; the same value sizes both the reserved gap
     * and the painted rectangle.
     */
    private final int mDividerHeight;

    /**
     * @param orientation   LinearLayoutManager.VERTICAL或HORIZONTAL
     * @param dividerHeight 分割线宽度(px)
     * @param dividerColor  分割线颜色的资源id
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, @ColorRes int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, dividerColor));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Example: a child bottom of 100 with bottomMargin 8 and divider height 2 fills y
                // 108 to 110, across the parent's width inside its left and right padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top,
                        parent.getMeasuredWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(),
                        left + mDividerHeight, parent.getMeasuredHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
