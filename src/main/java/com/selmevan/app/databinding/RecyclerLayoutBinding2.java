/*
 * Exposes a LinearLayout container and a RecyclerView, with no variables and no factory, so
 * subclasses create it.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    protected RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout recyclerViewContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // recyclerViewContainer and recyclerView are published as container and list.
        this.container = recyclerViewContainer;
        this.list = recyclerView;
    }

}
