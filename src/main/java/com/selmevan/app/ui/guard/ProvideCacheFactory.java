/*
 * Supplies a CategoryMenuState from the module's provideCategoryMenuState on every get, with no
 * dependencies and no caching.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.CategoryMenuState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Factory<CategoryMenuState> {
  private final AppModule module;

  public ProvideCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CategoryMenuState get() {
    return provideCategoryMenuState(module);
  }

  public static ProvideCacheFactory create(AppModule module) {
    return new ProvideCacheFactory(module);
  }

  public static CategoryMenuState provideCategoryMenuState(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCategoryMenuState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
