/*
 * Application subclass that keeps a static reference to itself and runs one-time library setup
 * only in the process whose name equals the package name. onCreate stores the context first. It
 * then finds the current process by matching its pid against the running-process list, and only on
 * a match calls appInit, which registers the Glide image loader and the OkHttp network loader with
 * their helpers.
 */
package com.example.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.example.base.helper.HttpHelper;
import com.example.base.helper.IHelper;
import com.example.base.helper.loader.GlideImage;
import com.example.base.helper.loader.OkHttpLoader;
import com.tencent.bugly.Bugly;

public class BaseApplication extends Application {
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before appInit runs, because appInit reads it back through getContext().
        context = this;
        if (isMainProcess()) {
            appInit();
        }
    }

    public static Context getContext() {
        return context;
    }

    /***
     * 仅在主进程中初始化
     */
    protected void appInit() {
        Log.i("============  ","isMainProcess true");
        Bugly.init(getContext(), "", true);
        /**
         * 图片加载
         */
        IHelper.init(new GlideImage());
        /**
         * Http加载
         */
        HttpHelper.init(new OkHttpLoader());
    }

    protected String getCurrentProcessName() {
        String currentProcessName = "";
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // If no entry matches this pid the name stays empty, so isMainProcess returns false and
        // appInit is skipped.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                currentProcessName = process.processName;
            }
        }
        return currentProcessName;
    }

    public boolean isMainProcess() {
        return getApplicationContext().getPackageName().equals(getCurrentProcessName());
    }
}
