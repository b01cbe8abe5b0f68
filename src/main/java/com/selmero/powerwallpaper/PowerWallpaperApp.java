/*
 * Application subclass whose startup does the base class's setup first, then starts crash
 * reporting once for the whole process.
 */
package com.selmero.powerwallpaper;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 应用程序
 */
public final class PowerWallpaperApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Bugly crash reporting.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
