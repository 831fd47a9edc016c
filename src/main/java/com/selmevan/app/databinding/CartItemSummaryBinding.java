/*
 * Binds a Product to a row that shows the product image beside one line of text joining brand,
 * name and quantity. setProduct stores the product, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the dirty word under the
 * instance lock, builds the label, then sets the image and text only if either bit was set. No
 * field changes are observed, so only setProduct or invalidateAll can trigger a new pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.Product;

public class CartItemSummaryBinding extends PresaleProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2 to
     * force the first full bind.
     */
    private long mDirtyFlags = -1L;

    public CartItemSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots map to the root LinearLayout (0), the image (1) and the text view (2),
        // and the superclass receives no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only id 384 routes to setProduct, and every other id returns false so that the caller
        // knows the variable is not handled here.
        if (384 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.product = Product;
        // Setting the bit under the lock means a product change during a running pass is not
        // cleared by that pass's snapshot.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together, so setter calls made after this point mark the
        // binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productGetName = null;
        java.lang.String productGetBrandProductGetNameStringValue = null;
        java.lang.String productGetBrandProductGetNameStringValueX = null;
        java.lang.String productGetBrandProductGetNameStringValueXProductGetQtyStringValue = null;
        Product product = this.product;
        java.lang.String productGetImage = null;
        java.lang.String productGetBrand = null;
        java.lang.String productGetBrandString = null;
        int productGetQtyInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null product leaves image, name and brand null and the quantity 0.
                if(product != null) {
                    productGetImage = product.getImage();
                    productGetName = product.getName();
                    productGetBrand = product.getBrand();
                    productGetQtyInt = product.getQty();
                }


                // "<brand> <name> X <qty>"
                productGetBrandString = productGetBrand + " ";
                productGetBrandProductGetNameStringValue = productGetBrandString + productGetName;
                productGetBrandProductGetNameStringValueX = productGetBrandProductGetNameStringValue + " X ";
            // Example: brand "Brand", name "Tea" and quantity 2 give "Brand Tea X 2". With a null
            // product, Java string concatenation renders each null as "null", giving "null null X
            // 0".
            productGetBrandProductGetNameStringValueXProductGetQtyStringValue = productGetBrandProductGetNameStringValueX + java.lang.Integer.toString(productGetQtyInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument to the image adapter is null here.
            ViewBindingAdapters.bindImageUrl(this.mboundView1, productGetImage, null);
                    TextViewBindingAdapter.setText(this.mboundView2, productGetBrandProductGetNameStringValueXProductGetQtyStringValue);
        }
    }
}
