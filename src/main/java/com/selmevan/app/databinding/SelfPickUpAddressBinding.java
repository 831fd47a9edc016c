package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView;

/**
 * Exposes no view fields and no variables, so callers reach the layout only through its root.
 */
public abstract class SelfPickUpAddressBinding extends ViewDataBinding {
  protected SelfPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedSelfPickUpAddressView regionView, SelectedSelfPickUpAddressView reSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
