/*
 * Binds a single string, set through setMessage or variable id 167, by passing it to bindImageUrl
 * for the icon view. It also passes 327 to bindResponsiveWidth and bindResponsiveHeight for that
 * view. Changes are tracked in a two-bit dirty mask: 0x1 for a new message and 0x2 for a full
 * invalidation. executeBindings reads and clears the mask under a lock, then runs only the steps
 * those bits select.
 */
package com.selmevan.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class DismissBannerBindingImpl extends ImageTextItemBinding2 {

    /**
     * No included layouts are merged into this hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots in the bindings array: the underline takes 2 and the dismiss button
        // takes 3. Slots 0 (root) and 1 (icon) are read in the constructor without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.underline, 2);
        sViewsWithIds.put(R.id.dismiss_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    /**
     * The constructor's invalidateAll replaces this value with 0x2 before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public DismissBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, one more than the highest index 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DismissBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root and icon tags are reset to null after mapping. setRootTag then stores this
        // binding on the root view.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // The first pass sizes the icon and binds the message, which has not been set yet at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. A pending 0x1 is overwritten, but nothing is lost
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 167 is recognised; any other id returns false to report that this binding
            // has no such variable.
            if (167 == variableId) {
                setMessage((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        // Writes the superclass field subtitle, which executeBindings reads as the message.
        this.subtitle = Message;
        synchronized(this) {
            // OR keeps a pending 0x2, so an earlier full invalidation is not downgraded to a
            // message-only rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so there is no field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String message = this.subtitle;
        // Only bit 0x2 re-applies the size, so setMessage alone never resizes the icon.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon, 327);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon, 327);
        }
        // For example, after setMessage alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the image
        // is rebound while the size step above is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon, message, null);
        }
    }
}
