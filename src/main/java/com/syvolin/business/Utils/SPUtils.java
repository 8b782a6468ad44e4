/*
 * Stores one boolean under a fixed key in a private preferences file and reads it back, defaulting
 * to false. It also exposes a static AccountBean list for other code to share.
 */
package com.syvolin.business.Utils;

import android.content.Context;

import com.syvolin.business.Bean.sql.AccountBean;

import java.util.List;

/**
 * 缓存工具类
 */
public class SPUtils {
    //数据源
    public static List<AccountBean> accountBeanList;

    /**
     * 储存布尔值
     */
    public static void setBooleanData(Context context, boolean key) {
        // commit writes to disk synchronously and returns whether it succeeded. That result is
        // ignored here.
        context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit().putBoolean("setBooleanData", key).commit();
    }

    /**
     * 取出布尔值
     */
    public static boolean getBooleanData(Context context) {
        // A null context gives false, the same as a value that was never stored.
        if (context != null) {
            return context.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean("setBooleanData", false);
        }
        return false;
    }

}
