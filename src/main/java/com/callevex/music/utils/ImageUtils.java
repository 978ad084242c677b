/*
 * Shrinks a photo while decoding it: a bounds-only pass reads the size, then a power-of-two sample
 * size is chosen and the file is decoded a second time at that size.
 */
package com.callevex.music.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * Decodes the photo with the largest power-of-two subsampling that still covers width x height.
     */
    public static Bitmap getSmallBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubling stops before either side would fall below its target; e.g. 4000x3000 for
        // 1000x700 goes 1, 2, 4 and stops because 4000/8 is under 1000.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
