/*
 * Drives a language-picker dialog from a LanguageModel. Two strings fill a heading and a cancel
 * TextView. Four option TextViews take their selected state from the model's languages list and
 * their visibility from its enableLanguages list, and share one click listener that forwards to
 * the model's onClickLanguage. Besides the model, both Boolean lists are observed, in slots 1 and
 * 2, so in-place edits to either list refresh only the views that depend on it. Setters and
 * callbacks OR bits into mDirtyFlags under the lock on this; executeBindings takes and clears
 * them, reads only what the set bits need, and writes each view group whose mask they hit.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuSettingLanguageDialogBindingImpl extends TvuSettingLanguageDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all seven mapped slots come from bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the model's changeLanguage string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * First of the four option views, tied to index 0 of both lists; mboundView3 to mboundView5
     * follow with indexes 1 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mLanguageModelOnClickListener;

    /**
     * Maps the layout into 7 slots: 0 is the root LinearLayout, 1 the heading, 2 to 5 the options,
     * and 6 the TextView handed to the parent constructor.
     */
    public TvuSettingLanguageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvuSettingLanguageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the model, 1 for enableLanguages and 2 for languages, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            );
        this.languageDialogCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each option gets a string tag from "0" to "3" instead of null; the tag equals the list
        // index that drives that view's selection and visibility.
        this.mboundView2.setTag("0");
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag("1");
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag("2");
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag("3");
        setRootTag(root);
        // invalidateAll comes after every field is assigned, so the first pass can reach all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings contains (0x21, 0x23, 0x25,
                // 0x29, 0x31); one pass therefore rebinds both texts, the listeners, selection and
                // visibility.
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
        // Only the languageModel id is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        // Slot 0 follows the new model so its own property changes reach onChangeLanguageModel.
        // The two lists are registered later, in executeBindings, where they are read from the
        // model.
        updateRegistration(0, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            // Flag 0x1 is in every mask, so a new model refreshes all views and re-registers both
            // lists.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 the model, 1 enableLanguages, 2
        // languages. The unchecked casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
            case 1 :
                return onChangeLanguageModelEnableLanguages((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLanguageModelLanguages((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanguageModel(com.bytedance.live.sdk.player.model.LanguageModel LanguageModel, int fieldId) {
        // _all on the model marks everything, like replacing it. changeLanguage sets 0x8, which
        // only the heading mask 0x29 contains, and curCancel sets 0x10, which only the cancel mask
        // 0x31 contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.changeLanguage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.curCancel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModelEnableLanguages(androidx.databinding.ObservableArrayList<java.lang.Boolean> LanguageModelEnableLanguages, int fieldId) {
        // For this list only _all is acted on. It sets 0x2, which only the visibility mask 0x23
        // contains; e.g. setting index 1 to false makes the next pass recompute all four
        // visibilities and turn mboundView3 GONE.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModelLanguages(androidx.databinding.ObservableArrayList<java.lang.Boolean> LanguageModelLanguages, int fieldId) {
        // Acts only on _all and sets 0x4, which reaches only the selection mask 0x25. The four
        // languageSelected calls run again, while visibility and listeners stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the dirty bits under the lock; bits set by changes during this pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults: with no model or no list, both strings stay null and every option ends up
        // unselected and GONE.
        java.lang.String languageModelCurCancel = null;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages01 = 0;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;
        androidx.databinding.ObservableArrayList<java.lang.Boolean> languageModelEnableLanguages = null;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages21 = 0;
        OnClickListenerImpl languageModelOnClickLanguageAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages31 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages11 = 0;
        androidx.databinding.ObservableArrayList<java.lang.Boolean> languageModelLanguages = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2 = false;
        java.lang.String languageModelChangeLanguage = null;
        java.lang.Boolean languageModelLanguages0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1 = false;
        java.lang.Boolean languageModelEnableLanguages1 = null;
        java.lang.Boolean languageModelEnableLanguages3 = null;
        java.lang.Boolean languageModelEnableLanguages2 = null;
        java.lang.Boolean languageModelLanguages3 = null;
        java.lang.Boolean languageModelLanguages1 = null;
        java.lang.Boolean languageModelLanguages2 = null;
        java.lang.Boolean languageModelEnableLanguages0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3 = false;

        // 0x3f covers flags 0 to 5, the only bits that setters, callbacks and invalidateAll set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is rebuilt only for a new model or a full refresh. One
            // OnClickListenerImpl is kept and pointed at the current model instead of a new one
            // each pass.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null model the local stays null, so all four options get a null click
                    // listener.
                    if (languageModel != null) {
                        // read languageModel::onClickLanguage, reusing the cached listener
                        if (mLanguageModelOnClickListener == null) {
                            mLanguageModelOnClickListener = new OnClickListenerImpl();
                        }
                        languageModelOnClickLanguageAndroidViewViewOnClickListener = mLanguageModelOnClickListener.setValue(languageModel);
                    }
            }
            // Visibility depends on a new model (0x1), an enableLanguages edit (0x2) or a full
            // refresh (0x20).
            if ((dirtyFlags & 0x23L) != 0) {
                    if (languageModel != null) {
                        // read languageModel.enableLanguages
                        languageModelEnableLanguages = languageModel.enableLanguages;
                    }
                    // Registering the list in slot 1 each time it is read keeps observation on
                    // whichever list object the model holds now.
                    updateRegistration(1, languageModelEnableLanguages);


                    // getFromList gives null for an index past the list's end, and safeUnbox turns
                    // null into false; a two-entry list therefore hides options 2 and 3.
                    if (languageModelEnableLanguages != null) {
                        // read languageModel.enableLanguages.get(3)
                        languageModelEnableLanguages3 = androidx.databinding.ViewDataBinding.getFromList(languageModelEnableLanguages, 3);
                        // read languageModel.enableLanguages.get(1)
                        languageModelEnableLanguages1 = androidx.databinding.ViewDataBinding.getFromList(languageModelEnableLanguages, 1);
                        // read languageModel.enableLanguages.get(2)
                        languageModelEnableLanguages2 = androidx.databinding.ViewDataBinding.getFromList(languageModelEnableLanguages, 2);
                        // read languageModel.enableLanguages.get(0)
                        languageModelEnableLanguages0 = androidx.databinding.ViewDataBinding.getFromList(languageModelEnableLanguages, 0);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(3))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(1))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(2))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(0))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelEnableLanguages0);
            // These set bits 6 to 13 in the local copy only, one of each pair per option according
            // to its enableLanguages value, as the flag mapping lists; mDirtyFlags is not touched.
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(3)) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages31 = androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages3 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(1)) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages11 = androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(2)) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages21 = androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.enableLanguages.get(0)) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages01 = androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x29 is flags 0, 3 and 5, for the heading text; 0x31 below is flags 0, 4 and 5, for
            // the cancel text.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (languageModel != null) {
                        // read languageModel.changeLanguage
                        languageModelChangeLanguage = languageModel.getChangeLanguage();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (languageModel != null) {
                        // read languageModel.curCancel
                        languageModelCurCancel = languageModel.getCurCancel();
                    }
            }
            // Selection follows the same steps as visibility: register the list in slot 2, read
            // indexes 0 to 3, and let missing or null entries become false.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (languageModel != null) {
                        // read languageModel.languages
                        languageModelLanguages = languageModel.languages;
                    }
                    updateRegistration(2, languageModelLanguages);


                    if (languageModelLanguages != null) {
                        // read languageModel.languages.get(2)
                        languageModelLanguages2 = androidx.databinding.ViewDataBinding.getFromList(languageModelLanguages, 2);
                        // read languageModel.languages.get(1)
                        languageModelLanguages1 = androidx.databinding.ViewDataBinding.getFromList(languageModelLanguages, 1);
                        // read languageModel.languages.get(3)
                        languageModelLanguages3 = androidx.databinding.ViewDataBinding.getFromList(languageModelLanguages, 3);
                        // read languageModel.languages.get(0)
                        languageModelLanguages0 = androidx.databinding.ViewDataBinding.getFromList(languageModelLanguages, 0);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages.get(2))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages.get(1))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages.get(3))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(languageModel.languages.get(0))
                    androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0 = androidx.databinding.ViewDataBinding.safeUnbox(languageModelLanguages0);
            }
        }
        // Writes use the same masks as the reads; e.g. a curCancel change (0x10) matches only 0x31
        // and touches only languageDialogCancel.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageDialogCancel, languageModelCurCancel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageModelChangeLanguage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Option i gets languages.get(i), from mboundView2 with index 0 to mboundView5 with
            // index 3, the same order as their tags. How a selected option looks is left to
            // PortraitLiveRoomBindingAdapter.languageSelected.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages0);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages1);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages2);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.languageSelected(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxLanguageModelLanguages3);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // All four options share one listener instance; the handler receives the clicked view
            // as its argument.
            this.mboundView2.setOnClickListener(languageModelOnClickLanguageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(languageModelOnClickLanguageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(languageModelOnClickLanguageAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(languageModelOnClickLanguageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // true gives VISIBLE; false or a missing entry gives GONE, so hidden options take no
            // space in the layout.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages01);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages11);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages21);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLanguageModelEnableLanguages31);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each setValue.
         */
        private com.bytedance.live.sdk.player.model.LanguageModel value;
        /**
         * Returns null for a null model, so the views get no listener; otherwise it returns this
         * same instance, which the binding reuses across passes.
         */
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.LanguageModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked option view straight to the model.
            this.value.onClickLanguage(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageModel
        flag 1 (0x2L): languageModel.enableLanguages
        flag 2 (0x4L): languageModel.languages
        flag 3 (0x8L): languageModel.changeLanguage
        flag 4 (0x10L): languageModel.curCancel
        flag 5 (0x20L): null
        flag 6 (0x40L): (languageModel.enableLanguages.get(0)) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (languageModel.enableLanguages.get(0)) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (languageModel.enableLanguages.get(1)) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (languageModel.enableLanguages.get(1)) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (languageModel.enableLanguages.get(2)) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (languageModel.enableLanguages.get(2)) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (languageModel.enableLanguages.get(3)) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (languageModel.enableLanguages.get(3)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
