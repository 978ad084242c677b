/*
 * Reads a whole asset into memory in 4 KB chunks and decodes the bytes as UTF-8;
 * try-with-resources closes the asset stream even when a read throws.
 */
package com.callevex.music.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VTBStringUtils {

    /**
     * The text (UTF-8) of an asset, e.g. "json/music.json".
     */
    public static String getJson(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the asset, which ends the copy loop.
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
