/*
 * Binds an onboarding login form: toolbar, title, input field and a round-corner submit button
 * inside a content layout under a RelativeLayout root. setFormState stores a LoadingViewModel. Its
 * LiveData loading flag is observed, and the unboxed flag is passed to
 * ViewBindingAdapters.bindRoundCornerButton with the next-step label. On a full refresh on API 21
 * or later, executeBindings also sets shared transition names on four views. Mask bits are 1 for a
 * loading value change, 2 for a model change and 8 for a full refresh.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.AppConfig;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.viewmodel.auth.LoadingViewModel;

public class OnBoardingLoginBinding extends RoundButtonFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * Slot 2, the content layout between the toolbar and the form, which receives a transition
     * name.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Pending-change mask guarded by synchronized(this); 16 and 32 are only set on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags;

    public OnBoardingLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 toolbar, 2 content layout, 3 title, 4 input, 5 button. viewIds is
        // null, so every view must be tagged in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (537 == variableId) {
            this.setFormState((LoadingViewModel)variable);
        } else if (70 == variableId) {
            this.setProgressState((AppConfig)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFormState(@Nullable LoadingViewModel formState) {
        this.mFormState = formState;
        synchronized(this) {
            // Bit 2 makes the loading branch, mask 11, run again for the new model.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Boolean formStateLoadingValue = false;
        // Copy and reset under the lock, so changes made during this pass trigger another one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoadingViewModel formState = this.mFormState;
        boolean formStateLoadingIsLoadingJavaLangBooleanFalse = false;
        // 11 = 1|2|8. A loading change, a new model or a full refresh re-reads the flag; for
        // example, a mask of 2 gives 2 & 11 = 2, so the block runs.
        if ((11L & dirtyFlags) != 0L) {
            LiveData formStateLoadingIsLoading = null;
            if (formState != null) {
                formStateLoadingIsLoading = formState.getLoading();
            }

            // Slot 0 observes the current loading LiveData; with a null model the observer is
            // dropped.
            this.updateLiveDataRegistration(0, formStateLoadingIsLoading);
            formStateLoadingValue = formStateLoadingIsLoading != null ? (Boolean)formStateLoadingIsLoading.getValue() : null;
            // A null model or value unboxes to false, so the button is bound as not loading.
            formStateLoadingIsLoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(formStateLoadingValue);
            if ((dirtyFlags & 11L) != 0L) {
                if (formStateLoadingIsLoadingJavaLangBooleanFalse) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        }

        // Bit 8 comes only from invalidateAll, so transition names are set once per full refresh;
        // setTransitionName exists from API 21.
        if ((8L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.contentLayout.setTransitionName("TRANSITION_ON_BOARDING_TOOLBAR");
            this.inputField.setTransitionName("TRANSITION_ON_BOARDING_LOGIN_BUTTON");
            this.titleText.setTransitionName("TRANSITION_ON_BOARDING_TITLE");
            this.toolbar.setTransitionName("TRANSITION_ON_BOARDING_TOOLBAR");
        }

        if ((11L & dirtyFlags) != 0L) {
            RoundCornerButtonView submitButton = this.submitButton;
            // The label is read from resources on each run; the unboxed flag is the third argument
            // and the last two are null.
            ViewBindingAdapters.bindRoundCornerButton(submitButton, submitButton.getResources().getString(R.string.next_step), formStateLoadingIsLoadingJavaLangBooleanFalse, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 covers both the mask 11 block and the transition-name block.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onLoadingChanged((MutableLiveData)observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> formStateLoading, int fieldId) {
        // Only fieldId 0 sets bit 1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private OnBoardingLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the loading LiveData; the views follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 1, (RoundCornerButtonView)bindings[5], (CustomEditText)bindings[4], (TextView)bindings[3], (Toolbar)bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)bindings[0];
        // Layout tags on the mapped views are cleared once read.
        this.rootLayout.setTag((Object)null);
        this.contentLayout = (ConstraintLayout)bindings[2];
        this.contentLayout.setTag((Object)null);
        this.submitButton.setTag((Object)null);
        this.inputField.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public void setProgressState(@Nullable AppConfig progressState) {
    }
}
