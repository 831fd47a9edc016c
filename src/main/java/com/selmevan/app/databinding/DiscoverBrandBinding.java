/*
 * Binds a DiscoverBrand section to a layout, writing the section's name and description into two
 * text views and hiding the whole container when the product list is null or empty. setSection, or
 * setVariable with id 93, stores the section, sets bit 1 of dirtyFlags and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings takes the flags under the lock and updates the
 * views when either bit is present. The container and the two text views are the bound slots; four
 * more views are found by id and handed to the superclass.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class DiscoverBrandBinding extends RecyclerSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array filled by mapBindings; slots 3 to 6 come from
        // these ids, and slots 0 to 2 hold the root container and the two text views this class
        // updates.
        sViewsWithIds.put(R.id.discover_brand_widget, 3);
        sViewsWithIds.put(R.id.discover_brand_more_button, 4);
        sViewsWithIds.put(R.id.discover_brand_image, 5);
        sViewsWithIds.put(R.id.discover_brand_product_list, 6);
    }

    @NonNull
    private final android.widget.LinearLayout brandContainer;
    private long dirtyFlags;

    public DiscoverBrandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, the root plus six views, indexed 0 to 6, matching
        // the highest slot 6 used below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiscoverBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.Button) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[2]);
        // -1 sets every bit so the object counts as pending; invalidateAll at the end of the
        // constructor then replaces it with bit 2.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.brandContainer = (android.widget.LinearLayout) bindings[0];
        this.brandContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the rebind-all flag and bit 1 the section-changed flag; executeBindings
            // tests mask 3, so either one triggers a full update of the three views.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so a flag set on
            // another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the id of the section variable, the same one passed to notifyPropertyChanged in
        // setSection; any other id is ignored and reported with false.
        if (93 == variableId) {
            setSection((com.selmevan.app.model2.DiscoverBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.selmevan.app.model2.DiscoverBrand section) {
        this.mSection = section;
        synchronized (this) {
            // OR rather than assignment keeps a bit 2 already set by invalidateAll, so a pending
            // full rebind is not lost.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(93);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String valueDescription = null;
        int productListRowCountJavaLangObjectNullSizeInt0 = 0;
        boolean productListRowCountJavaLangObjectNullSize0 = false;
        com.selmevan.app.model2.DiscoverBrand value = this.mSection;
        java.util.List valueProducts = null;
        java.lang.String valueName = null;
        int sectionVisibility = View.VISIBLE;

        // With a null section, name, description and product list all stay null and the product
        // count is 0.
        if ((dirtyFlags & 3) != 0) {

            if (value != null) {
                // read value.products
                valueProducts = value.getProducts();
                // read value.name
                valueName = value.getName();
                // read value.description
                valueDescription = value.getDescription();
            }
            // read value.products.size()
            productListRowCountJavaLangObjectNullSizeInt0 = valueProducts != null ? valueProducts.size() : 0;


            // read value.products.size()
            if (productListRowCountJavaLangObjectNullSizeInt0 != 0) {
                productListRowCountJavaLangObjectNullSize0 = true;
            } else {
                productListRowCountJavaLangObjectNullSize0 = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (productListRowCountJavaLangObjectNullSize0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // read value.products.size() == 0 ? View.GONE : View.VISIBLE
            sectionVisibility = productListRowCountJavaLangObjectNullSize0 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            // Runs on bit 1 or bit 2; with a null section both texts are set to null while the
            // container is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, valueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, valueDescription);
            this.brandContainer.setVisibility(sectionVisibility);
        }
    }
}
