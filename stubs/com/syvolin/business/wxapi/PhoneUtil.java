// Stand-in for the account service's device id store (not rebuilt): the id lives in this app's
// preferences and is cleared on account deletion.
package com.syvolin.business.wxapi;

import android.content.Context;

public class PhoneUtil {
    public static void DelIMEIOld(Context context) {
        context.getSharedPreferences("PhoneUtil", Context.MODE_PRIVATE).edit().remove("IMEI").commit();
    }
}
