package com.callevex.music.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as text for file names.
 */
public class VTBTimeUtils {

    /**
     * Milliseconds since the epoch, e.g. "1700000000000".
     */
    public static String currentDateParserLong() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Date and time to the millisecond, e.g. "20240102153045123".
     */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
