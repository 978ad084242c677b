/*
 * Holds typed references to seven views of fra_main_two: a TabLayout, a ViewPager2, and a
 * ConstraintLayout along with two ImageViews and two TextViews. It declares no binding variables;
 * a subclass finds the views and passes them in.
 */
package com.callevex.music.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Typed holder for the views of R.layout.fra_main_two. */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView musicSonger;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores each view argument as given; the subclass decides which found view goes to which field.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivPlay, ImageView ivStop, TextView musicName,
      TextView musicSonger, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.musicName = musicName;
    this.musicSonger = musicSonger;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }
}
