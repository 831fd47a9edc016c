package com.uber.autodispose.p;

import androidx.annotation.Nullable;

import java.util.Objects;

import m.a.z.e;

/** Holds an optional checker that takes the place of the default one. */
public final class a {

  @Nullable
  private static volatile e a_4;

  /** Runs the override checker if one is set, otherwise the given default checker. */
  public static boolean a(e defaultChecker) {
    Objects.requireNonNull(defaultChecker, "defaultChecker == null");
    // Reads the volatile field once, so the null check and the call use the same checker even if
    // the field changes concurrently.
    @Nullable e overrideChecker = a_4;
    try {
      return overrideChecker == null ? defaultChecker.a() : overrideChecker.a();
    } catch (Exception ex) {
      io.reactivex.exceptions.a.a(ex);
      throw null;
    }
  }
}
