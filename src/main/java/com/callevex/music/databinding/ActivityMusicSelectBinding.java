/*
 * Holds the music-select layout's included toolbar binding and its RecyclerView, which a subclass
 * sets once the views are mapped.
 */
package com.callevex.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Typed holder for the views of R.layout.activity_music_select. */
public abstract class ActivityMusicSelectBinding extends ViewDataBinding {
  /**
   * Wraps the included view_toolbar layout rather than a single view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  /**
   * The list view with id ry, taken from slot 2.
   */
  @NonNull
  public final RecyclerView ry;

  protected ActivityMusicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ry = ry;
  }
}
