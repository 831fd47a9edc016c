/*
 * Binds a login form's identifier input and confirm button to the two LiveData<Boolean> values of
 * a UserDetailViewModel, tracking pending work as bits in a long. Setting the model, a whole-value
 * change of either LiveData, or invalidateAll sets a bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads only the LiveData whose mask matches,
 * re-registers their observers in slots 0 and 1, and updates only the affected views. Bit 1 means
 * loading changed, 2 saving changed, 4 model set and 8 invalidate all.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.viewmodel.UserDetailViewModel;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public class LoginFormBinding extends SearchInputBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Puts the password image view into slot 3 of the array mapBindings fills; slots 0 to 2
        // are the tagged scroll view, search input and confirm button.
        VIEWS_WITH_IDS.put(R.id.password_image_view, 3);
    }

    @NonNull
    private final ScrollView scrollView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public LoginFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four is the size of the array mapBindings fills, indices 0 to 3 as cast in the private
        // constructor.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 537 is accepted, and the cast throws ClassCastException for a non-null
        // value of another type; any other id returns false so the caller knows nothing was set
        // here.
        if (537 == variableId) {
            setModel((UserDetailViewModel) variable);
            return true;
        }
        return false;
    }

    private LoginFormBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 2 tells the base class how many LiveData observer slots to keep, matching slots 0
        // and 1 used in executeBindings.
        super(dataBindingComponent, root, 2, (CustomEditText) objects[1], (ImageView) objects[3], (RoundCornerButtonView) objects[2]);
        this.searchInput.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads both LiveData and sets both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough, because masks 13 and 14 both contain
            // it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateLiveDataRegistration in executeBindings: slot 0 holds
        // getLoading() (the form can proceed) and slot 1 holds getSaving() (the identifier is invalid), as the fragment sets them.
        switch (localFieldId) {
            case 0:
                return onChangeCanProceed((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmailInvalid((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCanProceed(MutableLiveData<Boolean> canProceed, int fieldId) {
        // Only field id 0, a whole-value notification from the LiveData, marks the form dirty; any
        // other id returns false and schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmailInvalid(MutableLiveData<Boolean> emailInvalid, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable UserDetailViewModel userDetailViewModel) {
        // The model is stored before the bit is set, so a rebind that is already queued reads the
        // new model.
        this.mModel = userDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during binding set fresh bits
            // and lead to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null model both LiveData come out null, their observers in slots 0 and 1 are
        // released, and the views receive false and null.
        UserDetailViewModel userDetailViewModel = this.mModel;
        boolean loadingValue = false;
        Boolean savingValue = null;
        // 13 = 8|4|1 (invalidate, model, loading) and 14 = 8|4|2 (invalidate, model, saving).
        if ((15 & dirtyFlags) != 0) {
            // Example: a change to saving alone leaves dirty bits 2; 2 & 13 is 0, so loading is
            // not re-read and only the error message is rebound.
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> loading = userDetailViewModel != null ? userDetailViewModel.getLoading() : null;
                // Registering in slot 0 routes later changes of this LiveData to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                loadingValue = safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags & 13) != 0) {
                    dirtyFlags |= loadingValue ? 32 : 16;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> saving = userDetailViewModel != null ? userDetailViewModel.getSaving() : null;
                updateLiveDataRegistration(1, saving);
                // saving stays boxed and may remain null.
                if (saving != null) {
                    savingValue = saving.getValue();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            CustomEditText searchInput = this.searchInput;
            // The error text is always the fixed login_error_email string. Only whether it shows
            // follows saving.
            ViewBindingAdapters.bindShowErrorMessage(searchInput, savingValue, searchInput.getResources().getString(R.string.login_error_email));
        }
        if ((dirtyFlags & 13) != 0) {
            RoundCornerButtonView confirmButton = this.confirmButton;
            // The button text is the fixed next_step string, and loadingValue goes in the
            // third argument.
            ViewBindingAdapters.bindRoundCornerButton(confirmButton, confirmButton.getResources().getString(R.string.next_step), loadingValue, null, null);
        }
    }
}
