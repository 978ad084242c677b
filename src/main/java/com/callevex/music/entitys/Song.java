/*
 * Name, path and duration of one device audio file, as built by FilesQuery.getmusic. Being
 * Serializable, it can be put into an Intent or Bundle.
 */
package com.callevex.music.entitys;

import java.io.Serializable;

public class Song implements Serializable {
    private String name;
    private String path;
    /**
     * Length in milliseconds.
     */
    private long duration;

    public Song(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
