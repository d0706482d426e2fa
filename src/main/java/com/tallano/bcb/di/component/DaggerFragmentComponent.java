/*
 * Injects presenters into fragments using a parent AppComponent. The Builder requires both a
 * FragmentModule and an AppComponent; initialize keeps the parent and a cached Activity provider.
 * Each inject overload hands the fragment to ComplexFragment_MembersInjector together with a newly
 * constructed presenter of the matching type. Every presenter is built around whatever DataManager
 * the parent's getDataManager returns. Presenters are therefore new on each injection, while the
 * DataManager is shared with the parent.
 */
package com.tallano.bcb.di.component;

import android.app.Activity;

import com.tallano.bcb.base.complex.ComplexFragment_MembersInjector;
import com.tallano.bcb.di.module.FragmentModule;
import com.tallano.bcb.di.module.FragmentModule_ProvideActivityFactory;
import com.tallano.bcb.presenter.find.FindPresenter;
import com.tallano.bcb.presenter.searchgoods.LongDistanceSearchGoodsPresenter;
import com.tallano.bcb.presenter.searchgoods.SearchGoodsPresenter;
import com.tallano.bcb.presenter.searchgoods.ShortDistanceSearchGoodsPresenter;
import com.tallano.bcb.presenter.user.MePresenter;
import com.tallano.bcb.ui.find.fragment.FindFragment;
import com.tallano.bcb.ui.searchgoods.fragment.LongDistanceFrangment;
import com.tallano.bcb.ui.searchgoods.fragment.SearchGoodsFragment;
import com.tallano.bcb.ui.searchgoods.fragment.ShortDistanceFragment;
import com.tallano.bcb.ui.user.fragment.MeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Parent component; the DataManager passed to every presenter below comes from it.
   */
  private AppComponent appComponent;

  /**
   * Created once per component from the FragmentModule; through DoubleCheck each get returns the
   * same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each presenter getter builds a new instance on every call. If the parent's getDataManager
   * returns null, checkNotNull throws NullPointerException with the given message, so no presenter
   * is built around null.
   */
  private SearchGoodsPresenter getSearchGoodsPresenter() {
    return new SearchGoodsPresenter(
            Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private FindPresenter getFindPresenter() {
    return new FindPresenter(
            Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private MePresenter getMePresenter() {
    return new MePresenter(
            Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private ShortDistanceSearchGoodsPresenter getShortDistanceSearchGoodsPresenter() {
    return new ShortDistanceSearchGoodsPresenter(
            Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  private LongDistanceSearchGoodsPresenter getLongDistanceSearchGoodsPresenter() {
    return new LongDistanceSearchGoodsPresenter(
            Preconditions.checkNotNull(
                    appComponent.getDataManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The Activity provider reads builder.fragmentModule, which build has already checked is
   * non-null.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
            DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    this.appComponent = builder.appComponent;
  }

  /**
   * The public inject overloads only delegate to the private helpers below, which do the field
   * assignment.
   */
  @Override
  public void inject(SearchGoodsFragment searchGoodsFragment) {
    injectSearchGoodsFragment(searchGoodsFragment);
  }

  @Override
  public void inject(FindFragment findFragment) {
    injectFindFragment(findFragment);
  }

  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  @Override
  public void inject(ShortDistanceFragment shortDistanceFragment) {
    injectShortDistanceFragment(shortDistanceFragment);
  }

  @Override
  public void inject(LongDistanceFrangment longDistanceFrangment) {
    injectLongDistanceFrangment(longDistanceFrangment);
  }

  /**
   * Assigns the presenter field declared in ComplexFragment. Calling inject again on the same
   * fragment assigns a fresh presenter.
   */
  private SearchGoodsFragment injectSearchGoodsFragment(SearchGoodsFragment instance) {
    ComplexFragment_MembersInjector.injectMPresenter(instance, getSearchGoodsPresenter());
    return instance;
  }

  private FindFragment injectFindFragment(FindFragment instance) {
    ComplexFragment_MembersInjector.injectMPresenter(instance, getFindPresenter());
    return instance;
  }

  private MeFragment injectMeFragment(MeFragment instance) {
    ComplexFragment_MembersInjector.injectMPresenter(instance, getMePresenter());
    return instance;
  }

  /**
   * ShortDistanceFragment is paired with the short-distance presenter.
   */
  private ShortDistanceFragment injectShortDistanceFragment(ShortDistanceFragment instance) {
    ComplexFragment_MembersInjector.injectMPresenter(instance, getShortDistanceSearchGoodsPresenter());
    return instance;
  }

  /**
   * LongDistanceFrangment is paired with the long-distance presenter.
   */
  private LongDistanceFrangment injectLongDistanceFrangment(LongDistanceFrangment instance) {
    ComplexFragment_MembersInjector.injectMPresenter(instance, getLongDistanceSearchGoodsPresenter());
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike the app component's HttpModule, neither dependency here has a default, so both
     * setters must be called first.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
                FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
