/*
 * Holds app-wide values in two ways. Three static fields keep a bitmap, a path and a bean for as
 * long as the process lives and are never saved. A user ID and a boolean flag are kept in the
 * private "DataUtil_1" preferences file. Each accessor opens that file again, and the setters use
 * commit, so the write is finished when they return.
 */
package com.syvolin.business.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.youyi.yyhttplibrary.Bean.AppInfoBean;

public class DataUtil {
    /**
     * 功能:存储Bitmap;
     * resultPath:全路径地址;
    */
    public static Bitmap resultBitmap;
    public static String resultPath;
    public static AppInfoBean nowNoicBean;

    public static void setUserID(Context context, String userID) {
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Activity.MODE_PRIVATE);
        share.edit().putString("getUserID", userID).commit();
    }

    public static String getUserID(Context context) {
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Activity.MODE_PRIVATE);
        // Null until setUserID has stored a value.
        return share.getString("getUserID", null);
    }

    public static void setBooleanData(Context context, boolean bool) {
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Activity.MODE_PRIVATE);
        share.edit().putBoolean("setBooleanData", bool).commit();
    }

    public static boolean getBooleanData(Context context) {
        SharedPreferences share = context.getSharedPreferences("DataUtil_1",
                Activity.MODE_PRIVATE);
        // False until setBooleanData has stored a value; the setter and this getter share the key
        // "setBooleanData".
        return share.getBoolean("setBooleanData", false);
    }
}
