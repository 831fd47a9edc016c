/*
 * Binds a contact-us layout that has no variables. It maps nineteen view ids to slots in the
 * bindings array and passes those views to ScrollFormBinding, keeping only the root LinearLayout
 * itself. Because nothing is bound, executeBindings only clears the dirty flag. hasPendingBindings
 * therefore reports true until that first pass, which invalidateAll schedules from the
 * constructor.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ContactUsBinding2 extends ScrollFormBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root.
        // The constructor's casts depend on these numbers: back_button at 19 is cast to Button,
        // and scroll_view at 1 is cast to ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.container_cs, 5);
        sViewsWithIds.put(R.id.tv_cs_tc, 6);
        sViewsWithIds.put(R.id.tv_cs_phone, 7);
        sViewsWithIds.put(R.id.tv_cs_en, 8);
        sViewsWithIds.put(R.id.tv_cs_email, 9);
        sViewsWithIds.put(R.id.container_general_enquiry, 10);
        sViewsWithIds.put(R.id.tv_general_enquiry_tc, 11);
        sViewsWithIds.put(R.id.tv_general_enquiry_phone, 12);
        sViewsWithIds.put(R.id.tv_general_enquiry_en, 13);
        sViewsWithIds.put(R.id.container_delivery_enquiry, 14);
        sViewsWithIds.put(R.id.tv_delivery_enquiry_tc, 15);
        sViewsWithIds.put(R.id.tv_delivery_enquiry_phone, 16);
        sViewsWithIds.put(R.id.tv_delivery_enquiry_en, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.back_button, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 makes the binding count as pending even before invalidateAll runs, since any
     * nonzero value means a pass is owed.
     */
    private long dirtyFlags = -1;
    public ContactUsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: the root at slot 0 plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset under the same lock that hasPendingBindings takes, so that method
            // never sees a half-finished update.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ContactUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by the slot number assigned in sViewsWithIds, so a changed
        // number there must be changed here too.
        super(bindingComponent, root, 0, (Button) bindings[19], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[10], (View) bindings[4], (View) bindings[18], (ImageView) bindings[2], (ScrollView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[17],
                (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root is tagged with this binding, and invalidateAll then schedules the first, empty
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
