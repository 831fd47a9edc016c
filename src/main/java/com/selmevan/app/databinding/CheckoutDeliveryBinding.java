/*
 * Binds a layout's views to an OrderViewModel and a PromotionCode. Setters and LiveData callbacks
 * record each changed input as a bit in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits so that only the affected views are updated. Two included layouts, a
 * header binding and a loading binding, are attached at construction, and invalidation, lifecycle
 * owner, pending checks and execution are forwarded to them. The constructor ends with
 * invalidateAll so that the first pass binds every view.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShippingOption;
import com.selmevan.app.checkout.viewmodel.OrderViewModel;

public class CheckoutDeliveryBinding extends CoordinatorListBinding {

    /**
     * Describes 11 binding slots; the static block registers two included layouts under the root
     * at slot 0, placed at slots 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps view ids that carry no bound expressions to slots 7 to 10, so mapBindings still returns
     * them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Included layout from slot 6; its root's visibility follows account.loading.
     */
    @Nullable
    private final ViewLoadingBinding mboundView6;
    /**
     * Container from slot 2; its visibility is always the opposite of itemList's and is set from
     * the PromotionCode.
     */
    @NonNull
    private final LinearLayout mboundView2;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits needing a rebind, guarded by this: 0x1 loading LiveData, 0x2 header binding, 0x4
     * completed LiveData, 0x10 account, 0x40 user, 0x80 full invalidation. It starts at -1 with
     * every bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_checkout_delivery_methods", "view_loading"},
            new int[] {5, 6},
            new int[] {R.layout.view_checkout_delivery_methods,
                R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.confirm_button_container, 10);
    }

    public CheckoutDeliveryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an 11-entry array indexed by
        // the slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutDeliveryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots that onFieldChange dispatches on (0 to 2).
        // Each cast relies on the slot numbers in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (com.selmevan.app.databinding.ProductInfoBinding2) bindings[5]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.confirmButton.setTag(null);
        // Marks the included bindings as children of this one, so their rebinds are driven through
        // this binding.
        setContainedBinding(this.headerView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.selmevan.app.databinding.ViewLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.errorView.setTag(null);
        this.itemList.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Sets only 0x80, which is part of every mask tested in executeBindings, so the first pass
        // updates every view, including the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already covers every mask checked in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        headerView.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock and the included bindings are asked afterwards;
            // pending work in any of the three makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four ids handled below, and false for any other id.
        boolean variableSet = true;
        if (455 == variableId) {
            setOrder((com.selmevan.app.model2.ShippingOption) variable);
        }
        else if (537 == variableId) {
            setAccount((com.selmevan.app.checkout.viewmodel.OrderViewModel) variable);
        }
        else if (457 == variableId) {
            setSubtitle((String) variable);
        }
        else if (395 == variableId) {
            setUser((com.selmevan.app.model2.PromotionCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 holds
        // account.loading and slot 2 holds account.completed, so a value change sets 0x1 or 0x4.
        // Returning true has the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderViewFlag((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderView((ProductInfoBinding2) object, fieldId);
            case 2 :
                return onChangeHeaderViewSecond((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewFlag(MutableLiveData<Boolean> object, int fieldId) {
        // fieldId 0 means the observed object changed as a whole; other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(ProductInfoBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewSecond(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setOrder(@Nullable com.selmevan.app.model2.ShippingOption Order) {
    }
    @Override
    public void setUser(@Nullable com.selmevan.app.model2.PromotionCode User) {
        // Storing the value, setting a bit and requesting a rebind lets several setter calls
        // collapse into one executeBindings pass. notifyPropertyChanged tells listeners that
        // property 395 changed.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable com.selmevan.app.checkout.viewmodel.OrderViewModel Account) {
        // 0x10 is in both 0x91 and 0x94 but not in 0xc0, so a new account refreshes the loading
        // and error views but not the list.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.checkout.viewmodel.OrderViewModel account = mAccount;
        com.selmevan.app.model2.PromotionCode user = mUser;
        int userViewVisibleGone = 0;
        int accountLoadingViewVisibleGo;
        int accountCompletedViewGoneGone;

        // Example: a loading change sets only 0x1. Masks 0x95 and 0x91 match but 0x94 does not, so
        // only the loading view is updated and account.completed is not re-read.
        if ((dirtyFlags & 0x95L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> accountLoading = null;
                if (account != null) {
                    // read account.loading
                    accountLoading = account.getLoading();
                }
                // Registering slot 0 on every pass moves the observer to the current account's
                // LiveData. With a null account null is registered, the value unboxes to false,
                // and the loading view becomes GONE.
                updateLiveDataRegistration(0, accountLoading);

                // read ViewDataBinding.safeUnbox(account.loading.getValue())
                boolean accountLoadingGetValueSafeUnbox = ViewDataBinding.safeUnbox(accountLoading != null ? accountLoading.getValue() : null);
                if ((dirtyFlags & 0x91L) != 0) {
                    if (accountLoadingGetValueSafeUnbox) {
                            // These bits are set only in the local copy to record the branch
                            // taken; they are not written back to mDirtyFlags.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read ViewDataBinding.safeUnbox(account.loading.getValue()) ? View.VISIBLE : View.GONE
                accountLoadingViewVisibleGo = ((accountLoadingGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                accountLoadingViewVisibleGo = 0;
            }
            if ((dirtyFlags & 0x94L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> accountCompleted = null;
                if (account != null) {
                    // read account.completed
                    accountCompleted = account.getCompleted();
                }
                // Same pattern on slot 2: a true completed value makes errorView VISIBLE, while
                // false or a missing value makes it GONE.
                updateLiveDataRegistration(2, accountCompleted);

                // read ViewDataBinding.safeUnbox(account.completed.getValue())
                boolean accountCompletedGetValueSafeUnbox = ViewDataBinding.safeUnbox(accountCompleted != null ? accountCompleted.getValue() : null);
                if ((dirtyFlags & 0x94L) != 0) {
                    if (accountCompletedGetValueSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ViewDataBinding.safeUnbox(account.completed.getValue()) ? View.VISIBLE : View.GONE
                accountCompletedViewGoneGone = ((accountCompletedGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                accountCompletedViewGoneGone = 0;
            }
        }
        else {
            // These defaults never reach a view, because each value is written only under the same
            // mask that computes it.
            accountCompletedViewGoneGone = 0;
            accountLoadingViewVisibleGo = 0;
        }

        int userViewVisibleIsPrivateSpuViewVisibleGoneViewVisible;
        if ((dirtyFlags & 0xc0L) != 0) {
            // read !ViewDataBinding.safeUnbox(user.isPrivateSpu)
            boolean userViewVisibleIsPrivateSpu = !ViewDataBinding.safeUnbox(user != null ? user.is_private_spu() : null);
            if ((dirtyFlags & 0xc0L) != 0) {
                if (userViewVisibleIsPrivateSpu) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                }
            }

            // the list shows for public items, the container for private ones
            userViewVisibleIsPrivateSpuViewVisibleGoneViewVisible = ((userViewVisibleIsPrivateSpu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            userViewVisibleGone = ((userViewVisibleIsPrivateSpu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            userViewVisibleIsPrivateSpuViewVisibleGoneViewVisible = 0;
        }

        // Only a full invalidation sets 0x80, so the button text is bound on invalidateAll and not
        // on data changes. The string resource, two nulls and 44 are passed to the adapter as they
        // stand.
        if ((dirtyFlags & 0x80L) != 0) {
            RoundCornerButtonView button = this.confirmButton;
            ViewBindingAdapters.bindRoundCornerButton(button, button.getResources().getString(R.string.order_combine_confirm_button_text), null, null, 44);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView6.getRoot().setVisibility(accountLoadingViewVisibleGo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView2.setVisibility(userViewVisibleGone);
            this.itemList.setVisibility(userViewVisibleIsPrivateSpuViewVisibleGoneViewVisible);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.errorView.setVisibility(accountCompletedViewGoneGone);
        }
        // Included bindings flush their own pending work after this binding's views are set.
        executeBindingsOn(headerView);
        executeBindingsOn(mboundView6);
    }
}
