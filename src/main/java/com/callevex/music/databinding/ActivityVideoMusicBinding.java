/*
 * Abstract data binding for the activity_video_music layout, holding final references to a Button,
 * a TextView, a VideoView and the included toolbar's binding under the name include2.
 * Component-free inflate overloads fill in DataBindingUtil's default component and forward to the
 * overloads that call ViewDataBinding.inflateInternal with R.layout.activity_video_music. bind
 * wraps a view that is already inflated. ActivityVideoMusicBindingImpl resolves the four
 * references and passes them to the protected constructor.
 */
package com.callevex.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callevex.music.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoMusicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final VideoView videoview;

  /**
   * Each field is set once from an already resolved view; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  protected ActivityVideoMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, ViewToolbarBinding include2, TextView tvName, VideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.include2 = include2;
    this.tvName = tvName;
    this.videoview = videoview;
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_music, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters; it receives the view only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityVideoMusicBinding>inflateInternal(inflater, R.layout.activity_video_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_video_music, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<ActivityVideoMusicBinding>inflateInternal(inflater, R.layout.activity_video_music, null, false, component);
  }

  public static ActivityVideoMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVideoMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class ViewDataBinding creates, which is why the cast to
    // ActivityVideoMusicBinding holds.
    return (ActivityVideoMusicBinding)bind(component, view, R.layout.activity_video_music);
  }
}
