package com.callevex.music.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

public class Utils {

    /**
     * A shown horizontal progress dialog, 0 to 100.
     */
    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.show();
        return dialog;
    }

    /**
     * A dialog with the message and the time taken.
     */
    public static void showDialog(Context context, String message, String elapsed) {
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setMessage("耗时：" + elapsed)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Microseconds as "h:mm:ss"; with autoHour, "mm:ss" while under an hour.
     */
    public static String convertUsToTime(long us, boolean autoHour) {
        long seconds = us / 1000000;
        long hours = seconds / 3600;
        if (autoHour && hours == 0) {
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
    }
}
