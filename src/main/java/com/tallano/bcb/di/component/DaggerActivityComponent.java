/*
 * Implements ActivityComponent by filling the presenter field of each supported activity with a
 * new presenter. A caller gets a Builder, supplies an ActivityModule and an AppComponent, and
 * calls build, which refuses to go on unless both are set. The private constructor then runs
 * initialize, which keeps the app component and a memoized activity provider. Each public inject
 * overload forwards to a private injectX helper, which takes a presenter from a matching
 * getXPresenter method, built from the app component's data manager, and hands it to
 * ComplexActivity_MembersInjector.injectMPresenter. No presenter is cached, so every inject call
 * builds a fresh one.
 */
package com.tallano.bcb.di.component;

import android.app.Activity;

import com.tallano.bcb.base.complex.ComplexActivity_MembersInjector;
import com.tallano.bcb.di.module.ActivityModule;
import com.tallano.bcb.di.module.ActivityModule_ProvideActivityFactory;
import com.tallano.bcb.presenter.find.InviteDriverPresenter;
import com.tallano.bcb.presenter.find.PublishInvitationPresenter;
import com.tallano.bcb.presenter.login.ForgetPasswordPresenter;
import com.tallano.bcb.presenter.login.LoginPresenter;
import com.tallano.bcb.presenter.regist.RegistPresenter;
import com.tallano.bcb.presenter.searchgoods.CallRecordPresenter;
import com.tallano.bcb.presenter.searchgoods.CalledFeedbackPresenter;
import com.tallano.bcb.presenter.searchgoods.GoodsDetailInfoPresenter;
import com.tallano.bcb.presenter.sendgoods.FillGoodsInfoPresenter;
import com.tallano.bcb.presenter.sendgoods.ModifyGoodsInfoPresenter;
import com.tallano.bcb.presenter.sendgoods.MySendedGoodsPresenter;
import com.tallano.bcb.presenter.settings.ChangePasswordPresenter;
import com.tallano.bcb.presenter.settings.ChangePhonePresenter;
import com.tallano.bcb.presenter.settings.SettingsPresenter;
import com.tallano.bcb.presenter.splash.SplashPresenter;
import com.tallano.bcb.presenter.suggest.SuggestPresenter;
import com.tallano.bcb.presenter.user.CarOwnerAuthorizePresenter;
import com.tallano.bcb.presenter.user.CarOwnerAuthorizedInfoPresenter;
import com.tallano.bcb.presenter.user.DriverAuthorizePresenter;
import com.tallano.bcb.presenter.user.DriverAuthorizedInfoPresenter;
import com.tallano.bcb.presenter.user.GoodsOwnerAuthorizePresenter;
import com.tallano.bcb.presenter.user.GoodsOwnerAuthorizedInfoPresenter;
import com.tallano.bcb.presenter.user.MyInfoPresenter;
import com.tallano.bcb.presenter.user.QualificationVerifyPresenter;
import com.tallano.bcb.presenter.vip.BuyVipPresenter;
import com.tallano.bcb.ui.find.activity.InviteDriverActivity;
import com.tallano.bcb.ui.find.activity.PublishInvitationActivity;
import com.tallano.bcb.ui.login.activity.ForgetPasswordActivity;
import com.tallano.bcb.ui.login.activity.LoginActivity;
import com.tallano.bcb.ui.regist.activity.RegistActivity;
import com.tallano.bcb.ui.searchgoods.activity.CallRecordActivity;
import com.tallano.bcb.ui.searchgoods.activity.CalledFeedbackActivity;
import com.tallano.bcb.ui.searchgoods.activity.GoodsDetailInfoActivity;
import com.tallano.bcb.ui.sendgoods.activity.FiilGoodsInfoActivity;
import com.tallano.bcb.ui.sendgoods.activity.ModifyGoodsInfoActivity;
import com.tallano.bcb.ui.sendgoods.activity.MySendedGoodsActivity;
import com.tallano.bcb.ui.settings.activity.ChangePasswordActivity;
import com.tallano.bcb.ui.settings.activity.ChangePhoneNumberActivity;
import com.tallano.bcb.ui.settings.activity.SettingsActivity;
import com.tallano.bcb.ui.splash.activity.SplashActivity;
import com.tallano.bcb.ui.suggest.activity.SuggestActivity;
import com.tallano.bcb.ui.user.activity.CarOwnerAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.CarOwnerAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.DriverAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.DriverAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizeActivity;
import com.tallano.bcb.ui.user.activity.GoodsOwnerAuthorizedInfoActivity;
import com.tallano.bcb.ui.user.activity.MyInfoActivity;
import com.tallano.bcb.ui.user.activity.QualificationVerifyActivity;
import com.tallano.bcb.ui.vip.activity.BuyVipActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private. Both fields are
 * assigned once in initialize and never reassigned, so a component keeps the module and app
 * component it was built with for its whole life.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * DoubleCheck.provider memoizes the wrapped factory: the first get() creates the Activity
   * through the module, and every later get() on this component returns that same object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Supplies the data manager handed to every presenter. It is queried on each presenter
   * construction rather than stored, so each inject call asks the app component again.
   */
  private AppComponent appComponent;

  /**
   * Only build calls this, after it has checked that both builder fields are non-null, so
   * initialize reads them without checks of its own.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to start building a component, since Builder's constructor is private too.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapping the module's factory in DoubleCheck means the module's provide method runs at most
    // once for this component, however many times the provider is read.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Copies the builder's reference once. Calling appComponent on the same builder afterwards
    // changes only the builder, not this already-built component.
    this.appComponent = builder.appComponent;
  }

  /**
   * Entry point for LoginActivity. The activity passed in is the object that gets filled, so
   * nothing needs to be returned.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Builds a new LoginPresenter on each call. If getDataManager returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message, so a
   * missing data manager fails at injection time rather than later inside the presenter.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the activity's presenter through ComplexActivity_MembersInjector and returns the same
   * object it received.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  /**
   * Same path as the login case: inject, then injectSplashActivity, then getSplashPresenter, then
   * injectMPresenter.
   */
  @Override
  public void inject(SplashActivity activity) {

    injectSplashActivity(activity);
  }

  /**
   * A null from getDataManager stops injection with a NullPointerException before SplashPresenter
   * is constructed.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    return instance;
  }

  /**
   * Injecting the same RegistActivity twice calls getRegistPresenter twice, so two distinct
   * presenter objects are handed to injectMPresenter.
   */
  @Override
  public void inject(RegistActivity activity) {
    injectRegistActivity(activity);
  }

  private RegistPresenter getRegistPresenter() {
    return new RegistPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getRegistPresenter());
    return instance;
  }

  /**
   * Worked trace: inject(buyVipActivity) calls injectBuyVipActivity, which calls
   * getBuyVipPresenter. That calls appComponent.getDataManager(), passes the result to new
   * BuyVipPresenter, and finally calls injectMPresenter(buyVipActivity, presenter).
   */
  @Override
  public void inject(BuyVipActivity activity) {
    injectBuyVipActivity(activity);
  }

  private BuyVipPresenter getBuyVipPresenter() {
    return new BuyVipPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private BuyVipActivity injectBuyVipActivity(BuyVipActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getBuyVipPresenter());
    return instance;
  }

  /**
   * Settings screen injection; like the other overloads, it uses only the app component and never
   * reads provideActivityProvider.
   */
  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  private SettingsPresenter getSettingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getSettingsPresenter());
    return instance;
  }

  /**
   * Each overload is chosen at compile time by the static type of the argument, so a caller must
   * hold a ForgetPasswordActivity reference, not a plain Activity, to reach this method.
   */
  @Override
  public void inject(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  /**
   * The activity class name here and the presenter it receives are spelled differently,
   * FiilGoodsInfoActivity and FillGoodsInfoPresenter, so a search for one name does not find the
   * other.
   */
  @Override
  public void inject(FiilGoodsInfoActivity activity) {
    injectFiilGoodsInfoActivity(activity);
  }

  /**
   * Constructed fresh per call from the current data manager. Nothing ties this presenter to an
   * earlier one from a previous inject call.
   */
  private FillGoodsInfoPresenter getFillGoodsInfoPresenter() {
    return new FillGoodsInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private FiilGoodsInfoActivity injectFiilGoodsInfoActivity(FiilGoodsInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getFillGoodsInfoPresenter());
    return instance;
  }

  /**
   * Suggest screen injection, following the same three-step path as every other overload.
   */
  @Override
  public void inject(SuggestActivity activity) {
    injectSuggestActivity(activity);
  }

  private SuggestPresenter getSuggestPresenter() {
    return new SuggestPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private SuggestActivity injectSuggestActivity(SuggestActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getSuggestPresenter());
    return instance;
  }

  /**
   * Change-password screen. A new presenter is built each time, so any state held in an old
   * presenter is not carried over on re-injection.
   */
  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getChangePasswordPresenter());
    return instance;
  }

  /**
   * My-info screen. The presenter depends only on the data manager; the activity itself is not
   * passed to its constructor.
   */
  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  private MyInfoPresenter getMyInfoPresenter() {
    return new MyInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  /**
   * Call-record screen, with the same null check on the data manager as the other presenters.
   */
  @Override
  public void inject(CallRecordActivity activity) {
    injectCallRecordActivity(activity);
  }

  private CallRecordPresenter getCallRecordPresenter() {
    return new CallRecordPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CallRecordActivity injectCallRecordActivity(CallRecordActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getCallRecordPresenter());
    return instance;
  }

  /**
   * ChangePhoneNumberActivity is paired with ChangePhonePresenter; the two names differ, so keep
   * both in mind when tracing this path.
   */
  @Override
  public void inject(ChangePhoneNumberActivity activity) {
    injectChangePhoneNumberActivity(activity);
  }

  private ChangePhonePresenter getChangePhonePresenter() {
    return new ChangePhonePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ChangePhoneNumberActivity injectChangePhoneNumberActivity(ChangePhoneNumberActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getChangePhonePresenter());
    return instance;
  }

  /**
   * Goods-detail screen. The presenter is built first and only then handed to injectMPresenter, so
   * a failing getDataManager leaves the activity untouched.
   */
  @Override
  public void inject(GoodsDetailInfoActivity activity) {
    injectGoodsDetailInfoActivity(activity);
  }

  private GoodsDetailInfoPresenter getGoodsDetailInfoPresenter() {
    return new GoodsDetailInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsDetailInfoActivity injectGoodsDetailInfoActivity(GoodsDetailInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getGoodsDetailInfoPresenter());
    return instance;
  }

  /**
   * Qualification-verify screen, using the same construction and injection steps.
   */
  @Override
  public void inject(QualificationVerifyActivity activity) {
    injectQualificationVerifyActivity(activity);
  }

  private QualificationVerifyPresenter getQualificationVerifyPresenter() {
    return new QualificationVerifyPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private QualificationVerifyActivity injectQualificationVerifyActivity(QualificationVerifyActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getQualificationVerifyPresenter());
    return instance;
  }

  /**
   * Called-feedback screen. It shares the searchgoods presenter package with CallRecordPresenter
   * and GoodsDetailInfoPresenter, but each gets its own instance.
   */
  @Override
  public void inject(CalledFeedbackActivity activity) {
    injectCalledFeedbackActivity(activity);
  }

  private CalledFeedbackPresenter getCalledFeedbackPresenter() {
    return new CalledFeedbackPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CalledFeedbackActivity injectCalledFeedbackActivity(CalledFeedbackActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getCalledFeedbackPresenter());
    return instance;
  }

  /**
   * Car-owner authorize screen. Each authorize and authorized-info screen gets its own presenter
   * type rather than a shared one.
   */
  @Override
  public void inject(CarOwnerAuthorizeActivity activity) {
    injectCarOwnerAuthorizeActivity(activity);
  }

  private CarOwnerAuthorizePresenter getCarOwnerAuthorizePresenter() {
    return new CarOwnerAuthorizePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarOwnerAuthorizeActivity injectCarOwnerAuthorizeActivity(CarOwnerAuthorizeActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getCarOwnerAuthorizePresenter());
    return instance;
  }

  /**
   * Goods-owner authorize screen, built the same way as the car-owner and driver authorize
   * screens.
   */
  @Override
  public void inject(GoodsOwnerAuthorizeActivity activity) {
    injectGoodsOwnerAuthorizeActivity(activity);
  }

  private GoodsOwnerAuthorizePresenter getGoodsOwnerAuthorizePresenter() {
    return new GoodsOwnerAuthorizePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsOwnerAuthorizeActivity injectGoodsOwnerAuthorizeActivity(GoodsOwnerAuthorizeActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getGoodsOwnerAuthorizePresenter());
    return instance;
  }

  /**
   * Driver authorize screen; the presenter is constructed from the data manager alone.
   */
  @Override
  public void inject(DriverAuthorizeActivity activity) {
    injectDriverAuthorizeActivity(activity);
  }

  private DriverAuthorizePresenter getDriverAuthorizePresenter() {
    return new DriverAuthorizePresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private DriverAuthorizeActivity injectDriverAuthorizeActivity(DriverAuthorizeActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getDriverAuthorizePresenter());
    return instance;
  }

  /**
   * Car-owner authorized-info screen, separate from the car-owner authorize injection above.
   */
  @Override
  public void inject(CarOwnerAuthorizedInfoActivity activity) {
    injectCarOwnerAuthorizedInfoActivity(activity);
  }

  private CarOwnerAuthorizedInfoPresenter getCarOwnerAuthorizedInfoPresenter() {
    return new CarOwnerAuthorizedInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarOwnerAuthorizedInfoActivity injectCarOwnerAuthorizedInfoActivity(CarOwnerAuthorizedInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getCarOwnerAuthorizedInfoPresenter());
    return instance;
  }

  /**
   * Driver authorized-info screen, separate from the driver authorize injection above.
   */
  @Override
  public void inject(DriverAuthorizedInfoActivity activity) {
    injectDriverAuthorizedInfoActivity(activity);
  }

  private DriverAuthorizedInfoPresenter getDriverAuthorizedInfoPresenter() {
    return new DriverAuthorizedInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private DriverAuthorizedInfoActivity injectDriverAuthorizedInfoActivity(DriverAuthorizedInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getDriverAuthorizedInfoPresenter());
    return instance;
  }

  /**
   * Goods-owner authorized-info screen. Like every overload, it relies on appComponent having been
   * set, which build guarantees.
   */
  @Override
  public void inject(GoodsOwnerAuthorizedInfoActivity activity) {
    injectGoodsOwnerAuthorizedInfoActivity(activity);
  }

  private GoodsOwnerAuthorizedInfoPresenter getGoodsOwnerAuthorizedInfoPresenter() {
    return new GoodsOwnerAuthorizedInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private GoodsOwnerAuthorizedInfoActivity injectGoodsOwnerAuthorizedInfoActivity(GoodsOwnerAuthorizedInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getGoodsOwnerAuthorizedInfoPresenter());
    return instance;
  }

  /**
   * My-sent-goods screen; a fresh MySendedGoodsPresenter is built per inject call.
   */
  @Override
  public void inject(MySendedGoodsActivity activity) {
    injectMySendedGoodsActivity(activity);
  }

  private MySendedGoodsPresenter getMySendedGoodsPresenter() {
    return new MySendedGoodsPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MySendedGoodsActivity injectMySendedGoodsActivity(MySendedGoodsActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getMySendedGoodsPresenter());
    return instance;
  }

  /**
   * Modify-goods screen, separate from the fill-goods path even though both presenters live in the
   * sendgoods package.
   */
  @Override
  public void inject(ModifyGoodsInfoActivity activity) {
    injectModifyGoodsInfoActivity(activity);
  }

  private ModifyGoodsInfoPresenter getModifyGoodsInfoPresenter() {
    return new ModifyGoodsInfoPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private ModifyGoodsInfoActivity injectModifyGoodsInfoActivity(ModifyGoodsInfoActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getModifyGoodsInfoPresenter());
    return instance;
  }

  /**
   * Publish-invitation screen in the find package.
   */
  @Override
  public void inject(PublishInvitationActivity activity) {
    injectPublishInvitationActivity(activity);
  }

  private PublishInvitationPresenter getPublishInvitationPresenter() {
    return new PublishInvitationPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private PublishInvitationActivity injectPublishInvitationActivity(PublishInvitationActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getPublishInvitationPresenter());
    return instance;
  }

  /**
   * Invite-driver screen, the last overload. It follows the same get-then-inject order as the
   * rest.
   */
  @Override
  public void inject(InviteDriverActivity activity) {
    injectInviteDriverActivity(activity);
  }

  private InviteDriverPresenter getInviteDriverPresenter() {
    return new InviteDriverPresenter(Preconditions.checkNotNull(
        appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private InviteDriverActivity injectInviteDriverActivity(InviteDriverActivity instance) {
    ComplexActivity_MembersInjector.injectMPresenter(instance, getInviteDriverPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies build needs. The setters may be called in any order and more
   * than once, and the last non-null value given wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * Checks activityModule first, then appComponent. If neither setter was called, the error
     * names only ActivityModule, as in "com.tallano.bcb.di.module.ActivityModule must be set".
     * Calling build again on the same builder yields a second, independent component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build's own null check fires only
     * when this setter was never called at all.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as activityModule: a null argument throws here, and a value set twice keeps the
     * later one.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
