/*
 * Supplies a NotificationPermissionHelper to Dagger by calling the module's
 * provideNotificationPermissionHelper on every get; the factory keeps no cached instance.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.helper.NotificationPermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppPreferencesFactory implements Factory<NotificationPermissionHelper> {
  private final AppModule module;

  public ProvideAppPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationPermissionHelper get() {
    return provideNotificationPermissionHelper(module);
  }

  public static ProvideAppPreferencesFactory create(AppModule module) {
    return new ProvideAppPreferencesFactory(module);
  }

  public static NotificationPermissionHelper provideNotificationPermissionHelper(
      AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // caller never receives null.
    return Preconditions.checkNotNull(instance.provideNotificationPermissionHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
