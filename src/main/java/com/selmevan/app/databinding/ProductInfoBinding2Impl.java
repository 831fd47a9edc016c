/*
 * Stores delivery-method values for the checkout layout. The constructor takes eight entries of a
 * nine-slot view array, with slot 0 the ConstraintLayout root passed to the superclass. Each
 * setter only assigns its field: none touches mDirtyFlags or requests a rebind, and
 * executeBindings only clears the flags. setVariable routes seven variable ids to their setters;
 * setBadge, setInStock, setWeight and setVariant are reached only by direct calls.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShippingOption;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.model2.Vendor;

/**
 * Binds the view_checkout_delivery_methods layout, which the checkout bindings include as their
 * ProductInfoBinding2. The setters keep their values; no view expression is known for them.
 */
public class ProductInfoBinding2Impl extends ProductInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings can place the views only from their tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ProductInfoBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9. The root is passed to the superclass from slot 0 instead of being
        // kept in a separate field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // No plain tag is cleared here before setRootTag ties the root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x800, so hasPendingBindings is true until executeBindings
                // clears it.
                mDirtyFlags = 0x800L;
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
        // Each branch casts to its setter's type. A value of another type throws
        // ClassCastException, while null passes every cast.
        boolean variableSet = true;
        if (BR.price == variableId) {
            // Price is a boxed Float, so a null value is stored as null rather than failing on
            // unboxing.
            setPrice((Float) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.product == variableId) {
            setProduct((ShippingOption) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.shop == variableId) {
            setShop((ShoppingCart) variable);
        }
        else if (BR.available == variableId) {
            // Available is a boxed Boolean and may likewise be null.
            setAvailable((Boolean) variable);
        }
        else if (BR.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            // Ids for badge, inStock, weight and variant are not matched here, so they also return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrice(@Nullable Float Price) {
        // Only the field changes and no rebind is scheduled. executeBindings writes no view, so
        // the stored value stays in the field until read.
        this.mPrice = Price;
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setBadge(@Nullable PromotionCode Badge) {
        this.mBadge = Badge;
    }
    @Override
    public void setProduct(@Nullable ShippingOption Product) {
        this.mProduct = Product;
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }
    @Override
    public void setShop(@Nullable ShoppingCart Shop) {
        this.mShop = Shop;
    }
    @Override
    public void setInStock(@Nullable Boolean InStock) {
        this.mInStock = InStock;
    }
    @Override
    public void setAvailable(@Nullable Boolean Available) {
        this.mAvailable = Available;
    }
    @Override
    public void setWeight(@Nullable Float Weight) {
        this.mWeight = Weight;
    }
    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
    }
    @Override
    public void setVariant(@Nullable Vendor Variant) {
        this.mVariant = Variant;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no model field is observed, matching the 0 given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
