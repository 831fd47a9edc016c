/*
 * Binds the shopping-cart screen to a CheckoutViewModel2, a Banner and a delivery method integer,
 * mapping 28 views from the layout. Setters for these values and callbacks from four LiveData
 * slots only set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits,
 * reads what they cover, re-registers LiveData observers and updates only the affected views. The
 * view model's total amount drives the checkout button's label and enabled state and the preview
 * area's visibility. savedForLater swaps the cart content for the saved-for-later view, cartEmpty
 * shows the empty view, and the delivery method sets two bottom margins.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;

public class ShoppingCartBinding extends CheckoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by id only, in slots 10 to 27; the lower slots come from binding
        // tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.appbar, 10);
        sViewsWithIds.put(com.selmevan.app.R.id.collapsing, 11);
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 12);
        sViewsWithIds.put(com.selmevan.app.R.id.title, 13);
        sViewsWithIds.put(com.selmevan.app.R.id.shopping_cart_content, 14);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_layout, 15);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_shopping_cart_qty, 16);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_saved_for_later, 17);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_redemption, 18);
        sViewsWithIds.put(com.selmevan.app.R.id.frame_layout, 19);
        sViewsWithIds.put(com.selmevan.app.R.id.preview_info_view, 20);
        sViewsWithIds.put(com.selmevan.app.R.id.dim_view, 21);
        sViewsWithIds.put(com.selmevan.app.R.id.shipping_method_selection_view, 22);
        sViewsWithIds.put(com.selmevan.app.R.id.bottom_button_container, 23);
        sViewsWithIds.put(com.selmevan.app.R.id.iv_display_preview, 24);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_total_saved_amount, 25);
        sViewsWithIds.put(com.selmevan.app.R.id.ll_earn_more_point_label, 26);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_earn_more_point_label, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout cartContentLayout;
    @NonNull
    private final android.widget.FrameLayout previewFrame;
    @NonNull
    private final android.widget.LinearLayout previewContainer;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public ShoppingCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, matching indices 0 to 27 in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ShoppingCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots, the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.selmevan.app.module.checkout.ui.view.PreviewInfoView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.selmevan.app.module.shoppingCart.ui.view.ShippingMethodSelectionView) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            );
        // Views reached through binding tags have those tags cleared once they are mapped.
        this.banner.setTag(null);
        this.checkoutButtonView.setTag(null);
        this.emptyView.setTag(null);
        // Slots 2, 7 and 8 are held by this class itself because only executeBindings here sets
        // their visibility.
        this.cartContentLayout = (android.widget.LinearLayout) bindings[2];
        this.cartContentLayout.setTag(null);
        this.previewFrame = (android.widget.FrameLayout) bindings[7];
        this.previewFrame.setTag(null);
        this.previewContainer = (android.widget.LinearLayout) bindings[8];
        this.previewContainer.setTag(null);
        this.savedForLaterView.setTag(null);
        this.bottomButtonContainer.setTag(null);
        this.shoppingCartContent.setTag(null);
        this.appbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so this redoes all reads and
                // registrations.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can share one pass.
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
        // Four variable ids are routed to their setters. Other ids return false, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (95 == variableId) {
            setCheckoutListBanner((com.selmevan.app.model2.Banner) variable);
        }
        else if (537 == variableId) {
            setViewModel((com.selmevan.app.checkout.payment.CheckoutViewModel2) variable);
        }
        else if (465 == variableId) {
            setPreviewInfoViewState((com.selmevan.app.model.ShoppingCartOrderInfoState) variable);
        }
        else if (31 == variableId) {
            setDeliveryMethod((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckoutListBanner(@Nullable com.selmevan.app.model2.Banner Cart) {
        this.checkoutListBanner = Cart;
        synchronized(this) {
            // 0x10 appears only in the 0x110 mask, so a new banner reloads just the banner image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selmevan.app.checkout.payment.CheckoutViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every view-model mask but not in 0x110 or 0x180. A new view model
            // therefore leaves the banner and the margins untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setPreviewInfoViewState(@Nullable com.selmevan.app.model.ShoppingCartOrderInfoState Preview) {
    }
    @Override
    public void setDeliveryMethod(@Nullable java.lang.Integer DeliveryMethod) {
        this.deliveryMethod = DeliveryMethod;
        synchronized(this) {
            // Only the 0x180 block, the two bottom margins, is redone for this bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 totalAmount, 1
        // savedForLater, 2 cartEmpty, 3 shippingLoading. Slot 1 reaches onChangeCartEmpty, whose
        // bit 0x2 is in the savedForLater mask 0x122. Slot 2 reaches onChangeSavedForLater, whose
        // bit 0x4 is in the cartEmpty mask 0x124.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalAmount((MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeCartEmpty((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSavedForLater((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeShippingLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalAmount(MutableLiveData<java.lang.Float> ViewModelTotalAmount, int fieldId) {
        // fieldId 0 means the LiveData value changed, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartEmpty(MutableLiveData<java.lang.Boolean> ViewModelCartEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSavedForLater(MutableLiveData<java.lang.Boolean> ViewModelSavedForLater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingLoading(MutableLiveData<java.lang.Boolean> ViewModelShippingLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1, 0x2, 0x4 and 0x8 from LiveData slots 0 to 3, 0x10 banner, 0x20 view model,
        // 0x80 delivery method, 0x100 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock the setters use, so bits raised during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works with one set of values.
        com.selmevan.app.model2.Banner cart = checkoutListBanner;
        java.lang.String cartMobileImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSavedForLater = null;
        java.lang.String formattedStringViewModelTotalAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShippingLoading = null;
        com.selmevan.app.checkout.payment.CheckoutViewModel2 viewModel = this.viewModel;
        int viewModelCartEmptyViewVISIBLEViewGONE = 0;
        int viewModelSavedForLaterViewGONEViewVISIBLE = 0;
        java.lang.Integer deliveryMethod = this.deliveryMethod;
        int deliveryMethodSafeUnboxDeliveryMethod = 0;
        boolean viewModelTotalAmountF0F = false;
        float viewModelTotalAmountGet = 0f;
        int viewModelSavedForLaterViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCartEmpty = null;
        java.lang.Boolean viewModelShippingLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTotalAmount1 = null;
        boolean viewModelTotalAmountNotNull = false;
        java.lang.Boolean viewModelCartEmptyGet = null;
        java.lang.Float viewModelTotalAmountGet1 = null;
        int viewModelTotalAmountF0FViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelSavedForLaterGet = null;

        // This runs on the banner bit or on invalidation. A null banner gives a null URL, which
        // goes to bindImageUrl as it is.
        if ((dirtyFlags & 0x110L) != 0) {



                // read cart.mobile_image_url
                cartMobileImageUrl = (cart != null) ? cart.getMobile_image_url() : null;
        }
        // 0x12f is the union of every view-model mask below, so no LiveData read runs when only
        // the banner or the delivery method changed.
        if ((dirtyFlags & 0x12fL) != 0) {


            // 0x129 covers totalAmount (0x1), shippingLoading (0x8), a new view model or
            // invalidation. Both values are read together because the checkout button adapter
            // takes the label, enabled state and loading flag at once.
            if ((dirtyFlags & 0x129L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount and viewModel.shippingLoading
                        viewModelTotalAmount1 = viewModel.getTotalAmount();
                        viewModelShippingLoading = viewModel.getShippingLoading();
                    }
                    // A null LiveData unregisters its slot, so a null view model drops the old
                    // observers.
                    updateLiveDataRegistration(0, viewModelTotalAmount1);
                    updateLiveDataRegistration(3, viewModelShippingLoading);





                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGet1 = (viewModelTotalAmount1 != null) ? viewModelTotalAmount1.getValue() : null;

                    if (viewModelShippingLoading != null) {
                        // read viewModel.shippingLoading.getValue()
                        viewModelShippingLoadingGet = viewModelShippingLoading.getValue();
                    }
                    // A missing shippingLoading value becomes false.
                    viewModelShippingLoadingGet = ViewDataBinding.safeUnbox(viewModelShippingLoadingGet);

                    // a missing total counts as 0
                    viewModelTotalAmountGet = (viewModelTotalAmountGet1 != null) ? viewModelTotalAmountGet1.floatValue() : 0.0F;
                    // Kept apart from the float so the format call below can pass the original
                    // Float when present and a boxed 0 otherwise.
                    viewModelTotalAmountNotNull = (viewModelTotalAmountGet1) != (null);
                if((dirtyFlags & 0x129L) != 0) {
                    if(viewModelTotalAmountNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // Zero and negative totals both count as empty. A total of 0, -3 or null makes
                    // this true, while 12.5 makes it false.
                    viewModelTotalAmountF0F = viewModelTotalAmountGet <= 0.0F;
                if((dirtyFlags & 0x129L) != 0) {
                    if(viewModelTotalAmountF0F) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewModelTotalAmountF0F) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x121 leaves out shippingLoading, so a loading change alone skips the preview
                // visibility. Example: a total of 12.5 gives VISIBLE and a total of 0 gives GONE.
                if ((dirtyFlags & 0x121L) != 0) {
                    // read viewModel.totalAmount.getValue() <= 0 ? View.GONE : View.VISIBLE
                    viewModelTotalAmountF0FViewGONEViewVISIBLE = ((viewModelTotalAmountF0F) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                    // R.string.shopping_cart_checkout_btn is the format pattern, filled with the
                    // default locale. Its single argument is the total, or 0.0 when the total is
                    // null.
                    formattedStringViewModelTotalAmount = java.lang.String.format(((checkoutButtonView.getResources().getString(R.string.shopping_cart_checkout_btn))), (viewModelTotalAmountNotNull) ? (viewModelTotalAmountGet1) : (java.lang.Float.valueOf(0.0F)));
            }
            // 0x122 covers savedForLater (0x2, raised through slot 1), a new view model or
            // invalidation.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.savedForLater
                        viewModelSavedForLater = viewModel.getSavedForLater();
                    }
                    updateLiveDataRegistration(1, viewModelSavedForLater);


                    // A missing LiveData or a null value unboxes to false, which shows the cart
                    // and hides the saved-for-later view.
                    if (viewModelSavedForLater != null) {
                        // read viewModel.savedForLater.getValue()
                        viewModelSavedForLaterGet = viewModelSavedForLater.getValue();
                    }


                    // read safeUnbox(viewModel.savedForLater.getValue())
                    viewModelSavedForLaterGet = ViewDataBinding.safeUnbox(viewModelSavedForLaterGet);
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelSavedForLaterGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(viewModel.savedForLater.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSavedForLaterViewVISIBLEViewGONE = ((viewModelSavedForLaterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x122L) != 0) {
                    if(!viewModelSavedForLaterGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read safeUnbox(viewModel.savedForLater.getValue()) ? View.GONE : View.VISIBLE
                    viewModelSavedForLaterViewGONEViewVISIBLE = ((viewModelSavedForLaterGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x124 covers cartEmpty (0x4, raised through slot 2), a new view model or
            // invalidation. A null value hides the empty view.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartEmpty
                        viewModelCartEmpty = viewModel.getCartEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelCartEmpty);


                    if (viewModelCartEmpty != null) {
                        // read viewModel.cartEmpty.getValue()
                        viewModelCartEmptyGet = viewModelCartEmpty.getValue();
                    }


                    // read safeUnbox(viewModel.cartEmpty.getValue())
                    viewModelCartEmptyGet = ViewDataBinding.safeUnbox(viewModelCartEmptyGet);
                if((dirtyFlags & 0x124L) != 0) {
                    if(viewModelCartEmptyGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                        // read safeUnbox(viewModel.cartEmpty.getValue()) ? View.VISIBLE : View.GONE
                        viewModelCartEmptyViewVISIBLEViewGONE = ((viewModelCartEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This runs on the delivery method bit or on invalidation; a null Integer unboxes to 0.
        if ((dirtyFlags & 0x180L) != 0) {

                // read safeUnbox(deliveryMethod)
                deliveryMethodSafeUnboxDeliveryMethod = ViewDataBinding.safeUnbox(deliveryMethod);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.banner, cartMobileImageUrl, null);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // savedForLater true hides the checkout button and the cart content and shows the
            // saved-for-later view; false does the opposite. The button's visibility is set here,
            // while its label and state are set in the 0x129 branch, so each can change without
            // the other.
            this.checkoutButtonView.setVisibility(viewModelSavedForLaterViewGONEViewVISIBLE);
            this.cartContentLayout.setVisibility(viewModelSavedForLaterViewGONEViewVISIBLE);
            this.savedForLaterView.setVisibility(viewModelSavedForLaterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            // Enabled is the negation of the <= 0 test, so a zero, negative or null total disables
            // the button. The loading flag has already been unboxed and is not null when this line
            // runs.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.checkoutButtonView, formattedStringViewModelTotalAmount, !viewModelTotalAmountF0F, viewModelShippingLoadingGet, null);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.emptyView.setVisibility(viewModelCartEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Both preview views share one value, so they are shown or hidden together.
            this.previewFrame.setVisibility(viewModelTotalAmountF0FViewGONEViewVISIBLE);
            this.previewContainer.setVisibility(viewModelTotalAmountF0FViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same unboxed delivery method sets the bottom margin of both the button container
            // and the content, which keeps the two in step.
            com.selmevan.app.helper.ViewBindingAdapters.bindDynamicMarginBottom(this.bottomButtonContainer, deliveryMethodSafeUnboxDeliveryMethod);
            com.selmevan.app.helper.ViewBindingAdapters.bindDynamicMarginBottom(this.shoppingCartContent, deliveryMethodSafeUnboxDeliveryMethod);
        }
    }
}
