/*
 * Binds a LiveWidgetContent to the item_live_widget_header layout. It shows the title's language
 * string in the title view and loads intro_main_img into the icon view through bindImageUrl.
 * setItem marks dirty bit 0x1, while invalidateAll marks 0x2, and either one makes executeBindings
 * rewrite both views. The card and image views are only looked up by id for the superclass.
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
 * Binds the item_live_widget_header layout.
 */
public class LiveWidgetHeaderBindingImpl extends LiveWidgetHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four id-only views occupy slots 1 to 4 and are passed to the superclass as card, image,
        // icon and title.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveWidgetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveWidgetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, set apart from the item bit 0x1.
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
        // Any other id returns false, and a value of another type fails at the cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.LiveWidgetContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.LiveWidgetContent item) {
        this.mItem = item;
        synchronized(this) {
            // The dirty bit is set under the lock before the rebind request, and a null item is
            // accepted.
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
            // The flags are taken and cleared atomically so a setter running during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.LiveWidgetContent item = this.mItem;
        // The mask 0x3 covers both bits, so the first pass after construction writes the views
        // even with no item.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemIntroMainImg = null;
            // A null item leaves both values null, and so does a null title, since the getter's
            // result is checked before getLanguageString is called.
            if (item != null) {
                // read item.title.languageString
                itemTitle = item.getTitle() != null ? item.getTitle().getLanguageString() : null;
                // read item.intro_main_img
                itemIntroMainImg = item.getIntro_main_img();
            }
            // A null title sets the text to null.
            this.title.setText(itemTitle);
            // The image url goes to the icon view, with null passed as the third argument.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon, itemIntroMainImg, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
