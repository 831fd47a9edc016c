/*
 * Binds the bug report screen's message field and submit button to a view model's loading LiveData
 * and to a content object that supplies texts. setViewModel sets bit 0x1 and setContent sets bit
 * 0x2. A change in the loading LiveData comes through onFieldChange, which sets bit 0x8, and 0x4
 * is the full-invalidate bit. executeBindings clears the bits and recomputes the loading group
 * under mask 0xd and the text group under mask 0x6. A loading change alone therefore leaves the
 * texts untouched.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the activity_bug_report layout.
 */
public class BugReportBindingImpl extends BugReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BugReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BugReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each known id goes to its typed setter; a wrongly typed value throws a
        // ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.selmevan.app.viewmodel.ReviewViewModel) variable);
        }
        else if (BR.content == variableId) {
            setContent((com.selmevan.app.model2.BugReportReviewContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.selmevan.app.viewmodel.ReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setContent(@Nullable com.selmevan.app.model2.BugReportReviewContent content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the id that executeBindings registers the loading LiveData under.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x8 and returns true to trigger a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model's loading flag holds the submit button while a report is sent; the content
     * gives the message field its hint and the button its text (the activity sets the title and
     * the question rows itself).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.viewmodel.ReviewViewModel viewModel = mViewModel;
        com.selmevan.app.model2.BugReportReviewContent content = mContent;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean loading = false;
        java.lang.String contentDesc = null;
        java.lang.String contentSubmitText = null;

        // Mask 0xd is viewModel 0x1, full-invalidate 0x4 and loading 0x8. Example: when the
        // LiveData changes, bit 0x8 is set, so this group runs. The text group is skipped because
        // 0x8 & 0x6 is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Runs on every pass of this group, so a replaced view model's LiveData is observed in
            // place of the old one. Passing null drops the earlier registration.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // A null LiveData value unboxes to false, so the button is not held in its loading
                // state.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
            }
        }
        // Mask 0x6 is content 0x2 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            if (content != null) {
                contentDesc = content.getDesc();
                contentSubmitText = content.getSubmit_text();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            this.submitButton.setIsLoading(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The hint is set even when it is null, which clears any earlier hint.
            this.inputField.setHint(contentDesc);
            // A null submit text leaves the button's current text as it is.
            if (contentSubmitText != null) {
                this.submitButton.setButtonText(contentSubmitText);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
