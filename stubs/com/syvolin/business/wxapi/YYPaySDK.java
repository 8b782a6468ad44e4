// Stand-in for the sign-in and account service (not rebuilt): WeChat sign-in reports success at
// once through the success event, the login state is kept on the phone, and the sure dialog is
// the app's own.
package com.syvolin.business.wxapi;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;

import com.syvolin.business.Utils.LayoutDialogUtil;
import com.syvolin.business.wxapi.Bean.LoginWxSuccessBean;

import org.greenrobot.eventbus.EventBus;

public class YYPaySDK {
    private static final YYPaySDK ourInstance = new YYPaySDK();
    private static final String PREFS = "YYPaySDK";

    public static YYPaySDK getInstance() {
        return ourInstance;
    }

    public static void setLoginByWx(Context context, boolean byWx) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("loginByWx", byWx).commit();
    }

    public void loginWx() {
        EventBus.getDefault().post(new LoginWxSuccessBean());
    }

    public void loginOut() {
        ActivityThread.currentApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public void showSureDialog(Activity activity, boolean cancelable, String title, String content, boolean contentRed, boolean contentCenter, String leftText, String rightText, final OnResultClickListener listener) {
        LayoutDialogUtil.showSureDialog(activity, title, content, contentRed, contentCenter, leftText, rightText, listener::result);
    }

    public interface OnResultClickListener {
        void result(boolean isRight);
    }
}
