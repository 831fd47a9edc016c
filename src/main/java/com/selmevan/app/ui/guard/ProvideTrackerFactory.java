/*
 * Supplies a PushSnackBarHolder by calling the module's providePushSnackBarHolder each time get
 * runs; the factory keeps no instance.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.PushSnackBarHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTrackerFactory implements Factory<PushSnackBarHolder> {
  private final AppModule module;

  public ProvideTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushSnackBarHolder get() {
    return providePushSnackBarHolder(module);
  }

  public static ProvideTrackerFactory create(AppModule module) {
    return new ProvideTrackerFactory(module);
  }

  public static PushSnackBarHolder providePushSnackBarHolder(AppModule instance) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePushSnackBarHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
