/*
 * Declares the views of a search filter panel: an expandable layout holding a filter list, a
 * recycler of filters, an apply button and a result count text under a root LinearLayout. It also
 * declares a bindable CounterViewModel that a concrete subclass binds through setFilterItem. Both
 * inflate overloads inflate view_search_filtering_container through inflateInternal. The
 * three-argument overload uses DataBindingUtil's default component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.selmevan.app.R;
import com.selmevan.app.discover.viewmodel.CounterViewModel;

public abstract class SearchFilteringContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout filterContainer;
    /**
     * The collapsible part of the panel, from the aakira expandablelayout library.
     */
    @NonNull
    public final ExpandableRelativeLayout expandableLayout;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final LinearLayout filterList;
    @NonNull
    public final TextView resultCountText;
    @NonNull
    public final RecyclerView filterRecycler;
    @Bindable
    protected CounterViewModel filterItem;

    /**
     * Parameter order differs from the field order, so subclasses must pass the root first and the
     * result count text last.
     */
    protected SearchFilteringContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ExpandableRelativeLayout expandableLayout, LinearLayout filterContainer, LinearLayout filterList, RecyclerView filterRecycler, Button applyButton, TextView resultCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.expandableLayout = expandableLayout;
        this.filterContainer = filterContainer;
        this.filterList = filterList;
        this.filterRecycler = filterRecycler;
        this.applyButton = applyButton;
        this.resultCountText = resultCountText;
    }

    @NonNull
    public static SearchFilteringContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFilteringContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for view_search_filtering_container extending
        // this type.
        return (SearchFilteringContainerBinding)inflateInternal(inflater, R.layout.view_search_filtering_container, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setFilterItem(@Nullable CounterViewModel filterItem);
}
