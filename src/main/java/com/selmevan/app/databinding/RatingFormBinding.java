/*
 * Binds the rating form layout to an OrderStatusViewModel and an Order3, and turns their values
 * into view state. The setters and the LiveData callbacks do no view work. Each one only sets bits
 * in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, then updates only the views whose mask overlaps them. Five view-model
 * LiveData values drive the submit button and the visibility of the content, error and loading
 * views. The Order3's is_rated() locks the three rating bars and the comment input, and hides the
 * submit button. An included loading layout is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.order.summary.OrderStatusViewModel;

/**
 * Bits of mDirtyFlags: 0x1 to 0x10 are LiveData slots 0 to 4, 0x40 is the view model, 0x80 is the
 * Order3 and 0x100 is a full invalidation. Larger bits are set only on the local copy inside
 * executeBindings, to record which branch was taken.
 */
public class RatingFormBinding extends ReviewFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The twelve slots match the twelve entries the constructor reads from the bindings array.
        // Slot 0, the root, includes view_loading, and that included binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {10},
            new int[] {com.selmevan.app.R.layout.view_loading});
        // The toolbar is found by its id rather than by a binding tag and goes to slot 11, which
        // the constructor passes up as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    /**
     * Comes from slot 1. It is switched between VISIBLE and INVISIBLE by the combined loading and
     * error state, while contentLayout uses GONE.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout3;
    /**
     * Binding of the included loading layout. Invalidation, the pending-bindings check, the
     * lifecycle owner and each execute pass are all forwarded to it.
     */
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 loadingView;

    /**
     * mapBindings walks the inflated tree under root and returns the 12-slot array of views and
     * included bindings that the private constructor unpacks.
     */
    public RatingFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RatingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field slots. It matches LiveData registrations 0
        // to 4 in executeBindings and cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[2]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[9]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[7]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags the layout used to locate each bound view, once the view has been
        // captured in a field.
        this.titleText.setTag(null);
        this.ratingBarOne.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.loadingView = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[10];
        // Registers the included loading binding as a child of this binding, so it is treated as
        // part of it.
        setContainedBinding(this.loadingView);
        this.contentLayout3 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout3.setTag(null);
        this.errorLayout.setTag(null);
        this.ratingBarTwo.setTag(null);
        this.commentInput.setTag(null);
        this.submitButton.setTag(null);
        this.ratingBarThree.setTag(null);
        this.contentLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Makes the first bind touch every view, because 0x100 is part of each mask that guards a
        // view update.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a rebind, and does the same for the included loading
     * layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces the initial all-ones value with 0x100
                // alone, which is enough because, for example, 0x100 & 0x143 and 0x100 & 0x180 are
                // both nonzero.
                mDirtyFlags = 0x100L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included loading binding
     * still has changes it has not applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id. An unknown id returns false and changes nothing,
     * so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (409 == variableId) {
            setOrderItem((com.selmevan.app.model2.Rating) variable);
        }
        else if (537 == variableId) {
            setProductReview((com.selmevan.app.order.summary.OrderStatusViewModel) variable);
        }
        else if (344 == variableId) {
            setReviewer((com.selmevan.app.model2.Order3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(@Nullable com.selmevan.app.model2.Rating OrderItem) {
    }
    /**
     * Stores the view model and marks 0x40, which is part of every view-model mask. It then
     * notifies listeners of property 537 and schedules a rebind. Nothing is read from the view
     * model until executeBindings runs.
     */
    @Override
    public void setProductReview(@Nullable com.selmevan.app.order.summary.OrderStatusViewModel ProductReview) {
        this.mProductReview = ProductReview;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    /**
     * Marks 0x80, which only the 0x180 mask tests. A new Order3 therefore refreshes the rating
     * bars, the comment input and the submit visibility, and none of the views driven by the view
     * model.
     */
    @Override
    public void setReviewer(@Nullable com.selmevan.app.model2.Order3 Reviewer) {
        this.mReviewer = Reviewer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the LiveData observers of the included layout follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. The slot number is the one
     * given to updateLiveDataRegistration, and case n sets bit 1<<n. Returning true tells the base
     * class to schedule a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsRatedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onRatingEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRatingSubmitChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRatingLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onRatingOpinionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered to the view model's submit-enabled LiveData, so this sets 0x1, which is
     * tested by the submit button mask 0x143. Only fieldId 0 counts as a change; any other id
     * returns false and queues no rebind.
     */
    private boolean onIsRatedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProductReviewIsRated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the submit-loading LiveData. Its bit 0x2 is also in mask 0x143, so the submit
     * button is rebuilt.
     */
    private boolean onRatingEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProductReviewRatingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the show-content LiveData. Its bit 0x4 is tested only by mask 0x144, which
     * drives contentLayout.
     */
    private boolean onRatingSubmitChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProductReviewRatingSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the network-error LiveData. Its bit 0x8 is tested by mask 0x148 (errorLayout)
     * and by mask 0x158 (contentLayout3).
     */
    private boolean onRatingLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProductReviewRatingLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the show-loading LiveData. Its bit 0x10 is tested by mask 0x150 (the loading
     * view) and by mask 0x158 (contentLayout3).
     */
    private boolean onRatingOpinionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProductReviewRatingOpinion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It first computes each value whose mask overlaps the
     * taken bits, then sets only those views, and finally runs the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and requests another rebind, instead of being wiped by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderStatusViewModel productReview = mProductReview;
        Order3 reviewer = mReviewer;
        boolean submitEnabled;
        boolean submitLoading;
        int contentVisibility;
        LiveData<Boolean> showErrorData;
        Boolean showErrorValue;
        boolean showError;
        boolean showLoading;
        int errorVisibility;
        int loadingVisibility;

        // 0x15f is the union of all view-model masks (0x100 | 0x40 | 0x1f). If only 0x80 is set,
        // as after a new Order3, this whole block is skipped and the defaults below are used.
        if ((dirtyFlags & 0x15fL) != 0) {
            if ((dirtyFlags & 0x143L) != 0) {
                LiveData<Boolean> submitEnabledData;
                LiveData<Boolean> submitLoadingData;
                // A null view model gives null LiveData. That drops the observers in slots 0 and
                // 1, and safeUnbox turns the missing values into false.
                if (productReview != null) {
                    submitEnabledData = productReview.getSubmitEnabled();
                    submitLoadingData = productReview.getSubmitLoading();
                }
                else {
                    submitEnabledData = null;
                    submitLoadingData = null;
                }
                // Registering again on each pass moves the observers to whichever LiveData objects
                // the current view model returns.
                updateLiveDataRegistration(0, submitEnabledData);
                updateLiveDataRegistration(1, submitLoadingData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
                submitLoading = ViewDataBinding.safeUnbox(submitLoadingData != null ? submitLoadingData.getValue() : null);
                // These branch bits mark only the local copy. Of all such bits set in this method,
                // only 0x800 is tested later.
                if (submitEnabled) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            else {
                submitEnabled = false;
                submitLoading = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                LiveData<Boolean> showContentData;
                if (productReview != null) {
                    showContentData = productReview.getShowContent();
                }
                else {
                    showContentData = null;
                }
                updateLiveDataRegistration(2, showContentData);
                boolean showContent = ViewDataBinding.safeUnbox(showContentData != null ? showContentData.getValue() : null);
                if (showContent) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // Example: when getShowContent() holds null or false, safeUnbox gives false and
                // contentLayout gets GONE.
                contentVisibility = showContent ? View.VISIBLE : View.GONE;
            }
            else {
                contentVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (productReview != null) {
                    showErrorData = productReview.getShowNetworkError();
                }
                else {
                    showErrorData = null;
                }
                updateLiveDataRegistration(3, showErrorData);
                // The raw Boolean is kept in showErrorValue so the later error block can fall back
                // to it.
                if (showErrorData != null) {
                    showErrorValue = showErrorData.getValue();
                }
                else {
                    showErrorValue = null;
                }
                showError = ViewDataBinding.safeUnbox(showErrorValue);
                if (showError) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                errorVisibility = showError ? View.VISIBLE : View.GONE;
            }
            else {
                showErrorData = null;
                showErrorValue = null;
                errorVisibility = View.VISIBLE;
                showError = false;
            }
            // 0x158 also matches an error-only change (0x8). The loading value is then read too,
            // because contentLayout3 depends on both values.
            if ((dirtyFlags & 0x158L) != 0) {
                LiveData<Boolean> showLoadingData;
                if (productReview != null) {
                    showLoadingData = productReview.getShowLoading();
                }
                else {
                    showLoadingData = null;
                }
                updateLiveDataRegistration(4, showLoadingData);
                showLoading = ViewDataBinding.safeUnbox(showLoadingData != null ? showLoadingData.getValue() : null);
                if (showLoading) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    // 0x800 marks that loading is off. Only in that case does the block after the
                    // rated state read the error state again.
                    dirtyFlags |= 0x800L;
                }
                // When only 0x8 is dirty this test fails and loadingVisibility is just a
                // placeholder. That does no harm, because the loading view is set only under the
                // same 0x150 mask.
                if ((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= showLoading ? 0x400000L : 0x200000L;
                    loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
                }
                else {
                    loadingVisibility = View.VISIBLE;
                }
            }
            else {
                showLoading = false;
                loadingVisibility = View.VISIBLE;
            }
        }
        else {
            submitEnabled = false;
            submitLoading = false;
            showLoading = false;
            contentVisibility = View.VISIBLE;
            errorVisibility = View.VISIBLE;
            showErrorData = null;
            showErrorValue = null;
            showError = false;
            loadingVisibility = View.VISIBLE;
        }

        boolean isRated;
        String commentHint;
        int submitVisibility;
        boolean commentClickable;
        // Only a new Order3 (0x80) or a full invalidation refreshes the rated state. A null Order3
        // counts as not rated, which leaves the form editable.
        if ((dirtyFlags & 0x180L) != 0) {
            if (reviewer != null) {
                isRated = reviewer.is_rated();
            }
            else {
                isRated = false;
            }
            if (isRated) {
                dirtyFlags |= 0x10000L | 0x40000L | 0x4000000L | 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000L | 0x20000L | 0x2000000L | 0x8000000L;
            }
            commentClickable = !isRated;
            // Example: is_rated() true gives indicator-only rating bars, a comment input that is
            // not clickable, an empty hint and a GONE submit button. False gives the opposite,
            // with the rating-opinion hint read from resources.
            submitVisibility = !isRated ? View.VISIBLE : View.GONE;
            commentHint = isRated ? "" : commentInput.getResources().getString(R.string.order_rating_rating_opinion);
        }
        else {
            isRated = false;
            commentHint = null;
            submitVisibility = View.VISIBLE;
            commentClickable = false;
        }

        // the error state is only read when the loading state is off
        if ((dirtyFlags & 0x800L) != 0) {
            // Fetched again because showErrorData is still null when 0x148 was not dirty, as in a
            // loading-only change (0x10).
            if (productReview != null) {
                showErrorData = productReview.getShowNetworkError();
            }
            updateLiveDataRegistration(3, showErrorData);
            // If the LiveData is still null, the raw Boolean read earlier is used instead, and
            // safeUnbox turns null into false.
            showError = ViewDataBinding.safeUnbox(showErrorData != null ? showErrorData.getValue() : showErrorValue);
            if ((dirtyFlags & 0x148L) != 0) {
                dirtyFlags |= showError ? 0x1000000L : 0x800000L;
            }
        }

        // the content stays invisible while loading or while the error view is shown
        int contentLayout3Visibility;
        if ((dirtyFlags & 0x158L) != 0) {
            if (showLoading) {
                showError = true;
            }
            dirtyFlags |= showError ? 0x100000L : 0x80000L;
            // INVISIBLE, unlike GONE, keeps the space contentLayout3 takes in the layout while it
            // is hidden.
            contentLayout3Visibility = showError ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            contentLayout3Visibility = View.VISIBLE;
        }

        // Only a full invalidation (0x100) applies the strike-under style to the title, because no
        // variable feeds it.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.bindStrikeUnderText(this.titleText, true);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.ratingBarOne.setIsIndicator(isRated);
            this.ratingBarTwo.setIsIndicator(isRated);
            this.commentInput.setClickable(commentClickable);
            this.commentInput.setHint(commentHint);
            this.submitButton.setVisibility(submitVisibility);
            this.ratingBarThree.setIsIndicator(isRated);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x158L) != 0) {
            this.contentLayout3.setVisibility(contentLayout3Visibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.errorLayout.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // The label is read from the string resource on each rebind. The enabled and loading
            // arguments are the values read from slots 0 and 1, and the last argument is null.
            ViewBindingAdapters.bindRoundCornerButton(this.submitButton, this.submitButton.getResources().getString(R.string.setting_bug_report_submit), submitEnabled, submitLoading, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // Runs the pending bindings of the included loading layout within this same pass.
        executeBindingsOn(loadingView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
