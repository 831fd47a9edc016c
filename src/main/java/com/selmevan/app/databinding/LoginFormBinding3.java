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

/**
 * Binds a CheckoutViewModel onto the login form. Dirty bits: 1 isLoading, 2 message, 4
 * isRefreshing, 8 isReady, 16 isSaving, 32 isSubmitting, 64 item, 128 full refresh.
 */
public class LoginFormBinding3 extends EditTextFormBinding3 {

    /**
     * This layout has no included layouts, so hasPendingBindings checks only this binding's own
     * flags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit set of bindings that still have to be applied
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout root;

    static {
        // The toolbar has an id but no bound values; it takes slot 5, after the bound views in
        // slots 1 to 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public LoginFormBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeMessage(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIsReady(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIsLoading(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIsSaving(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIsSubmitting(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CheckoutViewModel checkoutViewModel) {
        this.mItem = checkoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean z;
        boolean z2;
        boolean z3;
        String str;
        Boolean bool;
        Boolean bool2;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.mItem;
        // 217 covers loading, ready, saving, item and full refresh; 226 message and submitting;
        // 196 refreshing.
        if ((j & 255) != 0) {
            if ((j & 217) != 0) {
                LiveData isLoading;
                LiveData isReady;
                if (checkoutViewModel != null) {
                    isLoading = checkoutViewModel.isLoading();
                    isReady = checkoutViewModel.isReady();
                } else {
                    isLoading = null;
                    isReady = null;
                }
                updateLiveDataRegistration(0, isLoading);
                updateLiveDataRegistration(3, isReady);
                Boolean bool4 = isLoading != null ? (Boolean) isLoading.getValue() : null;
                Boolean bool5 = isReady != null ? (Boolean) isReady.getValue() : null;
                z2 = ViewDataBinding.safeUnbox(bool4);
                z = ViewDataBinding.safeUnbox(bool5);
                if ((j & 217) != 0) {
                    // Bit 512 is set only in this pass and only when isReady is true, which gates
                    // the isSaving read below.
                    j |= z ? 512 : 256;
                }
            } else {
                z2 = false;
                z = false;
            }
            if ((j & 226) != 0) {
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
                str = message != null ? (String) message.getValue() : null;
                bool = isSubmitting != null ? (Boolean) isSubmitting.getValue() : null;
            } else {
                str = null;
                bool = null;
            }
            if ((j & 196) != 0) {
                LiveData isRefreshing = checkoutViewModel != null ? checkoutViewModel.isRefreshing() : null;
                updateLiveDataRegistration(2, isRefreshing);
                bool2 = isRefreshing != null ? (Boolean) isRefreshing.getValue() : null;
            } else {
                bool2 = null;
            }
        } else {
            z = false;
            z2 = false;
            str = null;
            bool2 = null;
            bool = null;
        }
        // isSaving is read and re-registered in slot 4 only when isReady is true; otherwise the
        // result stays false.
        if ((j & 512) != 0) {
            LiveData isSaving = checkoutViewModel != null ? checkoutViewModel.isSaving() : null;
            updateLiveDataRegistration(4, isSaving);
            z3 = ViewDataBinding.safeUnbox(isSaving != null ? (Boolean) isSaving.getValue() : null);
        } else {
            z3 = false;
        }
        if ((j & 217) != 0) {
            // The button is only enabled while saving once the form is ready
            if (!z) {
                z3 = false;
            }
            if ((j & 217) != 0) {
                j |= z3 ? 2048 : 1024;
            }
        } else {
            z3 = false;
        }
        if ((j & 196) != 0) {
            CustomEditText emailEditText = this.inputEmail;
            // The email error follows isRefreshing, with a fixed message string.
            ViewBindingAdapters.bindShowErrorMessage(emailEditText, bool2, emailEditText.getResources().getString(R.string.login_error_email));
        }
        if ((j & 128) != 0) {
            // Runs only on a full refresh and appends "?" to the forget-password string.
            TextViewBindingAdapter.setText(this.errorMessage, this.errorMessage.getResources().getString(R.string.login_forget_password) + "?");
        }
        if ((j & 217) != 0) {
            RoundCornerButtonView loginButton = this.submit;
            // The third argument is isReady && isSaving, and the fourth is isLoading.
            ViewBindingAdapters.bindRoundCornerButton(loginButton, loginButton.getResources().getString(R.string.login_text), z3, z2, null);
        }
        if ((j & 226) != 0) {
            // The password error follows isSubmitting, with its text taken from the message
            // LiveData.
            ViewBindingAdapters.bindShowErrorMessage(this.inputName, bool, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Cases 0 to 5 match the updateLiveDataRegistration slots in executeBindings; a new
        // LiveData needs a slot, a case and a dirty bit.
        switch (i) {
            case 0:
                return onChangeIsLoading((MutableLiveData) obj, i2);
            case 1:
                return onChangeMessage((MutableLiveData) obj, i2);
            case 2:
                return onChangeIsRefreshing((MutableLiveData) obj, i2);
            case 3:
                return onChangeIsReady((MutableLiveData) obj, i2);
            case 4:
                return onChangeIsSaving((MutableLiveData) obj, i2);
            case 5:
                return onChangeIsSubmitting((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only item (id 537) is settable; every other id returns false.
        if (537 != i) {
            return false;
        }
        setItem((CheckoutViewModel) obj);
        return true;
    }

    private LoginFormBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 6 is the LiveData slot count. Array indices: 0 root, 1 email, 2 password, 3 login
        // button, 4 forget-password text, 5 toolbar.
        super(dataBindingComponent, view, 6, (CustomEditText) objArr[1], (TextView) objArr[4], (RoundCornerButtonView) objArr[3], (CustomEditText) objArr[2], (Toolbar) objArr[5]);
        this.inputEmail.setTag(null);
        this.errorMessage.setTag(null);
        this.submit.setTag(null);
        this.root = (RelativeLayout) objArr[0];
        this.root.setTag(null);
        this.inputName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
