/*
 * A content provider registered under the media authority. It answers queries from in-memory rows
 * per table and records inserts, so media-store code sees only what a test added. install resets
 * the static state and registers the provider, and must run before add. add numbers rows from 1,
 * and openFile maps such an id back to its file. The ffmpeg helpers make real audio and video
 * files under external storage, running the ffmpeg command found on the path.
 */
package com.callevex.music;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test stand-in for the device's media store (authority "media"), and media files made with ffmpeg
 * on the device's external storage.
 */
public class TestMedia extends ContentProvider {
    /**
     * Rows are stored in this order, and query looks up each projected column here; a projected
     * name not in the list gives index -1 and throws.
     */
    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "_display_name", "duration");
    /** Rows by table ("images", "video", "audio"), in COLUMNS order. */
    private static final Map<String, List<Object[]>> rows = new HashMap<>();
    /** What was inserted, e.g. a video added to the album. */
    public static final List<ContentValues> inserted = new ArrayList<>();

    public static void install() {
        rows.clear();
        inserted.clear();
        // rows and inserted are static, so clearing them keeps one test's media out of the next.
        Robolectric.setupContentProvider(TestMedia.class, "media");
    }

    public static void add(String table, File file, long durationMs) {
        List<Object[]> list = rows.computeIfAbsent(table, k -> new ArrayList<>());
        // Ids are 1-based positions in the table's list: the third file added to "video" gets id
        // 3, which openFile turns back into index 2.
        list.add(new Object[]{list.size() + 1L, file.getAbsolutePath(), file.getName(), durationMs});
    }

    public static File file(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    /** Runs ffmpeg on these arguments into out, failing the test if it fails. */
    public static File ffmpeg(File out, String... args) throws Exception {
        // -y overwrites an existing output file, and -loglevel error limits the log to errors.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(out.getAbsolutePath());
        out.getParentFile().mkdirs();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output, with stderr merged in, is read to the end before waitFor, so a full pipe
        // cannot stall the process; the log becomes the failure message.
        String log = new String(p.getInputStream().readAllBytes());
        assertEquals(log, 0, p.waitFor());
        return out;
    }

    /** An mp4 with picture and sound. */
    public static File video(String name, int seconds) throws Exception {
        return ffmpeg(file(name), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-pix_fmt", "yuv420p", "-shortest");
    }

    public static File audio(String name, int seconds) throws Exception {
        return ffmpeg(file(name), "-f", "lavfi", "-i", "sine=duration=" + seconds);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // The table is the second path segment, e.g. "images" in external/images/media; a table
        // with no rows yields an empty cursor.
        for (Object[] row : rows.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
            // the picker's "duration >= ?"
            if (selection != null && (long) row[3] < Long.parseLong(args[0])) continue;
            Object[] out = new Object[projection.length];
            for (int i = 0; i < out.length; i++) out[i] = row[COLUMNS.indexOf(projection[i])];
            cursor.addRow(out);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        inserted.add(values);
        // The appended id counts inserts, so the first insert returns the given uri with id 1.
        return ContentUris.withAppendedId(uri, inserted.size());
    }

    /** Reads give the row's file (thumbnails); writes a scratch file (the album's copy). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        try {
            // Mode "r" resolves the table and id from the uri to the row's stored path; any other
            // mode opens a new temp file for writing.
            File file = mode.equals("r")
                    ? new File((String) rows.get(uri.getPathSegments().get(1)).get((int) ContentUris.parseId(uri) - 1)[1])
                    : File.createTempFile("album", ".mp4");
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (Exception e) {
            // A missing row or file comes out as an unchecked exception, since this override
            // declares no checked ones.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
