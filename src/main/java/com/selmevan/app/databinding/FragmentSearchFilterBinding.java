/*
 * Binds a product filter screen to a DiscoverProductViewModel and three Boolean flags, turning
 * their values into button text, button state, view visibility and background drawables. Each
 * setter and each LiveData change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears that mask under the lock and recomputes only the views
 * whose bits are set. Bits 0x1–0x8 mark the four observed LiveData values (quantity, loading,
 * position, loaded), 0x10–0x80 mark the four variables, and 0x100 is the full refresh set by
 * invalidateAll. During a pass, higher bits are ORed into the local copy to mark which branch a
 * condition took; only 0x1000, set when position is above zero, is read back, to gate the
 * result-count check.
 */
package com.selmevan.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.BR;
import com.selmevan.app.R;
import com.selmevan.app.discover.viewmodel.DiscoverProductViewModel;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.module.search.ui.view.FilteringContainerView;

/**
 * Holds one cached value per variable in the superclass fields and pushes them into the views only
 * from executeBindings, so the views change on the rebind pass and not inside a setter.
 */
public class FragmentSearchFilterBinding extends FilterSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no bound expressions so mapBindings can place them in
        // slots 10–12. These follow the tagged bound views in slots 0–9, which gives the 13 slots
        // passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.special_filtering, 11);
        sViewsWithIds.put(R.id.bottom_button_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 13-entry array indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local field ids 0–3 that are handled
        // in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (com.selmevan.app.module.search.ui.view.FilteringContainerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[9]
            , (com.selmevan.app.module.search.ui.view.FilteringContainerView) bindings[7]
            , (com.selmevan.app.module.search.ui.view.FilteringContainerView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // The tags that mapBindings used to find the bound views are cleared once each view is
        // held in a field.
        this.sortFilter.setTag(null);
        this.resultCount.setTag(null);
        this.applyButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.clearText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.errorView.setTag(null);
        this.brandFilter.setTag(null);
        this.tagFilter.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit set, so every view gets its initial
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the mask. Every view-update mask in executeBindings
                // includes 0x100, so a full pass reaches every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending while any bit is set. This layout includes no child bindings, so
            // there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. The cast throws ClassCastException on
        // a wrong type, and an unknown id returns false so the caller can tell that this layout
        // has no such variable.
        if (537 == variableId) {
            setFilterItem((com.selmevan.app.discover.viewmodel.DiscoverProductViewModel) variable);
        }
        else if (198 == variableId) {
            setShowFilter((java.lang.Boolean) variable);
        }
        else if (200 == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (199 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.selmevan.app.discover.viewmodel.DiscoverProductViewModel FilterItem) {
        // Sets bit 0x10, which appears in the 0x113, 0x11c and 0x118 masks. Replacing the view
        // model therefore re-reads and re-registers all four of its LiveData values on the next
        // pass.
        this.filterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setShowFilter(@Nullable java.lang.Boolean ShowFilter) {
        // Bit 0x20 only reaches the 0x120 mask, so it changes nothing but the title background.
        this.showFilter = ShowFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        // Bit 0x40 only reaches the 0x140 mask, which drives the clear-text background.
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x80 only reaches the 0x180 mask, which drives the subtitle background. It is
        // separate from the view model's loading LiveData, which uses bit 0x1.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterItemQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFilterItemLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterItemPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeFilterItemLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItemQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilterItemQuantity, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks quantity dirty. Any
        // other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterItemLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterItemLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterItemPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilterItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterItemLoaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FilterItemLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one consistent
        // snapshot, even if a setter runs meanwhile.
        DiscoverProductViewModel filterItem = this.filterItem;
        java.lang.Boolean showFilter = this.showFilter;
        java.lang.Boolean empty = this.empty;
        java.lang.Boolean loading = this.loading;
        java.lang.String applyButtonText;
        boolean filterItemLoadingGetValue;
        boolean applyButtonEnabled;
        boolean filterItemPositionGreaterThanZero;
        LiveData filterItemLoaded;
        int errorViewVisibility;
        java.lang.Boolean filterItemLoadedGetValue;

        // 0x11f is bits 0x1–0x10 plus 0x100. If none of them is set, every value derived from the
        // view model takes the defaults in the final else branch.
        if ((dirtyFlags & 0x11fL) != 0) {
            // 0x113 covers quantity, the view model's loading value, the view model itself and a
            // full refresh. These are the inputs to the apply button.
            if ((dirtyFlags & 0x113L) != 0) {
                LiveData filterItemQuantity = null;
                LiveData filterItemLoading = null;
                if (filterItem != null) {
                    filterItemQuantity = filterItem.getQuantity();
                    filterItemLoading = filterItem.getLoading();
                }
                // Points observer slots 0 and 1 at the current LiveData objects. Passing null,
                // when there is no view model, leaves those slots with nothing to observe.
                updateLiveDataRegistration(0, filterItemQuantity);
                updateLiveDataRegistration(1, filterItemLoading);
                java.lang.Integer filterItemQuantityGetValue = (filterItemQuantity != null) ? (java.lang.Integer) filterItemQuantity.getValue() : null;
                java.lang.Boolean loadingGetValue = (filterItemLoading != null) ? (java.lang.Boolean) filterItemLoading.getValue() : null;
                // safeUnbox turns a null quantity into 0. For example, quantity 3 enables the
                // button, while null or 0 disables it.
                int quantity = ViewDataBinding.safeUnbox(filterItemQuantityGetValue);
                // The boxed quantity, which may be null, is formatted into the count string
                // resource that becomes the button label.
                applyButtonText = String.format(applyButton.getResources().getString(R.string.search_filtering_product_count), filterItemQuantityGetValue);
                filterItemLoadingGetValue = ViewDataBinding.safeUnbox(loadingGetValue);
                // the apply button is enabled only when there are matching products
                applyButtonEnabled = quantity > 0;
                if (applyButtonEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            else {
                applyButtonText = null;
                filterItemLoadingGetValue = false;
                applyButtonEnabled = false;
            }
            // 0x11c adds loaded (0x8) to position (0x4) because the result-count decision further
            // down depends on both.
            if ((dirtyFlags & 0x11cL) != 0) {
                LiveData filterItemPosition = null;
                if (filterItem != null) {
                    filterItemPosition = filterItem.getPosition();
                }
                updateLiveDataRegistration(2, filterItemPosition);
                // A null position unboxes to 0, so the result is false. Only a value of 1 or more
                // sets bit 0x1000.
                filterItemPositionGreaterThanZero = ViewDataBinding.safeUnbox((filterItemPosition != null) ? (java.lang.Integer) filterItemPosition.getValue() : null) > 0;
                if (filterItemPositionGreaterThanZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            else {
                filterItemPositionGreaterThanZero = false;
            }
            // 0x118 covers loaded, the view model and a full refresh, which together drive the
            // error view.
            if ((dirtyFlags & 0x118L) != 0) {
                if (filterItem != null) {
                    filterItemLoaded = filterItem.getLoaded();
                }
                else {
                    filterItemLoaded = null;
                }
                updateLiveDataRegistration(3, filterItemLoaded);
                if (filterItemLoaded != null) {
                    filterItemLoadedGetValue = (java.lang.Boolean) filterItemLoaded.getValue();
                }
                else {
                    filterItemLoadedGetValue = null;
                }
                boolean loaded = ViewDataBinding.safeUnbox(filterItemLoadedGetValue);
                if (loaded) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // For example, loaded true gives VISIBLE and loaded false or null gives GONE.
                errorViewVisibility = loaded ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                // This placeholder is never applied, because the error view is only updated under
                // the same 0x118 mask.
                errorViewVisibility = 0;
                filterItemLoadedGetValue = null;
                filterItemLoaded = null;
            }
        }
        else {
            applyButtonText = null;
            filterItemLoadingGetValue = false;
            applyButtonEnabled = false;
            errorViewVisibility = 0;
            filterItemLoadedGetValue = null;
            filterItemPositionGreaterThanZero = false;
            filterItemLoaded = null;
        }

        Drawable titleTextBackground;
        // A showFilter value of true picks the gold background, while false or null picks the
        // plain one.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean showFilterValue = ViewDataBinding.safeUnbox(showFilter);
            if (showFilterValue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            titleTextBackground = showFilterValue
                    ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_round_search_locker_gold)
                    : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.bg_round_search_locker);
        }
        else {
            titleTextBackground = null;
        }
        Drawable clearTextBackground;
        // The empty flag selects the clear-text background the same way: true gives gold, and
        // false or null gives plain.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean emptyValue = ViewDataBinding.safeUnbox(empty);
            if (emptyValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            Context context = clearText.getContext();
            clearTextBackground = emptyValue
                    ? AppCompatResources.getDrawable(context, R.drawable.bg_round_search_locker_gold)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_round_search_locker);
        }
        else {
            clearTextBackground = null;
        }
        Drawable subtitleTextBackground;
        // The loading variable selects the subtitle background: true gives gold, and false or null
        // gives plain.
        if ((dirtyFlags & 0x180L) != 0) {
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingValue) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            Context context = subtitleText.getContext();
            subtitleTextBackground = AppCompatResources.getDrawable(context,
                    loadingValue ? R.drawable.bg_round_search_locker_gold : R.drawable.bg_round_search_locker);
        }
        else {
            subtitleTextBackground = null;
        }

        // the result count is shown only when a position is set and nothing has been loaded yet
        boolean showResultCount;
        // This runs only after the position branch found a value above zero. It reads loaded
        // again, falling back to the value already read when the LiveData is null, and keeps slot
        // 3 registered.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (filterItem != null) {
                filterItemLoaded = filterItem.getLoaded();
            }
            updateLiveDataRegistration(3, filterItemLoaded);
            boolean loaded = ViewDataBinding.safeUnbox((filterItemLoaded != null) ? (java.lang.Boolean) filterItemLoaded.getValue() : filterItemLoadedGetValue);
            if ((dirtyFlags & 0x118L) != 0) {
                if (loaded) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // For example, position 2 with loaded false shows the count, while loaded true hides
            // it.
            showResultCount = !loaded;
        }
        else {
            showResultCount = false;
        }
        int resultCountVisibility;
        if ((dirtyFlags & 0x11cL) != 0) {
            // A position of 0 or null forces the count hidden whatever loaded holds. This also
            // covers the case where the 0x1000 branch did not run.
            if (!filterItemPositionGreaterThanZero) {
                showResultCount = false;
            }
            if (showResultCount) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            resultCountVisibility = showResultCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            resultCountVisibility = 0;
        }

        // 0x112 covers the view model's loading value, the view model and a full refresh. The same
        // loading state goes to all three filter containers.
        if ((dirtyFlags & 0x112L) != 0) {
            ViewBindingAdapters.bindFilteringContainerLoading(this.sortFilter, filterItemLoadingGetValue);
            ViewBindingAdapters.bindFilteringContainerLoading(this.brandFilter, filterItemLoadingGetValue);
            ViewBindingAdapters.bindFilteringContainerLoading(this.tagFilter, filterItemLoadingGetValue);
        }
        // The container titles come only from string resources, so they are set on a full refresh
        // and never again.
        if ((dirtyFlags & 0x100L) != 0) {
            FilteringContainerView sortFilter = this.sortFilter;
            ViewBindingAdapters.bindFilteringContainerTitle(sortFilter, sortFilter.getResources().getString(R.string.search_filtering_brand));
            FilteringContainerView brandFilter = this.brandFilter;
            ViewBindingAdapters.bindFilteringContainerTitle(brandFilter, brandFilter.getResources().getString(R.string.search_filtering_product_tag));
            FilteringContainerView tagFilter = this.tagFilter;
            ViewBindingAdapters.bindFilteringContainerTitle(tagFilter, tagFilter.getResources().getString(R.string.search_filtering_special_tag));
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            this.resultCount.setVisibility(resultCountVisibility);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // Applies the label, the enabled state and the loading state together, so the button
            // never shows a mix of old and new values.
            ViewBindingAdapters.bindRoundCornerButton(this.applyButton, applyButtonText, applyButtonEnabled, filterItemLoadingGetValue, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Each background is applied under the same mask that computed it, so the null
            // defaults from the else branches are never written to a view.
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapter.setBackground(this.clearText, clearTextBackground);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
