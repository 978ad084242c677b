/*
 * Screen width and height in pixels, from the activity's current display metrics.
 */
package com.callevex.music.utils;

import android.app.Activity;

public class CommonUtil {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
