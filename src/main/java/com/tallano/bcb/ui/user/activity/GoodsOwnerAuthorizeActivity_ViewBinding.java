/*
 * Binds the goods owner authorization form. The toolbar and the two EditText inputs are stored
 * only. The ID card reverse and front images, goodsOwnerAuthorizeImageHandIdCard and the submit
 * button also get a debounced listener that forwards the tapped view to onViewClicked. unbind
 * nulls the eight fields, removes the four listeners, and then clears target, so it can run only
 * once.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the goods owner form; the three photo slots and the submit button route their clicks to
 * onViewClicked(View).
 */
public class GoodsOwnerAuthorizeActivity_ViewBinding<T extends GoodsOwnerAuthorizeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296388;

  private View view2131296876;

  private View view2131296515;

  private View view2131296292;

  @UiThread
  public GoodsOwnerAuthorizeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The toolbar is looked up first here. A missing toolbar id therefore throws before any
    // listener is attached.
    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.goods_owner_authorize_id_card_reverse, "field 'goodsOwnerAuthorizeIdCardReverse' and method 'onViewClicked'");
    target.goodsOwnerAuthorizeIdCardReverse = Utils.castView(view, R.id.goods_owner_authorize_id_card_reverse, "field 'goodsOwnerAuthorizeIdCardReverse'", ImageView.class);
    view2131296388 = view;
    // All DebouncingOnClickListener instances share one flag, so two taps on different photo slots
    // within one frame reach onViewClicked only for the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_owner_authorize_id_card_front, "field 'goodsOwnerAuthorizeIdCardFront' and method 'onViewClicked'");
    target.goodsOwnerAuthorizeIdCardFront = Utils.castView(view, R.id.goods_owner_authorize_id_card_front, "field 'goodsOwnerAuthorizeIdCardFront'", ImageView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_owner_authorize_image_hand_id_card, "field 'goodsOwnerAuthorizeImageHandIdCard' and method 'onViewClicked'");
    target.goodsOwnerAuthorizeImageHandIdCard = Utils.castView(view, R.id.goods_owner_authorize_image_hand_id_card, "field 'goodsOwnerAuthorizeImageHandIdCard'", ImageView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two inputs are looked up between the image slots and submit. A missing input id means
    // that submit is never found and gets no listener.
    target.goodsOwnerAuthorizeIdCard = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorize_id_card, "field 'goodsOwnerAuthorizeIdCard'", EditText.class);
    target.goodsOwnerAuthorizeName = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorize_name, "field 'goodsOwnerAuthorizeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.goods_owner_authorize_submit, "field 'goodsOwnerAuthorizeSubmit' and method 'onViewClicked'");
    target.goodsOwnerAuthorizeSubmit = Utils.castView(view, R.id.goods_owner_authorize_submit, "field 'goodsOwnerAuthorizeSubmit'", Button.class);
    view2131296292 = view;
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
    // target is null after a finished unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.goodsOwnerAuthorizeIdCardReverse = null;
    target.goodsOwnerAuthorizeIdCardFront = null;
    target.goodsOwnerAuthorizeImageHandIdCard = null;
    target.goodsOwnerAuthorizeIdCard = null;
    target.goodsOwnerAuthorizeName = null;
    target.goodsOwnerAuthorizeSubmit = null;

    // The kept references are needed because the activity's fields were nulled above; the
    // listeners are removed in the same order they were attached.
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;

    this.target = null;
  }
}
