/*
 * Shows one filter group. The button text switches between two string resources as the item's
 * boolean field flips, and two containers are shown or hidden according to the item's count.
 * setFilterItem stores the view model and marks bit 0x4. executeBindings then reads the item's two
 * ObservableFields, registers them in slots 0 and 1, and derives the text and visibilities. Later
 * changes to either field arrive through onFieldChange, which marks 0x1 or 0x2 so the next pass
 * recomputes only what depends on that field. invalidateAll marks 0x8 for a full refresh.
 */
package com.selmevan.app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.discover.viewmodel.CounterViewModel;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class FilteringBinding extends SearchFilteringContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_layout, 3);
        sViewsWithIds.put(R.id.filtering_item_container, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.filtering_item_list, 6);
    }
    // Bits: 0x1 is the expanded field, 0x2 the count field, 0x4 filterItem and 0x8 a full refresh.
    // The higher bits set inside executeBindings record which branch ran.
    private long mDirtyFlags = -1L;

    public FilteringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Called for registration slot 0. fieldId 0 is the whole-value change an ObservableField
    // reports on set(). Any other id returns false, so no rebind is requested.
    private boolean onExpandedChanged(ObservableField<Boolean> expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    // Same rule for the count field in slot 1, marking 0x2.
    private boolean onCountChanged(ObservableField<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilterItem(@Nullable CounterViewModel filterItem) {
        // Storing the item does not listen to its fields yet; the next executeBindings registers
        // them through updateRegistration.
        this.filterItem = filterItem;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CounterViewModel filterItem = this.filterItem;
        java.lang.String applyButtonAndroidStringSearchFilteringExpandApplyButtonAndroidStringSearchFilteringCollapse = null;
        int rootLayoutViewViewVISIBLEViewGONE = View.VISIBLE;
        int filterContainerViewViewVISIBLEViewGONE;

        // 0xf means any input changed. 0xd (0x1 | 0x4 | 0x8) covers everything the button text
        // depends on, and 0xe (0x2 | 0x4 | 0x8) everything the visibilities depend on.
        if ((dirtyFlags & 0xfL) != 0L) {
            long expandedFlags = dirtyFlags & 0xdL;
            if (expandedFlags != 0L) {
                ObservableField<Boolean> filterItemExpanded;
                if (filterItem != null) {
                    filterItemExpanded = filterItem.getChecked();
                } else {
                    filterItemExpanded = null;
                }
                // Ties slot 0 to the field the current item returns, or to null when there is no
                // item, so a later set() on that field reaches onFieldChange with localFieldId 0.
                updateRegistration(0, filterItemExpanded);

                // read safeUnbox(filterItem.expanded)
                boolean filterItemExpandedSafeUnbox = ViewDataBinding.safeUnbox(filterItemExpanded != null ? filterItemExpanded.get() : null);
                if (expandedFlags != 0L) {
                    dirtyFlags |= filterItemExpandedSafeUnbox ? 512L : 256L;
                }

                // read expanded ? @string/search_filtering_collapse : @string/search_filtering_expand
                Resources resources;
                int textResId;
                // A missing item or a null value unboxes to false, which selects the expand
                // string.
                if (filterItemExpandedSafeUnbox) {
                    resources = applyButton.getResources();
                    textResId = R.string.search_filtering_collapse;
                } else {
                    resources = applyButton.getResources();
                    textResId = R.string.search_filtering_expand;
                }
                applyButtonAndroidStringSearchFilteringExpandApplyButtonAndroidStringSearchFilteringCollapse = resources.getString(textResId);
            } else {
                applyButtonAndroidStringSearchFilteringExpandApplyButtonAndroidStringSearchFilteringCollapse = null;
            }

            // The count is re-read only when the field itself, the item or a full refresh is
            // marked, never for a change to the expanded field alone.
            long countFlags = dirtyFlags & 0xeL;
            if (countFlags != 0L) {
                ObservableField<Integer> filterItemCount;
                if (filterItem != null) {
                    filterItemCount = filterItem.getCount();
                } else {
                    filterItemCount = null;
                }
                boolean filterItemCountSafeUnboxFilterItemCountGt6 = true;
                updateRegistration(1, filterItemCount);

                // read safeUnbox(filterItem.count)
                int filterItemCountSafeUnbox = ViewDataBinding.safeUnbox(filterItemCount != null ? filterItemCount.get() : null);

                // read safeUnbox(filterItem.count) != 0
                boolean filterItemCountSafeUnboxFilterItemCountNot0 = filterItemCountSafeUnbox != 0;
                // A null item or count unboxes to 0. Worked values: 0 hides both containers, 1 to
                // 6 shows filterContainer and hides rootLayout, and 7 or more shows both.
                if (filterItemCountSafeUnbox <= 6) {
                    filterItemCountSafeUnboxFilterItemCountGt6 = false;
                }
                if (countFlags != 0L) {
                    dirtyFlags |= filterItemCountSafeUnboxFilterItemCountNot0 ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= filterItemCountSafeUnboxFilterItemCountGt6 ? 0x80L : 0x40L;
                }
                filterContainerViewViewVISIBLEViewGONE = filterItemCountSafeUnboxFilterItemCountNot0 ? View.VISIBLE : View.GONE;
                if (!filterItemCountSafeUnboxFilterItemCountGt6) {
                    rootLayoutViewViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                // This default is never applied, because the same 0xe mask guards both
                // setVisibility calls.
                filterContainerViewViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            filterContainerViewViewVISIBLEViewGONE = View.VISIBLE;
        }
        // Both views are set in the same pass, so they always reflect a single reading of the
        // count.
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setVisibility(rootLayoutViewViewVISIBLEViewGONE);
            this.filterContainer.setVisibility(filterContainerViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, applyButtonAndroidStringSearchFilteringExpandApplyButtonAndroidStringSearchFilteringCollapse);
        }
        // Only a full refresh (0x8) calls bindResponsiveWidth. It runs on the first bind and after
        // invalidateAll, not on item or field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindResponsiveWidth(this.applyButton, 100);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask above includes it, so all outputs are
                // recomputed.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the expanded field and
        // 1 for count.
        switch (localFieldId) {
            case 0 :
                return onExpandedChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setFilterItem((CounterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private FilteringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots, 0 and 1, used in executeBindings.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (ExpandableRelativeLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (Button) bindings[2]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.filterContainer.setTag(null);
        this.applyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
