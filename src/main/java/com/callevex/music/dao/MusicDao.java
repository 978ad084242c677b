/*
 * Reads MusicEntity rows, either all of them or filtered by their type column, and inserts a batch
 * of rows.
 */
package com.callevex.music.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.callevex.music.entitys.MusicEntity;

import java.util.List;

@Dao
public interface MusicDao {

    @Query("SELECT * FROM MusicEntity")
    List<MusicEntity> queryAll();

    @Query("SELECT * FROM MusicEntity WHERE type = '精选'")
    List<MusicEntity> queryJingXuan();

    @Query("SELECT * FROM MusicEntity WHERE type = :type")
    List<MusicEntity> queryOther(String type);

    /**
     * Uses Room's default conflict rule, so a key clash aborts the insert.
     */
    @Insert
    void insert(List<MusicEntity> list);
}
