/*
 * Shows the current value of a KeywordViewModel's keyword LiveData in one TextView. Setting the
 * model, or an emission from the observed LiveData, marks dirtyFlags and requests a rebind.
 * executeBindings then re-registers the observer on the model's current keyword LiveData and
 * copies its value into the text view.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormattedTextBinding extends FormattedTextBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    /**
     * Bit 0x1 marks an emission from the keyword LiveData, 0x2 a new model and 0x4 a full refresh.
     * The constructor replaces the initial -1 through invalidateAll.
     */
    private long dirtyFlags = -1;
    public FormattedTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormattedTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings uses it for the keyword LiveData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false without touching the model.
            if (537 == variableId) {
                setTextModel((com.selmevan.app.home.viewmodel.KeywordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTextModel(@Nullable com.selmevan.app.home.viewmodel.KeywordViewModel TextModel) {
        // A null model is allowed. The next pass then drops the LiveData registration and passes
        // null text on.
        this.mKeyword = TextModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called through slot 0 when the observed LiveData emits. fieldId 0 sets bit 0x1 and returns
     * true, so a rebind is scheduled.
     */
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> textModelKeyword = null;
        java.lang.String textModelKeywordGetValue = null;
        com.selmevan.app.home.viewmodel.KeywordViewModel textModel = mKeyword;
        java.lang.String textModelKeyword1 = null;

        // 0x7 covers all three bits, so any change rereads the model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (textModel != null) {
                        textModelKeyword = textModel.getKeyword();
                    }
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, textModelKeyword);


                    if (textModelKeyword != null) {
                        textModelKeywordGetValue = textModelKeyword.getValue();
                    }
                // the keyword itself is shown as plain text
                textModelKeyword1 = textModelKeywordGetValue;
            }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textModelKeyword1);
        }
    }
}
