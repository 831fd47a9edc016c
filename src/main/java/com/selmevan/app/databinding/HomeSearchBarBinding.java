/*
 * Holds the views of a search bar layout with an announcement bar and styles its rounded container
 * once, binding no variables. invalidateAll sets bit 1, and executeBindings, when that bit is set,
 * reads the search_bar_stroke colour and passes it with the greyBackground colour, the value 2.0f
 * and the string "100, 100, 100, 100" to bindRoundedCornerView. The announcement bar and one
 * LinearLayout are found by id and handed to the superclass along with the root and the rounded
 * container.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class HomeSearchBarBinding extends AnnouncementBarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups fill slots 2 and 3; slots 0 and 1 are the root LinearLayout and the
        // RoundedCornerView, whose tags the constructor clears.
        sViewsWithIds.put(R.id.home_search_bar_view, 2);
        sViewsWithIds.put(R.id.announcement_bar_view, 3);
    }

    private long dirtyFlags;

    public HomeSearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexed 0 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeSearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.selmevan.app.module.home.ui.view.AnnouncementBarView) bindings[3], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[0], (com.selmevan.app.helper.ui.RoundedCornerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.footer.setTag(null);
        this.roundedContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; executeBindings styles the container only
            // when it is set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer roundedContainerGetContextResourcesGetColorRSearchBarStrokeJavaLangInteger0 = null;

        if ((dirtyFlags & 1) != 0) {

            // read roundedContainer.getContext().getResources().getColor(R.color.search_bar_stroke)
            roundedContainerGetContextResourcesGetColorRSearchBarStrokeJavaLangInteger0 = getColorFromResource(this.roundedContainer, R.color.search_bar_stroke);
        }
        if ((dirtyFlags & 1) != 0) {
            // Nothing but invalidateAll sets bit 1, so this runs on the first pass after
            // construction and after any later explicit invalidate.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.roundedContainer, getColorFromResource(this.roundedContainer, R.color.greyBackground), 2.0f, roundedContainerGetContextResourcesGetColorRSearchBarStrokeJavaLangInteger0, "100, 100, 100, 100", null, null, null, null);
        }
    }
}
