/*
 * Holds process-wide state for the app. onCreate stores the instance and its context in statics,
 * calls initDbHelp on ten database helper singletons, then registers lifecycle callbacks that keep
 * a list of live activities. Other code reaches the app through getInstance or getContext, which
 * give null until onCreate has run. init reports policy consent to the analytics SDK. exit
 * finishes each tracked activity, then ends the process.
 */
package com.syvolin.business.AD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.syvolin.business.Bean.CartBeanSqlUtil;
import com.syvolin.business.Bean.OutBeanSqlUtil;
import com.syvolin.business.Bean.PlacingBeanSqlUtil;
import com.syvolin.business.Bean.StockBeanSqlUtil;
import com.syvolin.business.Bean.sql.AccountBeanSqlUtil;
import com.syvolin.business.Bean.sql.GoodsBeanSqlUtil;
import com.syvolin.business.Bean.sql.MainShopBeanSqlUtil;
import com.syvolin.business.Bean.sql.MenuListBeanSqlUtil;
import com.syvolin.business.Bean.sql.ShopBeanSqlUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    /**
     * Set in onCreate and static, so callers need no Context to reach the app.
     */
    private static MyApp mMyApp;
    private static Context mContext;
    /**
     * The activities still open, so exit can close them all.
     */
    private final List<Activity> mActivityList = new ArrayList<>();

    public static MyApp getInstance() {
        return mMyApp;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mMyApp = this;
        mContext = getApplicationContext();
        // Every screen reads storage, so all of it is opened before the first one starts.
        ShopBeanSqlUtil.getInstance().initDbHelp(this);
        AccountBeanSqlUtil.getInstance().initDbHelp(this);
        GoodsBeanSqlUtil.getInstance().initDbHelp(this);
        MainShopBeanSqlUtil.getInstance().initDbHelp(this);
        MenuListBeanSqlUtil.getInstance().initDbHelp(this);
        CartBeanSqlUtil.getInstance().initDbHelp(this);
        // Written out in full because the imported GoodsBeanSqlUtil is the one in Bean.sql. This
        // one is the Bean package helper that opens the order-line store.
        com.syvolin.business.Bean.GoodsBeanSqlUtil.getInstance().initDbHelp(this);
        StockBeanSqlUtil.getInstance().initDbHelp(this);
        PlacingBeanSqlUtil.getInstance().initDbHelp(this);
        OutBeanSqlUtil.getInstance().initDbHelp(this);
        // Registered while the Application starts, before any activity exists, so every activity
        // the process creates passes through onActivityCreated.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added here and removed on destroy, so the list holds only activities that have
                // not yet been destroyed.
                mActivityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Runs only after the user agreed to the agreements: tells the analytics SDK so.
     */
    public void init() {
        UMConfigure.submitPolicyGrantResult(this, true);
    }

    public void exit() {
        // Walks a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        // Ends the process at once, after finish has been asked of every tracked activity; nothing
        // after this line runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
