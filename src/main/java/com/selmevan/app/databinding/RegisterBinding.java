/*
 * Binds a register form layout to a HomeBannerViewModel and a title string. The view model exposes
 * six LiveData values, observed in slots 0 to 5. Each change, and each setter, only sets a bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings then takes the bits and, mask
 * by mask, does four things: it feeds the two input fields through bindShowErrorMessage, loads the
 * logo from the title with bindImageUrl, and sets up the button with the register label, the
 * promotion value and the loading value. There are no included layouts, so all pending state lives
 * in this binding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.viewmodel.HomeBannerViewModel;

/**
 * Bits of mDirtyFlags: 0x1 loading, 0x2 adult, 0x4 email error, 0x8 promotion, 0x10 button text
 * and 0x20 terms (LiveData slots 0 to 5). Then 0x40 is the view model, 0x80 the title and 0x100 a
 * full invalidation.
 */
public class RegisterBinding extends LoginFormBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        // Six views are found by id into slots 5 to 10, and the constructor passes them up. Slots
        // 0 to 4 hold the root and the four views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 5);
        sViewsWithIds.put(com.selmevan.app.R.id.checkbox_container_adult, 6);
        sViewsWithIds.put(com.selmevan.app.R.id.checkbox_adult, 7);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_cb_adult, 8);
        sViewsWithIds.put(com.selmevan.app.R.id.checkbox_container_promotion, 9);
        sViewsWithIds.put(com.selmevan.app.R.id.checkbox_promotion, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    /**
     * mapBindings fills an 11-slot array from the inflated tree under root.
     */
    public RegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each view-model LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[2]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.emailInput.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.passwordInput.setTag(null);
        this.logoImage.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // The first bind covers all views, because 0x100 is in each of the masks 0x17f, 0x149,
        // 0x146, 0x170 and 0x180.
        invalidateAll();
    }

    /**
     * Unlike the rating form, there is no included binding to forward to. Only this binding's bits
     * are reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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

    /**
     * Ids 537 and 421 select the view model and the title. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setSelectedOption((com.selmevan.app.viewmodel.HomeBannerViewModel) variable);
        }
        else if (421 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which is part of masks 0x149, 0x146 and 0x170. A new view model therefore
     * refreshes the button and both inputs, but not the logo.
     */
    @Override
    public void setSelectedOption(@Nullable com.selmevan.app.viewmodel.HomeBannerViewModel SelectedOption) {
        this.mSelectedOption = SelectedOption;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    /**
     * Marks 0x80, which only mask 0x180 tests, so a new title reloads just the logo image.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    /**
     * Case n matches slot n of updateLiveDataRegistration and sets bit 1<<n. Returning true asks
     * the base class to rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAdultChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmailErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPromotionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onButtonTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onTermsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other fieldId returns false, so no rebind is queued.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedOptionLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdultChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedOptionAdult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The email error bit 0x4 and the adult bit 0x2 share mask 0x146. A change to either one
     * recomputes the email field's error state with both values.
     */
    private boolean onEmailErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SelectedOptionEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPromotionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedOptionPromotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The button text bit 0x10 and the terms bit 0x20 share mask 0x170, which drives only the
     * password field.
     */
    private boolean onButtonTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> SelectedOptionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTermsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedOptionTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It reads the LiveData groups whose masks overlap the taken bits, then
     * calls the matching adapters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during the pass
        // queues a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBannerViewModel selectedOption = mSelectedOption;
        java.lang.String title = mTitle;
        // Starts as false because only the 0x149 branch assigns it, yet the button call reads it.
        // Every other local is assigned on every path.
        boolean selectedOptionPromotionValue = false;
        boolean selectedOptionLoadingValue;
        java.lang.Boolean selectedOptionAdultValue;
        java.lang.String selectedOptionEmailErrorValue;
        java.lang.String selectedOptionButtonTextValue;
        java.lang.Boolean selectedOptionTermsValue;

        // 0x17f covers every view-model bit. A title-only change (0x80) skips all LiveData reads.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x149L) != 0) {
                LiveData<Boolean> selectedOptionLoading;
                LiveData<Boolean> selectedOptionPromotion;
                // With a null view model both LiveData references are null. Slots 0 and 3 then
                // drop their observers, and safeUnbox gives false for both values.
                if (selectedOption != null) {
                    selectedOptionLoading = selectedOption.getLoading();
                    selectedOptionPromotion = selectedOption.getPromotion();
                }
                else {
                    selectedOptionLoading = null;
                    selectedOptionPromotion = null;
                }
                // Registering again on each pass moves the observers onto the LiveData objects of
                // the current view model.
                updateLiveDataRegistration(0, selectedOptionLoading);
                updateLiveDataRegistration(3, selectedOptionPromotion);
                selectedOptionLoadingValue = ViewDataBinding.safeUnbox(selectedOptionLoading != null ? selectedOptionLoading.getValue() : null);
                selectedOptionPromotionValue = ViewDataBinding.safeUnbox(selectedOptionPromotion != null ? selectedOptionPromotion.getValue() : null);
                // 0x400 and 0x200 mark only the local copy; nothing later in this method tests
                // them.
                if (selectedOptionPromotionValue) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            else {
                selectedOptionLoadingValue = false;
            }
            if ((dirtyFlags & 0x146L) != 0) {
                LiveData<Boolean> selectedOptionAdult;
                LiveData<String> selectedOptionEmailError;
                if (selectedOption != null) {
                    selectedOptionAdult = selectedOption.getAdult();
                    selectedOptionEmailError = selectedOption.getEmailError();
                }
                else {
                    selectedOptionAdult = null;
                    selectedOptionEmailError = null;
                }
                updateLiveDataRegistration(1, selectedOptionAdult);
                updateLiveDataRegistration(2, selectedOptionEmailError);
                // The adult value and the error text stay nullable and are not unboxed.
                // bindShowErrorMessage receives null when the view model or the value is missing.
                selectedOptionAdultValue = selectedOptionAdult != null ? selectedOptionAdult.getValue() : null;
                selectedOptionEmailErrorValue = selectedOptionEmailError != null ? selectedOptionEmailError.getValue() : null;
            }
            else {
                selectedOptionAdultValue = null;
                selectedOptionEmailErrorValue = null;
            }
            if ((dirtyFlags & 0x170L) != 0) {
                LiveData<String> selectedOptionButtonText;
                LiveData<Boolean> selectedOptionTerms;
                if (selectedOption != null) {
                    selectedOptionButtonText = selectedOption.getButtonText();
                    selectedOptionTerms = selectedOption.getTerms();
                }
                else {
                    selectedOptionTerms = null;
                    selectedOptionButtonText = null;
                }
                updateLiveDataRegistration(4, selectedOptionButtonText);
                updateLiveDataRegistration(5, selectedOptionTerms);
                selectedOptionButtonTextValue = selectedOptionButtonText != null ? selectedOptionButtonText.getValue() : null;
                selectedOptionTermsValue = selectedOptionTerms != null ? selectedOptionTerms.getValue() : null;
            }
            else {
                selectedOptionTermsValue = null;
                selectedOptionButtonTextValue = null;
            }
        }
        else {
            selectedOptionTermsValue = null;
            selectedOptionAdultValue = null;
            selectedOptionEmailErrorValue = null;
            selectedOptionButtonTextValue = null;
            selectedOptionLoadingValue = false;
        }
        if ((dirtyFlags & 0x146L) != 0) {
            // Example: when only 0x4 is dirty (the email error changed), 0x146 matches. The email
            // field is rebound with the adult value and the new error text, and the password field
            // is left untouched.
            ViewBindingAdapters.bindShowErrorMessage(this.emailInput, selectedOptionAdultValue, selectedOptionEmailErrorValue);
        }
        if ((dirtyFlags & 0x170L) != 0) {
            // The terms value and the button text go into the same two argument positions that the
            // email call uses for the adult value and the email error.
            ViewBindingAdapters.bindShowErrorMessage(this.passwordInput, selectedOptionTermsValue, selectedOptionButtonTextValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The title is passed as the image URL argument, with null as the third argument. A
            // null title is handed on unchanged.
            ViewBindingAdapters.bindImageUrl(this.logoImage, title, null);
        }
        if ((dirtyFlags & 0x149L) != 0) {
            // Passes the register label, then the promotion value and the loading value in that
            // order. Both values are false when missing, by way of safeUnbox.
            ViewBindingAdapters.bindRoundCornerButton(this.loginButton, this.loginButton.getResources().getString(R.string.register_button), selectedOptionPromotionValue, selectedOptionLoadingValue, null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
