/*
 * Runs third-party SDK setup off the main thread. start sends an intent with the "initApplication"
 * action. IntentService calls onHandleIntent on its worker thread, which initialises MobSDK, JPush
 * and Bugly crash reporting in that order and logs after each.
 */
package com.tallano.bcb.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

public class InitializeService extends IntentService {

  private boolean isBeginInit = false;

  public InitializeService() {
    super("InitializeService");
  }

  public static void start(Context context){
    Intent intent = new Intent(context,InitializeService.class);
    intent.setAction("initApplication");
    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(@Nullable Intent intent) {
    // A null intent, or one with any other action, is ignored.
    if(intent != null){
      final String action = intent.getAction();
      if("initApplication".equals(action)){
        isBeginInit = true;
        initApplication();
      }
    }
  }

  private void initApplication(){
    initMobSDK();
    Logger.d("社会化组件初始化完成");
    initJPush();
    Logger.d("推送服务初始化完成");
    initBugly();
    Logger.d("Bugly初始化完成");
  }

  private void initBugly(){
    // Bugly is given the application context rather than the service itself.
    CrashReport.initCrashReport(getApplicationContext());
  }

  private void initMobSDK(){
    MobSDK.init(this);
  }

  private void initJPush() {
    JPushInterface.init(this);
  }
}
