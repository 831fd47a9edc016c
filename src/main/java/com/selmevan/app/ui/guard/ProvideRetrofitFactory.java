/*
 * Supplies a Retrofit by fetching a String and an OkHttpClient from their providers and passing
 * both to the module's provideRetrofit. The String is used as the base URL argument, and the
 * client type is the one ProvideOkHttpClientFactory supplies.
 */
package com.selmevan.app.ui.guard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<String> stringProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ProvideRetrofitFactory(AppModule module, Provider<String> stringProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the String provider is called before the client
    // provider on every get.
    return provideRetrofit(module, stringProvider.get(), okHttpClientProvider.get());
  }

  public static ProvideRetrofitFactory create(AppModule module, Provider<String> stringProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ProvideRetrofitFactory(module, stringProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, String baseURL,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException with this message if the module returns null for the given base
    // URL and client.
    return Preconditions.checkNotNull(instance.provideRetrofit(baseURL, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
