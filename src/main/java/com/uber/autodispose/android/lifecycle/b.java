package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.d;
import com.uber.autodispose.lifecycle.e;
import com.uber.autodispose.lifecycle.f;

import m.a.l_2;

/**
 * A {@link e} backed by the events of an Android {@link Lifecycle}.
 */
public final class b implements e<Lifecycle.Event> {

  private final LifecycleEventsObservable b_3;
  private final d<Lifecycle.Event> a_4;

  static {
    // Maps each lifecycle event to the event that ends its scope.
    d<Lifecycle.Event> defaultEvents = event -> {
      // Only create, start, resume and pause have an ending event, and pause ends at stop just
      // like start. Any other event, such as stop or destroy, throws LifecycleEndedException.
      switch (event) {
        case ON_CREATE:
          return Lifecycle.Event.ON_DESTROY;
        case ON_START:
          return Lifecycle.Event.ON_STOP;
        case ON_RESUME:
          return Lifecycle.Event.ON_PAUSE;
        case ON_PAUSE:
          return Lifecycle.Event.ON_STOP;
        default:
          throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
      }
    };
  }

  /**
   * Constructs a scope provider from the given lifecycle.
   *
   * @param lifecycle the lifecycle we'd observe.
   * @param correspondingEvents conversion function for events.
   */
  private b(
      Lifecycle lifecycle,
      d<Lifecycle.Event> correspondingEvents
  ) {
    // Events are read through this wrapper, and b() always returns this same instance.
    this.b_3 = new LifecycleEventsObservable(lifecycle);
    this.a_4 = correspondingEvents;
  }

  /**
   * Creates a provider whose scope ends at the given event.
   *
   * @param lifecycle      the lifecycle binding.
   * @param untilEvent the event that represents a cancellation.
   *
   * @return the provider instance.
   */
  public static b e(
      Lifecycle lifecycle,
      Lifecycle.Event untilEvent
  ) {
    // The function ignores the last event, so the scope always ends at untilEvent whatever state
    // the lifecycle is in.
    return f(lifecycle, new b_2(untilEvent));
  }

  /**
   * Creates a provider that uses the given function to find the ending event.
   *
   * @param lifecycle          the lifecycle to observe.
   * @param correspondingEvents the function that converts events.
   *
   * @return the provider instance.
   */
  public static b f(
      Lifecycle lifecycle,
      d<Lifecycle.Event> correspondingEvents
  ) {
    return new b(lifecycle, correspondingEvents);
  }

  /**
   * Creates a provider from the owner's lifecycle whose scope ends at the given event.
   *
   * @param lifecycleOwner the lifecycle owner binding.
   * @param untilEvent     the event that represents a cancellation.
   *
   * @return the provider instance.
   */
  public static b g(
      LifecycleOwner lifecycleOwner,
      Lifecycle.Event untilEvent
  ) {
    // Only the owner's lifecycle is used; the owner itself is not kept.
    return e(lifecycleOwner.getLifecycle(), untilEvent);
  }

  @Override public l_2<Lifecycle.Event> b() {
    return b_3;
  }

  @Override public d<Lifecycle.Event> c() {
    return a_4;
  }

  @Override public m.a.d d() {
    return f.c(this);
  }

  @Override public Lifecycle.Event a() {
    b_3.c();
    return b_3.d();
  }

  /**
   * Ending-event function fixed to one event.
   */
  private static class b_2 implements d<Lifecycle.Event> {

    private final Lifecycle.Event a;

    b_2(Lifecycle.Event lifecycleEvent) {
      this.a = lifecycleEvent;
    }

    /**
     * Returns the fixed event for every input, including null, and never throws.
     */
    @Override public Lifecycle.Event apply(Lifecycle.Event lastEvent)
        throws OutsideScopeException {
      return a;
    }
  }
}
