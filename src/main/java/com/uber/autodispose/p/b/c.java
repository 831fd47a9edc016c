package com.uber.autodispose.p.b;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import com.uber.autodispose.p.a;

import m.a.z.e;

/** Helper to encapsulate main thread checking. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class c {

  /**
   * True only when the calling thread's looper is the main looper. A thread with no looper gives
   * false.
   */
  private static final e a_4 = () -> Looper.myLooper() == Looper.getMainLooper();

  /** Uses the configured checker, if set, or falls back to the default internally. */
  public static boolean a() {
    return a.a(a_4);
  }
}
