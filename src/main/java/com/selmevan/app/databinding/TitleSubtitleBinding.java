/*
 * Binds four String variables, hint, label, title and subtitle, to four text views inside a
 * ConstraintLayout, and sizes that layout's width from the screen size. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then writes text only
 * to the views whose bit is set. There are no LiveData slots, so nothing is observed and only the
 * setters and invalidateAll trigger updates.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding extends TitleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id in slot 5 and handed to the superclass; its tag is not
        // touched.
        sViewsWithIds.put(com.selmevan.app.R.id.container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public TitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to locate views through binding tags are cleared once the views are mapped.
        this.hintView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first pass sets all four texts and the width.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 39, 68, 510 and 91 go to hint, label, title and subtitle. Any other id returns
        // false, and a non-String value fails its cast.
        if (39 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (510 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (91 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits in mDirtyFlags: 0x1 hint, 0x2 label, 0x4 title, 0x8 subtitle, 0x10 full
        // invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the setters' lock, so a bit raised during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hint = this.hint;
        java.lang.String label = this.label;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;
        // Each text block runs on its own bit or on 0x10. For example, setTitle alone gives 0x4,
        // so only titleView is written.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hint);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Only invalidation recomputes the width, so changing any text never resizes the layout.
        // If the size list is null or empty, getFromList yields null, safeUnbox makes it 0 and the
        // width passed is -80.
        if ((dirtyFlags & 0x10L) != 0) {
            // width is the first entry of the scaled screen size minus 80
            com.selmevan.app.helper.ViewBindingAdapters.bindResizeWidth(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.<java.lang.Integer>getFromList(com.selmevan.app.util.AppUtils.getScaledScreenSize(getRoot().getContext()), 0)) - 80);
        }
    }
}
