/*
 * Binds the four view fields of SearchGoodsFragment and wires the call-record view's click to
 * onViewClicked, then undoes both in unbind. Required lookups throw if a view is missing or of
 * another type. The clicked view is kept in its own field so unbind can remove its listener after
 * the target's fields are nulled; unbind may run only once, since a second call throws.
 */
package com.tallano.bcb.ui.searchgoods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sevenheaven.segmentcontrol.SegmentControl;
import com.tallano.bcb.R;
import com.tallano.bcb.widget.FloatingTextView;
import com.tallano.bcb.widget.NonSwipeableViewPager;

public class SearchGoodsFragment_ViewBinding<T extends SearchGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the view that carries the click listener from construction until unbind.
   */
  private View view2131296636;

  @UiThread
  public SearchGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.searchGoodsSegmentControl = Utils.findRequiredViewAsType(source, R.id.search_goods_segment_control, "field 'searchGoodsSegmentControl'", SegmentControl.class);
    target.searchGoodsViewPager = Utils.findRequiredViewAsType(source, R.id.search_goods_view_pager, "field 'searchGoodsViewPager'", NonSwipeableViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_goods_call_record, "field 'searchGoodsCallRecord' and method 'onViewClicked'");
    // The view is found once and then cast, so one lookup serves both the field and the click
    // binding.
    target.searchGoodsCallRecord = Utils.castView(view, R.id.search_goods_call_record, "field 'searchGoodsCallRecord'", TextView.class);
    view2131296636 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // posting, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchGoodsFloatingTextView = Utils.findRequiredViewAsType(source, R.id.search_goods_floating_text_view, "field 'searchGoodsFloatingTextView'", FloatingTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchGoodsSegmentControl = null;
    target.searchGoodsViewPager = null;
    target.searchGoodsCallRecord = null;
    target.searchGoodsFloatingTextView = null;

    // Clearing the listener drops the view's reference to target through the anonymous listener.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;

    this.target = null;
  }
}
