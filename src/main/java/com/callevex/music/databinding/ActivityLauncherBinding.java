/*
 * Holds the launcher layout's container FrameLayout, which a subclass passes in once the layout's
 * views are mapped.
 */
package com.callevex.music.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Typed holder for the views of R.layout.activity_launcher. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id container.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
