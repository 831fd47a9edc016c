/*
 * Binds an Integer count to a badge view. setCount stores the value and sets dirty bit 1, and
 * invalidateAll sets bit 2. A later executeBindings pass takes and clears those bits under the
 * object's lock, shows the container only for positive counts, and writes either the number or
 * "99+". Bits 0x4/0x8 and 0x10/0x20 are added only to the local copy within one pass to record
 * which branch was taken, and are never stored back.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

public class BadgeBinding extends ViewBottomMenuBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.badge_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout badgeContainer;

    //dirty flag
    private  long mDirtyFlags = -1L;

    public BadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root container, slot 1 the badge TextView, and
        // slot 2 the view found through the badge_container id registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.badgeContainer = (android.widget.RelativeLayout) bindings[0];
        // Clearing these tags removes the markers that were used to find the views, and setRootTag
        // then tags the root with this binding.
        this.badgeContainer.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // Ending the constructor with a full invalidation makes the first pass bind every view
        // even if setCount is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; bit 2 falls inside the
                // 0x3 mask that executeBindings checks, so the whole badge is rebound.
                mDirtyFlags = 2L;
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
            // Only id 340 is handled, and any other id returns false. A value that is not an
            // Integer makes the cast throw ClassCastException.
            if (340 == variableId) {
                setCount((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCount(@Nullable Integer Count) {
        // The field is written before the bit is set, and executeBindings reads mCount only after
        // taking the flags, so a pass never sees the bit without the newest value.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Integer count = this.mCount;
        int countValue = 0;
        long countDirtyFlags = dirtyFlags & 0x3L;
        boolean overLimit;
        int badgeVisibility;
        if (countDirtyFlags != 0L) {
            // safeUnbox turns a null count into 0, so clearing the count hides the badge. For
            // example, 150 gives overLimit and the text "99+"; 5 gives "5" and stays visible; 0 or
            // a negative value makes the container GONE.
            int count0 = ViewDataBinding.safeUnbox(count);
            boolean positive = true;
            overLimit = count0 > 99;
            if (count0 <= 0) {
                positive = false;
            }
            if (countDirtyFlags != 0L) {
                dirtyFlags |= overLimit ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= positive ? 0x20L : 0x10L;
            }
            badgeVisibility = positive ? View.VISIBLE : View.GONE;
            countValue = count0;
        } else {
            // These defaults are never applied, because the view writes below are guarded by the
            // same 0x3 mask that failed here.
            badgeVisibility = View.VISIBLE;
            overLimit = false;
        }
        String badgeText = null;
        // the plain number is only needed when the count is not capped at "99+"
        String countText = (dirtyFlags & 0x4L) != 0L ? Integer.toString(countValue) : null;
        long textDirtyFlags = dirtyFlags & 0x3L;
        if (textDirtyFlags != 0L) {
            badgeText = overLimit ? "99+" : countText;
        }
        if (textDirtyFlags != 0L) {
            this.badgeContainer.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.badge, badgeText);
        }
    }
}
