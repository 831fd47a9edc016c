/*
 * Binds a search toolbar to two LiveData values of a SearchViewModel. An expanded flag swaps
 * between an overlay and the result list, and a keyword fills the input and shows or hides the
 * clear button. setFilter sets bit 0x4, each LiveData change reported through onFieldChange sets
 * 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings takes and clears these bits,
 * re-registers the LiveData observers for the current filter, and updates only the views whose
 * mask (0xd for expanded, 0xe for keyword) has a bit set.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.discover.viewmodel.SearchViewModel;

public class SearchToolbarBinding extends SearchBinding
      {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        // Views found by resource id take slots 5 to 10; the tagged views take slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.search_keyword_container, 7);
        sViewsWithIds.put(R.id.img_search, 8);
        sViewsWithIds.put(R.id.search_button, 9);
        sViewsWithIds.put(R.id.share_button, 10);
    }

    public SearchToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots: slot 0 for the expanded LiveData and slot 1 for the
        // keyword LiveData, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.searchLayout.setTag(null);
        this.overlay.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is included in both view masks, 0xd and 0xe.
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
        // Only this id is recognized; any other id returns false.
        if (537 == variableId) {
            setFilter((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable SearchViewModel Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x4 is in both masks, so setting a new filter re-reads both LiveData values and
            // moves the observers onto the new filter's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the expanded LiveData and slot 1 is the keyword LiveData, as registered in
        // executeBindings; any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeFilterKeyword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return onChangeFilterExpanded((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    private boolean onChangeFilterExpanded(MutableLiveData<java.lang.Boolean> filterExpanded, int fieldId) {
        // Returning true after setting the bit makes the base class schedule a rebind; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterKeyword(MutableLiveData<java.lang.String> filterKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel filter = mFilter;
        java.lang.String filterKeywordValue = null;
        // The clear button shows unless the keyword is empty.
        int clearButtonVisibility = View.VISIBLE;
        int overlayVisibility;
        int resultListVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> filterExpanded = null;
                if (filter != null) {
                    filterExpanded = filter.getExpanded();
                }
                // Registering the current LiveData, or null when there is no filter, replaces the
                // observer from any earlier filter, so only the current filter's changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, filterExpanded);
                // Example: expanded true hides the overlay and shows the result list; false or
                // null, which unboxes to false, shows the overlay and hides the list.
                boolean filterExpandedValue = safeUnbox(filterExpanded != null ? filterExpanded.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(filterExpandedValue) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }
                overlayVisibility = filterExpandedValue ? View.GONE : View.VISIBLE;
                resultListVisibility = filterExpandedValue ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied, because the overlay and the list are only
                // updated under mask 0xd.
                resultListVisibility = View.VISIBLE;
                overlayVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> filterKeyword = null;
                if (filter != null) {
                    filterKeyword = filter.getKeyword();
                }
                updateLiveDataRegistration(1, filterKeyword);
                // Example: keyword "" hides the clear button, and "abc" keeps it shown. A null
                // keyword, or having no filter at all, also keeps it shown, because only a
                // non-null empty string counts as empty.
                if (filterKeyword != null) {
                    filterKeywordValue = filterKeyword.getValue();
                }
                boolean filterKeywordEmpty = false;
                if (filterKeywordValue != null) {
                    filterKeywordEmpty = filterKeywordValue.equals("");
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(filterKeywordEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (filterKeywordEmpty) {
                    clearButtonVisibility = View.GONE;
                }
            }
        }
        else {
            resultListVisibility = View.VISIBLE;
            overlayVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.clearButton.setVisibility(clearButtonVisibility);
            // With no filter or no keyword value, filterKeywordValue stays null and that null is
            // what is set on the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, filterKeywordValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The overlay and the result list are always updated together, so exactly one of them
            // is visible after each pass.
            this.overlay.setVisibility(overlayVisibility);
            this.resultList.setVisibility(resultListVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
