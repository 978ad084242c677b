/*
 * Queries MediaStore's external image, video and audio tables and turns each row into an entity.
 * The three typed getters share one query that reads path and display name and tags each row with
 * a type code. getmusic runs a separate audio query that also reads duration. No selection or sort
 * order is given.
 */
package com.callevex.music.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.callevex.music.entitys.FilesEntity;
import com.callevex.music.entitys.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's local media from MediaStore.
 */
public class FilesQuery {

    public static List<FilesEntity> getPhoto(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0);
    }

    public static List<FilesEntity> getVideo(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
    }

    public static List<FilesEntity> getAudio(Context context) {
        return query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 2);
    }

    private static List<FilesEntity> query(Context context, Uri uri, int type) {
        List<FilesEntity> list = new ArrayList<>();
        // Column 0 is DATA, the file path, and column 1 is DISPLAY_NAME; the loop reads them by
        // these indexes.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            // A null cursor yields an empty list, and try-with-resources closes the cursor only
            // when it is non-null.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new FilesEntity(cursor.getString(1), cursor.getString(0), type));
            }
        }
        return list;
    }

    /**
     * The device's audio as Songs, durations in ms.
     */
    public static List<Song> getmusic(Context context) {
        List<Song> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow the projection: 0 path, 1 name, 2 duration.
                list.add(new Song(cursor.getString(1), cursor.getString(0), cursor.getLong(2)));
            }
        }
        return list;
    }
}
