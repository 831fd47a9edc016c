/*
 * Binds a collapsing-header redemption screen to a UserInfo2 page item and a RedemptionViewModel.
 * The page item fills the profile header: rank title, bonus points, a friend-dependent visibility
 * and a shimmer shown while it is absent. Three Boolean LiveData on the model switch an included
 * loading layout, the reward list against its placeholder container, and the error view. Setters
 * and LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings snapshots
 * and clears them, computes values per input, then applies them to views in one pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.model2.Quota;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.RedemptionViewModel;

public class ZmileRedeemBinding extends CollapsingTabBinding {

    /**
     * Slot 6, a RelativeLayout, holds the included view_loading layout, whose binding lands in
     * slot 10 of the nineteen-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id, placed in slots 11 to 18; lower slots hold tagged bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @Nullable
    private final EmptyViewBinding2 mboundView10;
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes of LiveData slots 0 to 2, 0x8 a new page item, 0x10 a new
     * header model and 0x40 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(6, new String[]{"view_loading"}, new int[]{10}, new int[]{com.selmevan.app.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsing, 12);
        sViewsWithIds.put(R.id.space_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.coupon_redeem, 17);
        sViewsWithIds.put(R.id.promo_product_redeem, 18);
    }

    public ZmileRedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ZmileRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots observed, matching registrations 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[12]
            , (TabItem) bindings[17]
            , (RelativeLayout) bindings[2]
            , (NetworkConnectionErrorView) bindings[9]
            , (TabItem) bindings[18]
            , (RecyclerView) bindings[7]
            , (View) bindings[13]
            , (TabLayout) bindings[16]
            , (TextView) bindings[15]
            , (Toolbar) bindings[14]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView10 = (EmptyViewBinding2) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView7 = (LinearLayout) bindings[8];
        this.mboundView7.setTag(null);
        this.collapsingContainer.setTag(null);
        this.errorView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so header texts, the responsive width and all visibilities are
        // set even before any input is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of the page-item mask 0x48, the width mask and all LiveData masks,
                // so a full invalidation refreshes every view; the rank title is reached through
                // the page-item branch instead.
                mDirtyFlags = 0x40L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 528 and 537 set the page item and header model, 418 goes to setTabItem, and any
        // other id returns false without changes.
        if (528 == variableId) {
            setPageItem((UserInfo2) variable);
        }
        else if (418 == variableId) {
            setTabItem((Quota) variable);
        }
        else if (537 == variableId) {
            setHeaderModel((RedemptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the header model's loading LiveData, slot 1 its redeemed LiveData and slot 2
        // its saving LiveData; whatever their names, the handlers set 0x1, 0x2 and 0x4 for these
        // slots, the bits each slot's branch checks.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderModelCouponActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderModelRedeemEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeaderModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModelCouponActive(MutableLiveData<Boolean> headerModelCouponActive, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelRedeemEnabled(MutableLiveData<Boolean> headerModelRedeemEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderModelLoading(MutableLiveData<Boolean> headerModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPageItem(@Nullable UserInfo2 PageItem) {
        // Bit 0x8 reruns the page-item branch under mask 0x48, refreshing header texts, the
        // friend-dependent visibility and the container shimmer.
        this.mPageItem = PageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setHeaderModel(@Nullable RedemptionViewModel HeaderModel) {
        // Bit 0x10 is part of all three LiveData masks, so the new model's LiveData are fetched
        // and re-registered on the next pass.
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo2 pageItem = this.mPageItem;
        RedemptionViewModel headerModel = this.mHeaderModel;
        // pageItem != null
        boolean pageItemJavaLangObjectNull = false;
        // pageItem == null
        boolean pageItemJavaLangObjectNull1 = false;
        // pageItem.is_friend() ? View.GONE : View.VISIBLE
        int isFriendMboundView6VISIBLEMboundView6GONE = View.VISIBLE;
        // Integer.toString(pageItem.getBonus_point())
        String pageItemBonusPointString = null;
        String pageItemRankName = null;

        // With a null page item, is_friend stays false and bonus points stay 0, so the bonus text
        // becomes "0" and the friend-dependent visibility stays VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean pageItemIsFriend = false;
            int pageItemBonusPoint = 0;
            if (pageItem != null) {
                pageItemIsFriend = pageItem.is_friend();
                pageItemBonusPoint = pageItem.getBonus_point();
            }
            // A non-null page item sets 0x100000, the only bit that lets the rank title below be
            // formatted.
            pageItemJavaLangObjectNull = (pageItem) != (null);
            if (pageItemJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
            }
            pageItemBonusPointString = Integer.toString(pageItemBonusPoint);
            pageItemJavaLangObjectNull1 = !pageItemJavaLangObjectNull;
            if (!pageItemIsFriend) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // A friend gives GONE; the value is applied to mboundView1 further down.
            isFriendMboundView6VISIBLEMboundView6GONE = ((pageItemIsFriend) ? (View.GONE) : (View.VISIBLE));
        }

        int headerModelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE = View.VISIBLE;
        int headerModelRedeemedMboundView7Visibility = View.VISIBLE;
        boolean headerModelNotRedeemed = false;
        int headerModelRedeemedRecyclerViewVisibility = View.VISIBLE;
        int headerModelSavingGetMboundView7JavaLangObjectNullMboundView7VISIBLEMboundView7GONE1 = View.VISIBLE;

        // 0x57 joins the three LiveData masks 0x51, 0x52 and 0x54, each pairing one slot bit with
        // 0x10 and 0x40. Example: a change of the redeemed LiveData sets 0x2, so only the 0x52
        // branch runs.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                MutableLiveData<Boolean> headerModelLoading = (headerModel != null) ? headerModel.getLoading() : null;
                updateLiveDataRegistration(0, headerModelLoading);
                // A null model, LiveData or value all unbox to false, which hides the included
                // loading layout.
                boolean headerModelLoadingGet = ViewDataBinding.safeUnbox(headerModelLoading != null ? headerModelLoading.getValue() : null);
                if (headerModelLoadingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                headerModelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE = ((headerModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MutableLiveData<Boolean> headerModelRedeemed = (headerModel != null) ? headerModel.getRedeemed() : null;
                updateLiveDataRegistration(1, headerModelRedeemed);
                boolean headerModelRedeemedGet = ViewDataBinding.safeUnbox(headerModelRedeemed != null ? headerModelRedeemed.getValue() : null);
                if (headerModelRedeemedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                // Redeemed shows the recycler view and hides mboundView7; not redeemed does the
                // opposite and passes true as headerModelNotRedeemed to mboundView7's shimmer
                // binding.
                headerModelRedeemedMboundView7Visibility = ((headerModelRedeemedGet) ? (View.GONE) : (View.VISIBLE));
                headerModelNotRedeemed = !headerModelRedeemedGet;
                headerModelRedeemedRecyclerViewVisibility = ((headerModelRedeemedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x54L) != 0) {
                MutableLiveData<Boolean> headerModelSaving = (headerModel != null) ? headerModel.getSaving() : null;
                updateLiveDataRegistration(2, headerModelSaving);
                boolean headerModelSavingGet = ViewDataBinding.safeUnbox(headerModelSaving != null ? headerModelSaving.getValue() : null);
                if (headerModelSavingGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // Saving true shows the error view; false or null hides it with GONE.
                headerModelSavingGetMboundView7JavaLangObjectNullMboundView7VISIBLEMboundView7GONE1 = ((headerModelSavingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // the title is only formatted when a page item is present
        if ((dirtyFlags & 0x100000L) != 0) {
            String rankName = (pageItem != null) ? pageItem.getRank_name() : null;
            // The rank name is placed into one resource format and that text into a second format,
            // giving the header title.
            String formattedRankName = String.format(this.mboundView4.getResources().getString(R.string.zmile_club_rank_name), rankName);
            pageItemRankName = String.format(this.mboundView4.getResources().getString(R.string.redeem_reward_profile_title), formattedRankName);
        }
        // A null page item in this pass yields an empty title; when the page item did not change,
        // the value becomes null but is not applied, since setText runs only under 0x48.
        if ((dirtyFlags & 0x48L) != 0) {
            if (!pageItemJavaLangObjectNull) {
                pageItemRankName = "";
            }
        }
        else {
            pageItemRankName = null;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setVisibility(isFriendMboundView6VISIBLEMboundView6GONE);
            TextViewBindingAdapter.setText(this.mboundView4, pageItemRankName);
            TextViewBindingAdapter.setText(this.mboundView5, pageItemBonusPointString);
            // pageItemJavaLangObjectNull1 is true exactly when no page item is set.
            ViewBindingAdapters.bindShimmer(this.collapsingContainer, null, 0, 0, null, null, null, null, null, pageItemJavaLangObjectNull1, true, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidation, since no setter or callback sets 0x40.
            ViewBindingAdapters.bindResponsiveWidth(this.mboundView3, 214);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView10.getRoot().setVisibility(headerModelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView7.setVisibility(headerModelRedeemedMboundView7Visibility);
            // Every argument except headerModelNotRedeemed is constant; the header placeholder
            // layout id is passed as a decimal string built with String.format.
            ViewBindingAdapters.bindShimmer(this.mboundView7, R.layout.placeholder_item_zmile_redeem_reward, 4, 2, "12,0,12,0", "12,9,12,9", -1, -2, 1.0f, headerModelNotRedeemed, false, null, null, String.format("%d", R.layout.placeholder_view_redeem_reward_list_header), null);
            this.recyclerView.setVisibility(headerModelRedeemedRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.errorView.setVisibility(headerModelSavingGetMboundView7JavaLangObjectNullMboundView7VISIBLEMboundView7GONE1);
        }
        // Runs the included loading layout's pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView10);
    }

    @Override
    public void setTabItem(@Nullable Quota tabItem) {}
}
