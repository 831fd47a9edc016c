/*
 * Binds a coupon detail screen with a title, a redeem button, an image-count label, a loading
 * overlay from an included view_loading layout, and an error view. Its two variables arrive
 * through setPageInfo and setDetail. Three LiveData values of the page info (loading, submitting
 * and item count) are observed through local field slots 0 to 2 and reported in onFieldChange.
 * Every change ORs a bit into mDirtyFlags and requests a rebind; executeBindings snapshots the
 * bits, recomputes only the values whose masks are hit, and writes only the views those masks
 * guard. The included loading binding is invalidated, queried and given the lifecycle owner
 * alongside this one.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.app.R;
import com.selmevan.app.model2.RedeemItem;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.CheckoutViewModel2;

import java.util.List;

public class CouponDetailBinding extends WebViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 1 is the container that includes view_loading at slot 7, slots 8 to
        // 10 come from the id table, and the remaining slots are tagged views handed to the base
        // class or kept here.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"view_loading"},
                new int[] {7},
                new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.coupon_image_viewpager, 9);
        sViewsWithIds.put(R.id.coupon_content_web_view, 10);
    }
    @NonNull
    private final RelativeLayout container;
    @Nullable
    private final ViewLoadingBinding loadingView;
    @NonNull
    private final TextView imageCountView;

    public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared, matching ids 0 to 2 used for loading,
        // submitting and item count.
        super(bindingComponent, root, 3
            , (TextView) bindings[5], (CoordinatorLayout) bindings[0], (WebView) bindings[10], (ViewPager) bindings[9], (TextView) bindings[3], (NetworkConnectionErrorView) bindings[6], (Button) bindings[4], (Toolbar) bindings[8]
            );
        this.titleText.setTag(null);
        this.coordinator.setTag(null);
        this.emptyText.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.loadingView = (ViewLoadingBinding) bindings[7];
        // Makes the included loading binding a child so it follows this binding's rebinds.
        setContainedBinding(this.loadingView);
        this.imageCountView = (TextView) bindings[2];
        this.imageCountView.setTag(null);
        this.errorView.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the initial-binding bit 0x20, which lies inside every
                // mask tested in executeBindings, so the next pass writes every view.
                mDirtyFlags = 0x20L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind of the loading overlay counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 537 routes to the page info and 308 to the detail; other ids return false.
        if (537 == variableId) {
            setPageInfo((CheckoutViewModel2) variable);
        }
        else if (308 == variableId) {
            setDetail((RedeemItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageInfo(@Nullable CheckoutViewModel2 PageInfo) {
        this.pageInfo = PageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable RedeemItem Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot each LiveData is registered under in executeBindings,
                // so the slot numbers there and here must stay in step.
                return onChangePageInfoLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangePageInfoSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePageInfoItemCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageInfoLoading(MutableLiveData<Boolean> PageInfoLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the loading bit and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageInfoSubmitting(MutableLiveData<Boolean> PageInfoSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageInfoItemCount(MutableLiveData<Integer> PageInfoItemCount, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a change arriving mid-pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel2 pageInfo = this.pageInfo;
        RedeemItem detail = this.detail;
        int loadingVisibility;
        int errorVisibility;
        String itemCountPrefix;

        // 0x3f covers all six dirty bits; if none is set, the defaults in the else branch are used
        // and no guarded view below is written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is 0x20, 0x8 and 0x1: the loading overlay is recomputed on the first pass, on a
            // new page info, or when its loading LiveData changes.
            long loadingDirty = dirtyFlags & 0x29L;
            if (loadingDirty != 0) {
                LiveData pageInfoLoading = (pageInfo != null) ? pageInfo.getLoading() : null;
                // Registering under slot 0 replaces any earlier observer, so swapping the page
                // info moves observation to the new LiveData; a null page info leaves slot 0
                // unobserved.
                updateLiveDataRegistration(0, pageInfoLoading);
                boolean loading = ViewDataBinding.safeUnbox(pageInfoLoading != null ? (Boolean) pageInfoLoading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loading ? 0x2000L : 0x1000L;
                }
                // Example: loading true shows the overlay, while false or null (via safeUnbox)
                // hides it with GONE.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
            // 0x2a is 0x20, 0x8 and 0x2; the error view is VISIBLE only while submitting is true.
            long submittingDirty = dirtyFlags & 0x2aL;
            if (submittingDirty != 0) {
                LiveData pageInfoSubmitting = (pageInfo != null) ? pageInfo.getSubmitting() : null;
                updateLiveDataRegistration(1, pageInfoSubmitting);
                boolean submitting = ViewDataBinding.safeUnbox(pageInfoSubmitting != null ? (Boolean) pageInfoSubmitting.getValue() : null);
                if (submittingDirty != 0) {
                    dirtyFlags |= submitting ? 0x800L : 0x400L;
                }
                errorVisibility = submitting ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
            // 0x3c is 0x20, 0x10, 0x8 and 0x4, so the count label depends on the item count and
            // also on the detail's images.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData pageInfoItemCount = (pageInfo != null) ? pageInfo.getItemCount() : null;
                updateLiveDataRegistration(2, pageInfoItemCount);
                // Example: an item count of 2 yields the prefix "2 / ".
                itemCountPrefix = String.valueOf(pageInfoItemCount != null ? (Integer) pageInfoItemCount.getValue() : null) + " / ";
            } else {
                itemCountPrefix = null;
            }
        } else {
            itemCountPrefix = null;
            loadingVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
        }

        String title;
        boolean hasTitle;
        String imageCountText;
        int titleVisibility;
        String detailRedeemButtonText;
        boolean detailClickableBoolean;
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x30 is 0x20 and 0x10: title, button text and clickability are read from the detail
            // only on the first pass or after setDetail.
            long detailDirty = dirtyFlags & 0x30L;
            if (detailDirty != 0) {
                if (detail != null) {
                    detailRedeemButtonText = detail.getRedeem_button_text();
                    detailClickableBoolean = detail.getClickable();
                    title = detail.getTitle();
                } else {
                    detailRedeemButtonText = null;
                    title = null;
                    // A null detail gives no title, no button text and a non-clickable button.
                    detailClickableBoolean = false;
                }
                if (detailDirty != 0) {
                    dirtyFlags |= detailClickableBoolean ? 0x8000L : 0x4000L;
                }
                hasTitle = title != null;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (hasTitle) {
                        dirtyFlags |= 0x80L | 0x200L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L;
                    }
                }
                // Example: a null title hides the title view with GONE, while any non-null title,
                // even an empty one, keeps it VISIBLE.
                titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            } else {
                detailRedeemButtonText = null;
                title = null;
                hasTitle = false;
                titleVisibility = View.VISIBLE;
                detailClickableBoolean = false;
            }
            List<?> detailImages = (detail != null) ? detail.getImages() : null;
            // Example: prefix "2 / " and a detail with 5 images give "2 / 5"; a null detail or
            // image list counts as 0.
            imageCountText = itemCountPrefix + (detailImages != null ? detailImages.size() : 0);
        } else {
            imageCountText = null;
            detailRedeemButtonText = null;
            title = null;
            detailClickableBoolean = false;
            titleVisibility = View.VISIBLE;
            hasTitle = false;
        }
        long titleDirty = dirtyFlags & 0x30L;
        // detail.title ?: ""
        String displayedTitle = titleDirty != 0 ? (hasTitle ? title : "") : null;

        if ((dirtyFlags & 0x20L) != 0) {
            // The strike-under style is applied only on an initial pass, since 0x20 comes only
            // from invalidateAll or the all-ones starting flags.
            ViewBindingAdapters.bindStrikeUnderText(this.titleText, true);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.emptyText, displayedTitle);
            this.emptyText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.retryButton, detailRedeemButtonText);
            this.retryButton.setClickable(detailClickableBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            TextViewBindingAdapter.setText(this.imageCountView, imageCountText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        // Pending bindings of the loading overlay run after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(loadingView);
    }
    // dirty bits: 0x1 loading, 0x2 submitting, 0x4 item count, 0x8 pageInfo, 0x10 detail, 0x20 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
