/*
 * Keeps one Room database, stored in the file music.db and holding MusicEntity rows, and hands out
 * its MusicDao.
 */
package com.callevex.music.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.callevex.music.entitys.MusicEntity;

/**
 * The app's Room database; one instance on the application context.
 */
@Database(entities = {MusicEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    // Synchronized so two threads cannot each build a database; the first caller's context is
    // used, and later callers' contexts are ignored.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null)
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "music.db").build();
        return instance;
    }

    public abstract MusicDao getMusicDao();
}
