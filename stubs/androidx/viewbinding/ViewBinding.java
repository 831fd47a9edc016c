// Stand-in for androidx.viewbinding.ViewBinding (not served): the interface a binding's root view is read through.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
