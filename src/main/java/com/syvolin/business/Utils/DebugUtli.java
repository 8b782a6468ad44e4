/*
 * Tests FLAG_DEBUGGABLE in the app's ApplicationInfo flags; any error while reading them yields
 * false.
 */
package com.syvolin.business.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtli {
    //判断是否是调试版本
    public static boolean isDebugVersion (Context context){
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags& ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
