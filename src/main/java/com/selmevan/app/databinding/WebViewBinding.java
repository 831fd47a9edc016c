/*
 * Binds a layout with a toolbar, title and subtitle text, an input field, a submit button and a
 * WebView to two variables. A Popup form model supplies the title and subtitle. A
 * PromotionViewModel page model's message and confirmEnabled LiveData drive the input field's
 * error display and the button's enabled state. Setters and LiveData callbacks each set one bit
 * (0x1 message, 0x2 confirmEnabled, 0x4 form model, 0x8 page model) and request a rebind.
 * executeBindings takes the bits and uses masks to recompute only the affected outputs. Bit 0x10,
 * set by invalidateAll, lies in every mask and forces a full refresh.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.Popup;
import com.selmevan.app.promotion.viewmodel.PromotionViewModel;

public class WebViewBinding extends WebFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the toolbar and webview are found by id, in slots 5
        // and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title text, 2 input field, 3 subtitle text, 4 submit button, 5
        // toolbar, 6 webview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: slot 0 holds the message LiveData and slot 1 holds
        // confirmEnabled.
        super(bindingComponent, root, 2
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[4]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: 0x10 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Id 377 sets the form model and 537 sets the page model; any other id returns false. A
        // value of the wrong type fails the cast.
        if (377 == variableId) {
            setFormModel((com.selmevan.app.model2.Popup) variable);
        }
        else if (537 == variableId) {
            setPageModel((com.selmevan.app.promotion.viewmodel.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormModel(@Nullable com.selmevan.app.model2.Popup FormModel) {
        this.mFormModel = FormModel;
        synchronized(this) {
            // 0x4 falls only in mask 0x14, so replacing the form model redoes the title and
            // subtitle but leaves the button and error display alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setPageModel(@Nullable com.selmevan.app.promotion.viewmodel.PromotionViewModel PageModel) {
        this.mPageModel = PageModel;
        synchronized(this) {
            // 0x8 lies in masks 0x19 and 0x1a, so both page-model LiveData are read again and
            // registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; a true result asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePageModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageModelConfirmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> PageModelErrorMessage, int fieldId) {
        // Only fieldId 0 counts as a change; the 0x1 bit selects the message branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageModelConfirmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PageModelConfirmEnabled, int fieldId) {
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
        // The flags are read and cleared under the lock, so changes that arrive during binding
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> pageModelErrorMessage = null;
        String formModelSubTitle = null;
        String formModelTitle = null;
        String pageModelErrorMessageValue = null;
        Popup formModel = mFormModel;
        LiveData<Boolean> pageModelConfirmEnabled = null;
        PromotionViewModel pageModel = mPageModel;
        int formModelSubTitleViewGONEViewVISIBLE = View.VISIBLE;
        boolean formModelSubTitleEmpty = false;
        boolean formModelSubTitleNullOrEmpty = true;
        boolean formModelSubTitleNull = false;
        boolean pageModelConfirmEnabledValue = false;
        boolean pageModelErrorMessageValueNotEmpty = false;

        // Title and subtitle are read again only for mask 0x14 (form model or full refresh). A
        // null form model leaves both null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (formModel != null) {
                // read formModel.title
                formModelTitle = formModel.getTitle();
                // read formModel.sub_title
                formModelSubTitle = formModel.getSub_title();
            }

            // read formModel.sub_title == null
            formModelSubTitleNull = (formModelSubTitle) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(formModelSubTitleNull) {
                        // 0x80 marks a non-null subtitle and 0x100 a null one. The 0x80 bit later
                        // controls the empty-string test, so equals is never called on null.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x1b covers both LiveData, the page model and full refresh. The inner masks 0x19 and
        // 0x1a split this, so a confirmEnabled change alone (0x2) reads only that value again.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (pageModel != null) {
                            // read pageModel.errorMessage
                            pageModelErrorMessage = pageModel.getMessage();
                        }
                        // Moves the slot-0 observer to the current message LiveData, or clears it
                        // when the page model is null.
                        updateLiveDataRegistration(0, pageModelErrorMessage);

                        if(pageModelErrorMessage != null) {
                            pageModelErrorMessageValue = pageModelErrorMessage.getValue();
                        }

                        // a null message also counts as not empty
                        pageModelErrorMessageValueNotEmpty = !(pageModelErrorMessageValue != null ? pageModelErrorMessageValue.equals("") : false);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(pageModelErrorMessageValueNotEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (pageModel != null) {
                            // read pageModel.confirmEnabled
                            pageModelConfirmEnabled = pageModel.getConfirmEnabled();
                        }
                        // Moves the slot-1 observer to the current confirmEnabled LiveData, or
                        // clears it when the page model is null.
                        updateLiveDataRegistration(1, pageModelConfirmEnabled);

                        // A null page model, LiveData or value unboxes to false.
                        pageModelConfirmEnabledValue = ViewDataBinding.safeUnbox(pageModelConfirmEnabled != null ? pageModelConfirmEnabled.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x80L) != 0 && formModelSubTitle != null) {
                // read formModel.sub_title.empty
                formModelSubTitleEmpty = formModelSubTitle.equals("");
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read formModel.sub_title == null ? true : formModel.sub_title.empty
                formModelSubTitleNullOrEmpty = ((formModelSubTitleNull) ? (true) : (formModelSubTitleEmpty));
            if((dirtyFlags & 0x14L) != 0) {
                if(formModelSubTitleNullOrEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: a subtitle of null or "" gives GONE; "Free delivery" is not null,
                // passes the 0x80 test, is not empty, and gives VISIBLE.
                formModelSubTitleViewGONEViewVISIBLE = ((formModelSubTitleNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Rebinds the button with the locker_pick_up_confirm string and the enabled flag
            // whenever confirmEnabled, the page model or a full refresh is dirty.
            ViewBindingAdapters.bindRoundCornerButton(this.submitButton, this.submitButton.getResources().getString(R.string.locker_pick_up_confirm), Boolean.TRUE, pageModelConfirmEnabledValue, null);
        }
        // The subtitle's text and visibility are applied together under the same mask, so they
        // never disagree.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, formModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, formModelSubTitle);
            this.mboundView3.setVisibility(formModelSubTitleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a message of "" passes false with ""; "Required" passes true with
            // "Required".
            ViewBindingAdapters.bindShowErrorMessage(this.inputField, pageModelErrorMessageValueNotEmpty, pageModelErrorMessageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
