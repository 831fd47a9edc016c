/*
 * Binds a HomeCategoryInfo to a themed product list card, and its one data-driven effect is the
 * background color of the RoundedCornerView root, drawn with 10 on each corner. setCategoryInfo or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then picks the theme's color when one is present and the transparent color
 * resource otherwise. The other views are only looked up by id and passed to the superclass.
 */
package com.selmevan.app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.HomeCategoryInfo;

public class ThemedProductListBinding extends AbstractThemedProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 1 to 8; slot 0 is the rounded root kept below as backgroundView.
        viewIdMap.put(R.id.img_background, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.container_title, 3);
        viewIdMap.put(R.id.img_icon, 4);
        viewIdMap.put(R.id.ic_view_more, 5);
        viewIdMap.put(R.id.scroll_view_tabs, 6);
        viewIdMap.put(R.id.container_tabs, 7);
        viewIdMap.put(R.id.product_list, 8);
    }

    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView backgroundView;
    /**
     * Bit 0x1 marks new category info and 0x2 a full rebind; bits 0x4 to 0x20 are set only on the
     * local copy to record branches.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThemedProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ThemedProductListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[2]
            , (android.widget.LinearLayout) objects[7]
            , (android.widget.RelativeLayout) objects[3]
            , (android.widget.ImageView) objects[5]
            , (android.widget.ImageView) objects[4]
            , (android.widget.ImageView) objects[1]
            , (androidx.recyclerview.widget.RecyclerView) objects[8]
            , (android.widget.HorizontalScrollView) objects[6]
        );
        // initialize components
        this.backgroundView = (com.selmevan.app.helper.ui.RoundedCornerView) objects[0];
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the background is set, as transparent, even if no category info
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (145 == variableId) {
            setCategoryInfo((HomeCategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryInfo(@Nullable HomeCategoryInfo theme) {
        this.categoryInfo = theme;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so info set during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeCategoryInfo theme = this.categoryInfo;
        java.lang.String themeThemeColor = null;
        boolean themeNotNull = false;
        boolean hasThemeColor = false;
        int themeColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            themeNotNull = theme != null;
            if (themeNotNull) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // 0x8 is set only when a theme exists, so getTheme_color is read only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
            if (theme != null) {
                themeThemeColor = theme.getTheme_color();
            }
            hasThemeColor = themeThemeColor != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the theme color is used only when a theme is set and has a color
            hasThemeColor = themeNotNull && hasThemeColor;
            if (hasThemeColor) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        else {
            // Without a 0x3 bit the color write below is skipped too, so this value goes unused.
            hasThemeColor = false;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Example: a theme whose getTheme_color returns "#FF0000" sets 0x20 and gives opaque
            // red. A theme with a null color sets 0x10, skips this parse and falls back to
            // transparent.
            themeColor = Color.parseColor(theme != null ? theme.getTheme_color() : themeThemeColor);
        }
        int themeBgColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (hasThemeColor) {
                themeBgColor = themeColor;
            }
            else {
                themeBgColor = getColorFromResource(backgroundView, R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on every pass with a 0x3 bit, so setting the category info back to null
            // resets the background to transparent.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.backgroundView, themeBgColor, null, null, "10,10,10,10", null, null, null, null);
        }
    }
}
