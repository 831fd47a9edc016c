/*
 * Binds a Product to a card holding one image. setItem stores the product and raises bit 0x2, and
 * invalidateAll raises bit 0x4. executeBindings later reads and clears those bits to load the
 * product image. Only on a full rebind does it also apply fixed height and width adjustments of
 * 100. The bits live in mDirtyFlags, which is read and written under the object's monitor so
 * setters and the rebind pass do not race on it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardImageBinding2 extends CardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView imageView;

    public CardImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-slot array: slot 0 is the card and slot
        // 1 the image, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        this.cardView.setTag(null);
        // setRootTag ties this binding to the root view after the child tags are cleared.
        setRootTag(root);
        // Starts with a full rebind so the size adjustments run once for a fresh view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment leaves only bit 0x4. executeBindings treats 0x4 as covering both
            // the image (mask 0x6) and the size block (mask 0x4).
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 537 or 384 returns false, telling the caller this layout does not use
        // that variable.
        if (537 == variableId) {
            setHandler((com.selmevan.app.promotion.viewmodel.MembershipViewModel) variable);
        }
        else if (384 == variableId) {
            setItem((com.selmevan.app.model2.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.selmevan.app.promotion.viewmodel.MembershipViewModel Handler) {
    }
    @Override
    public void setItem(@Nullable com.selmevan.app.model2.Product Item) {
        // The field is written before the bit is raised, so a rebind that sees 0x2 also reads the
        // new product. Observers are then notified and a rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(384);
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
            // Snapshot and clear under the lock, so a bit raised by a setter during this pass
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemImage = null;
        com.selmevan.app.model2.Product item = mItem;


        // Mask 0x6 is item (0x2) or full rebind (0x4). A null item leaves itemImage null, and that
        // null is still passed to bindImageUrl.
        if ((dirtyFlags & 0x6L) != 0) {


                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, itemImage, null);
        }
        // Only the full-rebind bit runs this block. After just setItem the bits are 0x2, so the
        // sizes are not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindAdjustHeight(this.imageView, (float) 100, false);
            com.selmevan.app.helper.ViewBindingAdapters.bindAdjustWidth(this.imageView, (float) 100, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
