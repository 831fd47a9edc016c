/*
 * Paints the rounded background view of a category section from a HomeCategoryInfo. It uses the
 * item's theme colour when one is present and the transparent colour resource otherwise. setItem
 * stores the item, marks bit 0x1 and requests a rebind, invalidateAll marks bit 0x2, and
 * executeBindings acts when either bit is set. Inside executeBindings, extra bits record derived
 * cases: 0x8 means the item is present and 0x4 absent, while 0x20 means the theme colour is
 * present and 0x10 absent. Only the 0x20 case parses the colour. The other views found by id go to
 * the parent binding class and are not touched here.
 */
package com.selmevan.app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.RoundedCornerView;

public class ProductSectionBindingImpl extends HorizontalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_background, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.container_title, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.ic_view_more, 5);
        sViewsWithIds.put(R.id.scroll_view_tabs, 6);
        sViewsWithIds.put(R.id.container_tabs, 7);
        // The background in slot 0 plus eight id slots gives the 9 slots asked of mapBindings.
        sViewsWithIds.put(R.id.product_list, 8);
    }
    @NonNull
    private final RoundedCornerView backgroundView;

    private long mDirtyFlags = -1L;

    public ProductSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LinearLayout) bindings[7],
                (RelativeLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1],
                (ImageView) bindings[4], (RecyclerView) bindings[8], (HorizontalScrollView) bindings[6]);
        this.backgroundView = (RoundedCornerView) bindings[0];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.HomeCategoryInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.HomeCategoryInfo item = this.mItem;
        java.lang.String itemThemeColor = null;
        boolean hasThemeColor = true;
        int backgroundColor = 0;
        boolean itemNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            itemNotNull = item != null;
            if (itemNotNull) {
                // Marks the item-present case, so the theme colour is read only when there is an
                // item to read it from.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (item != null) {
                itemThemeColor = item.getTheme_color();
            }
            // A present item with a null colour string falls back in the same way as a missing
            // item.
            if (itemThemeColor == null) {
                hasThemeColor = false;
            }
        }
        else {
            // When the item group is not dirty, no colour was read, so the flag is forced off.
            hasThemeColor = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Repeats the null-item rule for the case where 0x8 was never set, so hasThemeColor is
            // false whenever the item is absent.
            if (!itemNotNull) {
                hasThemeColor = false;
            }
            if (hasThemeColor) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        else {
            hasThemeColor = false;
        }
        // Color.parseColor turns a string such as "#336699" into 0xFF336699. It throws
        // IllegalArgumentException for text it cannot parse, so the theme colour must be a valid
        // colour string.
        int parsedThemeColor = (dirtyFlags & 0x20L) != 0
                ? Color.parseColor(item != null ? item.getTheme_color() : itemThemeColor) : 0;
        // Trace: setItem with theme colour "#336699" sets 0x1, which leads to 0x8, then
        // hasThemeColor true, then 0x20, so the background becomes 0xFF336699. A null item gives
        // the transparent resource colour instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to transparent when no theme colour is set
            backgroundColor = hasThemeColor ? parsedThemeColor : ViewDataBinding.getColorFromResource(this.backgroundView, R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner string is passed to the adapter as it is. Every other styling argument is
            // null, so only the colour and the corners are set here.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.backgroundView, backgroundColor, null, null, "10,10,10,10", null, null, null, null);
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
        if (145 == variableId) {
            setItem((com.selmevan.app.model2.HomeCategoryInfo) variable);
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
