/*
 * Supplies a Context by passing the Application from applicationProvider to the module's
 * provideContext. ProvideBindingFactory and ProvideNetworkMonitorFactory take a Provider<Context>,
 * the type supplied here.
 */
package com.selmevan.app.ui.guard;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is fetched on each call and the module is asked again, since no result is
    // stored.
    return provideContext(module, applicationProvider.get());
  }

  public static ProvideContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // A null Context from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
