// Stand-in for the maker's permission library (not served): answers with the real grant state of
// the storage and overlay permissions and opens the system settings pages.
package com.youyi.yypermissionlibrary.SDK;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class YYPerUtils {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Asks for storage permission when it is missing; the answer is the grant state now.
     */
    public static void sd(Activity activity, String message, OnPerListener listener) {
        boolean granted = ContextCompat.checkSelfPermission(activity, STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(activity, new String[]{STORAGE}, 1);
        }
        listener.result(granted, message);
    }

    public static void sdThree(Context context, String message, OnPerListener listener) {
        listener.result(ContextCompat.checkSelfPermission(context, STORAGE) == PackageManager.PERMISSION_GRANTED, message);
    }

    public static boolean hasOp() {
        return Settings.canDrawOverlays(ActivityThread.currentApplication());
    }

    public static void openOp() {
        Context context = ActivityThread.currentApplication();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void gotoSettingByPackName(Activity activity, String packageName) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }
}
