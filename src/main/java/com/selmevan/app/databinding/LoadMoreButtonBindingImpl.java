/*
 * Binds the item_load_more_button layout, where three variables drive a progress bar's visibility,
 * a button's enabled state and the button's text. Each setter sets its own dirty bit (0x1
 * showLoading, 0x2 enabled, 0x4 buttonText) and requests a rebind, whereas invalidateAll sets 0x8,
 * which stands for every bit. executeBindings tests each view against its variable's bit combined
 * with 0x8, so only the views whose inputs changed are written. A null Boolean is treated as
 * false.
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
 * Binds the item_load_more_button layout.
 */
public class LoadMoreButtonBindingImpl extends LoadMoreButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // progress_bar and button fill slots 1 and 2 and are passed to the superclass in that
        // order.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoadMoreButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits, and every mask below includes it.
                mDirtyFlags = 0x8L;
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
        // Ids are matched in turn, and an unknown id returns false. A value of the wrong type
        // fails at its cast.
        if (BR.showLoading == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowLoading(@Nullable java.lang.Boolean showLoading) {
        this.mShowLoading = showLoading;
        synchronized(this) {
            // Bit 0x1 reaches only the progress-bar check (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLoading);
        super.requestRebind();
    }

    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Bit 0x2 reaches only the enabled check (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public void setButtonText(@Nullable java.lang.String buttonText) {
        this.mButtonText = buttonText;
        synchronized(this) {
            // Bit 0x4 reaches only the text check (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoading = mShowLoading;
        java.lang.Boolean enabled = mEnabled;
        java.lang.String buttonText = mButtonText;
        int showLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // 0x9 is the showLoading bit plus the full bit. safeUnbox turns null into false, so a null
        // showLoading hides the bar with GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read showLoading ? View.VISIBLE : View.GONE
                showLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null enabled becomes false, which disables the button.
        if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.progressBar.setVisibility(showLoadingViewVISIBLEViewGONE);
        }
        // For example, after only setEnabled(true) the flags are 0x2, so 0x2 & 0x9 = 0 skips the
        // bar, 0x2 & 0xa = 2 updates the button, and 0x2 & 0xc = 0 skips the text.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        // The text is applied through TextViewBindingAdapter.setText rather than a direct setText
        // call.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
