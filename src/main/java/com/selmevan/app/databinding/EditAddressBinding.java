/*
 * Binds an address form screen to five variables: a UserAddressViewModel form, a
 * CheckoutAddressViewModel model, and plain loading, showError and title values. The form's
 * loading LiveData and the model's saving LiveData are watched as local fields 0 and 1. Those
 * LiveData and each setter set one dirty bit and request a rebind. executeBindings then recomputes
 * only the groups whose mask meets the dirty bits and applies visibility, enabled state, the
 * toolbar icon and the submit button state. The included loading layout is a child binding that is
 * invalidated, checked for pending work, rebound and given the lifecycle owner along with this
 * one.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.address.setting.viewmodel.UserAddressViewModel;
import com.selmevan.app.viewmodel.CheckoutAddressViewModel;

public class EditAddressBinding extends AccountFormBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final EmptyViewBinding2 mboundView011;

  // 0x1: form.loading, 0x2: model.saving, 0x4: form, 0x8: showError,
  // 0x10: model, 0x20: loading, 0x40: title, 0x80: invalidate all
  private long mDirtyFlags = -1L;

  static {
    // 33 slots: 0 is the root, 1 to 10 are views bound by tag, 11 is the view_loading layout
    // included directly under the root, and 12 to 32 are views known only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(33);
    sIncludes.setIncludes(0, new String[] {"view_loading"},
        new int[] {11},
        new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollview, 12);
    sViewsWithIds.put(R.id.tc_last_name_edit_text, 13);
    sViewsWithIds.put(R.id.tc_first_name_edit_text, 14);
    sViewsWithIds.put(R.id.tc_user_title_layout, 15);
    sViewsWithIds.put(R.id.tc_title_overlay_layout, 16);
    sViewsWithIds.put(R.id.en_user_title_layout, 17);
    sViewsWithIds.put(R.id.en_title_overlay_layout, 18);
    sViewsWithIds.put(R.id.en_first_name_edit_text, 19);
    sViewsWithIds.put(R.id.en_last_name_edit_text, 20);
    sViewsWithIds.put(R.id.et_mobile, 21);
    sViewsWithIds.put(R.id.et_backup_mobile, 22);
    sViewsWithIds.put(R.id.et_address, 23);
    sViewsWithIds.put(R.id.et_address2, 24);
    sViewsWithIds.put(R.id.textView8, 25);
    sViewsWithIds.put(R.id.switch_lift, 26);
    sViewsWithIds.put(R.id.et_stair, 27);
    sViewsWithIds.put(R.id.overlay_stair, 28);
    sViewsWithIds.put(R.id.ic_warning, 29);
    sViewsWithIds.put(R.id.tv_stair_reminder, 30);
    sViewsWithIds.put(R.id.textView9, 31);
    sViewsWithIds.put(R.id.switch_default_address, 32);
  }

  public EditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all 33 slots in one walk of the tree; the private constructor then casts
    // each slot to the view type the superclass expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private EditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (RoundCornerButtonView) bindings[9]
        , (CustomEditText) bindings[19]
        , (CustomEditText) bindings[20]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[18]
        , (CustomEditText) bindings[17]
        , (CustomEditText) bindings[23]
        , (CustomEditText) bindings[24]
        , (TextView) bindings[4]
        , (CustomEditText) bindings[22]
        , (CustomEditText) bindings[21]
        , (CustomEditText) bindings[27]
        , (ImageView) bindings[5]
        , (ImageView) bindings[29]
        , (TextView) bindings[28]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (ScrollView) bindings[12]
        , (Switch) bindings[32]
        , (Switch) bindings[26]
        , (CustomEditText) bindings[14]
        , (CustomEditText) bindings[13]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[16]
        , (CustomEditText) bindings[15]
        , (TextView) bindings[25]
        , (TextView) bindings[31]
        , (Toolbar) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[30]
        );
    // The tags on the tag-bound views are reset now that references to them are held.
    this.submitButton.setTag(null);
    this.formContainer.setTag(null);
    this.hintText.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView011 = (EmptyViewBinding2) bindings[11];
    setContainedBinding(this.mboundView011);
    this.optionOneLayout.setTag(null);
    this.optionTwoLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.toolbar.setTag(null);
    this.subtitleText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask below (0x85, 0x88, 0x92, 0xa0, 0xc0), so an invalidate recomputes
        // all five groups.
        mDirtyFlags = 0x80L;
    }
    mboundView011.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView011.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids map to setters: 537 form, 527 showError, 10 model, 480 loading, 272 title; any other id
    // returns false. A value of the wrong type throws ClassCastException at the cast.
    if (537 == variableId) {
      setForm((UserAddressViewModel) variable);
    }
    else if (527 == variableId) {
      setShowError((Boolean) variable);
    }
    else if (10 == variableId) {
      setModel((CheckoutAddressViewModel) variable);
    }
    else if (480 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (272 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the form's loading LiveData and slot 1 the model's saving LiveData, matching the
    // updateLiveDataRegistration calls; each handler sets its bit only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeFormViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeAddressViewModelSaving((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFormViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAddressViewModelSaving(MutableLiveData<Boolean> AddressViewModelSaving, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a LiveData change or setter call during
      // this pass triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are copied to locals once, so every expression in this pass sees one
    // consistent set of values.
    UserAddressViewModel form = this.form;
    Boolean showError = this.showError;
    CheckoutAddressViewModel model = this.model;
    Boolean loading = this.loading;
    String title = this.title;
    LiveData<Boolean> formLoading = null;
    Boolean formLoadingGetValue = null;
    boolean formLoadingGetValueBoolean = false;
    int formLoadingVISIBLEGONE = View.VISIBLE;
    boolean formNotLoading = false;
    boolean showErrorBoolean = false;
    Drawable showErrorIcBackIcClose = null;
    LiveData<Boolean> modelSaving = null;
    Boolean modelSavingGetValue = null;
    boolean modelSavingGetValueBoolean = false;
    int modelSavingGONEVISIBLE = View.VISIBLE;
    boolean loadingBoolean = false;
    int loadingVISIBLEGONE = View.VISIBLE;
    boolean titleEqualsEn = false;
    int titleEnVISIBLEGONE = View.VISIBLE;
    int titleEnGONEVISIBLE = View.VISIBLE;

    // 0x85 is form.loading (0x1), form (0x4) or all (0x80): a new form or a change in its loading
    // LiveData re-reads it.
    if ((dirtyFlags & 0x85L) != 0) {
        if (form != null) {
            // read form.loading
            formLoading = form.getLoadingLiveData();
        }
        // Called with null when form is null, which drops any observer on the previous form's
        // LiveData.
        updateLiveDataRegistration(0, formLoading);

        if (formLoading != null) {
            formLoadingGetValue = formLoading.getValue();
        }
        // A null LiveData or value counts as not loading, so the button gets true, the subtitle is
        // enabled and the loading layout is GONE.
        formLoadingGetValueBoolean = ViewDataBinding.safeUnbox(formLoadingGetValue);
        if ((dirtyFlags & 0x85L) != 0) {
            if (formLoadingGetValueBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        formLoadingVISIBLEGONE = ((formLoadingGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
        formNotLoading = !formLoadingGetValueBoolean;
    }
    // Only the showError variable (0x8) or a full invalidate recomputes the icon: true picks
    // ic_back, while false or null picks ic_close.
    if ((dirtyFlags & 0x88L) != 0) {
        showErrorBoolean = ViewDataBinding.safeUnbox(showError);
        if ((dirtyFlags & 0x88L) != 0) {
            if (showErrorBoolean) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        showErrorIcBackIcClose = AppCompatResources.getDrawable(this.toolbar.getContext(),
            (showErrorBoolean) ? (R.drawable.ic_back) : (R.drawable.ic_close));
    }
    // 0x92 is model.saving (0x2), model (0x10) or all. While saving is true the hint text and icon
    // are GONE; otherwise, null included, they are VISIBLE.
    if ((dirtyFlags & 0x92L) != 0) {
        if (model != null) {
            // read model.saving
            modelSaving = model.getSaving();
        }
        updateLiveDataRegistration(1, modelSaving);

        if (modelSaving != null) {
            modelSavingGetValue = modelSaving.getValue();
        }
        modelSavingGetValueBoolean = ViewDataBinding.safeUnbox(modelSavingGetValue);
        if ((dirtyFlags & 0x92L) != 0) {
            if (modelSavingGetValueBoolean) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        modelSavingGONEVISIBLE = ((modelSavingGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
    }
    // The plain loading variable (0x20) controls the two option layouts and the caption: true
    // shows them, false or null hides them with GONE.
    if ((dirtyFlags & 0xa0L) != 0) {
        loadingBoolean = ViewDataBinding.safeUnbox(loading);
        if ((dirtyFlags & 0xa0L) != 0) {
            if (loadingBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        loadingVISIBLEGONE = ((loadingBoolean) ? (View.VISIBLE) : (View.GONE));
    }
    // title is compared with exact, case-sensitive equals: "en" shows formContainer and hides
    // footerLayout, and any other value, or null, does the opposite. For example "EN" gives
    // formContainer GONE and footerLayout VISIBLE.
    if ((dirtyFlags & 0xc0L) != 0) {
        if (title != null) {
            titleEqualsEn = title.equals("en");
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if (titleEqualsEn) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
        }
        titleEnVISIBLEGONE = ((titleEqualsEn) ? (View.VISIBLE) : (View.GONE));
        titleEnGONEVISIBLE = ((titleEqualsEn) ? (View.GONE) : (View.VISIBLE));
    }
    // Only the groups dirty in this pass are applied; for example a setLoading call alone (0x20)
    // touches just the three views under mask 0xa0.
    if ((dirtyFlags & 0x85L) != 0) {
        // The negated form loading flag is the only non-null argument the adapter gets, so the
        // button follows the form's loading state.
        ViewBindingAdapters.bindRoundCornerButton(this.submitButton, null, formNotLoading, null, null);
        this.mboundView011.getRoot().setVisibility(formLoadingVISIBLEGONE);
        this.subtitleText.setEnabled(formNotLoading);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.formContainer.setVisibility(titleEnVISIBLEGONE);
        this.footerLayout.setVisibility(titleEnGONEVISIBLE);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        this.hintText.setVisibility(modelSavingGONEVISIBLE);
        this.iconView.setVisibility(modelSavingGONEVISIBLE);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.optionOneLayout.setVisibility(loadingVISIBLEGONE);
        this.optionTwoLayout.setVisibility(loadingVISIBLEGONE);
        this.captionText.setVisibility(loadingVISIBLEGONE);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.toolbar.setNavigationIcon(showErrorIcBackIcClose);
    }
    // Runs the included loading layout's own pending bindings after its root visibility has been
    // set.
    executeBindingsOn(mboundView011);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout uses the same owner; this binding's LiveData slots need an
    // owner to receive updates.
    mboundView011.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setModel(@Nullable CheckoutAddressViewModel Model) {
    // Each setter stores the value, sets its own bit, notifies with its id and requests a rebind;
    // 0x10 feeds only mask 0x92, so a new model re-reads saving alone.
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(272);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(480);
    super.requestRebind();
  }
  @Override
  public void setShowError(@Nullable Boolean ShowError) {
    this.showError = ShowError;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(527);
    super.requestRebind();
  }
  @Override
  public void setForm(@Nullable UserAddressViewModel Form) {
    // The form is notified under id 537 and marks bit 0x4, which feeds mask 0x85, so the new
    // form's loading LiveData is read on the next pass.
    this.form = Form;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }
}
