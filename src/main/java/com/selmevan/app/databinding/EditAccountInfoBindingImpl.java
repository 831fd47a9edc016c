/*
 * Binds an account-editing form to three inputs: a UserProfileViewModel held in the field named
 * address, a UserInfo2 account and a language code string. Setters and LiveData callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, reads only the sources whose bits are set, and writes visibility, text, icons
 * and checked state to the views. The view model's pending, loading and submitting LiveData are
 * registered under slots 0 to 2, so their changes come back through onFieldChange. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to the included loading
 * layout.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.viewmodel.UserProfileViewModel;

/**
 * Each bound view sits at a fixed slot of the bindings array built by mapBindings. The constructor
 * hands most slots to the superclass fields and keeps the rest in the mboundView fields below.
 */
public class EditAccountInfoBindingImpl extends AccountFormBinding2  {

    /**
     * Describes layouts included in this one: the root at slot 0 includes view_loading, and its
     * binding lands in slot 30 of the 34-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 31 to 33, so mapBindings can still
     * place the scroll view, the company field and the agreement text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {30},
            new int[] {com.selmevan.app.R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.scrollview, 31);
        sViewsWithIds.put(com.selmevan.app.R.id.company, 32);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_agreement, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout. Its root visibility follows the view model's loading
     * value, and its own bindings are executed at the end of each pass here.
     */
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 mboundView30;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;

    // bits 0-2: observed LiveData, 3-5: bound variables, 7: full rebind; higher bits record evaluated branches
    private long mDirtyFlags = -1L;

