/*
 * Holds two int resource ids, both assigned once in a static initializer.
 */
package com.melravia.snackprogressbar;

/** Resource ids. */
public final class d {

    public static final int a;
    public static final int b;

    static {
        a = 2131493294;
        b = 2131493329;
    }
}
