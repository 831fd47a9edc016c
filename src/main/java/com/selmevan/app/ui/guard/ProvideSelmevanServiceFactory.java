/*
 * Takes a Provider<Retrofit>, the type ProvideRetrofitFactory supplies, and yields a
 * SelmevanService for injection. It ends the chain from logging interceptor to OkHttp client to
 * Retrofit.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.helper.network.SelmevanService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the service interface by handing the Retrofit from retrofitProvider to the module's
 * provideSelmevanService.
 */
public final class ProvideSelmevanServiceFactory implements Factory<SelmevanService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideSelmevanServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelmevanService get() {
    // The Retrofit is fetched on every call, and since no result is stored, the module is called
    // again each time.
    return provideSelmevanService(module, retrofitProvider.get());
  }

  public static ProvideSelmevanServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideSelmevanServiceFactory(module, retrofitProvider);
  }

  public static SelmevanService provideSelmevanService(AppModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSelmevanService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
