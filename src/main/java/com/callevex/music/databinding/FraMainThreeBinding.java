/*
 * Holds only the root of the fra_main_three layout; it declares no view fields and no variables.
 */
package com.callevex.music.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Typed holder for the views of R.layout.fra_main_three. */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
