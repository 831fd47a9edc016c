/*
 * Supplies an HttpLoggingInterceptor from the module's provideHttpLoggingInterceptor.
 * ProvideOkHttpClientFactory takes a Provider of this same type.
 */
package com.selmevan.app.ui.guard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public ProvideLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static ProvideLoggingInterceptorFactory create(AppModule module) {
    return new ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null, so the client
    // factory never receives a null interceptor.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
