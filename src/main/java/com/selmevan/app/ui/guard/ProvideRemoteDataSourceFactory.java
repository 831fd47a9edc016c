/*
 * Supplies a GuestModeState from the module's provideGuestModeState each time get runs, with no
 * dependencies and no stored instance.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.GuestModeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRemoteDataSourceFactory implements Factory<GuestModeState> {
  private final AppModule module;

  public ProvideRemoteDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GuestModeState get() {
    return provideGuestModeState(module);
  }

  public static ProvideRemoteDataSourceFactory create(AppModule module) {
    return new ProvideRemoteDataSourceFactory(module);
  }

  public static GuestModeState provideGuestModeState(AppModule instance) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideGuestModeState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
