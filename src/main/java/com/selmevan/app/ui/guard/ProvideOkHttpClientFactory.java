/*
 * Supplies an OkHttpClient by fetching an HttpLoggingInterceptor from interceptorProvider and
 * passing it to the module's provideOkHttpClient. Its input is the type
 * ProvideLoggingInterceptorFactory supplies, and its output is the type ProvideRetrofitFactory
 * takes.
 */
package com.selmevan.app.ui.guard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on each call and the module is asked again, since the factory
    // caches nothing.
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor interceptor) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
