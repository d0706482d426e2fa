/*
 * Dagger component with activity scope. It combines ActivityModule with the bindings AppComponent
 * exposes, such as DataManager. Each inject method makes Dagger generate code that fills the
 * @Inject members of that exact activity class. An activity type with no method here cannot be
 * injected by this component.
 */
package com.tallano.bcb.di.component;

import com.tallano.bcb.di.module.ActivityModule;
import com.tallano.bcb.di.scope.ActivityScope;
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

import dagger.Component;

/**
 * 将Module中创建的对象注入到Activity中。
 */

@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {

    /**
     * Dagger matches on the declared parameter type, so an instance of a subclass passed here gets
     * only the members declared on this type and its supertypes.
     */
    void inject(LoginActivity activity);

    void inject(RegistActivity activity);

    void inject(MyInfoActivity activity);

    void inject(MySendedGoodsActivity activity);

    void inject(SettingsActivity activity);

    void inject(SuggestActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(ChangePhoneNumberActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(QualificationVerifyActivity activity);

    void inject(DriverAuthorizeActivity activity);

    void inject(DriverAuthorizedInfoActivity activity);

    void inject(GoodsOwnerAuthorizeActivity activity);

    void inject(CarOwnerAuthorizeActivity activity);

    void inject(GoodsOwnerAuthorizedInfoActivity activity);

    void inject(CarOwnerAuthorizedInfoActivity activity);

    /**
     * Each activity needs its own overload; adding a screen that uses injection means adding a
     * method like these.
     */
    void inject(SplashActivity activity);

    //货源

    void inject(FiilGoodsInfoActivity activity);

    /**
     * Members of ActivityScope objects are shared within one component instance, not across
     * separate ones.
     */
    void inject(CallRecordActivity activity);

    void inject(GoodsDetailInfoActivity activity);

    void inject(CalledFeedbackActivity activity);

    void inject(ModifyGoodsInfoActivity activity);

    void inject(BuyVipActivity activity);

    //找配货
    void inject(InviteDriverActivity activity);
    /**
     * The overloads stay distinct because each takes a different concrete activity class.
     */
    void inject(PublishInvitationActivity activity);
}
