/*
 * Room entity for a catalogue song, with getters and setters that Room uses to read and fill each
 * field. MusicPlayActivity shows title and classes for 精选 songs, and title1 with title for the
 * others.
 */
package com.callevex.music.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A catalogue song. type is the tab it belongs to (精选, 专辑 or 艺人); url names its audio under assets.
 */
@Entity
public class MusicEntity {
    /**
     * autoGenerate lets Room assign the id on insert when it is 0, the int default.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String title;
    private String title1;
    private String classes;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
