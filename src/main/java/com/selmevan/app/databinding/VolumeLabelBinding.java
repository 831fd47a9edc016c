/*
 * Declares the abstract binding for the volume label layout. It holds the eight views the layout
 * exposes and eight bindable inputs: a product, a title and Boolean flags, whose setters a
 * concrete subclass implements. Instances come from the inflate methods, which inflate the layout
 * through the data binding framework and cast the result to this type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;

public abstract class VolumeLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected Product viewModel;

  @Bindable
  protected Boolean isLoading;

  @Bindable
  protected Boolean isError;

  @Bindable
  protected Boolean isEmpty;

  @Bindable
  protected Boolean isEnabled;

  @Bindable
  protected Boolean isVisible;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean isOffline;

  /**
   * The local field count goes straight to the base class, and each view is stored exactly as it
   * is passed in.
   */
  protected VolumeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      TextView firstLabel, TextView secondLabel, LinearLayout footer, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.footer = footer;
    this.titleLabel = titleLabel;
  }

  /**
   * Every input is nullable; how a null is shown is left to the implementing subclass.
   */
  public abstract void setLoading(@Nullable Boolean isLoading);

  public abstract void setError(@Nullable Boolean isError);

  public abstract void setEmpty(@Nullable Boolean isEmpty);

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  public abstract void setVisible(@Nullable Boolean isVisible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setViewModel(@Nullable Product viewModel);

  public abstract void setOffline(@Nullable Boolean isOffline);

  @NonNull
  public static VolumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VolumeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the framework maps view_volume_label to a subclass of this type.
    // attachToRoot keeps its LayoutInflater meaning.
    return (VolumeLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_volume_label, root, attachToRoot, component);
  }
}
