/*
 * Binds a layout holding a recycler, a progress bar, a guideline and an image to one nullable
 * Boolean. setBannerEnabled stores the value in the inherited loading field, sets dirty bit 1 and
 * requests a rebind. executeBindings later reads and clears the flags under the object lock and
 * passes the value to ViewBindingAdapters.bindShimmer along with a size taken from the screen.
 * invalidateAll sets bit 2, so the first pass binds even before any value is set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.util.AppUtils;

public class BannerBinding extends ProgressRecyclerBinding {
    /**
     * Bit 1 marks a new value and bit 2 a full rebind; every read and write happens inside
     * synchronized (this) because setters and the binding pass can run at different times.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; the static block at the end fills
     * it.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The value is written before its bit is set, so the next executeBindings pass reads the new
     * value; null is allowed and reaches bindShimmer as null.
     */
    public void setBannerEnabled(@Nullable Boolean newValue) {
        super.loading = newValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, and the casts in the private constructor must
        // follow its slots: 0 root, 1 recycler, 2 guideline, 3 progress bar, 4 image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[3], (Guideline) bindings[2], (RecyclerView) bindings[1], (ImageView) bindings[4]);
        // -1 sets every bit, but invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1;
        this.recycler.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = super.loading;
        // Mask 3 covers a new value (1) and a full rebind (2). The first element of getScreenSize
        // is unboxed by safeUnbox, so null becomes 0, then passed to convertPxToDp with 1.91f.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.bindShimmer(this.recycler, R.layout.item_home_banner, 1, 1, null, null, -1,
                    AppUtils.convertPxToDp(getRoot().getContext(),
                    ViewDataBinding.safeUnbox(ViewDataBinding.getFromList(AppUtils.getScreenSize(getRoot().getContext()),
                    0)), 1.91f), null, loading, false, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which is enough because the single binding block tests mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller learns this binding has no such variable; a
        // value that is not a Boolean fails the cast.
        if (191 != variableId) {
            return false;
        }
        setBannerEnabled((Boolean) variable);
        return true;
    }

    static {
        VIEWS_WITH_IDS.put(R.id.guide, 2);
        VIEWS_WITH_IDS.put(R.id.banner_progress, 3);
        VIEWS_WITH_IDS.put(R.id.iv_banner_vertical, 4);
    }
}
