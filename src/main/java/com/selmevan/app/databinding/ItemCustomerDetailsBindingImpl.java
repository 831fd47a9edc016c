/*
 * Binds the item_customer_details layout to the EditTextFormBinding type. Nine views go to the
 * base class by slot: a ConstraintLayout container, four CustomEditText inputs and four TextViews.
 * The layout carries no expressions here. setVariable refuses every id, setFormItem only stores
 * the view model, and executeBindings only clears the single flag that invalidateAll sets.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binds the item_customer_details layout, which the locker and shipping-type bindings include as
 * their EditTextFormBinding. The form item is kept; no view expression is known for it.
 */
public class ItemCustomerDetailsBindingImpl extends EditTextFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order, not id order, decides which constructor argument each view becomes.
        // fourth_input is slot 9, so it is passed last, after the four text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_details_container, 1);
        sViewsWithIds.put(R.id.first_input, 2);
        sViewsWithIds.put(R.id.second_input, 3);
        sViewsWithIds.put(R.id.third_input, 4);
        sViewsWithIds.put(R.id.first_label, 5);
        sViewsWithIds.put(R.id.second_label, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.description_text, 8);
        sViewsWithIds.put(R.id.fourth_input, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[2]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[3]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void setFormItem(@Nullable com.selmevan.app.checkout.viewmodel.LockerViewModel formItem) {
        this.formItem = formItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Values passed by id are all refused. A form item reaches this binding only through
        // setFormItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll sets the single 0x1 flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
