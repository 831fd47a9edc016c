/*
 * Binds the container_sub_cat_footer layout and exposes its root and a progress bar. It has two
 * bindable flags, hasMore and isEmpty, whose setters are implemented by a subclass.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class SubCatFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ProgressBar progress;

    /**
     * These are Boolean objects, so each stays null until its setter is called.
     */
    @Bindable
    protected Boolean mHasMore;

    @Bindable
    protected Boolean mIsEmpty;

    protected SubCatFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat root, LinearLayout loadContent, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.progress = progress;
    }

    public abstract void setHasMore(@Nullable Boolean hasMore);

    /**
     * The setter is named setEmpty while its field is mIsEmpty; callers must use this name.
     */
    public abstract void setEmpty(@Nullable Boolean isEmpty);

    @NonNull
    public static SubCatFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates container_sub_cat_footer through the
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubCatFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubCatFooterBinding>inflateInternal(inflater, R.layout.container_sub_cat_footer, root, attachToRoot, component);
    }
}
