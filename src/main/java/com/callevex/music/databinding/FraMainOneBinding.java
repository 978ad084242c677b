/*
 * Declares typed references to the eight views of the fra_main_one layout plus a nullable
 * click-listener variable. A concrete subclass finds the inflated views and passes them into the
 * constructor. It also implements setOnClickListener, which stores the listener and pushes it onto
 * the views.
 */
package com.callevex.music.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Typed holder for the views of R.layout.fra_main_one. */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bjyy;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView photo;

  @NonNull
  public final TextView splj;

  @NonNull
  public final TextView sptx;

  @NonNull
  public final TextView spzz;

  @NonNull
  public final TextView video;

  /**
   * The last listener given to setOnClickListener; it is null until one is set.
   */
  @Nullable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as given; the subclass decides which found view goes to which
   * field.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bjyy, FrameLayout container5, TextView music, TextView photo, TextView splj,
      TextView sptx, TextView spzz, TextView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bjyy = bjyy;
    this.container5 = container5;
    this.music = music;
    this.photo = photo;
    this.splj = splj;
    this.sptx = sptx;
    this.spzz = spzz;
    this.video = video;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
