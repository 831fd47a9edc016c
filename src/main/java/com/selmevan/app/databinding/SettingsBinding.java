/*
 * Binds a settings screen to a UserActionViewModel and a nullable Boolean. The Boolean shows or
 * hides five rows with VISIBLE or GONE. One view-model LiveData, observed in slot 0, sets the
 * checked state of the notification switch. The setters and the LiveData callback only set bits in
 * mDirtyFlags under the lock, and executeBindings applies them by mask.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Bits of mDirtyFlags: 0x1 is the switch LiveData (slot 0), 0x2 notificationEnabled, 0x4 the view
 * model and 0x8 a full invalidation. 0x10 and 0x20 only record a branch on the local copy.
 */
public class SettingsBinding extends SettingsBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id into slots 7 to 10. The remaining slots hold the root and the
        // views this class sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 7);
        sViewsWithIds.put(com.selmevan.app.R.id.language, 8);
        sViewsWithIds.put(com.selmevan.app.R.id.notification, 9);
        sViewsWithIds.put(com.selmevan.app.R.id.bug_report, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout settingsContainer;
    /**
     * two and three are plain View slots (2 and 5). They get the same visibility as the settings
     * rows.
     */
    @NonNull
    private final View two;
    @NonNull
    private final View three;
    @NonNull
    private final android.widget.RelativeLayout notificationContainer;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, because only the view model's LiveData is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.bugReport.setTag(null);
        this.languageSettings.setTag(null);
        this.settingsContainer = (android.widget.LinearLayout) bindings[0];
        this.settingsContainer.setTag(null);
        this.two = (View) bindings[2];
        this.two.setTag(null);
        this.three = (View) bindings[5];
        this.three.setTag(null);
        this.notificationContainer = (android.widget.RelativeLayout) bindings[3];
        this.notificationContainer.setTag(null);
        this.notificationSettings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks, 0xa and 0xd, so a full invalidation sets every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Ids 537 and 226 select the view model and the Boolean flag. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setSettingsViewModel((com.selmevan.app.viewmodel.UserActionViewModel) variable);
        }
        else if (226 == variableId) {
            setNotificationEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which only mask 0xd tests, so a new view model refreshes just the switch.
     */
    @Override
    public void setSettingsViewModel(@Nullable com.selmevan.app.viewmodel.UserActionViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only mask 0xa tests. The five visibility calls run and the switch is left
     * alone.
     */
    @Override
    public void setNotificationEnabled(@Nullable java.lang.Boolean NotificationEnabled) {
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNotificationChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData from getActionLoading(). Only fieldId 0 sets 0x1, which causes the
     * switch to be checked again on the next pass.
     */
    private boolean onNotificationChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flag and the LiveData only for the masks that overlap the taken bits, then applies
     * the visibility and the checked state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change during the pass requests
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notificationEnabled = mNotificationEnabled;
        int notificationEnabledViewVISIBLEViewGONE = 0;
        com.selmevan.app.viewmodel.UserActionViewModel settingsViewModel = mSettingsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingsViewModelAction = null;
        boolean settingsViewModelActionGetValueBooleanTrue = false;
        java.lang.Boolean settingsViewModelActionGetValue = null;

        // Example: notificationEnabled null or false unboxes to false and gives GONE for all five
        // views. True gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {


                    // read safeUnbox(notificationEnabled)
                    boolean notificationEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(notificationEnabled);


            if((dirtyFlags & 0xaL) != 0) {
                if(notificationEnabledUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read notificationEnabled ? View.VISIBLE : View.GONE
                    notificationEnabledViewVISIBLEViewGONE = notificationEnabledUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves the LiveData reference null, and the switch ends up
                // unchecked.
                if (settingsViewModel != null) {
                    // read settingsViewModel.action
                    settingsViewModelAction = settingsViewModel.getActionLoading();
                }

                // Passing null here removes any earlier observer in slot 0, so an old view model's
                // LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, settingsViewModelAction);

                if (settingsViewModelAction != null) {
                    // read settingsViewModel.action.getValue()
                    settingsViewModelActionGetValue = settingsViewModelAction.getValue();
                }


                    // read safeUnbox(settingsViewModel.action.getValue())
                    settingsViewModelActionGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(settingsViewModelActionGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bugReport.setVisibility(notificationEnabledViewVISIBLEViewGONE);
            this.languageSettings.setVisibility(notificationEnabledViewVISIBLEViewGONE);
            this.two.setVisibility(notificationEnabledViewVISIBLEViewGONE);
            this.notificationContainer.setVisibility(notificationEnabledViewVISIBLEViewGONE);
            this.three.setVisibility(notificationEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the data binding library's adapter to set the switch's checked state from the
            // unboxed LiveData value.
            CompoundButtonBindingAdapter.setChecked(this.notificationSettings, settingsViewModelActionGetValueBooleanTrue);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
