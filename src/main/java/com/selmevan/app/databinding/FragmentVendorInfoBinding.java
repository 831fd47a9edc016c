/*
 * Holds the vendor sheet's views and three nested bindings and keeps them in step. A 14-slot
 * mapping fills indexes 1 to 10 from view ids and 11 to 13 from the included layouts.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding first and then on
 * header, footer and viewVendorInfoDetail, in that order. Setting vendorShop or loading stores the
 * value, marks bit 0x1 or 0x2 and requests a rebind, while the corner styling here runs only on
 * the full-invalidate bit 0x4.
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
import com.selmevan.app.model2.VendorShop;

/**
 * Binds the fragment_vendor_info layout (the vendor sheet of VendorInfoBottomSheet). The header,
 * footer and detail panes are included layouts with their own bindings.
 */
public class FragmentVendorInfoBinding extends RoundedCornerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: index 0 is the root, 1 to 10 come from sViewsWithIds and 11 to 13 from
        // the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view at index 0, and their layouts are matched in order to
        // slots 11, 12 and 13.
        sIncludes.setIncludes(0,
            new String[] {"view_vendor_info_merchant", "view_vendor_info_threshold", "view_vendor_info_detail"},
            new int[] {11, 12, 13},
            new int[] {R.layout.view_vendor_info_merchant, R.layout.view_vendor_info_threshold,
                R.layout.view_vendor_info_detail});
        // Maps each view id to its slot in the array handed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_corner, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.bottom_corner, 9);
        sViewsWithIds.put(R.id.user_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVendorInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same count of 14 as sIncludes, so slots 11 to 13 have room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVendorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot numbers 1 to 13; renumbering an id in sViewsWithIds without
        // reordering this list would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.selmevan.app.databinding.HeaderBinding) bindings[11]
            , (com.selmevan.app.databinding.ScrollableFormBinding) bindings[12]
            , (com.selmevan.app.databinding.ViewVendorInfoDetailBinding) bindings[13]
            );
        // Registers the three nested bindings as children of this one before invalidateAll, which
        // then calls into them.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.viewVendorInfoDetail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x4, dropping any pending 0x1 or 0x2; 0x4 is the bit that
                // executeBindings tests for the corners.
                mDirtyFlags = 0x4L;
        }
        // The children keep their own flags, so each is invalidated explicitly.
        header.invalidateAll();
        footer.invalidateAll();
        viewVendorInfoDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that has work; any pending child makes the whole sheet pending.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (viewVendorInfoDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Example: BR.loading with Boolean.TRUE calls setLoading and returns true, while an
        // unknown id changes nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vendorShop == variableId) {
            setUser((VendorShop) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable VendorShop User) {
        // Stored in the inherited user field; the notice goes out under BR.vendorShop, the id that
        // setVariable routes here.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendorShop);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Null is stored as given; bit 0x2 records the change.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the corners are styled after construction and after each
        // full invalidate, but not by setUser or setLoading.
        if ((dirtyFlags & 0x4L) != 0) {
            // The sheet's head and foot, their top and bottom corners rounded; the style also sets their clip, without which nothing of them is drawn.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.topCorner, null, null, null, "8,8,0,0", null, null, null, null);
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.bottomCorner, null, null, null, "0,0,8,8", null, null, null, null);
        }
        // Runs each child's pending bindings after this binding's own work.
        executeBindingsOn(header);
        executeBindingsOn(footer);
        executeBindingsOn(viewVendorInfoDetail);
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
