/*
 * Finds the activity's four feedback text views, stores each one in its field and gives each a
 * debounced click listener that passes the tapped view to the activity's onViewClicked. The views
 * are also held here, so unbind can still remove their listeners after it has nulled the
 * activity's fields.
 */
package com.tallano.bcb.ui.searchgoods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the four feedback choices; each routes its click to onViewClicked(View), which submits
 * the matching feedback.
 */
public class CalledFeedbackActivity_ViewBinding<T extends CalledFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296935;

  private View view2131296955;

  private View view2131296517;

  private View view2131296681;

  @UiThread
  public CalledFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // missing from source. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.called_feedback_ok, "field 'calledFeedbackOk' and method 'onViewClicked'");
    target.calledFeedbackOk = Utils.castView(view, R.id.called_feedback_ok, "field 'calledFeedbackOk'", TextView.class);
    view2131296935 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // frame has ended. Its flag is shared by every such listener, so tapping two choices at once
    // calls onViewClicked only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.called_feedback_not_suit, "field 'calledFeedbackNotSuit' and method 'onViewClicked'");
    target.calledFeedbackNotSuit = Utils.castView(view, R.id.called_feedback_not_suit, "field 'calledFeedbackNotSuit'", TextView.class);
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.called_had_gone, "field 'calledHadGone' and method 'onViewClicked'");
    target.calledHadGone = Utils.castView(view, R.id.called_had_gone, "field 'calledHadGone'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.called_feedback_cheater, "field 'calledFeedbackCheater' and method 'onViewClicked'");
    target.calledFeedbackCheater = Utils.castView(view, R.id.called_feedback_cheater, "field 'calledFeedbackCheater'", TextView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the final step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.calledFeedbackOk = null;
    target.calledFeedbackNotSuit = null;
    target.calledHadGone = null;
    target.calledFeedbackCheater = null;

    // Setting the listener to null drops the captured activity reference, so the view no longer
    // keeps the activity reachable.
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;

    this.target = null;
  }
}
