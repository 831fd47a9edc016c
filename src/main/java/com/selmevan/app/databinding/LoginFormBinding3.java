/*
 * Binds a login form to a CheckoutViewModel by observing six of its LiveData values, each in its
 * own slot from 0 to 5. These drive the email and name inputs, a forgot-password text and a
 * round-corner submit button. setItem and the LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings consumes the bits and updates only the views whose masks they
 * hit. There are no included layouts, so pending state depends only on this binding's own flags.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.viewmodel.CheckoutViewModel;

public class LoginFormBinding3 extends EditTextFormBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Only the toolbar is found by id, at binding slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of bindings that still have to be applied
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout root;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public LoginFormBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Every onChange handler follows one pattern: only fieldId 0 counts as a change, sets that
     * LiveData's bit and returns true so a rebind follows. This one handles slot 1, the message,
     * with bit 2.
     */
    private boolean onChangeMessage(MutableLiveData<String> message, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 3, isReady, sets bit 8.
     */
    private boolean onChangeIsReady(MutableLiveData<Boolean> isReady, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2, isRefreshing, sets bit 4.
     */
    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> isRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0, isLoading, sets bit 1.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 4, isSaving, sets bit 16.
     */
    private boolean onChangeIsSaving(MutableLiveData<Boolean> isSaving, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, isSubmitting, sets bit 32.
     */
    private boolean onChangeIsSubmitting(MutableLiveData<Boolean> isSubmitting, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 is part of every mask that reads the view model, so a new item causes all of its
     * LiveData to be re-read and re-registered. Its variable id is 537.
     */
    @Override
    public void setItem(@Nullable CheckoutViewModel checkoutViewModel) {
        this.mItem = checkoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    /**
     * The masks are 217 = 128+64+16+8+1 for the submit button (loading, ready, saving), 226 =
     * 128+64+32+2 for the name error, 196 = 128+64+4 for the email error and 255 for any
     * view-model read. Bit 512 is set only in the local copy, and only when ready is true.
     */
    @Override
    protected void executeBindings() {
        boolean ready;
        boolean loading;
        boolean enabled;
        String messageValue;
        Boolean isSubmittingValue;
        Boolean isRefreshingValue;
        long dirtyFlags;
        // The flags are read and cleared under the lock, so bits that callbacks set during the
        // pass remain for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.mItem;
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 217) != 0) {
                LiveData isLoading;
                LiveData isReady;
                if (checkoutViewModel != null) {
                    isLoading = checkoutViewModel.isLoading();
                    isReady = checkoutViewModel.isReady();
                } else {
                    isLoading = null;
                    isReady = null;
                }
                // Registration keeps this binding observing the LiveData the current item returns.
                // With a null item both slots are registered with null and both values unbox to
                // false.
                updateLiveDataRegistration(0, isLoading);
                updateLiveDataRegistration(3, isReady);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                ready = ViewDataBinding.safeUnbox(isReady != null ? (Boolean) isReady.getValue() : null);
                if ((dirtyFlags & 217) != 0) {
                    // Marks the ready-true case so that the isSaving block below runs. When ready
                    // is false, isSaving is neither read nor re-registered in this pass.
                    dirtyFlags |= ready ? 512 : 256;
                }
            } else {
                loading = false;
                ready = false;
            }
            if ((dirtyFlags & 226) != 0) {
                LiveData message;
                LiveData isSubmitting;
                if (checkoutViewModel != null) {
                    message = checkoutViewModel.getMessage();
                    isSubmitting = checkoutViewModel.isSubmitting();
                } else {
                    message = null;
                    isSubmitting = null;
                }
                updateLiveDataRegistration(1, message);
                updateLiveDataRegistration(5, isSubmitting);
                messageValue = message != null ? (String) message.getValue() : null;
                isSubmittingValue = isSubmitting != null ? (Boolean) isSubmitting.getValue() : null;
            } else {
                messageValue = null;
                isSubmittingValue = null;
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData isRefreshing = checkoutViewModel != null ? checkoutViewModel.isRefreshing() : null;
                updateLiveDataRegistration(2, isRefreshing);
                isRefreshingValue = isRefreshing != null ? (Boolean) isRefreshing.getValue() : null;
            } else {
                isRefreshingValue = null;
            }
        } else {
            ready = false;
            loading = false;
            messageValue = null;
            isRefreshingValue = null;
            isSubmittingValue = null;
        }
        // Because bit 512 comes only from this pass, isSaving is read only when the form is ready,
        // and a null value gives false.
        if ((dirtyFlags & 512) != 0) {
            LiveData isSaving = checkoutViewModel != null ? checkoutViewModel.isSaving() : null;
            updateLiveDataRegistration(4, isSaving);
            enabled = ViewDataBinding.safeUnbox(isSaving != null ? (Boolean) isSaving.getValue() : null);
        } else {
            enabled = false;
        }
        // For example, ready true with saving null gives false, and ready false with saving true
        // also gives false.
        if ((dirtyFlags & 217) != 0) {
            // The button is only enabled while saving once the form is ready
            if (!ready) {
                enabled = false;
            }
            if ((dirtyFlags & 217) != 0) {
                dirtyFlags |= enabled ? 2048 : 1024;
            }
        } else {
            enabled = false;
        }
        // The email input receives the raw isRefreshing Boolean, which may be null, along with the
        // login_error_email text.
        if ((dirtyFlags & 196) != 0) {
            CustomEditText emailEditText = this.inputEmail;
            ViewBindingAdapters.bindShowErrorMessage(emailEditText, isRefreshingValue, emailEditText.getResources().getString(R.string.login_error_email));
        }
        // The forgot-password text has no variable input, so it is set only on a full
        // invalidation, with "?" appended to the resource string.
        if ((dirtyFlags & 128) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, this.errorMessage.getResources().getString(R.string.login_forget_password) + "?");
        }
        // The submit button is labelled login_text and receives the computed enabled and loading
        // states; the last argument is always null here.
        if ((dirtyFlags & 217) != 0) {
            RoundCornerButtonView loginButton = this.submit;
            ViewBindingAdapters.bindRoundCornerButton(loginButton, loginButton.getResources().getString(R.string.login_text), enabled, loading, null);
        }
        // The name input receives the message string and the isSubmitting Boolean, and either may
        // be null.
        if ((dirtyFlags & 226) != 0) {
            ViewBindingAdapters.bindShowErrorMessage(this.inputName, isSubmittingValue, messageValue);
        }
    }

    /**
     * There are no child bindings, so only this binding's flags count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flags are set to exactly 128, a bit that every mask in executeBindings contains.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeMessage((MutableLiveData) object, fieldId);
            case 2:
                return onChangeIsRefreshing((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIsReady((MutableLiveData) object, fieldId);
            case 4:
                return onChangeIsSaving((MutableLiveData) object, fieldId);
            case 5:
                return onChangeIsSubmitting((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 537, the item, is accepted. A value that is not a CheckoutViewModel throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (537 != variableId) {
            return false;
        }
        setItem((CheckoutViewModel) variable);
        return true;
    }

    /**
     * The bindings array from mapBindings holds: 0 root, 1 email input, 2 name input, 3 submit
     * button, 4 forgot-password text, 5 toolbar. The 6 passed to super covers the six LiveData
     * slots. The field starts at -1, but the closing invalidateAll leaves 128, so the first pass
     * is a full one.
     */
    private LoginFormBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 6, (CustomEditText) bindings[1], (TextView) bindings[4], (RoundCornerButtonView) bindings[3], (CustomEditText) bindings[2], (Toolbar) bindings[5]);
        this.inputEmail.setTag(null);
        this.errorMessage.setTag(null);
        this.submit.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.inputName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
