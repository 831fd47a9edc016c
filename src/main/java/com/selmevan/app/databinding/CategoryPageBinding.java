/*
 * Shows a category or vendor header page built from three sources: a HomeViewModel whose cart
 * count, category and progress LiveData are observed, a Shop, and a loading Boolean. Setters and
 * LiveData callbacks each set one bit in mDirtyFlags: 0x1 cart, 0x2 category, 0x4 progress, 0x8
 * view model, 0x10 shop and 0x20 loading, while 0x40 marks a full invalidation. executeBindings
 * snapshots and clears the bits, derives visibilities, texts and colors for each dirty input, and
 * writes views only under the masks of those inputs. Higher bits written into the local copy
 * record which branch a condition took, so later steps read only the values that branch needs.
 */
package com.selmevan.app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.model2.Shop;
import com.selmevan.app.model2.ThematicCategory;
import com.selmevan.app.model2.ThematicCategoryBanner;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.home.viewmodel.HomeViewModel;

import java.util.List;

public class CategoryPageBinding extends ActivityCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots below 14 are not in this map, but the constructor still reads them by index.
        sViewsWithIds.put(R.id.coordinator_container, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapsing, 16);
        sViewsWithIds.put(R.id.thematic_cat_banner_list, 17);
        sViewsWithIds.put(R.id.banner_progress_bar, 18);
        sViewsWithIds.put(R.id.category_brand_container, 19);
        sViewsWithIds.put(R.id.category_title, 20);
        sViewsWithIds.put(R.id.category_about_container, 21);
        sViewsWithIds.put(R.id.category_banner_list, 22);
        sViewsWithIds.put(R.id.banner_progress, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.share_button, 26);
        sViewsWithIds.put(R.id.cart_button_container, 27);
        sViewsWithIds.put(R.id.cart_button, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
        sViewsWithIds.put(R.id.parent_category, 30);
        sViewsWithIds.put(R.id.category_frame_layout, 31);
        sViewsWithIds.put(R.id.category_title_icon, 32);
    }
    @NonNull
    private final RelativeLayout mContainerLayout;
    @NonNull
    private final LinearLayout mTabContainer;
    @NonNull
    private final RelativeLayout mBackgroundLayout;
    @NonNull
    private final LinearLayout mBottomContainer;
    @NonNull
    private final LinearLayout mCategoryAboutContainer;
    @NonNull
    private final ImageView mLogoImage;
    @NonNull
    private final TextView mDescriptionText;

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    public CategoryPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CategoryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches the LiveData registration slots
        // 0 to 2 used in executeBindings and the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.selmevan.app.module.main.view.IconMessageView) bindings[13]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[5]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.ImageView) bindings[32]
            );
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.productList.setTag(null);
        this.contentLayout.setTag(null);
        this.iconMessageView.setTag(null);
        this.roundedCorner.setTag(null);
        this.mContainerLayout = (android.widget.RelativeLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mTabContainer = (android.widget.LinearLayout) bindings[1];
        this.mTabContainer.setTag(null);
        this.mBackgroundLayout = (android.widget.RelativeLayout) bindings[2];
        this.mBackgroundLayout.setTag(null);
        this.mBottomContainer = (android.widget.LinearLayout) bindings[3];
        this.mBottomContainer.setTag(null);
        this.mCategoryAboutContainer = (android.widget.LinearLayout) bindings[4];
        this.mCategoryAboutContainer.setTag(null);
        this.mLogoImage = (android.widget.ImageView) bindings[6];
        this.mLogoImage.setTag(null);
        this.mDescriptionText = (android.widget.TextView) bindings[9];
        this.mDescriptionText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every input mask tested in executeBindings (0x49, 0x4a, 0x4c,
                // 0x50, 0x5a, 0x60), so a full invalidation recomputes and writes every view,
                // including the one-time productList height.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        if (537 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (459 == variableId) {
            setShop((Shop) variable);
        }
        else if (251 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // A new view model sets 0x8, which reruns the cart, category and progress steps, so their
        // LiveData registrations move to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setShop(@Nullable Shop Vendor) {
        // Bit 0x10 drives every vendor-derived value and also takes part in the tab container
        // decision.
        this.mShop = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(459);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x20 drives only the iconMessageView visibility.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setHasMessage(@Nullable java.lang.Boolean HasMessage) {
        this.mHasMessage = HasMessage;
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for cart count, 1 for
        // category and 2 for progress.
        switch (localFieldId) {
            case 0 :
                return onCartCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCategoryChanged((androidx.lifecycle.MutableLiveData<ThematicCategory>) object, fieldId);
            case 2 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCartCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelICartCount, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData. Any other id returns false
        // and no rebind follows; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryChanged(androidx.lifecycle.MutableLiveData<ThematicCategory> ViewModelOCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mViewModel;
        Shop vendor = this.mShop;
        java.lang.Boolean loading = this.mLoading;
        int cartCount;
        boolean cartCountOver99;
        int cartCountVisibility;
        ThematicCategory category;
        boolean categoryNotNull;
        int progressVisibility;

        // 0x5f covers every view model, LiveData and shop bit plus 0x40. When none is set, the
        // else branch supplies defaults, and the view writes below are skipped by the same masks.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData viewModelICartCount = null;
                if (viewModel != null) {
                    // read viewModel.cartCount
                    viewModelICartCount = viewModel.getCartCount();
                }
                // Passing null, as happens when the view model is null, drops any earlier
                // registration in slot 0, so the old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelICartCount);

                // read ViewDataBinding.safeUnbox(viewModel.cartCount.getValue())
                cartCount = ViewDataBinding.safeUnbox(viewModelICartCount != null ? (java.lang.Integer) viewModelICartCount.getValue() : null);
                // read viewModel.cartCount.getValue() > 0
                boolean cartCountPositive = cartCount > 0;
                // read viewModel.cartCount.getValue() > 99
                cartCountOver99 = cartCount > 99;
                // Bit 0x2000000000 marks counts of 99 or less, which is the only case where
                // Integer.toString is evaluated further down.
                if((dirtyFlags & 0x49L) != 0) {
                    if(cartCountPositive) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(cartCountOver99) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read viewModel.cartCount.getValue() > 0 ? View.VISIBLE : View.GONE
                cartCountVisibility = cartCountPositive ? View.VISIBLE : View.GONE;
            }
            else {
                cartCount = 0;
                cartCountVisibility = View.VISIBLE;
                cartCountOver99 = false;
            }
            if ((dirtyFlags & 0x5aL) != 0) {
                LiveData viewModelOCategory = null;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelOCategory = viewModel.getBannerState();
                }
                // Slot 1 observes getBannerState; its changes reach onCategoryChanged and set bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelOCategory);

                if (viewModelOCategory != null) {
                    // read viewModel.category.getValue()
                    category = (ThematicCategory) viewModelOCategory.getValue();
                }
                else {
                    category = null;
                }
                // read viewModel.category.getValue() != null
                categoryNotNull = category != null;
                // A non-null category sets 0x400 and 0x100000000, so the background color and top
                // banners are read later. A null category instead sets 0x80000000000 at the next
                // check, which makes the vendor null check run again for the tab container.
                if((dirtyFlags & 0x4aL) != 0) {
                    if(categoryNotNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x5aL) != 0) {
                    if(categoryNotNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            else {
                category = null;
                categoryNotNull = false;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData viewModelOProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelOProgress = viewModel.getLoading();
                }
                // Slot 2 observes getLoading. A null LiveData or value unboxes to false and hides
                // the progress bar.
                updateLiveDataRegistration(2, viewModelOProgress);

                // read ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                boolean progress = ViewDataBinding.safeUnbox(viewModelOProgress != null ? (java.lang.Boolean) viewModelOProgress.getValue() : null);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(progress) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // read ViewDataBinding.safeUnbox(viewModel.progress.getValue()) ? View.VISIBLE : View.GONE
                progressVisibility = progress ? View.VISIBLE : View.GONE;
            }
            else {
                progressVisibility = View.VISIBLE;
            }
        }
        else {
            progressVisibility = View.VISIBLE;
            cartCount = 0;
            cartCountVisibility = View.VISIBLE;
            cartCountOver99 = false;
            category = null;
            categoryNotNull = false;
        }

        boolean vendorNotNull;
        boolean vendorBgColorNotNull;
        java.lang.String vendorDescription;
        java.lang.String vendorLogo3Image;
        int vendorIdVisibility;
        int vendorVisibility;
        int noVendorIdVisibility;
        java.lang.String vendorBgColor;
        // Bit 0x50 (shop or full invalidation) gates every vendor value; with a null vendor, each
        // getter result becomes null.
        if ((dirtyFlags & 0x50L) != 0) {
            // read vendor != null
            vendorNotNull = vendor != null;
            if((dirtyFlags & 0x50L) != 0) {
                if(vendorNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            java.lang.Integer vendorId;
            if (vendor != null) {
                vendorDescription = vendor.getDescription();
                vendorLogo3Image = vendor.getLogo_3_image();
                vendorId = vendor.getVendor_id();
                vendorBgColor = vendor.getBg_color();
            }
            else {
                vendorDescription = null;
                vendorLogo3Image = null;
                vendorId = null;
                vendorBgColor = null;
            }
            // read vendor != null ? View.VISIBLE : View.GONE
            vendorVisibility = vendorNotNull ? View.VISIBLE : View.GONE;
            // read vendor.vendorId == null
            boolean vendorIdNull = vendorId == null;
            // read vendor.bgColor != null
            vendorBgColorNotNull = vendorBgColor != null;
            if((dirtyFlags & 0x50L) != 0) {
                if(vendorIdNull) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            // A non-null background color sets 0x100000, so the emptiness check further down runs.
            if((dirtyFlags & 0x50L) != 0) {
                if(vendorBgColorNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Example: a vendor id of null makes emptyText VISIBLE and contentLayout GONE, while
            // any id gives the reverse.
            vendorIdVisibility = vendorIdNull ? View.GONE : View.VISIBLE;
            noVendorIdVisibility = vendorIdNull ? View.VISIBLE : View.GONE;
        }
        else {
            vendorNotNull = false;
            vendorBgColor = null;
            vendorBgColorNotNull = false;
            vendorDescription = null;
            vendorLogo3Image = null;
            vendorIdVisibility = View.VISIBLE;
            vendorVisibility = View.VISIBLE;
            noVendorIdVisibility = View.VISIBLE;
        }

        int loadingVisibility;
        // A null loading unboxes to false, so iconMessageView becomes GONE.
        if ((dirtyFlags & 0x60L) != 0) {
                // read ViewDataBinding.safeUnbox(loading)
                boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x60L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
        else {
            loadingVisibility = View.VISIBLE;
        }

        java.lang.String categoryBackgroundColor;
        boolean categoryBackgroundColorNotNull;
        // The category background color is read only when bit 0x400 recorded a non-null category.
        if ((dirtyFlags & 0x400L) != 0) {
            if (category != null) {
                // read viewModel.category.getValue().getBackgroundColor()
                categoryBackgroundColor = category.getBackground_color();
            }
            else {
                categoryBackgroundColor = null;
            }
            categoryBackgroundColorNotNull = categoryBackgroundColor != null;
        }
        else {
            categoryBackgroundColor = null;
            categoryBackgroundColorNotNull = false;
        }

        boolean vendorBgColorNotEmpty;
        // Supplies the right-hand operands of two && conditions: the vendor null check when the
        // category is null, and the color emptiness check when the color is non-null.
        if ((dirtyFlags & 0x80000100000L) != 0) {
            // vendorNotNull was only assigned under 0x50. When only category bits are dirty, the
            // tab container still needs its value, so it is read again here.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                vendorNotNull = vendor != null;
                if((dirtyFlags & 0x50L) != 0) {
                    if(vendorNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (vendor != null) {
                    vendorBgColor = vendor.getBg_color();
                }
                // read vendor.bgColor == null || vendor.bgColor.isEmpty() ? false : true
                vendorBgColorNotEmpty = !(vendorBgColor != null ? vendorBgColor.isEmpty() : false);
            }
            else {
                vendorBgColorNotEmpty = false;
            }
        }
        else {
            vendorBgColorNotEmpty = false;
        }

        // read Integer.toString(viewModel.cartCount.getValue())
        java.lang.String cartCountString = (dirtyFlags & 0x2000000000L) != 0 ? java.lang.Integer.toString(cartCount) : null;

        List<ThematicCategoryBanner> topBanners;
        boolean topBannersNotNull;
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (category != null) {
                // read viewModel.category.getValue().getTopBanners()
                topBanners = category.getTopBanners();
            }
            else {
                topBanners = null;
            }
            topBannersNotNull = topBanners != null;
        }
        else {
            topBanners = null;
            topBannersNotNull = false;
        }

        // Completes category != null && … for both the background color and the top banners, so a
        // null category forces both to false regardless of the earlier reads.
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!categoryNotNull) {
                categoryBackgroundColorNotNull = false;
            }
            if (!categoryNotNull) {
                topBannersNotNull = false;
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(categoryBackgroundColorNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                // Non-null banners set 0x4000 for the emptiness check and 0x1000000 for the size
                // check.
                if(topBannersNotNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        else {
            categoryBackgroundColorNotNull = false;
            topBannersNotNull = false;
        }

        // vendorBgColorNotEmpty stands only when the color is non-null. True sets 0x10000000000,
        // the only case where the vendor color is parsed.
        if ((dirtyFlags & 0x50L) != 0) {
            if (!vendorBgColorNotNull) {
                vendorBgColorNotEmpty = false;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(vendorBgColorNotEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            vendorBgColorNotEmpty = false;
        }

        // Replaces the text with "99+" for counts above 99. If the cart inputs were not dirty, the
        // text is null and titleText is not written anyway.
        if ((dirtyFlags & 0x49L) != 0) {
                // read viewModel.cartCount.getValue() > 99 ? "99+" : Integer.toString(viewModel.cartCount.getValue())
                if (cartCountOver99) {
                    cartCountString = "99+";
                }
        }
        else {
            cartCountString = null;
        }

        int tabContainerVisibility;
        if ((dirtyFlags & 0x5aL) != 0) {
                // the container shows when either the category or the vendor is set
                if (categoryNotNull) {
                    vendorNotNull = true;
                }
                if((dirtyFlags & 0x5aL) != 0) {
                    if(vendorNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: category null with a vendor set gives VISIBLE, while both null gives
                // GONE.
                tabContainerVisibility = vendorNotNull ? View.VISIBLE : View.GONE;
        }
        else {
            tabContainerVisibility = View.VISIBLE;
        }

        // parseColor receives "#" plus the raw category color, so "1A2B3C" becomes "#1A2B3C". A
        // string parseColor cannot read makes it throw IllegalArgumentException during the pass.
        int categoryBackgroundColorInt = (dirtyFlags & 0x10000L) != 0
                ? Color.parseColor(String.format("#%s", category != null ? category.getBackground_color() : categoryBackgroundColor))
                : 0;

        boolean vendorBgColorStartsWithHash;
        // A vendor color that already starts with "#" is parsed as is; otherwise bit 0x200000
        // requests the "#%s" copy built below. For example, "#00FF00" stays unchanged, while
        // "00FF00" becomes "#00FF00".
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (vendor != null) {
                vendorBgColor = vendor.getBg_color();
            }
            if (vendorBgColor != null) {
                // read vendor.bgColor.startsWith("#")
                vendorBgColorStartsWithHash = vendorBgColor.startsWith("#");
            }
            else {
                vendorBgColorStartsWithHash = false;
            }
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(vendorBgColorStartsWithHash) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
            vendorBgColorStartsWithHash = false;
        }

        boolean multipleTopBanners;
        boolean topBannersNotEmpty;
        // A list with more than one banner shows the bottom container, and any non-empty list
        // shows the background layout. With exactly one banner, the background is VISIBLE and the
        // bottom container is GONE.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (category != null) {
                topBanners = category.getTopBanners();
            }
            multipleTopBanners = (dirtyFlags & 0x1000000L) != 0 && (topBanners != null ? topBanners.size() : 0) > 1;
            if ((dirtyFlags & 0x4000L) != 0) {
                topBannersNotEmpty = !(topBanners != null ? topBanners.isEmpty() : false);
            }
            else {
                topBannersNotEmpty = false;
            }
        }
        else {
            multipleTopBanners = false;
            topBannersNotEmpty = false;
        }

        int backgroundLayoutVisibility;
        int bottomContainerVisibility;
        if ((dirtyFlags & 0x4aL) != 0) {
            if (!topBannersNotNull) {
                topBannersNotEmpty = false;
            }
            // Without a category color, the background falls back to the white resource color.
            if (!categoryBackgroundColorNotNull) {
                categoryBackgroundColorInt = ViewDataBinding.getColorFromResource(this.mBackgroundLayout, R.color.white);
            }
            if (!topBannersNotNull) {
                multipleTopBanners = false;
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(topBannersNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if(multipleTopBanners) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            backgroundLayoutVisibility = topBannersNotEmpty ? View.VISIBLE : View.GONE;
            bottomContainerVisibility = multipleTopBanners ? View.VISIBLE : View.GONE;
        }
        else {
            bottomContainerVisibility = View.VISIBLE;
            backgroundLayoutVisibility = View.VISIBLE;
            // This value is never applied, because the background write at the end uses the same
            // 0x4a mask.
            categoryBackgroundColorInt = 0;
        }

        int vendorBackgroundColor = 0;
        java.lang.String formattedVendorBgColor = null;
        if ((dirtyFlags & 0x200000L) != 0) {
                // read String.format("#%s", vendor.bgColor)
                formattedVendorBgColor = String.format("#%s", vendorBgColor);
        }
        // read vendor.bgColor.startsWith("#") ? vendor.bgColor : String.format("#%s", vendor.bgColor)
        int parsedVendorBgColor = (dirtyFlags & 0x10000000000L) != 0
                ? Color.parseColor(!vendorBgColorStartsWithHash ? formattedVendorBgColor : vendorBgColor)
                : 0;
        // A null or empty vendor color falls back to white; otherwise the parsed color is used.
        if ((dirtyFlags & 0x50L) != 0) {
            vendorBackgroundColor = !vendorBgColorNotEmpty
                    ? ViewDataBinding.getColorFromResource(this.roundedCorner, R.color.white)
                    : parsedVendorBgColor;
        }

        if ((dirtyFlags & 0x49L) != 0) {
            // Badge text and visibility are written together under the cart mask, so a hidden zero
            // count still receives the text "0".
            TextViewBindingAdapter.setText(this.titleText, cartCountString);
            this.titleText.setVisibility(cartCountVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.emptyText.setVisibility(noVendorIdVisibility);
            this.contentLayout.setVisibility(vendorIdVisibility);
            // The rounded corner receives the vendor color along with 1.0F, the grey5 resource
            // color and the "34,34,34,34" string.
            ViewBindingAdapters.bindRoundedCornerView(this.roundedCorner, vendorBackgroundColor, 1.0F,
                    ViewDataBinding.getColorFromResource(this.roundedCorner, R.color.grey5),
                    "34,34,34,34", null, null, null, null);
            this.mCategoryAboutContainer.setVisibility(vendorVisibility);
            ViewBindingAdapters.bindImageUrl(this.mLogoImage, vendorLogo3Image, null);
            TextViewBindingAdapter.setText(this.mDescriptionText, vendorDescription);
        }
        // Runs only on a full invalidation, since no setter or LiveData callback sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.bindResponsiveHeight(this.productList, 80);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.iconMessageView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.mTabContainer.setVisibility(tabContainerVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The chosen int color is wrapped as a drawable before being set as the background, so
            // the white fallback and parsed colors go through the same path.
            ViewBindingAdapter.setBackground(this.mBackgroundLayout, Converters.convertColorToDrawable(categoryBackgroundColorInt));
            this.mBackgroundLayout.setVisibility(backgroundLayoutVisibility);
            this.mBottomContainer.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Written whenever the view model or its progress LiveData changes, or on a full
            // invalidation.
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
