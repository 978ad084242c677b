/*
 * Holds the photo-play layout's included toolbar binding, a content image, a list and two text
 * views, which a subclass sets after mapping.
 */
package com.callevex.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Typed holder for the views of R.layout.activity_photo_play. */
public abstract class ActivityPhotoPlayBinding extends ViewDataBinding {
  /**
   * A binding for the included view_toolbar layout, not a view.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView layoutAdd;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvStart;

  /**
   * Takes its views in field-name order, which a subclass must match rather than following slot
   * numbers.
   */
  protected ActivityPhotoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivContent, TextView layoutAdd, RecyclerView ry,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivContent = ivContent;
    this.layoutAdd = layoutAdd;
    this.ry = ry;
    this.tvStart = tvStart;
  }
}
