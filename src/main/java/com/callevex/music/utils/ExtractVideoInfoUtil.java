/*
 * Wraps one MediaMetadataRetriever bound to a file path at construction, and reads the video's
 * duration from it.
 */
package com.callevex.music.utils;

import android.media.MediaMetadataRetriever;

/**
 * Reads a video file's metadata.
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public ExtractVideoInfoUtil(String path) {
        // An unreadable path throws IllegalArgumentException here.
        retriever.setDataSource(path);
    }

    /**
     * Length in milliseconds, 0 when unknown.
     */
    public long getVideoLength() {
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Long.parseLong(duration);
    }
}