    /**
     * Builds the 34-slot bindings array from the inflated root, then delegates to the private
     * constructor that unpacks it.
     */
    public EditAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private EditAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses, matching localFieldId 0 to 2
        // in onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[25]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[32]
            , (android.widget.Button) bindings[3]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[12]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[9]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[29]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[31]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[6]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[7]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[13]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves them free for other
        // use once the views are placed.
        this.nameInput.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.formLayout.setTag(null);
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.hintText.setTag(null);
        this.confirmInput.setTag(null);
        // Views that have binding expressions but no superclass field are held here so
        // executeBindings can write to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView30 = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[30];
        // Registers the included binding as a child, so it is tied to this binding and its root
        // view.
        setContainedBinding(this.mboundView30);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.errorView.setTag(null);
        this.continueButton.setTag(null);
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        this.cityInput.setTag(null);
        this.postcodeInput.setTag(null);
        this.regionText.setTag(null);
        this.streetInput.setTag(null);
        this.buildingInput.setTag(null);
        this.toolbar.setTag(null);
        this.remarkInput.setTag(null);
        this.errorText.setTag(null);
        this.extraInput.setTag(null);
        this.noteText.setTag(null);
        this.lastInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state from the current
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, including the all-ones
                // starting value. Only the full-rebind bit remains, and every mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so executeBindingsOn at the end of the next pass
        // rebinds all of its views.
        mboundView30.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included layout counts as pending for this layout too.
        if (mboundView30.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter. It returns true for the four ids
     * handled here and false for any other id, with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setAddress((UserProfileViewModel) variable);
        }
        else if (528 == variableId) {
            setAccount((UserInfo2) variable);
        }
        else if (272 == variableId) {
            setInput((java.lang.String) variable);
        }
        else if (206 == variableId) {
            setIsSubscribe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable UserProfileViewModel Address) {
        this.address = Address;
        // Bit 0x8 marks the view model as replaced. This makes the next pass re-read and
        // re-register all three of its LiveData values.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers of this binding under the variable's id, then schedules a
        // pass to apply the new value.
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setAccount(@Nullable UserInfo2 Account) {
        // Bit 0x10 set below causes every account-driven view to be recomputed: email, birth year
        // and month, subscription and Facebook state.
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setInput(@Nullable java.lang.String Input) {
        // Bit 0x20 drives the two language groups of views in executeBindings.
        this.input = Input;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }
    /**
     * The body is empty. setVariable still returns true for id 206, but no field is stored, no bit
     * is set and no rebind follows. The checkbox state shown comes from the account's is_subscribe
     * instead.
     */
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its own LiveData with the same
        // lifecycle.
        mboundView30.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for pending, 1 for
        // loading, 2 for submitting. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFlag2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPending, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and no rebind is
        // requested.
        if (0 != fieldId) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same pattern as the pending handler, but it sets bit 0x2, which feeds the included loading
     * view's visibility.
     */
    private boolean onChangeViewModelFlag1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (0 != fieldId) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Sets bit 0x4, which feeds the visibility of errorView.
     */
    private boolean onChangeViewModelFlag2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitting, int fieldId) {
        if (0 != fieldId) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        UserProfileViewModel viewModel = this.address;
        UserInfo2 account = this.account;
        String input = this.input;
        String continueButtonText;
        String toolbarTitle;
        int viewModelPendingViewGONEViewVISIBLE;
        int viewModelPendingViewVISIBLEViewGONE;
        Drawable toolbarNavigationIcon;
        int viewModelLoadingViewVISIBLEViewGONE;
        int viewModelSubmittingViewVISIBLEViewGONE;

        // 0x8f covers bits 0 to 3 and the full-rebind bit 7, meaning any of the three LiveData
        // values, the view model itself, or a full rebind.
        if ((dirtyFlags & 0x8fL) != 0) {
            // 0x89 combines the pending bit 0x1, the view-model bit 0x8 and the full-rebind bit
            // 0x80.
            if ((dirtyFlags & 0x89L) != 0) {
                // read viewModel.pending
                LiveData<Boolean> viewModelPending = viewModel != null ? viewModel.getPending() : null;
                // Uses slot 0, which matches case 0 in onFieldChange. With no view model, null is
                // passed and the previous observer is dropped.
                updateLiveDataRegistration(0, viewModelPending);
                // safeUnbox turns a null Boolean into false. A missing view model or an unset
                // value therefore reads as not pending.
                boolean viewModelPendingValue = ViewDataBinding.safeUnbox(viewModelPending != null ? viewModelPending.getValue() : null);
                // The high bits only record which branch was taken. They stay in the local copy
                // and never reach mDirtyFlags.
                if (viewModelPendingValue) {
                    dirtyFlags |= 0x80000000L | 0x200000000L | 0x8000000000L | 0x80000000000000L | 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L | 0x100000000L | 0x4000000000L | 0x40000000000000L | 0x100000000000000L;
                }
                // For example, pending true gives the save_and_continue text, the basic_info_first
                // title and the close icon. Pending false gives the reset_password_button text,
                // the basic_info title and the back icon.
                continueButtonText = continueButton.getResources().getString(viewModelPendingValue
                        ? com.selmevan.app.R.string.edit_account_info_save_and_continue
                        : com.selmevan.app.R.string.reset_password_button);
                toolbarTitle = toolbar.getResources().getString(viewModelPendingValue
                        ? com.selmevan.app.R.string.edit_account_info_basic_info_first
                        : com.selmevan.app.R.string.edit_account_info_basic_info);
                // Two opposite visibilities are derived. Pending true hides nameInput, formLayout,
                // submitButton and buildingInput and shows mboundView2. Pending false reverses all
                // five.
                viewModelPendingViewGONEViewVISIBLE = viewModelPendingValue ? View.GONE : View.VISIBLE;
                viewModelPendingViewVISIBLEViewGONE = viewModelPendingValue ? View.VISIBLE : View.GONE;
                toolbarNavigationIcon = AppCompatResources.getDrawable(toolbar.getContext(), viewModelPendingValue
                        ? com.selmevan.app.R.drawable.ic_close
                        : com.selmevan.app.R.drawable.ic_back);
            }
            else {
                // Placeholders only: the write block further down tests the same 0x89 mask, so
                // these values never reach a view.
                toolbarNavigationIcon = null;
                continueButtonText = null;
                toolbarTitle = null;
                viewModelPendingViewGONEViewVISIBLE = View.VISIBLE;
                viewModelPendingViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Slot 1 matches case 1 in onFieldChange. A true value shows the included loading
                // view, and false or null hides it.
                updateLiveDataRegistration(1, viewModelLoading);
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                dirtyFlags |= viewModelLoadingValue ? 0x80000000000L : 0x40000000000L;
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                // read viewModel.submitting
                LiveData<Boolean> viewModelSubmitting = viewModel != null ? viewModel.getSubmitting() : null;
                updateLiveDataRegistration(2, viewModelSubmitting);
                // Slot 2 is submitting. True shows errorView, and false or null gives GONE.
                boolean viewModelSubmittingValue = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
                dirtyFlags |= viewModelSubmittingValue ? 0x20000000000000L : 0x10000000000000L;
                viewModelSubmittingViewVISIBLEViewGONE = viewModelSubmittingValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelSubmittingViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        else {
            // None of these values is written, because each write block below tests a mask that
            // also failed here.
            viewModelSubmittingViewVISIBLEViewGONE = View.VISIBLE;
            toolbarNavigationIcon = null;
            continueButtonText = null;
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            toolbarTitle = null;
            viewModelPendingViewGONEViewVISIBLE = View.VISIBLE;
            viewModelPendingViewVISIBLEViewGONE = View.VISIBLE;
        }

        Integer accountBirthYear;
        Integer accountBirthMonth;
        boolean accountEmailNotNull;
        boolean accountEmailNull;
        boolean accountBirthYearNotNull;
        boolean accountBirthMonthNotNull;
        String facebookConnectText;
        String accountEmail;
        boolean isSubscribeChecked;
        int accountEmailNotNullViewGONEViewVISIBLE;
        boolean accountFbUserIdNull;
        int accountEmailNotNullViewVISIBLEViewGONE;
        // 0x90 combines the account bit 0x10 with the full-rebind bit.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean accountIsSubscribe;
            String accountFbUserId;
            // A null account reads as null email, birth year, birth month and Facebook id, with
            // subscription false. The view-state lines below trace that case.
            if (account != null) {
                accountEmail = account.getEmail();
                accountIsSubscribe = account.is_subscribe();
                accountBirthYear = account.getBirth_year();
                accountFbUserId = account.getFb_user_id();
                accountBirthMonth = account.getBirth_month();
            }
            else {
                accountEmail = null;
                accountIsSubscribe = false;
                accountBirthYear = null;
                accountFbUserId = null;
                accountBirthMonth = null;
            }
            accountEmailNotNull = accountEmail != null;
            accountEmailNull = accountEmail == null;
            isSubscribeChecked = accountIsSubscribe;
            accountBirthYearNotNull = accountBirthYear != null;
            accountFbUserIdNull = accountFbUserId == null;
            accountBirthMonthNotNull = accountBirthMonth != null;
            if (accountEmailNotNull) {
                dirtyFlags |= 0x20000000L | 0x2000000000L | 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000L | 0x1000000000L | 0x10000000000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= accountEmailNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= isSubscribeChecked ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= accountBirthYearNotNull ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (accountFbUserIdNull) {
                    dirtyFlags |= 0x200000L | 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000L | 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= accountBirthMonthNotNull ? 0x8000000L : 0x4000000L;
            }
            accountEmailNotNullViewGONEViewVISIBLE = accountEmailNotNull ? View.GONE : View.VISIBLE;
            accountEmailNotNullViewVISIBLEViewGONE = accountEmailNotNull ? View.VISIBLE : View.GONE;
            // A null Facebook id picks the connect text and leaves submitButton clickable. A
            // non-null id picks the connected text and makes it not clickable.
            facebookConnectText = submitButton.getResources().getString(accountFbUserIdNull
                    ? com.selmevan.app.R.string.edit_account_info_facebook_connect
                    : com.selmevan.app.R.string.edit_account_info_facebook_connected);
        }
        else {
            // Placeholders; the account write block uses the same 0x90 mask, so they are never
            // applied.
            facebookConnectText = null;
            accountEmail = null;
            accountBirthYear = null;
            accountBirthMonth = null;
            accountEmailNotNull = false;
            accountEmailNull = false;
            accountBirthYearNotNull = false;
            accountBirthMonthNotNull = false;
            isSubscribeChecked = false;
            accountEmailNotNullViewGONEViewVISIBLE = View.VISIBLE;
            accountFbUserIdNull = false;
            accountEmailNotNullViewVISIBLEViewGONE = View.VISIBLE;
        }

        int inputEnViewVISIBLEViewGONE;
        int inputTcViewVISIBLEViewGONE;
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean inputTc;
            boolean inputEn;
            // The comparison is exact and case-sensitive. For example, "tc" shows cityInput,
            // postcodeInput, regionText and streetInput and hides the en group. "en" does the
            // opposite. null, "EN" or "jp" hides both groups.
            if (input != null) {
                inputTc = input.equals("tc");
                inputEn = input.equals("en");
            }
            else {
                inputTc = false;
                inputEn = false;
            }
            dirtyFlags |= inputTc ? 0x800L : 0x400L;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= inputEn ? 0x800000000L : 0x400000000L;
            }
            inputTcViewVISIBLEViewGONE = inputTc ? View.VISIBLE : View.GONE;
            inputEnViewVISIBLEViewGONE = inputEn ? View.VISIBLE : View.GONE;
        }
        else {
            // Not applied, because the language write block also requires 0xa0.
            inputTcViewVISIBLEViewGONE = View.VISIBLE;
            inputEnViewVISIBLEViewGONE = View.VISIBLE;
        }

        // a birth month or year of 0 counts as not set
        boolean birthMonthSet = (dirtyFlags & 0x8000000L) != 0 && ViewDataBinding.safeUnbox(accountBirthMonth) != 0;
        boolean birthYearSet = (dirtyFlags & 0x2000000L) != 0 && ViewDataBinding.safeUnbox(accountBirthYear) != 0;
        String emailText;
        // A null email is shown as an empty string rather than passed to the view as null.
        if ((dirtyFlags & 0x90L) != 0) {
            emailText = accountEmailNotNull ? accountEmail : "";
        }
        else {
            emailText = null;
        }
        // Bit 0x100 is set only when the email was non-null, so this tests for an empty present
        // email. A null email is handled just below.
        boolean emailEmpty = (dirtyFlags & 0x100L) != 0 && "".equals(accountEmail);
        int emailEmptyViewVISIBLEViewGONE;
        int birthMonthSetViewGONEViewVISIBLE;
        int birthYearSetViewVISIBLEViewGONE;
        int birthMonthSetViewVISIBLEViewGONE;
        int birthYearSetViewGONEViewVISIBLE;
        if ((dirtyFlags & 0x90L) != 0) {
            if (accountEmailNull) {
                emailEmpty = true;
            }
            // With the existing zero rule this gives: birth year null gives false, 0 gives false,
            // 1990 gives true. The same holds for the month.
            if (!accountBirthYearNotNull) {
                birthYearSet = false;
            }
            if (!accountBirthMonthNotNull) {
                birthMonthSet = false;
            }
            dirtyFlags |= emailEmpty ? 0x80000L : 0x40000L;
            if ((dirtyFlags & 0x90L) != 0) {
                if (birthYearSet) {
                    dirtyFlags |= 0x2000L | 0x800000L | 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000L | 0x400000L | 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (birthMonthSet) {
                    dirtyFlags |= 0x20000L | 0x200000000000L | 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x100000000000L | 0x400000000000L;
                }
            }
            // A set year shows secondSection and hides extraInput and noteText. A set month shows
            // firstSection and hides remarkInput and errorText. Unset values reverse these.
            emailEmptyViewVISIBLEViewGONE = emailEmpty ? View.VISIBLE : View.GONE;
            birthMonthSetViewGONEViewVISIBLE = birthMonthSet ? View.GONE : View.VISIBLE;
            birthYearSetViewVISIBLEViewGONE = birthYearSet ? View.VISIBLE : View.GONE;
            birthYearSetViewGONEViewVISIBLE = birthYearSet ? View.GONE : View.VISIBLE;
            birthMonthSetViewVISIBLEViewGONE = birthMonthSet ? View.VISIBLE : View.GONE;
        }
        else {
            birthMonthSetViewGONEViewVISIBLE = View.VISIBLE;
            emailEmptyViewVISIBLEViewGONE = View.VISIBLE;
            birthYearSetViewVISIBLEViewGONE = View.VISIBLE;
            birthYearSetViewGONEViewVISIBLE = View.VISIBLE;
            birthMonthSetViewVISIBLEViewGONE = View.VISIBLE;
            birthYearSet = false;
            birthMonthSet = false;
        }
        // The month text comes from the account's getMonth, not from the birth_month integer. Bit
        // 0x20000 is present only when birthMonthSet was true.
        String monthText = (dirtyFlags & 0x20000L) != 0 && account != null ? account.getMonth() : null;
        // Bit 0x800000 is present only when birthYearSet was true. For example, birth_year 1990
        // becomes "1990".
        String birthYearString = (dirtyFlags & 0x800000L) != 0 && accountBirthYear != null ? accountBirthYear.toString() : null;
        String birthYearText;
        if ((dirtyFlags & 0x90L) != 0) {
            if (!birthMonthSet) {
                monthText = "";
            }
            // An unset month or year shows "" rather than stale or null text. For example,
            // birth_year 0 gives "".
            birthYearText = birthYearSet ? birthYearString : "";
        }
        else {
            monthText = null;
            birthYearText = null;
        }

        // Each write block runs only when one of its sources or the full-rebind bit is dirty.
        // Views of an untouched group keep their last state.
        if ((dirtyFlags & 0x89L) != 0) {
            this.nameInput.setVisibility(viewModelPendingViewGONEViewVISIBLE);
            this.formLayout.setVisibility(viewModelPendingViewGONEViewVISIBLE);
            this.submitButton.setVisibility(viewModelPendingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelPendingViewVISIBLEViewGONE);
            // The continue button's text goes through the app's round-corner adapter. Only the
            // first argument is set here; the other three are passed as null.
            ViewBindingAdapters.bindRoundCornerButton(this.continueButton, continueButtonText, null, null, null);
            this.buildingInput.setVisibility(viewModelPendingViewGONEViewVISIBLE);
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, isSubscribeChecked);
            // Clickable only while the account has no Facebook user id, matching the connect or
            // connected text set next.
            this.submitButton.setClickable(accountFbUserIdNull);
            TextViewBindingAdapter.setText(this.submitButton, facebookConnectText);
            TextViewBindingAdapter.setText(this.mboundView15, emailText);
            this.mboundView16.setVisibility(emailEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView20, birthYearText);
            TextViewBindingAdapter.setText(this.mboundView22, monthText);
            // For a null account, firstSection and secondSection are hidden, while remarkInput,
            // errorText, extraInput, noteText and lastInput are shown.
            this.firstSection.setVisibility(birthMonthSetViewVISIBLEViewGONE);
            this.secondSection.setVisibility(birthYearSetViewVISIBLEViewGONE);
            // A non-null email, even "", shows thirdSection and hides lastInput. A null email does
            // the reverse.
            this.thirdSection.setVisibility(accountEmailNotNullViewVISIBLEViewGONE);
            this.remarkInput.setVisibility(birthMonthSetViewGONEViewVISIBLE);
            this.errorText.setVisibility(birthMonthSetViewGONEViewVISIBLE);
            this.extraInput.setVisibility(birthYearSetViewGONEViewVISIBLE);
            this.noteText.setVisibility(birthYearSetViewGONEViewVISIBLE);
            this.lastInput.setVisibility(accountEmailNotNullViewGONEViewVISIBLE);
        }
        // Both language groups are written together. When the code is neither "tc" nor "en", all
        // eight views end up GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.phoneInput.setVisibility(inputEnViewVISIBLEViewGONE);
            this.passwordInput.setVisibility(inputEnViewVISIBLEViewGONE);
            this.hintText.setVisibility(inputEnViewVISIBLEViewGONE);
            this.confirmInput.setVisibility(inputEnViewVISIBLEViewGONE);
            this.cityInput.setVisibility(inputTcViewVISIBLEViewGONE);
            this.postcodeInput.setVisibility(inputTcViewVISIBLEViewGONE);
            this.regionText.setVisibility(inputTcViewVISIBLEViewGONE);
            this.streetInput.setVisibility(inputTcViewVISIBLEViewGONE);
        }
        // The loading state is shown through the included layout's root view.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.mboundView30.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // errorView's visibility follows the submitting value, not the loading one.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.errorView.setVisibility(viewModelSubmittingViewVISIBLEViewGONE);
        }
        // The included layout's pending bindings run after this layout's writes, including those
        // queued by invalidateAll.
        executeBindingsOn(mboundView30);
    }
}
