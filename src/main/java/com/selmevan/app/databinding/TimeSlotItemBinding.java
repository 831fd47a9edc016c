/*
 * Renders one delivery time slot row from two bindable inputs: a TimeSlot model and a separate
 * Selected flag. Each setter stores its value, sets one dirty bit (0x1 for the slot, 0x2 for the
 * flag), notifies the property change and requests a rebind; invalidateAll sets 0x4 to force a
 * full pass. executeBindings copies and clears the bits under the lock, then updates only the
 * views whose inputs changed. The time text's wording, colour, weight and strike-through follow
 * the slot, its background follows both inputs, and the status icon's visibility follows the flag.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.selmevan.app.R;

public class TimeSlotItemBinding extends TimeSlotBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so no view here is located by ID or through an included layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.ImageView statusIcon;

    public TimeSlotItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the slot container, 1 the time text and 2 the status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeSlotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.timeText = (android.widget.TextView) bindings[1];
        // Tags are cleared on each mapped view, and setRootTag then stores this binding on the
        // root view.
        this.timeText.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.slotContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit neither setter uses, so it marks a full rebind. executeBindings
                // treats it as dirty under every one of its 0x7, 0x5 and 0x6 masks.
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
        // Routes 509 to setTimeSlot and 241 to setSelected. Any other id returns false, so the
        // caller learns this binding has no such variable. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (509 == variableId) {
            setTimeSlot((com.selmevan.app.model2.TimeSlot) variable);
        }
        else if (241 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlot(@Nullable com.selmevan.app.model2.TimeSlot TimeSlot) {
        this.timeSlot = TimeSlot;
        synchronized(this) {
            // OR keeps bits from other setters that have not been bound yet. For example, calling
            // setSelected and then setTimeSlot before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable routes to this setter.
        notifyPropertyChanged(509);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter running during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // timeSlot
        com.selmevan.app.model2.TimeSlot timeSlot = this.timeSlot;
        // selected
        java.lang.Boolean selected = this.selected;
        // timeSlot.available
        boolean timeSlotAvailable = false;
        // !(timeSlot.available)
        boolean timeSlotAvailableNot = false;
        // timeSlot.selected
        boolean timeSlotSelected = false;
        // timeSlot.timeEnd
        java.lang.String timeSlotTimeEnd = null;
        // timeSlot.timeStart
        java.lang.String timeSlotTimeStart = null;
        // timeSlot.timeStart + "-" + timeSlot.timeEnd
        java.lang.String timeSlotTimeStartTimeSlotTimeEnd = null;
        // safeUnbox(selected)
        boolean selectedBoxingSafeUnboxSelected = false;
        // timeSlot.selected && timeSlot.available
        boolean timeSlotSelectedAndAvailable = false;
        // safeUnbox(selected) && !(timeSlot.available)
        boolean selectedAndTimeSlotAvailableNot = false;
        // safeUnbox(selected) ? View.VISIBLE : View.GONE
        int selectedVisibleGone = View.VISIBLE;
        // text colour of timeText
        int timeTextColor = 0;
        // background of timeText
        android.graphics.drawable.Drawable timeTextBackground = null;

        // Mask 0x7 means any change. The slot fields are read here because both the background and
        // the text use them. When timeSlot is null, available and selected stay false, so the slot
        // counts as unavailable and not selected.
        if ((dirtyFlags & 0x7L) != 0) {

                if (timeSlot != null) {
                    // read timeSlot.available
                    timeSlotAvailable = timeSlot.getAvailable();
                    // read timeSlot.selected
                    timeSlotSelected = timeSlot.isSelected();
                }
                // read !(timeSlot.available)
                timeSlotAvailableNot = !(timeSlotAvailable);

            // Runs when the slot changed (0x1) or a full pass was requested (0x4); a change to the
            // flag alone skips it. A slot from 09:00 to 11:00 gives the text 09:00-11:00, while a
            // null slot leaves both parts null and string concatenation gives null-null. The
            // colour is white when the slot is selected, otherwise font_black if available and
            // grey70 if not.
            if ((dirtyFlags & 0x5L) != 0) {
                if (timeSlot != null) {
                    // read timeSlot.timeEnd
                    timeSlotTimeEnd = timeSlot.getTimeEnd();
                    // read timeSlot.timeStart
                    timeSlotTimeStart = timeSlot.getTimeStart();
                }
                // read timeSlot.timeStart + "-" + timeSlot.timeEnd
                timeSlotTimeStartTimeSlotTimeEnd = ((timeSlotTimeStart) + ("-")) + (timeSlotTimeEnd);
                // read timeSlot.selected ? @color/white : (timeSlot.available ? @color/font_black : @color/grey70)
                timeTextColor = ((timeSlotSelected) ? (getColorFromResource(timeText, R.color.white)) : (getColorFromResource(timeText, (timeSlotAvailable) ? (R.color.font_black) : (R.color.grey70))));
            }

                // read safeUnbox(selected)
                selectedBoxingSafeUnboxSelected = safeUnbox(selected);
                // Two notions of selection meet here. timeSlotSelected comes from the model, while
                // selectedBoxingSafeUnboxSelected comes from the binding's own flag, with null
                // unboxed to false.
                timeSlotSelectedAndAvailable = (timeSlotSelected) && (timeSlotAvailable);
                // This value feeds the background choice below, where the first matching case
                // wins. Selected and available gives red; flag set on an unavailable slot gives
                // white with grey stroke; any other unavailable slot gives grey100; everything
                // else gives light orange. Example: available, not selected in the model, flag
                // true gives light orange.
                selectedAndTimeSlotAvailableNot = (selectedBoxingSafeUnboxSelected) && (timeSlotAvailableNot);

                // read (timeSlot.selected && timeSlot.available) ? @drawable/bg_rounded_corner_red : (selected && !(timeSlot.available)) ? @drawable/bg_round_corner_white_stroke_grey : !(timeSlot.available) ? @drawable/bg_round_corner_grey100 : @drawable/bg_round_corner_light_orange
                if (timeSlotSelectedAndAvailable) {
                    timeTextBackground = AppCompatResources.getDrawable(timeText.getContext(), R.drawable.bg_rounded_corner_red);
                }
                else if (selectedAndTimeSlotAvailableNot) {
                    timeTextBackground = AppCompatResources.getDrawable(timeText.getContext(), R.drawable.bg_round_corner_white_stroke_grey);
                }
                else {
                    timeTextBackground = AppCompatResources.getDrawable(timeText.getContext(), (timeSlotAvailableNot) ? (R.drawable.bg_round_corner_grey100) : (R.drawable.bg_round_corner_light_orange));
                }
        }
        // Mask 0x6 means the flag changed or a full pass was requested. The unboxed flag it reads
        // was set in the 0x7 block above, which always runs when this one does, because 0x6 lies
        // within 0x7.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedVisibleGone = ((selectedBoxingSafeUnboxSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The background is reapplied on any change, since it depends on both inputs.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeText, timeTextBackground);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeSlotTimeStartTimeSlotTimeEnd);
            this.timeText.setTextColor(timeTextColor);
            // Bold follows the model's own selected state, and strike-through marks an unavailable
            // slot; the app's binding adapters apply both.
            com.selmevan.app.helper.ViewBindingAdapters.bindBoldText(this.timeText, timeSlotSelected);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.timeText, timeSlotAvailableNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The status icon shows only while the binding's flag is true. Null or false hides it
            // with GONE, which also frees its space.
            this.statusIcon.setVisibility(selectedVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
