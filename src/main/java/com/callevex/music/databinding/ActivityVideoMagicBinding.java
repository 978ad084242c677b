/*
 * Abstract data binding for the activity_video_magic layout, holding final references to a
 * GlPlayerView2, a RecyclerView and the included toolbar's binding under the name include4. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * overloads that call ViewDataBinding.inflateInternal with R.layout.activity_video_magic, and bind
 * covers a view that is already inflated. ActivityVideoMagicBindingImpl finds the views and passes
 * them to the protected constructor.
 */
package com.callevex.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.epf.GlPlayerView2;
import com.callevex.music.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoMagicBinding extends ViewDataBinding {
  @NonNull
  public final GlPlayerView2 gp;

  @NonNull
  public final ViewToolbarBinding include4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned once from views the subclass has already resolved; _localFieldCount sets
   * how many observed fields ViewDataBinding tracks.
   */
  protected ActivityVideoMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlPlayerView2 gp, ViewToolbarBinding include4, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gp = gp;
    this.include4 = include4;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_magic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityVideoMagicBinding>inflateInternal(inflater, R.layout.activity_video_magic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_magic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a detached root.
    return ViewDataBinding.<ActivityVideoMagicBinding>inflateInternal(inflater, R.layout.activity_video_magic, null, false, component);
  }

  public static ActivityVideoMagicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoMagicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what makes ViewDataBinding build an ActivityVideoMagicBinding here, which
    // the cast relies on.
    return (ActivityVideoMagicBinding)bind(component, view, R.layout.activity_video_magic);
  }
}
