/*
 * Holds three int resource ids, each assigned once in the static initializer.
 */
package com.melravia.snackprogressbar;

/** Resource ids. */
public final class a {

    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 2131099678;
        b = 2131099710;
        c = 2131100033;
    }
}
