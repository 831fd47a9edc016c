/*
 * Shows one locker pick-up address as a selectable row: address, opening times, a choice label,
 * badges and a check box. Each of the three variables, selected, locker and highlighted, has a
 * setter that stores the value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies the property
 * and requests a rebind. invalidateAll sets 0x8, which stands for everything. executeBindings
 * snapshots and clears the bits under the lock and recomputes only the groups whose mask matches:
 * 0xa for the locker-driven texts, badges, alpha and clickability, 0xd for which time views show,
 * and 0x8 alone for a one-off strike-through.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.LockerPickUpAddress;

import java.util.List;

public class LockerPickupBinding extends LockerPickupBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The underline view is placed in slot 15 by its id. The other fifteen views fill slots 0
        // to 14, with slot 0 being the root RelativeLayout.
        sViewsWithIds.put(R.id.underline, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any rebind.
     */
    private long mDirtyFlags = -1L;

    public LockerPickupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen bound views plus the underline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LockerPickupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.addressView.setTag(null);
        this.container.setTag(null);
        this.checkBox.setTag(null);
        this.choiceView.setTag(null);
        this.fullView.setTag(null);
        this.checkedBadgeView.setTag(null);
        this.hotIconView.setTag(null);
        this.introIconView.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.hotBadgeView.setTag(null);
        this.timeAllView.setTag(null);
        this.timeHolidayView.setTag(null);
        this.timeSaturdayView.setTag(null);
        this.timeSundayView.setTag(null);
        this.timeWorkdayView.setTag(null);
        // Links this binding to the root view so that it can be fetched back from that view later.
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings fills every view, including the
        // strike-through on the hot badge, which only 0x8 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xd, and is the only bit behind the
                // strike-through step, so this one bit refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Routes each variable id to its setter. An unknown id leaves variableSet false, so the
        // caller knows this layout has no such variable.
        if (262 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (283 == variableId) {
            setLocker((LockerPickUpAddress) variable);
        }
        else if (263 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0xd, so changing selected redoes the time-view visibility
            // and nothing that the locker drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setLocker(@Nullable LockerPickUpAddress Locker) {
        this.locker = Locker;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new locker redoes texts, badges, alpha and
            // clickability but not the time-view visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, as selected does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter running during this pass
        // sets fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        LockerPickUpAddress locker = this.locker;
        Boolean highlighted = this.highlighted;
        // Nonzero when the locker changed (0x2) or everything was invalidated (0x8).
        long lockerFlag = dirtyFlags & 0xaL;
        String lockerAddress;
        String lockerTimeHoliday;
        String lockerTimeSaturday;
        boolean lockerIsFull;
        String lockerTimeSunday;
        boolean lockerIsHot;
        boolean hasTimeHoliday;
        boolean hasTimeSaturday;
        String timeAllText;
        boolean hasTimeSunday;
        boolean hasAlternativeLockers;
        String choiceText;
        boolean lockerChecked;
        int fullViewVisibility;
        int hotIconViewVisibility;
        String lockerIntroductionIcon;
        int choiceViewVisibility;
        float containerAlpha;
        String timeWorkdayText;

        if (lockerFlag != 0) {
            boolean lockerIsFullForFullView;
            String lockerTimeWorkDay;
            List<LockerPickUpAddress> alternativeLockers;
            if (locker != null) {
                // read locker.address
                lockerAddress = locker.getAddress();
                // read locker.time_holiday
                lockerTimeHoliday = locker.getTime_holiday();
                // read locker.checked
                lockerChecked = locker.isChecked();
                // read locker.time_saturday
                lockerTimeSaturday = locker.getTime_saturday();
                // read locker.is_full
                lockerIsFull = locker.is_full();
                // read locker.is_full
                lockerIsFullForFullView = locker.is_full();
                // read locker.time_work_day
                lockerTimeWorkDay = locker.getTime_work_day();
                // read locker.time_sunday
                lockerTimeSunday = locker.getTime_sunday();
                // read locker.is_hot
                lockerIsHot = locker.is_hot();
                // read locker.introduction_icon
                lockerIntroductionIcon = locker.getIntroduction_icon();
                // read locker.alternative_lockers
                alternativeLockers = locker.getAlternative_lockers();
            }
            else {
                // A null locker yields null strings and false flags. The row then shows empty
                // texts, an unchecked and clickable box, alpha 1.0 and the backup-choice label.
                alternativeLockers = null;
                lockerAddress = null;
                lockerTimeHoliday = null;
                lockerChecked = false;
                lockerTimeSaturday = null;
                lockerIsFull = false;
                lockerIsFullForFullView = false;
                lockerTimeWorkDay = null;
                lockerTimeSunday = null;
                lockerIsHot = false;
                lockerIntroductionIcon = null;
            }

            // The bits ORed into the local copy from here on record which branch each condition
            // took. Later steps test 0x400000000 (highlighted false), 0x20 (Sunday time present),
            // 0x2000000 (Saturday time present) and 0x8000000000 (holiday time present).
            if((dirtyFlags & 0xaL) != 0) {
                if(lockerChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(lockerIsFull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(lockerIsFullForFullView) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(lockerIsHot) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

            // A time counts as present only when it is non-null, so an empty string still counts
            // as present.
            hasTimeHoliday = lockerTimeHoliday != null;
            // read locker.checked ? View.VISIBLE : View.GONE
            choiceViewVisibility = lockerChecked ? View.VISIBLE : View.GONE;
            hasTimeSaturday = lockerTimeSaturday != null;
            // read locker.is_full ? 0.2f : 1f
            containerAlpha = lockerIsFull ? 0.2F : 1.0F;
            // read locker.is_full ? View.VISIBLE : View.GONE
            fullViewVisibility = lockerIsFullForFullView ? View.VISIBLE : View.GONE;
            // The all-week line and the workday line both format the same time_work_day value,
            // each into its own string resource.
            timeAllText = String.format(this.timeAllView.getResources().getString(R.string.locker_pick_up_locker_time_all), lockerTimeWorkDay);
            timeWorkdayText = String.format(this.timeWorkdayView.getResources().getString(R.string.locker_pick_up_locker_time_work_day), lockerTimeWorkDay);
            hasTimeSunday = lockerTimeSunday != null;
            // read locker.is_hot ? View.VISIBLE : View.GONE
            hotIconViewVisibility = lockerIsHot ? View.VISIBLE : View.GONE;

            if((dirtyFlags & 0xaL) != 0) {
                if(hasTimeHoliday) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasTimeSaturday) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hasTimeSunday) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // A null list counts as size 0. A locker with no alternatives therefore gets the
            // backup-choice label, and one with at least one alternative gets the first-choice
            // label.
            hasAlternativeLockers = (alternativeLockers != null ? alternativeLockers.size() : 0) > 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasAlternativeLockers) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // a locker with alternatives is the first choice, otherwise a backup choice
            choiceText = this.choiceView.getResources().getString(hasAlternativeLockers
                    ? R.string.locker_pick_up_locker_first_choice
                    : R.string.locker_pick_up_locker_backup_choice);
        }
        else {
            // These defaults exist only so that every local is definitely assigned. None of them
            // reaches a view, because the write step below needs the same 0xa mask that was zero
            // here.
            hasAlternativeLockers = false;
            choiceText = null;
            containerAlpha = 0.0F;
            lockerChecked = false;
            lockerAddress = null;
            lockerTimeHoliday = null;
            timeAllText = null;
            timeWorkdayText = null;
            hasTimeSunday = false;
            hasTimeHoliday = false;
            lockerTimeSaturday = null;
            lockerIsFull = false;
            lockerTimeSunday = null;
            lockerIsHot = false;
            hasTimeSaturday = false;
            fullViewVisibility = View.VISIBLE;
            hotIconViewVisibility = View.VISIBLE;
            lockerIntroductionIcon = null;
            choiceViewVisibility = View.VISIBLE;
        }

        // highlighted || selected, where selected is only read if highlighted is false
        long highlightedFlag = dirtyFlags & 0xdL;
        boolean isHighlighted;
        if (highlightedFlag != 0) {
            // safeUnbox reads a null Boolean as false.
            isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0xdL) != 0) {
                if(isHighlighted) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        else {
            isHighlighted = false;
        }
        boolean highlightedOrSelected;
        // selected is read only when highlighted was false, so a true highlighted short-circuits
        // the result, as in an OR.
        if ((dirtyFlags & 0x400000000L) != 0) {
            highlightedOrSelected = ViewDataBinding.safeUnbox(selected);
        }
        else {
            highlightedOrSelected = false;
        }

        int hotBadgeViewVisibility;
        int checkedBadgeViewVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // from here on: checked and having alternative lockers
            if (!lockerChecked) {
                // The choice label was computed before this narrowing, so it still reflects the
                // unnarrowed value.
                hasAlternativeLockers = false;
            }
            // Both values equal checked AND hot. The hot badge and the checked badge therefore
            // show together, and only for a checked hot locker.
            boolean checkedAndHot = lockerChecked ? lockerIsHot : false;
            boolean hotAndChecked = lockerIsHot ? lockerChecked : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasAlternativeLockers) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(checkedAndHot) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(hotAndChecked) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            hotBadgeViewVisibility = checkedAndHot ? View.VISIBLE : View.GONE;
            checkedBadgeViewVisibility = hotAndChecked ? View.VISIBLE : View.GONE;
        }
        else {
            hotBadgeViewVisibility = View.VISIBLE;
            hasAlternativeLockers = false;
            checkedBadgeViewVisibility = View.VISIBLE;
        }

        String formattedTimeHoliday;
        // The holiday text is formatted only when the branch bit for a present holiday time was
        // set above; otherwise it stays null and is replaced by empty text below.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            formattedTimeHoliday = String.format(this.timeHolidayView.getResources().getString(R.string.locker_pick_up_locker_time_holiday), lockerTimeHoliday);
        }
        else {
            formattedTimeHoliday = null;
        }
        String timeSundayText = (dirtyFlags & 0x20L) != 0
                ? String.format(this.timeSundayView.getResources().getString(R.string.locker_pick_up_locker_time_sunday), lockerTimeSunday)
                : null;
        String timeSaturdayText;
        if ((dirtyFlags & 0x2000000L) != 0) {
            timeSaturdayText = String.format(this.timeSaturdayView.getResources().getString(R.string.locker_pick_up_locker_time_saturday),
                    lockerTimeSaturday);
        }
        else {
            timeSaturdayText = null;
        }
        String timeHolidayText;
        if ((dirtyFlags & 0xaL) != 0) {
            // When the locker is rebound, a missing Sunday, Saturday or holiday time is shown as
            // an empty string instead of null.
            if (!hasTimeSunday) {
                timeSundayText = "";
            }
            if (!hasTimeSaturday) {
                timeSaturdayText = "";
            }
            timeHolidayText = !hasTimeHoliday ? "" : formattedTimeHoliday;
        }
        else {
            timeSaturdayText = null;
            timeSundayText = null;
            timeHolidayText = null;
        }

        int timeDetailVisibility;
        int timeAllVisibility;
        if ((dirtyFlags & 0xdL) != 0) {
            // Completes highlighted OR selected. For example, with highlighted false and selected
            // true the result is true, so the four per-day time views hide and the single all-week
            // line shows.
            if (isHighlighted) {
                highlightedOrSelected = true;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(highlightedOrSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Exactly one of the two groups is visible at a time.
            timeDetailVisibility = highlightedOrSelected ? View.GONE : View.VISIBLE;
            timeAllVisibility = highlightedOrSelected ? View.VISIBLE : View.GONE;
        }
        else {
            timeDetailVisibility = View.VISIBLE;
            timeAllVisibility = View.VISIBLE;
        }

        boolean lockerClickable;
        if ((dirtyFlags & 0xaL) != 0) {
            // a checked first choice is not clickable, like a full locker
            if (hasAlternativeLockers) {
                // For example, a checked locker with two alternatives that is not full becomes
                // unclickable here, while an unchecked one stays clickable even with alternatives.
                lockerIsFull = true;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(lockerIsFull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The same flag drives both the container and the check box, so the row and its box
            // are enabled or disabled together.
            lockerClickable = !lockerIsFull;
        }
        else {
            lockerClickable = false;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Every locker-driven view is written in this one block, under the same mask that
            // computed its value.
            TextViewBindingAdapter.setText(this.addressView, lockerAddress);
            this.container.setClickable(lockerClickable);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, lockerChecked);
            this.checkBox.setClickable(lockerClickable);
            TextViewBindingAdapter.setText(this.choiceView, choiceText);
            this.choiceView.setVisibility(choiceViewVisibility);
            this.fullView.setVisibility(fullViewVisibility);
            this.checkedBadgeView.setVisibility(checkedBadgeViewVisibility);
            this.hotIconView.setVisibility(hotIconViewVisibility);
            ViewBindingAdapters.bindImageUrl(this.introIconView, lockerIntroductionIcon, null);
            this.hotBadgeView.setVisibility(hotBadgeViewVisibility);
            TextViewBindingAdapter.setText(this.timeAllView, timeAllText);
            TextViewBindingAdapter.setText(this.timeHolidayView, timeHolidayText);
            TextViewBindingAdapter.setText(this.timeSaturdayView, timeSaturdayText);
            TextViewBindingAdapter.setText(this.timeSundayView, timeSundayText);
            TextViewBindingAdapter.setText(this.timeWorkdayView, timeWorkdayText);
            // setAlpha is called only when the build SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerAlpha);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, because no setter sets 0x8, so the hot badge gets
            // its strike-through once per invalidateAll.
            ViewBindingAdapters.bindStrikeUnderText(this.hotBadgeView, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The holiday, Saturday, Sunday and workday views share one visibility, the opposite
            // of the all-week view.
            this.timeAllView.setVisibility(timeAllVisibility);
            this.timeHolidayView.setVisibility(timeDetailVisibility);
            this.timeSaturdayView.setVisibility(timeDetailVisibility);
            this.timeSundayView.setVisibility(timeDetailVisibility);
            this.timeWorkdayView.setVisibility(timeDetailVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed for field changes, so no change is reported as handled.
        return false;
    }
}
