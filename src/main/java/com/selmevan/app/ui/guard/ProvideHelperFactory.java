/*
 * Supplies an RxEventBus from the module's provideRxEventBus on every get, with no dependencies
 * and no caching.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.helper.RxEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHelperFactory implements Factory<RxEventBus> {
  private final AppModule module;

  public ProvideHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxEventBus get() {
    return provideRxEventBus(module);
  }

  public static ProvideHelperFactory create(AppModule module) {
    return new ProvideHelperFactory(module);
  }

  public static RxEventBus provideRxEventBus(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRxEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
