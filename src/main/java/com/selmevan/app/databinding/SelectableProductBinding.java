/*
 * Binds a ViralSubscription and a language code to a selectable row holding a checkbox, an image,
 * a title and a description. setProduct stores into item and sets dirty bit 0x1, setLanguage
 * stores into label and sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings snapshots
 * and clears the bits under the lock, then applies product-driven state under mask 0x5 and the
 * language-driven title line count under mask 0x6. Availability drives alpha, text colours,
 * clickability and the checkbox tint together, so those four always change as one.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.ViralSubscription;

public class SelectableProductBinding extends CheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 0x4, which
     * lies inside both masks 0x5 and 0x6.
     */
    private long mDirtyFlags = -1L;

    public SelectableProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the container (0), image (1), title (2), description (3) and
        // checkbox (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectableProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.checkbox.setTag(null);
        this.mboundView2 = (ImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[3];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps masks 0x5 and 0x6, so one full invalidation reapplies both product
                // and language state.
                mDirtyFlags = 4L;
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
        // Id 535 routes to setProduct and id 272 to setLanguage, and any other id returns false.
        if (535 == variableId) {
            setProduct((ViralSubscription) variable);
        }
        else if (272 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The product is kept in the superclass field item, which executeBindings reads back.
     */
    public void setProduct(@Nullable ViralSubscription Product) {
        this.item = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(535);
        super.requestRebind();
    }
    /**
     * The language code is kept in the superclass field label, and executeBindings compares it
     * with "en".
     */
    public void setLanguage(@Nullable String Language) {
        this.label = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(272);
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
        int productAvailableBooleanCheckboxBgColorGreyFontBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageEn21 = 0;
        java.lang.String productGetImage = null;
        float productAvailableBooleanLandingBgAlpha02014 = 0.0f;
        boolean productIs_selected = false;
        int productAvailableBooleanLandingTitleColorGreyFontBlack = 0;
        ViralSubscription product = this.item;
        boolean productAvailable = false;
        java.lang.String language = this.label;
        java.lang.String productGetDescription = null;
        java.lang.String productGetTitle1 = null;
        boolean languageEn = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null product leaves every value false or null, so the row binds as unavailable
                // and unselected with no image or text.
                if(product != null) {
                    productGetTitle1 = product.getTitle();
                    productGetDescription = product.getDescription();
                    productIs_selected = product.is_selected();
                    productGetImage = product.getImage();
                    productAvailable = product.getAvailable();
                }

            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x100 only record which branch was taken in this local copy of the
                // flags.
                if(productAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // unavailable products are faded and greyed out
                productAvailableBooleanLandingBgAlpha02014 = ((productAvailable) ? (1.0f) : (0.2f));
                // The description and title colours are resolved through their own views'
                // resources: font_black when available and grey50 otherwise.
                productAvailableBooleanCheckboxBgColorGreyFontBlack = ((productAvailable) ? (getColorFromResource(this.mboundView4, R.color.font_black)) : (getColorFromResource(this.mboundView4, R.color.grey50)));
                productAvailableBooleanLandingTitleColorGreyFontBlack = ((productAvailable) ? (getColorFromResource(this.mboundView3, R.color.font_black)) : (getColorFromResource(this.mboundView3, R.color.grey50)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Only the exact string "en" counts as English, so a null or any other code falls
                // into the single-line branch.
                if(language != null) {
                    languageEn = language.equals("en");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(languageEn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // English titles get two lines, others one
                androidxDatabindingViewDataBindingSafeUnboxLanguageEn21 = ((languageEn) ? (2) : (1));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds keep full opacity while
            // the rest of the state is still applied.
            if(getBuildSdkInt() >= 11) {

                this.checkbox.setAlpha(productAvailableBooleanLandingBgAlpha02014);
                this.container.setAlpha(productAvailableBooleanLandingBgAlpha02014);
            }
            // The checkbox shows the product's is_selected value whether or not the product is
            // available.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, productIs_selected);
                ViewBindingAdapters.bindImageUrl(this.mboundView2, productGetImage, null);
                TextViewBindingAdapter.setText(this.mboundView3, productGetTitle1);
                this.mboundView3.setTextColor(productAvailableBooleanLandingTitleColorGreyFontBlack);
                TextViewBindingAdapter.setText(this.mboundView4, productGetDescription);
                this.mboundView4.setTextColor(productAvailableBooleanCheckboxBgColorGreyFontBlack);
                // Unavailable products leave the container unclickable, which matches their 0.2
                // alpha.
                this.container.setClickable(productAvailable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Setting max and min lines to the same count fixes the title at exactly one or two
            // lines.
            this.mboundView3.setMaxLines(androidxDatabindingViewDataBindingSafeUnboxLanguageEn21);
            this.mboundView3.setMinLines(androidxDatabindingViewDataBindingSafeUnboxLanguageEn21);
        }
    }
}
