/*
 * Writes a HeroIcon's name into the label view of the item_hero_icon layout. The container and
 * icon views are mapped by id and passed to the superclass but are not written here. setItem marks
 * bit 0x1 and invalidateAll marks 0x2, and either one makes executeBindings rewrite the label.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_hero_icon layout.
 */
public class HeroIconBindingImpl extends HeroIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeroIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then container, icon and label at 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeroIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for rebind everything; setItem uses 0x1.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; anything other than a HeroIcon or null fails at the cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.HeroIcon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.HeroIcon item) {
        // Stored before the flag is set, so the next executeBindings reads this item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.HeroIcon item = this.item;
        // Mask 0x3 covers both the item bit and the full-invalidate bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the label is written even though
        // no item has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemName = null;
            // A null item leaves itemName null, which clears the label's text.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
            this.label.setText(itemName);
        }
    }
    /**
     * Every bit set initially; invalidateAll in the constructor reduces it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
