/*
 * Binds the reset-password screen's layout to a UserSettingViewModel. It maps the inflated view
 * tree into fields and watches four LiveData values on the view model, pushing them into the
 * loading overlay, the edit text's error display and the submit button. Setters and LiveData
 * callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and refreshes only the views whose inputs changed. The included loading layout has its own
 * binding, which this one invalidates, queries and executes along with itself, and which receives
 * the same lifecycle owner.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;

public class ForgetPasswordBinding2 extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. The root at slot 0 contains the included view_loading layout,
        // whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {com.selmevan.app.R.layout.view_loading});
        // These views are located by id rather than by binding tag, and go into slots 4 to 8 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 4);
        sViewsWithIds.put(com.selmevan.app.R.id.forget_password_scroll_view, 5);
        sViewsWithIds.put(com.selmevan.app.R.id.forget_password_main_layout, 6);
        sViewsWithIds.put(com.selmevan.app.R.id.password_image_view, 7);
        sViewsWithIds.put(com.selmevan.app.R.id.reset_password_remind, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 loadingBinding;

    // bit set of pending binding changes
    private long mDirtyFlags = -1L;

    public ForgetPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, ids 0 to 3, that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags that mapBindings used to locate views are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.loadingBinding = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[3];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loadingBinding);
        this.editText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so all four LiveData values are
                // re-read and re-registered.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because this binding runs its pending work
        // through executeBindingsOn.
        loadingBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending changes here or in the included binding both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 537 is accepted, and any other id returns false with no state change. A
        // value of the wrong type fails the cast with ClassCastException.
        if (537 == variableId) {
            setViewModel((com.selmevan.app.checkout.viewmodel2.UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.checkout.viewmodel2.UserSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask, so a new or null view model re-reads all four LiveData
            // values and moves the observers onto the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout's LiveData be observed under the same
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 message, 2
        // enabled, 3 visible. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMessage((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is a rebind needed, which
        // returning true signals.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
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
        // Bits in mDirtyFlags: 0x1 loading, 0x2 message, 0x4 enabled and 0x8 visible LiveData
        // changes, 0x10 a new view model, 0x20 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the same lock the setters use, so a bit raised
            // while views are being updated stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelMessageGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // The view model field is read once into a local, so the whole pass works with a single
        // instance.
        com.selmevan.app.checkout.viewmodel2.UserSettingViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelVisibleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelEnabledGet = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers loading (0x1), a new view model (0x10) or invalidation (0x20). Example:
            // if only the message LiveData fires, dirtyFlags is 0x2, so this block is skipped
            // while the 0x3a blocks run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even with null, so the slot's old observer is dropped when the view
                    // model or its LiveData is gone.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A missing LiveData or a null value unboxes to false, which hides the overlay
                    // with GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGet = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 covers enabled (0x4), a new view model or invalidation. The value stays a
            // possibly null Boolean and goes to the button adapter as it is.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.getValue()
                        viewModelEnabledGet = viewModelEnabled.getValue();
                    }
            }
            // 0x3a covers message (0x2) and visible (0x8) together with 0x10 and 0x20. A change to
            // either re-reads both, because the error adapter takes the two values at once.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGet = viewModelMessage.getValue();
                    }
            }
            // Same mask as the message block; visible is read here so both values are current for
            // the edit text.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(3, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGet = viewModelVisible.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the included layout's root is shown or hidden; no other view's visibility
            // changes here.
            this.loadingBinding.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.selmevan.app.helper.ViewBindingAdapters.bindShowErrorMessage(this.editText, viewModelVisibleGet, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The label is the reset_password_button string on every pass; only the enabled value
            // varies.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.submitButton, this.submitButton.getResources().getString(R.string.reset_password_button), viewModelEnabledGet, null, null);
        }
        // Runs the included binding's own pending work after this binding's views are set.
        executeBindingsOn(loadingBinding);
    }
}
