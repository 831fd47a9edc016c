/*
 * Supplies a MessageState from the module's provideMessageState on every get, with no dependencies
 * and no caching.
 */
package com.selmevan.app.ui.guard;

import com.selmevan.app.model.MessageState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<MessageState> {
  private final AppModule module;

  public ProvideSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageState get() {
    return provideMessageState(module);
  }

  public static ProvideSessionFactory create(AppModule module) {
    return new ProvideSessionFactory(module);
  }

  public static MessageState provideMessageState(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMessageState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
