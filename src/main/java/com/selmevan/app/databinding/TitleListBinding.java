/*
 * Shows or hides parts of a titled list layout based on a nullable item count. setCount stores the
 * count and raises bit 0x1, invalidateAll raises 0x2, and executeBindings recomputes two
 * visibilities whenever either bit is set. A count above zero shows the ImageView at index 2, and
 * a count above one shows the LinearLayout at index 1. The other views found by id are passed to
 * the parent type and are not changed here.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public class TitleListBinding extends RecyclerViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 3);
        sViewsWithIds.put(R.id.img_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.item_list, 6);
        // The five ids fill bindings indices 3 to 7. They are passed to the parent as the
        // FrameLayout, second ImageView, TextView, RecyclerView and progress bar arguments.
        sViewsWithIds.put(R.id.banner_progress_bar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout titleContainer;
    /**
     * titleContainer here is the root RelativeLayout at index 0, not the FrameLayout carrying
     * R.id.title_container at index 3. listContainer is the tagged LinearLayout at index 1.
     */
    @NonNull
    private final LinearLayout listContainer;
    private long mDirtyFlags = -1;

    public TitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0 to 7: three views found by tag and five found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
        );
        // Only the tag-located views at indices 0 to 2 have their tags cleared.
        this.image.setTag(null);
        this.titleContainer = (RelativeLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        int androidDatabindingViewDataBindingSafeUnboxCount = 0;
        boolean intCountGreaterThanInt0 = false;
        boolean intCountGreaterThanInt1 = false;
        int intCountGreaterThanInt1AndroidViewViewVISIBLEAndroidViewViewGONE = View.VISIBLE;
        int intCountGreaterThanInt0AndroidViewViewVISIBLEAndroidViewViewGONE = View.VISIBLE;

        // safeUnbox maps a null count to 0, so null behaves like a count of zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(count)
            androidDatabindingViewDataBindingSafeUnboxCount = ViewDataBinding.safeUnbox(count);
            // read ViewDataBinding.safeUnbox(count) > 0
            intCountGreaterThanInt0 = (androidDatabindingViewDataBindingSafeUnboxCount) > (0);
            // read ViewDataBinding.safeUnbox(count) > 1
            intCountGreaterThanInt1 = (androidDatabindingViewDataBindingSafeUnboxCount) > (1);
            if((dirtyFlags & 0x3L) != 0) {
                    if(intCountGreaterThanInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(intCountGreaterThanInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

            // Example: a count of 1 shows the image and hides the list container; 2 or more shows
            // both; 0, a negative value or null hides both. GONE is used, so hidden views take no
            // layout space.
            intCountGreaterThanInt1AndroidViewViewVISIBLEAndroidViewViewGONE = intCountGreaterThanInt1 ? View.VISIBLE : View.GONE;
            intCountGreaterThanInt0AndroidViewViewVISIBLEAndroidViewViewGONE = intCountGreaterThanInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities are applied in the same pass, so the image and the list container
            // always reflect the same count.
            this.image.setVisibility(intCountGreaterThanInt0AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.listContainer.setVisibility(intCountGreaterThanInt1AndroidViewViewVISIBLEAndroidViewViewGONE);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 routes to setCount; other ids return false. A non-null value that is not an
        // Integer throws ClassCastException at the cast.
        if (24 == variableId) {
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


}
