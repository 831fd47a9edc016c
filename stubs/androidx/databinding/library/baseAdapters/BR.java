// Stand-in for androidx.databinding.library.baseAdapters.BR (adapters not served): the one id every module shares.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
