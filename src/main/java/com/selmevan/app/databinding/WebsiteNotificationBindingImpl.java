/*
 * Concrete binding for a website notification layout built on SingleButtonBinding. The public
 * constructor maps the inflated tree into a four-slot array, and the private one passes the
 * button, underline and image slots to the superclass. The binding has no variables or observable
 * fields. Its only state is dirtyFlags, which invalidateAll sets and executeBindings clears, both
 * under the object's lock.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class WebsiteNotificationBindingImpl extends SingleButtonBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns: the image at 1, the underline
     * at 2 and the confirm button at 3. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.website_notification_image_view, 1);
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so a binding reads as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public WebsiteNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover the highest slot in sViewsWithIds (3) plus the root at 0, or
        // mapBindings would have no room for the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebsiteNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 0 because this binding observes no fields. The array slots are cast
        // to the types SingleButtonBinding expects.
        super(bindingComponent, root, 0, (Button) bindings[3], (View) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that data binding uses to find the root while mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind only clears the flags; the lock
            // keeps this clear from overlapping with invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; for example, right after invalidateAll
            // dirtyFlags is 1, so this returns true until executeBindings resets it to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock; this asks the base class to run executeBindings later.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
