package com.selmevan.app;

/** Attribute ids of a styleable. */
public final class StyleableIds {

    public static final int[] styleableAttrs;

    static {
        // Built in the static initializer, so the array is created at class load.
        styleableAttrs = new int[] { 2130968579, 2130968580 };
    }
}
