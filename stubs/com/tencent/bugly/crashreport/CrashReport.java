/* Stand-in for the crash-reporting SDK, which reports to an outside server: initCrashReport only
 * logs that reporting started and sends nothing over the network. */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting started for " + appId + " (stand-in, nothing is sent)");
    }
}
