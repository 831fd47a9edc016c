/*
 * Binds three strings, a title, a subtitle and a button label, to the text of two TextViews and a
 * Button inside a LinearLayout root. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then rewrites only the views whose
 * own bit, or the full-rebind bit 0x8, is set. A null string is passed on to
 * TextViewBindingAdapter.setText as is.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleButtonBinding extends AbstractTitleSubtitleButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    /**
     * Bits: 0x1 is the title, 0x2 the subtitle, 0x4 the button text and 0x8 a full rebind from
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleSubtitleButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private TitleSubtitleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.Button) objects[3]
        );
        // initialize components
        this.actionButton.setTag(null);
        this.container = (android.widget.LinearLayout) objects[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) objects[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes all three views, even with every string still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched here return false and change nothing.
        if (510 == variableId) {
            setTitle((String) variable);
        }
        else if (91 == variableId) {
            setSubtitle((String) variable);
        }
        else if (37 == variableId) {
            setActionText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setActionText(@Nullable String buttonText) {
        this.actionText = buttonText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing under one lock keeps a setter call made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String buttonText = this.actionText;

        // Each mask joins one view's own bit with 0x8. Example: after only setSubtitle the flags
        // are 0x2, so 0xc and 0x9 miss and only the subtitle is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
