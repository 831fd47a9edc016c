/*
 * Fills a reward card from a RedemptionDetail: the cover image URL goes to the image view through
 * ViewBindingAdapters.bindImageUrl, and the name goes to the title TextView. setItem stores the
 * item in mItem and sets dirty bit 0x1, invalidateAll sets 0x2, and each then calls requestRebind.
 * executeBindings copies and clears the flags under the lock, then rewrites both views when either
 * bit is present. The card view is looked up by id but never written here.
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
 * Binds the item_zmile_redeem_reward layout.
 */
public class ImageCardBindingImpl extends ImageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The image, card and title views fill slots 1 to 3 of the four-slot bindings array, in
        // the order the superclass constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A value for BR.item that is not a RedemptionDetail throws ClassCastException at this
        // cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.RedemptionDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.RedemptionDetail item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so both views are filled from the same reference.
        com.selmevan.app.model2.RedemptionDetail item = this.mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemCoverImage = null;
            java.lang.String itemName = null;
            // A null item leaves both values null, so the image is bound with a null URL and the
            // title text is cleared.
            if (item != null) {
                // read item.cover_image
                itemCoverImage = item.getCover_image();
                // read item.name
                itemName = item.getName();
            }
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, itemCoverImage, null);
            this.titleView.setText(itemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
