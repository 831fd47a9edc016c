/*
 * Connects the flash sale timer layout to one String, timerText. The constructor maps the root and
 * three child views, passes the container and progress bar to the base class, keeps the root and a
 * text view, and schedules a first bind. setTimerText sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags and writes the text when
 * either bit is set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the view_flash_sale_timer layout.
 */
public class ViewFlashSaleTimerBindingImpl extends ViewFlashSaleTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2 of the bindings array; the text view in slot 3 has no id
        // entry here.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewFlashSaleTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 gives slot 0 to the root, slots 1 and 2 to the id lookups and slot 3 to the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFlashSaleTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last so the flags become 0x2 and the first executeBindings writes the text even if
        // no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only BR.timerText; a non-null value that is not a String makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timerText == variableId) {
            setTimerText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted and is later handed to setText as is.
     */
    public void setTimerText(@Nullable java.lang.String timerText) {
        this.timerText = timerText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timerText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter that runs during the bind adds its
        // bit to a fresh value and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerText = this.timerText;
        // Mask 0x3 covers both bits: after construction 0x2 & 0x3 = 0x2, after only setTimerText
        // 0x1 & 0x3 = 0x1, so the text is written in both cases; with flags 0 the view keeps its
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setText(timerText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
