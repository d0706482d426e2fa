/*
 * Wires MeFragment's layout to its fields. The constructor looks up fourteen required views under
 * source and stores each one in the target. The eight clickable containers also get a debouncing
 * listener that forwards to target.onViewClicked, and each is kept in this object's own fields so
 * unbind can detach its listener later. Construct once with an inflated layout, then call unbind
 * once; a second unbind throws, because the first one nulls target as its last step.
 */
package com.tallano.bcb.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallano.bcb.R;

/**
 * Binds the Me tab's user info views and routes the eight entry containers' clicks to
 * onViewClicked(View).
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * are already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131296767;

  /**
   * Each kept view field from here on pairs with one clickable container, in constructor order,
   * and is released in unbind.
   */
  private View view2131296759;

  private View view2131296612;

  private View view2131296303;

  private View view2131296821;

  private View view2131296818;

  private View view2131296651;

  private View view2131296562;

  /**
   * Lookups run top to bottom. If any id is absent or of the wrong type, ButterKnife's Utils
   * throws IllegalStateException quoting the field text. Fields and listeners set before that
   * point stay set, and no binding is returned that could unbind them.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup, so each kept field must be copied from it
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.me_my_sended_goods_container, "field 'meMySendedGoodsContainer' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout. Lookup and cast are split because the
    // raw view is also needed for the listener and the kept field.
    target.meMySendedGoodsContainer = Utils.castView(view, R.id.me_my_sended_goods_container, "field 'meMySendedGoodsContainer'", LinearLayout.class);
    view2131296767 = view;
    // DebouncingOnClickListener shares one switch across all its instances. After a click it
    // ignores every debounced click until the main looper runs its re-enable post, so tapping two
    // containers in the same frame runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, since all eight listeners call the same handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_suggest_container, "field 'meSuggestContainer' and method 'onViewClicked'");
    target.meSuggestContainer = Utils.castView(view, R.id.me_suggest_container, "field 'meSuggestContainer'", LinearLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_settings_container, "field 'meSettingsContainer' and method 'onViewClicked'");
    target.meSettingsContainer = Utils.castView(view, R.id.me_settings_container, "field 'meSettingsContainer'", LinearLayout.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_car_owner_verify_container, "field 'meCarOwnerVerifyContainer' and method 'onViewClicked'");
    target.meCarOwnerVerifyContainer = Utils.castView(view, R.id.me_car_owner_verify_container, "field 'meCarOwnerVerifyContainer'", LinearLayout.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_goods_owner_verify_container, "field 'meGoodsOwnerVerifyContainer' and method 'onViewClicked'");
    target.meGoodsOwnerVerifyContainer = Utils.castView(view, R.id.me_goods_owner_verify_container, "field 'meGoodsOwnerVerifyContainer'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_buy_vip_container, "field 'meBuyVipContainer' and method 'onViewClicked'");
    target.meBuyVipContainer = Utils.castView(view, R.id.me_buy_vip_container, "field 'meBuyVipContainer'", LinearLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_about_container, "field 'meAboutContainer' and method 'onViewClicked'");
    target.meAboutContainer = Utils.castView(view, R.id.me_about_container, "field 'meAboutContainer'", LinearLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: findRequiredViewAsType finds and casts in one call, and these views get
    // neither a listener nor a kept field.
    target.meHeadImage = Utils.findRequiredViewAsType(source, R.id.meHeadImage, "field 'meHeadImage'", ImageView.class);
    target.meVipLabel = Utils.findRequiredViewAsType(source, R.id.meVipLabel, "field 'meVipLabel'", TextView.class);
    target.meVipLogo = Utils.findRequiredViewAsType(source, R.id.meVipLogo, "field 'meVipLogo'", ImageView.class);
    target.meVipContainer = Utils.findRequiredViewAsType(source, R.id.meVipContainer, "field 'meVipContainer'", LinearLayout.class);
    target.meNickName = Utils.findRequiredViewAsType(source, R.id.meNickName, "field 'meNickName'", TextView.class);
    target.meCarOwner = Utils.findRequiredViewAsType(source, R.id.me_car_owner, "field 'meCarOwner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_info_container, "field 'meInfoContainer' and method 'onViewClicked'");
    target.meInfoContainer = Utils.castView(view, R.id.me_info_container, "field 'meInfoContainer'", LinearLayout.class);
    view2131296562 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every target field set in the constructor, so the target holds no views from this
    // layout after unbinding.
    target.meMySendedGoodsContainer = null;
    target.meSuggestContainer = null;
    target.meSettingsContainer = null;
    target.meCarOwnerVerifyContainer = null;
    target.meGoodsOwnerVerifyContainer = null;
    target.meBuyVipContainer = null;
    target.meAboutContainer = null;
    target.meHeadImage = null;
    target.meVipLabel = null;
    target.meVipLogo = null;
    target.meVipContainer = null;
    target.meNickName = null;
    target.meCarOwner = null;
    target.meInfoContainer = null;

    // Each anonymous listener captures target, so it is detached first; the kept field is then
    // nulled so this object releases the view as well.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;

    // Cleared last; until this line runs, a repeated unbind is not rejected by the check at the
    // top.
    this.target = null;
  }
}
