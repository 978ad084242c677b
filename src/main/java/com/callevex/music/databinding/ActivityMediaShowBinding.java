/*
 * Holds the media-show layout's included toolbar binding and its RecyclerView, which a subclass
 * sets after mapping.
 */
package com.callevex.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Typed holder for the views of R.layout.activity_media_show. */
public abstract class ActivityMediaShowBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: it wraps the included view_toolbar layout.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView ryMedia;

  /**
   * Arguments come in field-name order: include first, then ryMedia.
   */
  protected ActivityMediaShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, RecyclerView ryMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ryMedia = ryMedia;
  }
}
