/*
 * Binds a slide-up payment method list whose one variable, a nullable Boolean, controls whether a
 * NetworkConnectionErrorView is visible. setLoading stores the value in the inherited loading
 * field, sets dirty bit 1 and requests a rebind. executeBindings unboxes the value and shows or
 * hides the error view. invalidateAll sets bit 2, so the view gets a visibility on the first pass.
 * The slide view, header, close text, list and close button are registered in VIEWS_WITH_IDS,
 * which lets mapBindings place them in slots 2 to 6.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public class PaymentMethodBinding5 extends PaymentMethodSelectionBinding {
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    @Override
    public void setLoading(@Nullable Boolean newValue) {
        super.loading = newValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners registered for id 257 are notified before the rebind is queued.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentMethodBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 list container, 1 error view, and 2 to 6 from the id map; the casts in
        // the private constructor must follow this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaymentMethodBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (LinearLayout) bindings[0], (NetworkConnectionErrorView) bindings[1], (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[6]);
        this.dirtyFlags = -1;
        super.listContainer.setTag(null);
        super.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = super.loading;
        // Defaults to VISIBLE, and this is overwritten only when a bit in mask 3 is set.
        int errorViewVISIBLE = View.VISIBLE;
        // Mask 3 covers a new value (bit 1) and a full rebind (bit 2), so loadingFlags is non-zero
        // whenever this pass has work.
        long loadingFlags = dirtyFlags & 3;
        if (loadingFlags != 0) {
            // safeUnbox returns false for null instead of throwing, as plain unboxing of a null
            // Boolean would.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0) {
                // Bits 4 and 8 record false or true in the local copy only; the field was already
                // cleared above.
                dirtyFlags |= loadingValue ? 8 : 4;
            }
            // The error view is shown only while loading is true. False or null gives GONE.
            if (!loadingValue) {
                errorViewVISIBLE = View.GONE;
            }
        }
        // Skipping when mask 3 is clear keeps an empty pass from overwriting the view with the
        // VISIBLE default.
        if ((dirtyFlags & 3) != 0) {
            super.errorView.setVisibility(errorViewVISIBLE);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 257 returns false; a value that is not a Boolean fails the cast.
        if (257 != variableId) {
            return false;
        }
        setLoading((Boolean) variable);
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.slide_view, 2);
        VIEWS_WITH_IDS.put(R.id.slide_view_header, 3);
        VIEWS_WITH_IDS.put(R.id.close_text_view, 4);
        VIEWS_WITH_IDS.put(R.id.payment_method_list, 5);
        VIEWS_WITH_IDS.put(R.id.close_button, 6);
    }
}
