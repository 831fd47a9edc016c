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
 * Binds the item_shopping_cart_redemption_view_all layout.
 */
public class ItemShoppingCartRedemptionViewAllBindingImpl extends ItemShoppingCartRedemptionViewAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8 in order, with slot 0 left for the root; the private
        // constructor's casts rely on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout0, 1);
        sViewsWithIds.put(R.id.linear_layout_compat1, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.card_one, 4);
        sViewsWithIds.put(R.id.card_two, 5);
        sViewsWithIds.put(R.id.card_three, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingCartRedemptionViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartRedemptionViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[4]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[5]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass applies every expression. If no
        // variable has been set yet and the fields are null, the text becomes 0 and all three
        // cards become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no setter uses, and every mask in executeBindings includes
                // it, so a full invalidate refreshes all four view updates in one pass.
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
        // Dispatches on the BR id. Each cast assumes the value has the variable's type, so a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.redemptionCount == variableId) {
            setRedemptionCount((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.actionLabel == variableId) {
            setActionLabel((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bit is ORed in, so several setters called before the next pass add up and one
     * executeBindings sees all of them.
     */
    public void setRedemptionCount(@Nullable java.lang.Integer redemptionCount) {
        this.redemptionCount = redemptionCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change here; the views themselves change only in
        // the later executeBindings.
        notifyPropertyChanged(BR.redemptionCount);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives only cardOne's visibility, not any text.
     */
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives only cardTwo's visibility.
     */
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives only cardThree's visibility.
     */
    public void setActionLabel(@Nullable java.lang.String actionLabel) {
        this.actionLabel = actionLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A setter that races this pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so this pass works on a single value even if a
        // setter replaces it meanwhile.
        java.lang.Integer redemptionCount = this.redemptionCount;
        // Example: after setRedemptionCount alone the flags are 0x1, and 0x1 & 0x11 is nonzero, so
        // only the text is set; the masks 0x12, 0x14 and 0x18 give 0. safeUnbox turns a null count
        // into 0, so the text shows 0 instead of failing.
        if ((dirtyFlags & 0x11L) != 0) {
            // How many rewards the view-all row stands for.
            this.titleText.setText(String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(redemptionCount)));
        }
        // This runs when the title changed or everything was invalidated. Only null or non-null
        // matters: any non-null title shows cardOne, and null gives GONE, which also drops its
        // space from the layout.
        if ((dirtyFlags & 0x12L) != 0) {
            // A card for each further reward's picture that the row has (title, subtitle, action label: the 11th to 13th).
            this.cardOne.setVisibility(title != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same rule applies to subtitle and cardTwo.
            this.cardTwo.setVisibility(subtitle != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same rule applies to actionLabel and cardThree.
            this.cardThree.setVisibility(actionLabel != null ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll overwrites this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
