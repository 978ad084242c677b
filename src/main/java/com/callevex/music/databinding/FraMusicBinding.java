/*
 * Holds the RecyclerView of fra_music; the layout declares no binding variables.
 */
package com.callevex.music.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Typed holder for the views of R.layout.fra_music. */
public abstract class FraMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryMusic;

  /**
   * The subclass passes in the view it found by id.
   */
  protected FraMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryMusic = ryMusic;
  }
}
