// Stand-in for StickyHeadersGridLayoutManager (com.jay.widget, which no registry serves): a plain GridLayoutManager; headers
// scroll with the list instead of sticking.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders> extends GridLayoutManager {
    public StickyHeadersGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
