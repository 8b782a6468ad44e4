/*
 * Runs at most one delayed callback at a time on a shared static Handler. start cancels anything
 * pending, then posts callback.result(true) after time milliseconds, and stop cancels it. A
 * Handler made with no looper binds to the calling thread's looper, so start must be called on a
 * thread that has one.
 */
package com.syvolin.business.Utils;

import android.os.Handler;

public class HandlerUtil {

    private static Handler handler=new Handler();

    public static void start(int time, final OnTimeResult callback){
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        handler=new Handler();
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                if (callback!=null){
                    callback.result(true);
                }
            }
        };
        handler.postDelayed(runnable,time);
    }

    public static void stop(){
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
    }

    public interface OnTimeResult{
        void result(boolean isTime);
    }
}
