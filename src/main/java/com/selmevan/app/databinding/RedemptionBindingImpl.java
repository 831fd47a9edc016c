/*
 * Fills one redemption row from a RedemptionDetail item and two Boolean flags, checked and
 * expanded. Each setter stores its value, ORs its bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes the bits and rebuilds only the dependent views: image, grade name,
 * price and button text come from item, the submit button's enabled state from item and expanded,
 * and the divider's visibility from checked. No observable is registered, so onFieldChange refuses
 * every change and updates arrive only through the setters.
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
 * Binds the item_redemption layout.
 */
public class RedemptionBindingImpl extends RedemptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13, with the root LinearLayout at slot 0, hence the array
        // size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.bundle_tag_view, 2);
        sViewsWithIds.put(R.id.button2, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.icon_layout, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.subtitle, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RedemptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RedemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks, 0xd, 0x9 and 0xa, so the first pass sets every bound
                // view.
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
        // A value of the wrong type throws ClassCastException; null passes through and reaches
        // executeBindings as an absent value.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.RedemptionDetail) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.RedemptionDetail item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setChecked(@Nullable java.lang.Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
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
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.RedemptionDetail item = mItem;
        java.lang.Boolean checked = mChecked;
        java.lang.Boolean expanded = mExpanded;
        // These defaults (null, false and VISIBLE) are what the views receive when item or checked
        // is null.
        java.lang.String itemImage = null;
        java.lang.String itemMin_grade_name = null;
        java.lang.String itemRedeem_button_text = null;
        java.lang.String priceText = null;
        boolean itemAvailable_redeem = false;
        boolean submitButtonEnabled = false;
        int dividerVisibility = View.VISIBLE;

        if ((dirtyFlags & 0xdL) != 0) {
            // Trace: calling only setExpanded gives bits 0x4, which pass 0xd but not 0x9, so the
            // item's texts are neither read nor applied and only the button is redone.
            if ((dirtyFlags & 0x9L) != 0) {
                // The bonus point count is turned into text with String.valueOf and placed into
                // redeem_reward_used_point from the price view's resources.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.min_grade_name
                    itemMin_grade_name = item.getMin_grade_name();
                    // read item.redeem_button_text
                    itemRedeem_button_text = item.getRedeem_button_text();
                    // read item.bonus_point
                    priceText = this.price.getResources().getString(R.string.redeem_reward_used_point, String.valueOf(item.getBonus_point()));
                }
            }
            // available_redeem is read outside the 0x9 check because the button must be recomputed
            // when only expanded changes; a null item keeps it false, so the button is disabled.
            if (item != null) {
                // read item.available_redeem
                itemAvailable_redeem = item.getAvailable_redeem();
            }
            // item.available_redeem && !expanded: no more redemptions once the quota is used up (the adapter passes it as expanded)
            submitButtonEnabled = itemAvailable_redeem && !safeUnbox(expanded);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // checked ? View.GONE : View.VISIBLE: the last row (the adapter passes it as checked) has no divider
                dividerVisibility = safeUnbox(checked) ? View.GONE : View.VISIBLE;
        }
        // Dirty Flags: item 0x1, checked 0x2, expanded 0x4, initial binding 0x8. The title is the view holder's.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null item all four views get null, since the locals above keep their
            // defaults.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon, itemImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemMin_grade_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, itemRedeem_button_text);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
