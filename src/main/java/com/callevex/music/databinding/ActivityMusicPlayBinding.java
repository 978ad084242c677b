/*
 * Holds the music-play layout's play and stop images and its name and singer text views, which a
 * subclass sets after mapping.
 */
package com.callevex.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed holder for the views of R.layout.activity_music_play. */
public abstract class ActivityMusicPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicSonger;

  /**
   * Parameters follow field-name order (ivPlay, ivStop, musicName, musicSonger), which differs
   * from the layout's slot order.
   */
  protected ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageView ivStop, TextView musicName, TextView musicSonger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.musicName = musicName;
    this.musicSonger = musicSonger;
  }
}
