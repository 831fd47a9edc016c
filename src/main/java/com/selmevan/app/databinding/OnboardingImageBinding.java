/*
 * Abstract data binding for an onboarding layout with two ImageViews and no bindable variables.
 * Its inflate overloads load fragment_first_on_oboarding_image through
 * ViewDataBinding.inflateInternal, and the three-argument form passes DataBindingUtil's default
 * component to the four-argument one.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class OnboardingImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  protected OnboardingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @NonNull
  public static OnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding is created, so it must stay the
    // layout bound to this class for the cast to hold.
    return (OnboardingImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_first_on_oboarding_image, root, attachToRoot, component);
  }
}
