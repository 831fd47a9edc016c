/*
 * Declares the abstract settings-screen binding. It holds seven views, handed in by a subclass
 * constructor and kept in final public fields, plus two bindable fields that subclasses fill
 * through the two abstract setters: a UserActionViewModel and a notification flag. The constructor
 * forwards the component, root and local field count to ViewDataBinding before storing the views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.viewmodel.UserActionViewModel;

/**
 * The abstract binding of activity_setting, which SettingsBinding fills: views in the order of its
 * constructor call.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bugReport;

  @NonNull
  public final TextView languageSettings;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView notification;

  @NonNull
  public final Switch notificationSettings;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UserActionViewModel mSettingsViewModel;

  @Bindable
  protected Boolean mNotificationEnabled;

  /**
   * Views must be passed in the listed order, because each argument is stored in the field with
   * the same name.
   */
  protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bugReport, TextView languageSettings, TextView language, TextView logout,
      TextView notification, Switch notificationSettings, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bugReport = bugReport;
    this.languageSettings = languageSettings;
    this.language = language;
    this.logout = logout;
    this.notification = notification;
    this.notificationSettings = notificationSettings;
    this.toolbar = toolbar;
  }

  public abstract void setSettingsViewModel(@Nullable UserActionViewModel settingsViewModel);

  public abstract void setNotificationEnabled(@Nullable Boolean notificationEnabled);
}
