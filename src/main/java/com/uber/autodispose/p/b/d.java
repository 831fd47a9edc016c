package com.uber.autodispose.p.b;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

import m.a.x.b.a;
import m.a.y.b;

/**
 * A disposable whose {@link #b()} runs on the main thread when it is first disposed.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class d implements b {

  private final AtomicBoolean a_4 = new AtomicBoolean();

  public final boolean a() {
    return a_4.get();
  }

  @Override public final void dispose() {
    // compareAndSet lets only the first dispose() call, across all threads, go on to b(). Later
    // calls do nothing.
    if (a_4.compareAndSet(false, true)) {
      if (c.a()) {
        b();
      } else {
        // Off the main thread, b is handed to a.a().c instead of being called here.
        a.a().c(this::b);
      }
    }
  }

  /** Called once, on the main thread, when this is disposed. */
  protected abstract void b();
}
