package com.callevex.music.ui.mime.music;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.callevex.music.entitys.MusicEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the catalogue songs (audio assets named by MusicEntity.url) in one shared MediaPlayer.
 */
public class MusicService extends Service {
    public static MediaPlayer mediaPlayer;
    private static List<MusicEntity> songList = new ArrayList<>();
    private static int pos;
    private static MusicEntity now;

    public static void setSongList(List<MusicEntity> list) {
        songList = list;
    }

    /** 0 until a song has been started, then the last started song's place in the list counted from 1. */
    public static int getPos() {
        return pos;
    }

    /** The song last started, or null before any. */
    public static MusicEntity getNow() {
        return now;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicBinder();
    }

    public class MusicBinder extends Binder {

        /** Plays the song at that 0-based (adapter) position of the song list; getPos() then gives position + 1. */
        public void setMediaPlayer(int position) {
            MusicEntity entity = songList.get(position);
            try (AssetFileDescriptor fd = getAssets().openFd(entity.getUrl())) {
                if (mediaPlayer == null)
                    mediaPlayer = new MediaPlayer();
                else
                    mediaPlayer.reset();
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
                pos = position + 1;
                now = entity;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /** Pauses when playing, resumes otherwise. */
        public void playMusic() {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            else
                mediaPlayer.start();
        }
    }
}
