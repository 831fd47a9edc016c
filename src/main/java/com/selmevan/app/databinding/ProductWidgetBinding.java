/*
 * Binds a widget layout with a LinearLayout root by mapping fifteen view ids to fixed binding
 * slots and passing those views to the WidgetBinding3 constructor in that class's parameter order.
 * Only one variable, showSale, is accepted through setVariable. No expressions are bound, so the
 * dirty-flag cycle just sets a flag on invalidation and clears it in executeBindings.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ProductWidgetBinding extends WidgetBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is the root, so the
        // ids take slots 1 to 15, which is why 16 slots are requested below.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.widget_container, 1);
        viewIds.put(R.id.widget_title_container, 2);
        viewIds.put(R.id.title_container, 3);
        viewIds.put(R.id.widget_img, 4);
        viewIds.put(R.id.widget_title, 5);
        viewIds.put(R.id.img_red_badge, 6);
        viewIds.put(R.id.more_button, 7);
        viewIds.put(R.id.widget_timer_layout, 8);
        viewIds.put(R.id.timer_text, 9);
        viewIds.put(R.id.widget_description, 10);
        viewIds.put(R.id.widget_item_list, 11);
        viewIds.put(R.id.tag_list_container, 12);
        viewIds.put(R.id.tag_title, 13);
        viewIds.put(R.id.tag_list, 14);
        viewIds.put(R.id.underline, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProductWidgetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 16-slot array using viewIds; the private
        // constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }
    private ProductWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first view is slot 6 (img_red_badge) and the third is slot 14 (tag_list). A
        // wrong index wires the wrong view or fails the cast. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which marked it for mapping, now that the binding has captured
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that hasPendingBindings reports work until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used. It replaces the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 427 is recognised. Any other id returns false, so the caller knows the variable
        // was not handled.
        if (427 == variableId) {
            // The value must be a Boolean or null; any other type throws ClassCastException on
            // this cast.
            setShowSale((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowSale(@Nullable java.lang.Boolean ShowSale) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pending work is just cleared. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
