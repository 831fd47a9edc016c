/*
 * Supplies an AdjustedProductHolder by calling the module's provideAdjustedProductHolder on each
 * get; the factory stores no result between calls.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.AdjustedProductHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLocalDataSourceFactory implements Factory<AdjustedProductHolder> {
  private final AppModule module;

  public ProvideLocalDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AdjustedProductHolder get() {
    return provideAdjustedProductHolder(module);
  }

  public static ProvideLocalDataSourceFactory create(AppModule module) {
    return new ProvideLocalDataSourceFactory(module);
  }

  public static AdjustedProductHolder provideAdjustedProductHolder(AppModule instance) {
    // A null result from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAdjustedProductHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
