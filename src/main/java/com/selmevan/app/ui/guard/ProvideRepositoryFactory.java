/*
 * Supplies a LiveRoomState by calling the module's provideLiveRoomState on every get; nothing is
 * cached.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.LiveRoomState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<LiveRoomState> {
  private final AppModule module;

  public ProvideRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomState get() {
    return provideLiveRoomState(module);
  }

  public static ProvideRepositoryFactory create(AppModule module) {
    return new ProvideRepositoryFactory(module);
  }

  public static LiveRoomState provideLiveRoomState(AppModule instance) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLiveRoomState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
