/*
 * Supplies a ShoppingCartHolder by calling the module's provideShoppingCartHolder each time get
 * runs; no instance is kept.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.ShoppingCartHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfigFactory implements Factory<ShoppingCartHolder> {
  private final AppModule module;

  public ProvideConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCartHolder get() {
    return provideShoppingCartHolder(module);
  }

  public static ProvideConfigFactory create(AppModule module) {
    return new ProvideConfigFactory(module);
  }

  public static ShoppingCartHolder provideShoppingCartHolder(AppModule instance) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideShoppingCartHolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
