/*
 * Abstract data binding for the activity_trim_video layout, holding final references to its GL
 * video view, the effect scroller and the LinearLayout inside it, two layout containers and the
 * included toolbar's own binding. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and forward to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.activity_trim_video. bind does the same for a view
 * that is already inflated. ActivityTrimVideoBindingImpl resolves the views and hands them to the
 * protected constructor, so callers use this class only through the static factories.
 */
package com.callevex.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marvhong.videoeffect.GlVideoView;
import com.callevex.music.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityTrimVideoBinding extends ViewDataBinding {
  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout llEffectContainer;

  /**
   * The views arrive already resolved by the subclass, so each field is set once here and never
   * changes afterwards; _localFieldCount tells ViewDataBinding how many observed fields it must
   * track for this binding.
   */
  protected ActivityTrimVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlVideoView glsurfaceview, HorizontalScrollView hsvEffect, ViewToolbarBinding include,
      LinearLayout layout, RelativeLayout layoutSurfaceView, LinearLayout llEffectContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glsurfaceview = glsurfaceview;
    this.hsvEffect = hsvEffect;
    this.include = include;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.llEffectContainer = llEffectContainer;
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component so callers
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trim_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_trim_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTrimVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, for the caller to
    // place.
    return ViewDataBinding.<ActivityTrimVideoBinding>inflateInternal(inflater, R.layout.activity_trim_video, null, false, component);
  }

  public static ActivityTrimVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTrimVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class ViewDataBinding builds for
    // the view.
    return (ActivityTrimVideoBinding)bind(component, view, R.layout.activity_trim_video);
  }
}
