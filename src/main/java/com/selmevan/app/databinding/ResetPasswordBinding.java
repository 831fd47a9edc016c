/*
 * Binds a UserStatusViewModel's pending, submitting, loading and verified LiveData to the
 * reset-password submit button; the toolbar and the three password fields are only located, not
 * bound. Setting the view model raises bit 0x10 and a rebind. Changes in an observed LiveData come
 * back through onFieldChange, which maps the observer slot to one dirty bit. executeBindings
 * re-registers observers and reads submitting first, loading only if not submitting, and verified
 * only if neither is true. It then enables the button only when all three are false, and passes
 * pending along with the label.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.viewmodel.UserStatusViewModel;

public class ResetPasswordBinding extends ActivityAddressFormBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by id only, in slots 2 to 5; slot 0 (the root) and slot 1 (the
        // submit button) are the views touched by bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.old_password_edit_text, 3);
        sViewsWithIds.put(R.id.new_password_edit_text, 4);
        sViewsWithIds.put(R.id.confirm_new_password_edit_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the four observer slots that onFieldChange switches on and
        // updateLiveDataRegistration fills.
        super(bindingComponent, root, 4
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[5]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[4]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[3]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the 0x3f mask that every section tests, so it causes a full
                // pass.
                mDirtyFlags = 0x20L;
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
        if (537 == variableId) {
            setViewModel((UserStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model re-runs every section, which also moves the observers onto the new
            // model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observer slots map to dirty bits: 0 is pending (0x1), 1 is verified (0x2), 2 is
        // submitting (0x4) and 3 is loading (0x8). A slot outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerified((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPending, int fieldId) {
        // Only field id 0 raises the bit; any other id is ignored and returns false, as in the
        // three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerified(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserStatusViewModel viewModel = mViewModel;
        boolean buttonEnabled = false;

        // Every dirty bit lies inside 0x3f, so any change, even a verified-only change, recomputes
        // all values here.
        long allDirtyFlags = dirtyFlags & 0x3fL;
        boolean pending;
        boolean submitting;
        if (allDirtyFlags != 0) {
            LiveData<Boolean> viewModelPending;
            LiveData<Boolean> viewModelSubmitting;
            if (viewModel != null) {
                viewModelPending = viewModel.getPending();
                viewModelSubmitting = viewModel.getSubmitting();
            } else {
                viewModelPending = null;
                viewModelSubmitting = null;
            }
            // Registering with a null LiveData drops the observer in that slot, so a null view
            // model stops further updates for pending and submitting.
            updateLiveDataRegistration(0, viewModelPending);
            updateLiveDataRegistration(2, viewModelSubmitting);
            Boolean viewModelPendingGetValue = viewModelPending != null ? viewModelPending.getValue() : null;
            Boolean viewModelSubmittingGetValue = viewModelSubmitting != null ? viewModelSubmitting.getValue() : null;
            // Null values unbox to false.
            pending = ViewDataBinding.safeUnbox(viewModelPendingGetValue);
            submitting = ViewDataBinding.safeUnbox(viewModelSubmittingGetValue);
            if (allDirtyFlags != 0) {
                if (submitting) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            pending = false;
            submitting = false;
        }

        // loading is only read while not submitting
        boolean submittingOrLoading;
        // When submitting is true this block is skipped, and slot 3 is not re-registered on this
        // pass.
        if ((dirtyFlags & 0x400L) != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            updateLiveDataRegistration(3, viewModelLoading);
            submittingOrLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        } else {
            submittingOrLoading = false;
        }
        long loadingDirtyFlags = dirtyFlags & 0x3fL;
        if (loadingDirtyFlags != 0) {
            // After this step submittingOrLoading holds submitting OR loading.
            if (submitting) {
                submittingOrLoading = true;
            }
            if (loadingDirtyFlags != 0) {
                if (submittingOrLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            submittingOrLoading = false;
        }

        // verified is only read while neither submitting nor loading
        boolean busyOrVerified;
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<Boolean> viewModelVerified;
            if (viewModel != null) {
                viewModelVerified = viewModel.getVerified();
            } else {
                viewModelVerified = null;
            }
            updateLiveDataRegistration(1, viewModelVerified);
            busyOrVerified = ViewDataBinding.safeUnbox(viewModelVerified != null ? viewModelVerified.getValue() : null);
        } else {
            busyOrVerified = false;
        }
        long verifiedDirtyFlags = dirtyFlags & 0x3fL;
        if (verifiedDirtyFlags != 0) {
            // For example, submitting and loading false with verified true gives busyOrVerified
            // true and a disabled button; all three false gives an enabled button.
            if (submittingOrLoading) {
                busyOrVerified = true;
            }
            if (verifiedDirtyFlags != 0) {
                dirtyFlags |= busyOrVerified ? 0x80L : 0x40L;
            }
            buttonEnabled = !busyOrVerified;
        }

        // Runs on any dirty bit, so the label is re-read and the button rebound on every change;
        // pending is passed through unchanged.
        if ((dirtyFlags & 0x3fL) != 0) {
            RoundCornerButtonView button = this.submitButton;
            ViewBindingAdapters.bindRoundCornerButton(button, button.getResources().getString(R.string.reset_password_button),
                    buttonEnabled, pending, null);
        }
    }
    // dirty bits: 0x1 pending, 0x2 verified, 0x4 submitting, 0x8 loading, 0x10 viewModel, 0x20 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
