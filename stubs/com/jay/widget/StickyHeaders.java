// Stand-in for the StickyHeaders interface of the sticky-headers layout manager library (com.jay.widget, which no registry
// serves): the adapter tells which positions are headers.
package com.jay.widget;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
