/*
 * Supplies an UpdateState from the module's provideUpdateState on every get, with no dependencies
 * and nothing cached.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.UpdateState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserStoreFactory implements Factory<UpdateState> {
  private final AppModule module;

  public ProvideUserStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UpdateState get() {
    return provideUpdateState(module);
  }

  public static ProvideUserStoreFactory create(AppModule module) {
    return new ProvideUserStoreFactory(module);
  }

  public static UpdateState provideUpdateState(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
