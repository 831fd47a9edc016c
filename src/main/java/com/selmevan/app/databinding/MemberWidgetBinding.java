/*
 * Binds a layout of a LinearLayout container and a WidgetView that takes no variables. Its only
 * work is a fixed call to ViewBindingAdapters.bindWidget with the member_widget_title string and
 * Boolean.TRUE, made when bit 1 is set. invalidateAll sets that bit, so the call runs on the first
 * pass after construction and again after any later invalidateAll.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public class MemberWidgetBinding extends WidgetContainerBinding {
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MemberWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the container and 1 the widget. No id map is given, so mapBindings fills
        // both without one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private MemberWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (WidgetView) bindings[1]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.widget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step means an invalidateAll that arrives during
            // this pass is not lost.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            WidgetView widgetView = this.widget;
            // The title is looked up in the widget's own resources each time this runs, not
            // stored, so it follows the current configuration's strings.
            ViewBindingAdapters.bindWidget(widgetView, widgetView.getResources().getString(R.string.member_widget_title), null, null, null,
                    null, null, Boolean.TRUE, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and stores nothing, since this layout has no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
