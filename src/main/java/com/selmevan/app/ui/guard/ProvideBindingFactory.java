/*
 * Supplies a ShippingManager by fetching a Context from contextProvider and passing it to the
 * module's provideShippingManager. Nothing is cached, so each get calls the module again.
 */
package com.selmevan.app.ui.guard;

import android.content.Context;

import com.selmevan.app.model.ShippingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBindingFactory implements Factory<ShippingManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideBindingFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShippingManager get() {
    // The Context is fetched from its provider on every call, before the module method runs.
    return provideShippingManager(module, contextProvider.get());
  }

  public static ProvideBindingFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ProvideBindingFactory(module, contextProvider);
  }

  public static ShippingManager provideShippingManager(AppModule instance, Context context) {
    // A null result from the module throws NullPointerException here and never reaches the caller.
    return Preconditions.checkNotNull(instance.provideShippingManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
