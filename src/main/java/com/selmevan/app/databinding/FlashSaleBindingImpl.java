/*
 * Binds a FlashSaleHomeWidget's title to the title text view and also stores a showAll flag. Each
 * setter stores its value, sets its own bit (0x1 for the widget, 0x2 for showAll) and requests a
 * rebind, while invalidateAll sets 0x4. executeBindings takes and clears the bits, then updates
 * the title only when bit 0x1 or 0x4 is set.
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
 * Binds the item_widget_flash_sale layout.
 */
public class FlashSaleBindingImpl extends FlashSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten ids fill slots 1 to 10 after the root at slot 0, hence the array of 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.icon_container, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.timer, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlashSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FlashSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.selmevan.app.module.home.ui.view.FlashSaleTimerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of the 0x5 mask, so the first pass sets
                // the title.
                mDirtyFlags = 0x4L;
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
        // Routes a value by its generated id. Unknown ids return false, and a value of the wrong
        // type throws at its cast.
        boolean variableSet = true;
        if (BR.flashSale == variableId) {
            setFlashSale((com.selmevan.app.model2.FlashSaleHomeWidget) variable);
        }
        else if (BR.showAll == variableId) {
            setShowAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFlashSale(@Nullable com.selmevan.app.model2.FlashSaleHomeWidget flashSale) {
        this.flashSale = flashSale;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flashSale);
        super.requestRebind();
    }

    public void setShowAll(@Nullable java.lang.Boolean showAll) {
        this.showAll = showAll;
        synchronized(this) {
            // Example: setShowAll(true) alone leaves dirtyFlags at 0x2. Since 0x2 & 0x5 is 0, the
            // pass that follows changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAll);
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
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.FlashSaleHomeWidget flashSale = this.flashSale;
        // Runs when a new widget was set (0x1) or a full refresh is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String flashSaleTitle = null;
            // With no widget set, the title stays null and the text view is cleared.
            if (flashSale != null) {
                // read flashSale.title
                flashSaleTitle = flashSale.getTitle();
            }
            this.titleText.setText(flashSaleTitle);
        }
    }
    /**
     * All bits are set at first, then replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
