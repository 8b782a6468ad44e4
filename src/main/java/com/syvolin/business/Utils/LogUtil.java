/*
 * Writes debug-level log lines only when the app is built debuggable, and checks that flag again
 * on every call.
 */
package com.syvolin.business.Utils;

import android.util.Log;

import com.syvolin.business.AD.MyApp;

public final class LogUtil {
    public static void d(String tag, String result) {
        if (DebugUtli.isDebugVersion(MyApp.getContext())) {
            Log.d(tag, result);
        }
    }
}
