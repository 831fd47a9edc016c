/*
 * Shows one promotion filter choice: an icon, a selectable card and a label under a root
 * LinearLayout. Each of the two variables has its own dirty bit: 0x1 for filterType and 0x2 for
 * filterName. invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock,
 * then updates only the views whose inputs changed: the label from filterName, and the icon and
 * card selection from filterType.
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
 * Binds the item_promotion_offer_filter_type layout.
 */
public class PromotionOfferFilterTypeBindingImpl extends PromotionOfferFilterTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers in the mapBindings array. The icon is 1, the card 2 and the label 3,
        // matching the private constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PromotionOfferFilterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromotionOfferFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs both update blocks below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, kept apart from the two variable bits.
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
        boolean variableSet = true;
        // Two ids are accepted and routed to their setters. Any other id returns false, and a
        // wrong value type throws ClassCastException.
        if (BR.filterType == variableId) {
            setFilterType((com.selmevan.app.model.PromotionOfferFilterType) variable);
        }
        else if (BR.filterName == variableId) {
            setFilterName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterType(@Nullable com.selmevan.app.model.PromotionOfferFilterType filterType) {
        // Each setter ORs only its own bit, so setting filterType does not make the label be
        // rewritten.
        this.filterType = filterType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    public void setFilterName(@Nullable java.lang.String filterName) {
        // Sets bit 0x2, which only the label's mask includes.
        this.filterName = filterName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterName);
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
            // Both fields are read after the flags are taken, so the pass uses the latest values
            // set before it started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterName = this.filterName;
        com.selmevan.app.model.PromotionOfferFilterType filterType = this.filterType;
        // 0x6 is the filterName bit or the refresh bit. After setFilterName alone the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the label is written. A null name sets null text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.label.setText(filterName);
        }
        // 0x5 is the filterType bit or the refresh bit. After setFilterName alone, 0x2 & 0x5 = 0,
        // so the icon and card are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null filterType skips both calls, so the icon image and the card's selected state
            // keep whatever they last showed.
            if (filterType != null) {
                // read filterType.promotionTypeImage
                this.icon.setImageResource(filterType.getPromotionTypeImage());
                // read filterType.isSelected
                this.card.setSelected(filterType.isSelected());
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
