/*
 * Base binding that carries only a bindable KeywordViewModel and declares no view fields, setters
 * or inflate methods.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.home.viewmodel.KeywordViewModel;

public abstract class FormattedTextBindingBase extends ViewDataBinding {
  @Bindable
  protected KeywordViewModel mKeyword;

  protected FormattedTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
