/*
 * Measures and empties the app's internal and external cache directories. Both operations walk the
 * directory trees recursively; sizes are summed in bytes and then scaled to text with one decimal.
 */
package com.callevex.music.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and external caches.
 */
public class CacheUtils {

    /**
     * Both caches' size as text: "0KB", "12.5KB", "3.2MB", "1GB".
     */
    public static String getTotalCacheSize(Context context) {
        // Bytes to KB; for example 3,355,443 bytes gives 3276.8 KB, which is at least 1024 and
        // becomes 3.2 MB.
        double size = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        String unit = "KB";
        if (size >= 1024) {
            size /= 1024;
            unit = "MB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "GB";
        }
        // Rounds half up to one decimal and drops a trailing zero, so 1.0 prints as 1.
        return BigDecimal.valueOf(size).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + unit;
    }

    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null or missing directory, such as an unavailable external cache, counts as 0 bytes.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    private static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File child : files) {
            // Children are emptied first because File.delete removes a directory only when it is
            // empty.
            clearDir(child);
            child.delete();
        }
    }
}
