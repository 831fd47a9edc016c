/*
 * Binds a screen layout with a search bar, two lists, an error view and an included
 * ToggleRowBinding (emptyView) to RecyclerListBinding6. Setters store a value, set one dirty bit,
 * notify the matching property id and ask for a rebind. executeBindings then uses the bits to work
 * out visibilities. It watches two fields: the included binding (local id 0) and the view model's
 * loaded LiveData (local id 1). Dirty bits up to 0x100 are inputs: 0x1 emptyView, 0x2 loaded, 0x4
 * view model, 0x8 retry, 0x20 column span, 0x40 error, 0x80 loading, 0x100 full invalidate. Higher
 * bits mark which branch a condition took within one pass. Calls are synchronized on this binding;
 * the included binding is invalidated, queried and executed along with it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.home.viewmodel.ShopInShopViewModel;
import com.selmevan.app.util.AppUtils;

public class SearchBarBinding extends RecyclerListBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the included view_menu_over_scroll layout sits at slot 7 under the
        // root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_menu_over_scroll"},
            new int[] {7},
            new int[] {com.selmevan.app.R.layout.view_menu_over_scroll});
        // The search icon and text are found by id; their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.img_search, 8);
        sViewsWithIds.put(com.selmevan.app.R.id.search_text, 9);
    }
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final RoundedCornerView mRoundedCornerView;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.selmevan.app.databinding.ToggleRowBinding) bindings[7]
            );
        this.guideline.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mRoundedCornerView = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[2];
        this.mRoundedCornerView.setTag(null);
        this.listView.setTag(null);
        this.recyclerView.setTag(null);
        this.errorView.setTag(null);
        this.containerItemPurchase.setTag(null);
        // Registers the included binding so that its changes come back through local field 0.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is part of every mask in executeBindings, so after this
                // call each block runs once.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too; otherwise it would keep showing values from
        // before the reset.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in emptyView counts as pending here, because executeBindings finishes
        // by running it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 537 for
        // setViewModel.
        if (537 == variableId) {
            setViewModel((com.selmevan.app.home.viewmodel.ShopInShopViewModel) variable);
        }
        else if (265 == variableId) {
            setRetry((java.lang.Boolean) variable);
        }
        else if (227 == variableId) {
            // Reported as set, although setIsEmpty stores nothing.
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (348 == variableId) {
            setColSpan((java.lang.Integer) variable);
        }
        else if (228 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, so an unknown variable is reported here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.home.viewmodel.ShopInShopViewModel Section) {
        // The new model's loaded LiveData is registered in the next executeBindings, not here. Bit
        // 0x4 is what makes that happen.
        this.mViewModel = Section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        // Each setter only marks and schedules, so setting several variables before the frame
        // produces one pass.
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable java.lang.Boolean Error) {
        this.mHasError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setRetry(@Nullable java.lang.Boolean Retry) {
        this.mRetry = Retry;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setColSpan(@Nullable java.lang.Integer Count) {
        this.mColSpan = Count;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean Empty) {
        // No binding in this layout uses this variable.
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings are tied to the same
        // lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the included binding registered through setContainedBinding.
                return onChangeEmptyState((com.selmevan.app.databinding.ToggleRowBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData that executeBindings registers from
                // section.getLoaded(), despite the handler's name.
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(com.selmevan.app.databinding.ToggleRowBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case com.selmevan.app.BR._all: {
                synchronized(this) {
                        // Only a change to all properties is acted on; bit 0x1 is set, and no mask
                        // in executeBindings includes it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case com.selmevan.app.BR._all: {
                synchronized(this) {
                        // Bit 0x2 is in mask 0x146, so a new loaded value recomputes the error and
                        // content visibilities.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals are taken from the fields once, so each value is read a single time within the
        // pass.
        ShopInShopViewModel section = this.mViewModel;
        java.lang.Boolean retry = this.mRetry;
        java.lang.Integer count = this.mColSpan;
        java.lang.Boolean error = this.mHasError;
        java.lang.Boolean loading = this.mLoading;
        boolean sectionLoadedValue = false;
        int countValue = 0;
        boolean loadingValue = false;
        boolean notRetry = false;
        boolean errorValue = false;
        // The visibilities start as VISIBLE but are written to views only inside blocks that first
        // compute them.
        int emptyStateVisibility = View.VISIBLE;
        int errorViewVisibility = View.VISIBLE;
        int contentVisibility = View.VISIBLE;

        // Mask 0x146 combines full invalidate, error, view model and loaded, because any of them
        // can change showErrorView.
        if ((dirtyFlags & 0x146L) != 0) {
            LiveData<java.lang.Boolean> sectionLoaded = null;
            if (section != null) {
                // read section.loaded
                sectionLoaded = section.getLoaded();
            }
            // Passing null when there is no model removes the observer from the previous LiveData.
            updateLiveDataRegistration(1, sectionLoaded);

            // read safeUnbox(section.loaded.getValue())
            sectionLoadedValue = safeUnbox(sectionLoaded != null ? sectionLoaded.getValue() : null);
            // The inner check repeats the outer mask and is always true here. It sets 0x4000 or
            // 0x2000 so the later error read can depend on the loaded branch.
            if((dirtyFlags & 0x146L) != 0) {
                if(sectionLoadedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A null colSpan unboxes to 0, so translationY ends up 0.
        if((dirtyFlags & 0x120L) != 0) {

                // read safeUnbox(count)
                countValue = safeUnbox(count);
        }
        // Mask 0x188 is full invalidate, loading or retry. A null loading becomes false.
        if((dirtyFlags & 0x188L) != 0) {

                // read safeUnbox(loading)
                loadingValue = safeUnbox(loading);
            if((dirtyFlags & 0x188L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Retry is read only on the loading-true branch. With loading false it is not needed,
        // because showEmptyState is then false anyway.
        if((dirtyFlags & 0x1000L) != 0) {

                // read !safeUnbox(retry)
                notRetry = !safeUnbox(retry);
        }
        // Error is read only when loaded is false. When loaded is true it cannot change the
        // outcome.
        if((dirtyFlags & 0x2000L) != 0) {

                // read safeUnbox(error)
                errorValue = safeUnbox(error);
        }
        if((dirtyFlags & 0x188L) != 0) {

                // the included view is shown only while loading and not retrying
                boolean showEmptyState = ((loadingValue) ? (notRetry) : (false));
            if((dirtyFlags & 0x188L) != 0) {
                if(showEmptyState) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: loading=true and retry=false give VISIBLE. Loading=true with
                // retry=true, or loading=false, give GONE.
                emptyStateVisibility = showEmptyState ? View.VISIBLE : View.GONE;
        }
        if((dirtyFlags & 0x146L) != 0) {

                // the error view replaces the content when section.loaded is true or error is set
                boolean showErrorView = ((sectionLoadedValue) ? (true) : (errorValue));
            if((dirtyFlags & 0x146L) != 0) {
                if(showErrorView) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
                // Example: loaded=false and error=true give errorView VISIBLE and the lists and
                // purchase container GONE. loaded=false and error=null give the reverse.
                errorViewVisibility = showErrorView ? View.VISIBLE : View.GONE;
                contentVisibility = showErrorView ? View.GONE : View.VISIBLE;
        }
        // These calls have fixed arguments, so they run only on a full invalidate. The top padding
        // is the status-bar height from AppUtils plus 12, passed through convertDpToPx.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.bindGuidePercent(this.guideline, 91);
            ViewBindingAdapters.bindRoundedCornerView(this.mRoundedCornerView, getColorFromResource(this.mRoundedCornerView, R.color.greyBackground), 2.0f, getColorFromResource(this.mRoundedCornerView, R.color.search_bar_stroke), "100, 100, 100, 100", null, null, null, null);
            ViewBindingAdapter.setPaddingTop(this.containerItemPurchase, AppUtils.convertDpToPx(getRoot().getContext(), AppUtils.getStatusBarHeight(getRoot().getContext()) + 12));
        }
        if ((dirtyFlags & 0x146L) != 0) {
            // All three content views share one value, so they are always shown or hidden
            // together, opposite to errorView.
            this.listView.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.errorView.setVisibility(errorViewVisibility);
            this.containerItemPurchase.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The SDK check wraps setTranslationY. Below 11 the column span has no effect.
            if(getBuildSdkInt() >= 11) {

                    this.emptyView.getRoot().setTranslationY(countValue);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Only the included root's visibility is set; its inner views are handled by
            // emptyView's own pass.
            this.emptyView.getRoot().setVisibility(emptyStateVisibility);
        }
        // Runs whatever is pending in emptyView, including the invalidate from invalidateAll,
        // within this pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
