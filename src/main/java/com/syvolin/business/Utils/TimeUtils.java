/*
 * Formats the current moment with SimpleDateFormat in the default locale and time zone. There are
 * a full pattern with Chinese unit characters, a date-only form, a 14-digit compact id and an
 * hours-and-minutes string. stringToTime parses the full pattern back to epoch milliseconds.
 */
package com.syvolin.business.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {


    public static String getCurrentTime() {
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        return inSdf.format(currentTimeMillis);
    }

    /**
     * Result has one-second resolution, so two calls within the same second return the same id.
     */
    public static String createID() {
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return inSdf.format(currentTimeMillis);
    }

    public static String getCurrentDay() {
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return inSdf.format(currentTimeMillis);
    }

    public static long stringToTime(String time) {
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        try {
            // The input must match the full pattern, including its unit characters. That is the
            // same format getCurrentTime and getTimeThree produce, so their output parses back
            // here.
            return inSdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure returns 0, which cannot be told apart from the epoch itself.
        return 0;

    }

    public static String getTime(){
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return inSdf.format(currentTimeMillis);
    }

    public static String getTimeTwo(){
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy.MM.dd.HH:mm:ss", Locale.getDefault());
        // In "yyyy.MM.dd.HH:mm:ss", index 11 starts the hour and index 16 is the colon before the
        // seconds. substring(11,16) therefore yields "HH:mm".
        return inSdf.format(currentTimeMillis).substring(11,16);
    }

    public static String getTimeThree(){
        long currentTimeMillis = new Date().getTime();
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.getDefault());
        return inSdf.format(currentTimeMillis);
    }



}
