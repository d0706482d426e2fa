/*
 * Sets up the application, but only when running in the main process: it configures Logger,
 * records the screen size in static fields, publishes itself as the singleton and starts
 * InitializeService. The static getters for the instance and screen size log an error but still
 * return null or -1 until onCreate has run in this process. The Dagger AppComponent is built
 * lazily on the first request from whatever instance holds then, and cached. Activities registered
 * through addActivity are kept in a set that is created on first use.
 */
package com.tallano.bcb.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tallano.bcb.R;
import com.tallano.bcb.di.component.AppComponent;
import com.tallano.bcb.di.component.DaggerAppComponent;
import com.tallano.bcb.di.module.AppModule;
import com.tallano.bcb.service.InitializeService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p/>
 * Description: 自定义的Application实现
 * <p/>
 */
public class App extends MultiDexApplication {

    /**
     * Assigned only in onCreate of the main process, so it stays null in any other process of the
     * app.
     */
    private static App instance = null;
    /**
     * -1 means not yet measured; initScreenSize replaces it, and the getters return -1 unchanged
     * if it never ran.
     */
    private static int SCREEN_WIDTH = -1;   // 屏幕宽度
    private static int SCREEN_HEIGHT = -1;   // 屏幕高度

    /**
     * Created on the first addActivity; being a HashSet, adding the same activity twice keeps one
     * entry.
     */
    private Set<Activity> allActivities;

    private static AppComponent appComponent;   // Dagger Component

    public static App getInstance() {
        // Only logs; callers still receive null and must cope with it.
        if (instance == null)
            Logger.e("App为空，请检查代码是否有误！");
        return instance;
    }

    /**
     * 获取屏幕的宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth() {
        if (SCREEN_WIDTH == -1) {
            Logger.e("屏幕宽度未初始化，请检查代码是否有误！");
        }
        return SCREEN_WIDTH;
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        if (SCREEN_HEIGHT == -1) {
            Logger.e("屏幕高度未初始化，请检查代码是否有误！");
        }
        return SCREEN_HEIGHT;
    }

    public void addActivity(Activity activity) {
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removing before any activity was added is a no-op, because the set does not exist yet.
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    public void initScreenSize() {
        // 初始化屏幕信息
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Width and height come from the Display getters, while dm is filled only so densityDpi
        // can be logged.
        @SuppressWarnings("deprecation")
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        Logger.d("当前屏幕的宽为：%s", SCREEN_WIDTH);
        Logger.d("当前屏幕的高为：%s", SCREEN_HEIGHT);
        Logger.d("当前屏幕的Density为：%s", dm.densityDpi);
    }

    /**
     * 获取App的Component
     *
     * @return App的Component
     */
    public static AppComponent getAppComponent() {
        // Built once and never rebuilt, so AppModule receives instance as it was at the first
        // call; call this only after onCreate has set instance.
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .build();
        }
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = getPackageName();
        // Null when no running process matches this pid; equals then returns false and all
        // initialisation below is skipped.
        String processName = getProcessName(this);

        // 仅在主进程中初始化
        if (packageName.equals(processName)) {
            initLogger();
            Logger.d("当前环境为：%s", "release");
            Logger.d("packageName: " + packageName);
            Logger.d("processName: " + processName);

            // 获取屏幕大小
            initScreenSize();
            // Set before InitializeService.start, so getInstance is already non-null by the time
            // the service is started.
            instance = this;

            InitializeService.start(this);
        }
    }

    /**
     * Scans the running processes for the entry whose pid equals this process's pid, returning its
     * name, or null when the list is null or nothing matches.
     */
    private String getProcessName(Context context) {
        String currentProcessName = null;
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return currentProcessName;
        }
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                if (proInfo.processName != null) {
                    currentProcessName = proInfo.processName;
                    break;
                }
            }
        }
        return currentProcessName;
    }

    /**
     * 初始化Logger
     */
    private void initLogger() {
        // The log tag is the app_name string resource, so every Logger line carries the app's
        // name.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag(getResources().getString(R.string.app_name))
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

}
