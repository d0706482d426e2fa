/*
 * Application-wide singleton component built from AppModule and HttpModule.
 */
package com.tallano.bcb.di.component;

import com.tallano.bcb.di.module.AppModule;
import com.tallano.bcb.di.module.HttpModule;
import com.tallano.bcb.model.DataManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @description 单例全局的
 */

@Singleton
@Component(modules = {AppModule.class, HttpModule.class,})
public interface AppComponent {

    // Dependent components such as ActivityComponent can use only what is exposed here.
    DataManager getDataManager();// 用于获取数据

}
