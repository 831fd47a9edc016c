/*
 * Supplies an RsaEncryptor by calling the module's provideRsaEncryptor on every get, with no
 * dependencies and nothing cached.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.helper.network.RsaEncryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkConfigFactory implements Factory<RsaEncryptor> {
  private final AppModule module;

  public ProvideNetworkConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RsaEncryptor get() {
    return provideRsaEncryptor(module);
  }

  public static ProvideNetworkConfigFactory create(AppModule module) {
    return new ProvideNetworkConfigFactory(module);
  }

  public static RsaEncryptor provideRsaEncryptor(AppModule instance) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRsaEncryptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
