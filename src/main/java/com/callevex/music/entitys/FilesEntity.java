/*
 * One local media file with a name, a path and a type code set by the caller. FilesQuery passes
 * the code from its photo, video and audio queries.
 */
package com.callevex.music.entitys;

public class FilesEntity {
    private String name;
    private String path;
    /**
     * 0 photo, 1 video, 2 audio.
     */
    private int type;

    public FilesEntity(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
