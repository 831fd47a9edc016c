/*
 * Shows a HotBrand's name in a TextView and fills a rounded corner view with a colour taken from
 * the brand's logo colour string. setBrand stores the brand, raises bit 0x1 and requests a rebind;
 * invalidateAll raises 0x2. executeBindings acts when either bit is present. The colour string is
 * parsed only when it is non-null and non-empty; otherwise the white colour resource is used. The
 * ImageView found by id is handed to the parent type and is not updated here.
 */
package com.selmevan.app.databinding;

import android.graphics.Color;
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

import com.selmevan.app.R;
import com.selmevan.app.model2.HotBrand;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundedCornerView;

public class BrandLogoBinding extends HotBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view carrying R.id.img is placed at bindings[3] by its id. That is why the
        // constructor passes index 3 as the ImageView and never clears a tag on it.
        sViewsWithIds.put(R.id.img, 3);
    }

    private long mDirtyFlags = -1;

    public BrandLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BrandLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (RoundedCornerView) bindings[1]
            , (TextView) bindings[2]
        );
        this.layout.setTag(null);
        this.cornerView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBrand(@Nullable HotBrand brand) {
        this.mBrand = brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null brand leaves brandLogoColor and the name null, which later selects the white fill
        // and passes a null name to the text view.
        String brandLogoColor = null;
        HotBrand brand = this.mBrand;
        boolean brandLogoColorNotEmpty = false;
        boolean brandLogoColorNonNull = false;
        String javaLangStringBrandName = null;
        int brandLogoColorParsed = 0;
        int cornerViewColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (brand != null) {
                // read brand.logo_color
                brandLogoColor = brand.getLogo_color();
                // read brand.name
                javaLangStringBrandName = brand.getName();
            }

            brandLogoColorNonNull = brandLogoColor != null;
            if((dirtyFlags & 0x3L) != 0) {
                    if(brandLogoColorNonNull) {
                            // Bit 0x20 records a non-null colour and 0x10 a null one. The 0x20
                            // test below limits the isEmpty call to non-null strings.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            brandLogoColorNotEmpty = !(brandLogoColor != null ? brandLogoColor.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the logo color is used only when it is neither null nor empty
            if (!brandLogoColorNonNull) {
                brandLogoColorNotEmpty = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(brandLogoColorNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        }
        else {
            // Outside a brand change or invalidation the flag stays false, but every block that
            // reads it is also gated by 0x3, so nothing uses it then.
            brandLogoColorNotEmpty = false;
        }
        // Bit 0x8 is set only for a non-empty string, so Color.parseColor never receives null or
        // "". A non-empty string it cannot read makes it throw IllegalArgumentException.
        if ((dirtyFlags & 0x8L) != 0) {
            brandLogoColorParsed = Color.parseColor(brandLogoColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a logo_color of null or "" takes R.color.white from the corner view's
            // resources; any parseable string takes the parsed int.
            cornerViewColor = brandLogoColorNotEmpty ? brandLogoColorParsed : ViewDataBinding.getColorFromResource(this.cornerView, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the chosen colour, the constant 1f, the grey5 resource colour and the fixed
            // corner string to the shared helper, then sets the name text. Both steps run on every
            // brand change and on invalidation.
            ViewBindingAdapters.bindRoundedCornerView(this.cornerView, cornerViewColor, 1f, ViewDataBinding.getColorFromResource(this.cornerView, R.color.grey5), "10,10,10,10", null, null, null, null);
            TextViewBindingAdapter.setText(this.text, javaLangStringBrandName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 153 is accepted, and it routes to setBrand. A non-null value that is not a
        // HotBrand throws ClassCastException at the cast.
        if (153 == variableId) {
            setBrand((HotBrand) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
