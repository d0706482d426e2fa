/*
 * Binds the six views of GoodsOwnerAuthorizedInfoActivity's layout to the activity's fields and
 * clears them on unbind: the toolbar back button and title, plus the head image, nickname, name
 * and ID number. Each lookup requires the id to exist in source with the expected widget type.
 * After unbind the target reference is dropped, so a second unbind throws.
 */
package com.tallano.bcb.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

public class GoodsOwnerAuthorizedInfoActivity_ViewBinding<T extends GoodsOwnerAuthorizedInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread because it reads views, and each result is assigned straight into
   * the target's field.
   */
  @UiThread
  public GoodsOwnerAuthorizedInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appToolbarBack = Utils.findRequiredViewAsType(source, R.id.app_toolbar_back, "field 'appToolbarBack'", ImageView.class);
    target.appToolbarTitle = Utils.findRequiredViewAsType(source, R.id.app_toolbar_title, "field 'appToolbarTitle'", TextView.class);
    target.goodsOwnerAuthorizedInfoHeadImage = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorized_info_head_image, "field 'goodsOwnerAuthorizedInfoHeadImage'", ImageView.class);
    target.goodsOwnerAuthorizedInfoNickname = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorized_info_nickname, "field 'goodsOwnerAuthorizedInfoNickname'", TextView.class);
    target.goodsOwnerAuthorizedInfoName = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorized_info_name, "field 'goodsOwnerAuthorizedInfoName'", TextView.class);
    target.goodsOwnerAuthorizedInfoIdCardNumber = Utils.findRequiredViewAsType(source, R.id.goods_owner_authorized_info_id_card_number, "field 'goodsOwnerAuthorizedInfoIdCardNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appToolbarBack = null;
    target.appToolbarTitle = null;
    target.goodsOwnerAuthorizedInfoHeadImage = null;
    target.goodsOwnerAuthorizedInfoNickname = null;
    target.goodsOwnerAuthorizedInfoName = null;
    target.goodsOwnerAuthorizedInfoIdCardNumber = null;

    // Dropping target is what marks the binding as released for the null check above.
    this.target = null;
  }
}
