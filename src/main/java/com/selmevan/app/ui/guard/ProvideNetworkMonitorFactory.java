/*
 * Supplies an ApiErrorMapper by fetching a Context from contextProvider and passing it to the
 * module's provideApiErrorMapper. No instance is cached, so each get repeats both steps.
 */
package com.selmevan.app.ui.guard;

import android.content.Context;

import com.selmevan.app.helper.network.ApiErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNetworkMonitorFactory implements Factory<ApiErrorMapper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideNetworkMonitorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiErrorMapper get() {
    // The Context is resolved first, on every call, and then handed to the static method below.
    return provideApiErrorMapper(module, contextProvider.get());
  }

  public static ProvideNetworkMonitorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideNetworkMonitorFactory(module, contextProvider);
  }

  public static ApiErrorMapper provideApiErrorMapper(AppModule instance, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.provideApiErrorMapper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
