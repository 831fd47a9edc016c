/*
 * Keeps a shopping-card menu item row in step with a ShoppingCardItemModel. It pushes the model's
 * title, highlight, strikethrough and indicator strings into four TextViews, and hands its
 * introduce and redirect image URLs to LivePlayerBindingAdapter.setImageUrl. Setters and change
 * callbacks only OR bits into the shared mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the same lock and refreshes just the views whose mask they
 * hit. Setting a new model marks all six views, while a single property change on the registered
 * model marks only its own view.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitShoppingCardMenuItemBindingImpl extends TvuPortraitShoppingCardMenuItemBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The item_root_layout container has an id but no bound value; it is mapped to slot 7,
        // which is why mapBindings below is asked for 8 slots (0 to 7).
        sViewsWithIds.put(R.id.item_root_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated view tree into an 8-entry array and hands it to the private constructor;
     * the slot indexes used there must match this mapping.
     */
    public TvuPortraitShoppingCardMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvuPortraitShoppingCardMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only the model, which setShoppingCardItemModel
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.highlight.setTag(null);
        this.index.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redirectImage.setTag(null);
        this.strikethrough.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pass can write all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every refresh mask in executeBindings contains it (0x83,
                // 0x85, 0x89, 0x91, 0xa1, 0xc1), so one pass rewrites all six views; plain
                // assignment is enough because everything is marked dirty anyway.
                mDirtyFlags = 0x80L;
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
        // Only the shoppingCardItemModel id is accepted; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.shoppingCardItemModel == variableId) {
            setShoppingCardItemModel((com.bytedance.live.sdk.player.model.ShoppingCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingCardItemModel(@Nullable com.bytedance.live.sdk.player.model.ShoppingCardItemModel ShoppingCardItemModel) {
        // Points slot 0's change listener at the new model, so its later property changes reach
        // onFieldChange; flag 0x1 then refreshes all six views because every mask contains it.
        updateRegistration(0, ShoppingCardItemModel);
        this.mShoppingCardItemModel = ShoppingCardItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shoppingCardItemModel);
        // Asks for a later executeBindings pass instead of binding here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; changes from any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingCardItemModel((com.bytedance.live.sdk.player.model.ShoppingCardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingCardItemModel(com.bytedance.live.sdk.player.model.ShoppingCardItemModel ShoppingCardItemModel, int fieldId) {
        // A change reported as _all is treated like a new model and marks every view; each named
        // property below sets one bit that only one refresh mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a title change sets 0x2; in executeBindings 0x2 & 0x83 is nonzero, so only the
        // title is re-read and itemTitle rewritten, while 0x2 & 0x85, 0x89, 0x91, 0xa1 and 0xc1
        // are all zero.
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.strikethrough) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.highLight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.redirectImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.introduceImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.indicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock; a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shoppingCardItemModelIndicator = null;
        java.lang.String shoppingCardItemModelIntroduceImageUrl = null;
        java.lang.String shoppingCardItemModelTitle = null;
        java.lang.String shoppingCardItemModelHighLight = null;
        java.lang.String shoppingCardItemModelStrikethrough = null;
        java.lang.String shoppingCardItemModelRedirectImageUrl = null;
        com.bytedance.live.sdk.player.model.ShoppingCardItemModel shoppingCardItemModel = mShoppingCardItemModel;

        // 0xff covers flags 0 to 7; when none is set, all reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // With a null model every string stays null, and the matching view is given
                    // null rather than keeping old data.
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.indicator
                        shoppingCardItemModelIndicator = shoppingCardItemModel.getIndicator();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.introduceImageUrl
                        shoppingCardItemModelIntroduceImageUrl = shoppingCardItemModel.getIntroduceImageUrl();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.title
                        shoppingCardItemModelTitle = shoppingCardItemModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.highLight
                        shoppingCardItemModelHighLight = shoppingCardItemModel.getHighLight();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.strikethrough
                        shoppingCardItemModelStrikethrough = shoppingCardItemModel.getStrikethrough();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (shoppingCardItemModel != null) {
                        // read shoppingCardItemModel.redirectImageUrl
                        shoppingCardItemModelRedirectImageUrl = shoppingCardItemModel.getRedirectImageUrl();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is only set from a value read
        // in this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlight, shoppingCardItemModelHighLight);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, shoppingCardItemModelIndicator);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Image URLs are handed to LivePlayerBindingAdapter.setImageUrl rather than set on the
            // ImageView directly.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.itemImage, shoppingCardItemModelIntroduceImageUrl);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, shoppingCardItemModelTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.redirectImage, shoppingCardItemModelRedirectImageUrl);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikethrough, shoppingCardItemModelStrikethrough);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingCardItemModel
        flag 1 (0x2L): shoppingCardItemModel.title
        flag 2 (0x4L): shoppingCardItemModel.strikethrough
        flag 3 (0x8L): shoppingCardItemModel.highLight
        flag 4 (0x10L): shoppingCardItemModel.redirectImageUrl
        flag 5 (0x20L): shoppingCardItemModel.introduceImageUrl
        flag 6 (0x40L): shoppingCardItemModel.indicator
        flag 7 (0x80L): null
    flag mapping end*/
}
