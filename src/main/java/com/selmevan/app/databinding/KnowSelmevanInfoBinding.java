/*
 * Binds an info screen made of a toolbar and four text rows under a root LinearLayout. The
 * constructor maps six slots, keeps slot 0 as the root and passes slots 1 to 5 to
 * ToolbarLayoutBinding. The binding takes no variables, and executeBindings only clears the
 * pending mask, so the texts are never written here.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class KnowSelmevanInfoBinding extends ToolbarLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Slot 0 of the mapped array, kept so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Pending-change mask, guarded by synchronized(this); only invalidateAll and the constructor
     * set it.
     */
    private long dirtyFlags;

    public KnowSelmevanInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, plus the five ids put into viewIds in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so any variable a caller sets is reported as handled though
        // nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full refresh; it stays set until executeBindings resets the mask to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    private KnowSelmevanInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from viewIds (2 know_selmevan, 3 media, 5 privacy_policy, 4 term_and_condition,
        // 1 toolbar); the superclass parameter order puts slot 5 before slot 4.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (Toolbar)bindings[1]);
        // All bits are dirty during construction, until invalidateAll narrows the mask to 1.
        this.dirtyFlags = -1L;
        this.rootContainer = (LinearLayout)bindings[0];
        this.rootContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.know_selmevan, 2);
        viewIds.put(R.id.media, 3);
        viewIds.put(R.id.term_and_condition, 4);
        viewIds.put(R.id.privacy_policy, 5);
    }
}
