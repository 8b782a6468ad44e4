// Stand-in for the ad service (not rebuilt): shows no ad and calls back at once. The settings
// keep the non-member path (mIsGDT false) and point HOST at the pages bundled in the app.
package com.syvolin.business.AD;

import android.app.Activity;

public class ADSDK {
    private static final ADSDK ourInstance = new ADSDK();

    public static boolean mIsGDT = false;
    public static String appFlag = "business";
    public static String HOST = "file:///android_asset";

    public static ADSDK getInstance() {
        return ourInstance;
    }

    public void showAD(Activity activity, boolean isSplash, OnADFinishListener listener) {
        listener.result(false);
    }

    public interface OnADFinishListener {
        void result(boolean isSuccess);
    }
}
