/*
 * Builds the product detail screen's binding and refreshes its price views and one widget's
 * visibility from two variables. The public constructor collects the views into a 123-slot array.
 * It passes slots 1 to 122 to the superclass in order and keeps slot 0 as the root, then calls
 * invalidateAll so the first pass writes every bound view. setProductModel and setFavourite each
 * store their value, set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits under the lock and recomputes only the groups whose bits are set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binds the activity_product_detail layout.
 */
public class ActivityProductDetailBindingImpl extends ProductDetailBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means this class gives mapBindings no table from view id to slot number.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * The root view sits in slot 0 of the mapped array; every other view is held by the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 123 is the length of the bindings array: slot 0 for the root plus slots 1 to 122 for the
        // superclass. A layout change must keep this count and the cast list below in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered. Each cast must match the view
        // found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.selmevan.app.module.product.ui.view.DeliveryTagView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (com.selmevan.app.module.main.view.IconMessageView) bindings[29]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[45]
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.selmevan.app.helper.ui.SmoothStickyNestedScrollView) bindings[53]
            , (androidx.viewpager.widget.ViewPager) bindings[54]
            , (android.webkit.WebView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RatingBar) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RatingBar) bindings[72]
            , (android.view.View) bindings[73]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.view.View) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
            , (com.selmevan.app.module.widget.ui.view.WidgetView) bindings[79]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.view.View) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[84]
            , (com.google.android.material.tabs.TabItem) bindings[85]
            , (com.google.android.material.tabs.TabItem) bindings[86]
            , (com.google.android.material.tabs.TabLayout) bindings[87]
            , (com.google.android.material.tabs.TabItem) bindings[88]
            , (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (com.google.android.flexbox.FlexboxLayout) bindings[91]
            , (androidx.appcompat.widget.Toolbar) bindings[92]
            , (com.google.android.material.tabs.TabItem) bindings[93]
            , (com.google.android.material.tabs.TabItem) bindings[94]
            , (com.google.android.material.tabs.TabLayout) bindings[95]
            , (com.google.android.material.tabs.TabItem) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.Button) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[108]
            , (com.selmevan.app.module.product.ui.view.VolumeLabelView) bindings[109]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.ImageView) bindings[116]
            , (android.view.View) bindings[117]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.view.View) bindings[120]
            , (android.widget.TextView) bindings[121]
            , (android.view.View) bindings[122]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag from the root view once mapping is done; setRootTag then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so mDirtyFlags ends up as 0x40, not all
        // ones. The first pass still computes both groups, because 0x40 is in both masks, 0x41 and
        // 0x48.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-invalidate bit (flag 6) alone covers every
                // group.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; views change on the later pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever variable set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setProductModel(@Nullable com.selmevan.app.model2.Product ProductModel) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new product.
        this.mProductModel = ProductModel;
        synchronized(this) {
            // Bit 0x1 selects the price group, whose mask is 0x41.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDetailViewModel(@Nullable com.selmevan.app.review.viewmodel.ReviewViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
    }

    @Override
    public void setInStock(@Nullable Boolean InStock) {
        this.mInStock = InStock;
    }

    @Override
    public void setFavourite(@Nullable Boolean Favourite) {
        this.mFavourite = Favourite;
        synchronized(this) {
            // Bit 0x8 selects the widgetBundle visibility group, whose mask is 0x48.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setHasBundle(@Nullable Boolean HasBundle) {
        this.mHasBundle = HasBundle;
    }

    @Override
    public void setShowReviews(@Nullable Boolean ShowReviews) {
        this.mShowReviews = ShowReviews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setters and invalidateAll mark bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives both groups one snapshot, even if a setter
        // runs mid-pass.
        com.selmevan.app.model2.Product productModel = mProductModel;
        java.lang.Boolean favourite = mFavourite;
        com.selmevan.app.model2.Price productModelPrice = null;
        java.lang.String productModelPriceStandardPrice = null;
        java.lang.String productModelPricePromotionPrice = null;
        boolean productModelHasPromotionPrice = false;
        boolean productModelIsDiscounted = false;
        java.lang.String currentPriceText = null;
        java.lang.String standardPriceText = null;
        int productModelIsDiscountedViewVISIBLEViewGONE = 0;
        int favouriteViewVISIBLEViewGONE = 0;

        // Runs when the product changed or everything was invalidated. A null product or a null
        // price leaves both price strings null.
        if ((dirtyFlags & 0x41L) != 0) {
                if (productModel != null) {
                    // read productModel.price
                    productModelPrice = productModel.getPrice();
                }
                if (productModelPrice != null) {
                    // read productModel.price.standard_price
                    productModelPriceStandardPrice = productModelPrice.getStandard_price();
                    // read productModel.price.promotion_price
                    productModelPricePromotionPrice = productModelPrice.getPromotion_price();
                }
                // A promotion price that reads as 0 means the product has none.
                productModelHasPromotionPrice = productModelPricePromotionPrice != null && com.selmevan.app.util.AppUtils.toFloatValue(productModelPricePromotionPrice) != 0.0F;
                // This compares the strings, not their numbers, so "10" against "10.00" counts as
                // discounted. equals is reached only when a promotion price exists, so it is never
                // called on null.
                productModelIsDiscounted = productModelHasPromotionPrice && !productModelPricePromotionPrice.equals(productModelPriceStandardPrice);
                // Example: standard "12.50" and promotion "9.99" give "$12.50" and "$9.99", with
                // the old price shown. If the promotion equals the standard, the current text uses
                // the promotion and the old price is GONE. A null standard leaves both texts null.
                if (productModelPriceStandardPrice != null) {
                    // read String.format("$%s", productModel.price.standard_price)
                    standardPriceText = java.lang.String.format("$%s", productModelPriceStandardPrice);
                    // read String.format("$%s", hasPromotionPrice ? promotion_price : standard_price)
                    currentPriceText = java.lang.String.format("$%s", productModelHasPromotionPrice ? productModelPricePromotionPrice : productModelPriceStandardPrice);
                }
                // read isDiscounted ? View.VISIBLE : View.GONE
                productModelIsDiscountedViewVISIBLEViewGONE = ((productModelIsDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null favourite into false, which gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read favourite ? View.VISIBLE : View.GONE
                favouriteViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(favourite)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPromotionPrice, currentPriceText);
            // The old price text is written first and then struck through on every pass of this
            // group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, standardPriceText);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.originalPriceText, true);
            // The container and the text take the same visibility, so the old price is shown or
            // hidden as one unit.
            this.productOriginalPriceContainer.setVisibility(productModelIsDiscountedViewVISIBLEViewGONE);
            this.originalPriceText.setVisibility(productModelIsDiscountedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.widgetBundle.setVisibility(favouriteViewVISIBLEViewGONE);
        }
    }
    /**
     * The all-ones start is overwritten in the constructor. The setters and invalidateAll use only
     * bits 0x1, 0x8 and 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productModel
        flag 3 (0x8L): favourite (the recommended products have come: their carousel shows)
        flag 6 (0x40L): null
    flag mapping end*/
}
