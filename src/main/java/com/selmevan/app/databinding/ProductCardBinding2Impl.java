/*
 * Fills a shop-in-shop item view from a ShopInShop model. The constructor finds five views by id,
 * with the root LinearLayout in slot 0. setProduct stores the model, sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then takes the flags under the object's lock, writes the model's
 * name into the name TextView and passes its cv_image value to ViewBindingAdapters.bindImageUrl
 * for the image view. Bit 0x2 means a full refresh and is the bit invalidateAll sets. Because of
 * that, the first bind after construction runs even when no product has been set.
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
 * Binds the item_home_shop_in_shop layout.
 */
public class ProductCardBinding2Impl extends ProductCardBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the casts in the private constructor must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.price_container, 3);
        sViewsWithIds.put(R.id.root_container, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductCardBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once the view has been found; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass writes
        // every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product id is accepted; any other id returns false. A value that is not a
        // ShopInShop throws ClassCastException at the cast.
        if (BR.product == variableId) {
            setProduct((com.selmevan.app.model2.ShopInShop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.selmevan.app.model2.ShopInShop product) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // model.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // binding then sets a fresh bit and causes another pass, instead of its change being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.ShopInShop product = this.product;
        // The mask 0x3 covers a product change (0x1) and a full refresh (0x2). After setProduct
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String productName = null;
            java.lang.String productCvImage = null;
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.cv_image
                productCvImage = product.getCv_image();
            }
            this.name.setText(productName);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, productCvImage, null);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
