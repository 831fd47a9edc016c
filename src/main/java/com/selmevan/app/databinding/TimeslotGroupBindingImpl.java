/*
 * Fills a time-slot group row from a GroupTimeSlot and an expanded flag. Each setter stores its
 * value, sets its own dirty bit (0x1 for timeslot, 0x2 for expanded) and requests a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under a lock and tests two
 * masks, so changing one variable refreshes only the views that depend on it.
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
 * Binds the item_timeslot_group layout.
 */
public class TimeslotGroupBindingImpl extends TimeslotGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings needs six slots: the root at 0 plus these five ids at 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.start_text, 3);
        sViewsWithIds.put(R.id.end_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimeslotGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of six is cast slot by slot in the private constructor, in the same order as
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimeslotGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.timeslot == variableId) {
            // A value of another type makes this cast throw ClassCastException; null reaches the
            // setter unchanged.
            setTimeslot((com.selmevan.app.model.GroupTimeSlot) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTimeslot(@Nullable com.selmevan.app.model.GroupTimeSlot timeslot) {
        this.timeslot = timeslot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeslot);
        super.requestRebind();
    }

    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        // The field is read only in executeBindings, where safeUnbox turns a null value into
        // false.
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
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
            // The snapshot and clear happen under one lock, so a setter racing this pass either is
            // seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model.GroupTimeSlot timeslot = this.timeslot;
        java.lang.Boolean expanded = this.expanded;
        // The day's header: day of month, month and weekday.
        if ((dirtyFlags & 0x5L) != 0 && timeslot != null) {
            // This runs when 0x5 (the timeslot bit plus the full-refresh bit) matches and timeslot
            // is non-null. A null timeslot leaves all three texts as they were.
            this.startText.setText(timeslot.getDay());
            this.endText.setText(timeslot.getMonth());
            this.statusText.setText(timeslot.getWeek());
        }
        // Today's group is marked.
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers the expanded bit and a full refresh. For example, setExpanded(true) alone
            // leaves the flags at 0x2: 0x2 & 0x5 = 0 skips the texts, while 0x2 & 0x6 = 2 updates
            // the selection.
            this.container.setSelected(ViewDataBinding.safeUnbox(expanded));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
