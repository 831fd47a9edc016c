/*
 * Declares the binding for the view_typhoon_notification_dialog layout. It exposes a title text
 * and an icon image and holds three bindable variables, text, imageObserver and dialog, whose
 * setters are left abstract for the implementing binding. Callers create it with inflate and
 * assign the variables through those setters.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class TyphoonNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mImageObserver;

  @Bindable
  protected android.app.AlertDialog.Builder mDialog;

  protected TyphoonNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconImage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  /**
   * Each setter accepts null, as its annotation allows; how a value reaches the views is up to the
   * implementation.
   */
  public abstract void setText(@Nullable String text);

  public abstract void setImageObserver(@Nullable Boolean imageObserver);

  public abstract void setDialog(@Nullable android.app.AlertDialog.Builder dialog);

  @NonNull
  public static TyphoonNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TyphoonNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TyphoonNotificationDialogBinding>inflateInternal(inflater, R.layout.view_typhoon_notification_dialog, root, attachToRoot, component);
  }
}
