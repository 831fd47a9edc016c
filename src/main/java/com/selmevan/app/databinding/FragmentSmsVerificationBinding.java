/*
 * Binds an SMS verification form to a CheckoutViewModel, which supplies seven observed LiveData
 * values, and to a title string. Setters and LiveData callbacks OR bits into mDirtyFlags: 0x1–0x40
 * for observer slots 0–6, 0x80 for the view model, 0x100 for the title, and 0x200 for the full
 * refresh set by invalidateAll. executeBindings takes and clears the mask under the lock, reads
 * only the LiveData its bits call for, and updates the submit button, the error state of two
 * inputs and the hint text. The submit button is enabled only when success is not true and the
 * flag value is not true.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.BR;
import com.selmevan.app.R;
import com.selmevan.app.checkout.viewmodel2.CheckoutViewModel;
import com.selmevan.app.helper.ViewBindingAdapters;

public class FragmentSmsVerificationBinding extends SearchFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the scroll container carry no bound expressions and take slots 5 and 6,
        // after the tagged views 0–4, which gives the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.sms_verification_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSmsVerificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmsVerificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots, matching onFieldChange cases 0–6.
        super(bindingComponent, root, 7
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[4]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[2]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every view-update mask (0x2d9, 0x2a2, 0x284 and 0x300), so a
                // full refresh rewrites every bound view.
                mDirtyFlags = 0x200L;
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
        // An unknown id returns false, and a value of the wrong type fails at the cast.
        if (537 == variableId) {
            setSearchItem((com.selmevan.app.checkout.viewmodel2.CheckoutViewModel) variable);
        }
        else if (510 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(@Nullable com.selmevan.app.checkout.viewmodel2.CheckoutViewModel SearchItem) {
        // Bit 0x80 sits in the 0x2d9, 0x2a2 and 0x284 masks, so a new view model makes the next
        // pass re-read and re-register all of its LiveData.
        this.searchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is stored in the searchKeyword field, and its bit 0x100 reaches only the 0x300
        // mask that sets the hint text.
        this.searchKeyword = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(510);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to the bit that marks it dirty. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItemLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchItemStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchItemCancelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchItemFlagLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchItemMessageLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSearchItemTokenLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSearchItemSuccessLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItemLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchItemLoadingLiveData, int fieldId) {
        // Only BR._all, the id a LiveData change reports, marks the value dirty. The six handlers
        // below follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchItemStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemCancelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchItemCancelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemFlagLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchItemFlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SearchItemMessageLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchItemTokenLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SearchItemTokenLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls inside 0x2d9, so a success change recomputes the whole submit button.
     */
    private boolean onChangeSearchItemSuccessLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchItemSuccessLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change made during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel searchItem = this.searchItem;
        java.lang.String searchKeyword = this.searchKeyword;
        java.lang.String messageLiveGetValue;
        boolean loadingLiveDataGetValue;
        boolean successLiveDataFalse;
        java.lang.Boolean statusLiveGetValue;
        java.lang.String tokenLiveGetValue;
        java.lang.Boolean cancelLiveDataGetValue;

        if ((dirtyFlags & 0x2ffL) != 0) {
            // 0x2d9 joins loading (0x1), flag (0x8), message (0x10), success (0x40), the view
            // model and a full refresh. These are all the submit button's inputs.
            if ((dirtyFlags & 0x2d9L) != 0) {
                LiveData searchItemLoadingLiveData = null;
                LiveData searchItemMessageLiveData = null;
                LiveData searchItemSuccessLiveData = null;
                if (searchItem != null) {
                    searchItemLoadingLiveData = searchItem.getLoadingLiveData();
                    searchItemMessageLiveData = searchItem.getMessageLiveData();
                    searchItemSuccessLiveData = searchItem.getSuccessLiveData();
                }
                // Observer slots 0, 4 and 6 are pointed at the current LiveData objects. When
                // there is no view model, null is passed.
                updateLiveDataRegistration(0, searchItemLoadingLiveData);
                updateLiveDataRegistration(4, searchItemMessageLiveData);
                updateLiveDataRegistration(6, searchItemSuccessLiveData);
                java.lang.Boolean loadingValue = (searchItemLoadingLiveData != null) ? (java.lang.Boolean) searchItemLoadingLiveData.getValue() : null;
                // The message value becomes the submit button's label, and null is passed through
                // unchanged.
                messageLiveGetValue = (searchItemMessageLiveData != null) ? (java.lang.String) searchItemMessageLiveData.getValue() : null;
                java.lang.Boolean successValue = (searchItemSuccessLiveData != null) ? (java.lang.Boolean) searchItemSuccessLiveData.getValue() : null;
                loadingLiveDataGetValue = ViewDataBinding.safeUnbox(loadingValue);
                // The result is true when success is false or null. That case sets bit 0x8000,
                // which enables the flag lookup further down.
                successLiveDataFalse = !ViewDataBinding.safeUnbox(successValue);
                if (successLiveDataFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            else {
                loadingLiveDataGetValue = false;
                messageLiveGetValue = null;
                successLiveDataFalse = false;
            }
            // 0x2a2 covers status (0x2), token (0x20), the view model and a full refresh. These
            // feed the error state of the name input.
            if ((dirtyFlags & 0x2a2L) != 0) {
                LiveData searchItemStatusLiveData = null;
                LiveData searchItemTokenLiveData = null;
                if (searchItem != null) {
                    searchItemStatusLiveData = searchItem.getStatusLiveData();
                    searchItemTokenLiveData = searchItem.getTokenLiveData();
                }
                updateLiveDataRegistration(1, searchItemStatusLiveData);
                updateLiveDataRegistration(5, searchItemTokenLiveData);
                statusLiveGetValue = (searchItemStatusLiveData != null) ? (java.lang.Boolean) searchItemStatusLiveData.getValue() : null;
                tokenLiveGetValue = (searchItemTokenLiveData != null) ? (java.lang.String) searchItemTokenLiveData.getValue() : null;
            }
            else {
                statusLiveGetValue = null;
                tokenLiveGetValue = null;
            }
            // 0x284 covers cancel (0x4), the view model and a full refresh. These feed the error
            // state of the email input.
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData searchItemCancelLiveData = null;
                if (searchItem != null) {
                    searchItemCancelLiveData = searchItem.getCancelLiveData();
                }
                updateLiveDataRegistration(2, searchItemCancelLiveData);
                cancelLiveDataGetValue = (searchItemCancelLiveData != null) ? (java.lang.Boolean) searchItemCancelLiveData.getValue() : null;
            }
            else {
                cancelLiveDataGetValue = null;
            }
        }
        else {
            loadingLiveDataGetValue = false;
            messageLiveGetValue = null;
            cancelLiveDataGetValue = null;
            successLiveDataFalse = false;
            statusLiveGetValue = null;
            tokenLiveGetValue = null;
        }

        boolean searchKeywordNotNull;
        if ((dirtyFlags & 0x300L) != 0) {
            // Records whether a title was supplied, so the default-title step further down knows
            // whether to substitute.
            searchKeywordNotNull = searchKeyword != null;
            if (searchKeywordNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            searchKeywordNotNull = false;
        }

        boolean submitButtonEnabled;
        // The flag LiveData is read and registered only on the 0x8000 path, that is, when success
        // is not true. A null flag unboxes to false, which leaves the button enabled.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData searchItemFlagLiveData = null;
            if (searchItem != null) {
                searchItemFlagLiveData = searchItem.getFlagLiveData();
            }
            updateLiveDataRegistration(3, searchItemFlagLiveData);
            submitButtonEnabled = !ViewDataBinding.safeUnbox((searchItemFlagLiveData != null) ? (java.lang.Boolean) searchItemFlagLiveData.getValue() : null);
        }
        else {
            submitButtonEnabled = false;
        }

        // fall back to the default title when none is set
        if ((dirtyFlags & 0x300L) != 0) {
            // A null title is replaced by the sms_verification_title string, and any non-null
            // title is shown as given.
            if (!searchKeywordNotNull) {
                searchKeyword = hintText.getResources().getString(R.string.sms_verification_title);
            }
        }
        else {
            searchKeyword = null;
        }

        if ((dirtyFlags & 0x2d9L) != 0) {
            // Combines both conditions, so the button is enabled only when success is false or
            // null and flag is false or null. For example, success null with flag false enables
            // it, and success true disables it whatever the flag holds.
            if (!successLiveDataFalse) {
                submitButtonEnabled = false;
            }
            if (submitButtonEnabled) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            submitButtonEnabled = false;
        }

        if ((dirtyFlags & 0x2d9L) != 0) {
            // The label, the enabled state and the loading indicator are applied in one call.
            ViewBindingAdapters.bindRoundCornerButton(this.submitButton, messageLiveGetValue, submitButtonEnabled, loadingLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x2a2L) != 0) {
            // The name input receives status and token, and the email input receives cancel with
            // no second value.
            ViewBindingAdapters.bindShowErrorMessage(this.nameInput, statusLiveGetValue, tokenLiveGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            ViewBindingAdapters.bindShowErrorMessage(this.emailInput, cancelLiveDataGetValue, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The title has already been resolved to a default when it was null, so this writes
            // the final hint text.
            TextViewBindingAdapter.setText(this.hintText, searchKeyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
