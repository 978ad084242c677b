/*
 * Shows the song MusicService last started, with one button that toggles the shared MediaPlayer.
 * initView fills the two text lines and sets the icon. Each tap on iv_stop pauses or resumes the
 * player and then redraws the icon, so the icon matches the player's state after every toggle.
 */
package com.callevex.music.ui.mime.music;

import android.os.Bundle;
import android.view.View;

import com.callevex.music.R;
import com.callevex.music.databinding.ActivityMusicPlayBinding;
import com.callevex.music.entitys.MusicEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Now playing: the song MusicService plays, with a play/pause control.
 */
public class MusicPlayActivity extends BaseActivity<ActivityMusicPlayBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music_play);
    }

    @Override
    public void initView() {
        MusicEntity entity = MusicService.getNow();
        // Nothing is filled in before any song has started, because getNow is null then. A 精选 song
        // shows title over classes; the others show title1 over title.
        if (entity != null)
            if (entity.getType().equals("精选")) {
                binding.musicName.setText(entity.getTitle().trim());
                binding.musicSonger.setText(entity.getClasses().trim());
            } else {
                binding.musicName.setText(entity.getTitle1().trim());
                binding.musicSonger.setText(entity.getTitle().trim());
            }
        showState();
    }

    @Override
    public void bindEvent() {
        binding.ivStop.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Does nothing when no song has ever played, because MusicService creates the player only
        // when it starts a song.
        if (view.getId() == R.id.iv_stop && MusicService.mediaPlayer != null) {
            if (MusicService.mediaPlayer.isPlaying())
                MusicService.mediaPlayer.pause();
            else
                MusicService.mediaPlayer.start();
            showState();
        }
    }

    /** The play icon while playing, the pause icon when paused (as the mini player shows them). */
    private void showState() {
        if (MusicService.mediaPlayer != null)
            binding.ivStop.setImageResource(MusicService.mediaPlayer.isPlaying() ? R.mipmap.play : R.mipmap.pause);
    }
}
