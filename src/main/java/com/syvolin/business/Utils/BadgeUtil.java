/*
 * Binds a new QBadgeView to the given view on each call and shows either a number or a text badge.
 * The badge sits at the view's top end corner, offset 10 from the edge.
 */
package com.syvolin.business.Utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

public class BadgeUtil {
    public static void setNum(Context context,View view,int num){
        new QBadgeView(context).bindTarget(view)
                .setBadgeNumber(num)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true);
    }
    public static void setText(Context context,View view,String s){
        new QBadgeView(context).bindTarget(view)
                .setBadgeText(s)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setGravityOffset(10, 0, true);
    }
}
