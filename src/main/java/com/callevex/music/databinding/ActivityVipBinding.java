/*
 * Base binding for the VIP layout; it exposes no views, only the root passed to ViewDataBinding.
 */
package com.callevex.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Typed holder for the views of R.layout.activity_vip. */
public abstract class ActivityVipBinding extends ViewDataBinding {
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
