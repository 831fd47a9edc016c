/*
 * Binds one sub-category tile, made of a card, icon, label and background view, from a category
 * and a selected index. The tile counts as selected when the category id equals the index, which
 * picks a red or black label color and a selected or unselected background drawable. Setters only
 * set dirty bits and request a rebind, and executeBindings takes and clears them under the lock.
 * Image and name are bound only for a category change or a full rebind. The fixed size 100 is
 * applied to card and icon only after invalidateAll.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class SubCategoryItemBinding extends ItemCategorySubCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View backgroundView;

    public SubCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids to look up, all four slots come from tagged views: the card root at 0, the
        // icon at 1, the label at 2 and the background at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.backgroundView = (android.view.View) bindings[3];
        this.backgroundView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies in masks 0x7 and 0x5 and is the only bit
                // that triggers the size adapter calls.
                mDirtyFlags = 0x4L;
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
        // Id 41 carries the category and id 42 the index; any other id returns false and stores
        // nothing.
        if (41 == variableId) {
            setCategory((com.selmevan.app.model2.Category) variable);
        }
        else if (42 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.selmevan.app.model2.Category category) {
        this.mCategory = category;
        synchronized(this) {
            // 0x1 lies in 0x5 and 0x7, so a new category refreshes the image, the name and the
            // selection styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.mIndex = index;
        synchronized(this) {
            // 0x2 lies only in 0x7, so a new index changes just the label color and background,
            // leaving image and text as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Category category = this.mCategory;
        android.graphics.drawable.Drawable backgroundViewAndroidViewContextGetDrawableBackgroundViewBoolean0 = null;
        int indexInt = 0;
        int categoryId = 0;
        java.lang.String categoryImage = null;
        int labelTextColor = 0;
        boolean backgroundViewBoolean = false;
        java.lang.Integer index = this.mIndex;
        java.lang.String categoryName = null;
        int androidColorColorRedAndroidColorColorBlackLabelTextColor = 0;
        int backgroundViewBooleanInt1BooleanInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // Image and name are read only with bit 0x1 or 0x4; with a null category they stay
                // null, and those nulls are then passed to the icon and label adapters.
                if ((dirtyFlags & 0x5L) != 0 && category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
                // The id is read on every pass through this branch, so an index-only change still
                // compares against the current category.
                if (category != null) {
                    // read category.id
                    categoryId = category.getId();
                }
                // read index
                indexInt = androidx.databinding.ViewDataBinding.safeUnbox(index);


                // read category.id == index
                backgroundViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox((androidx.databinding.ViewDataBinding.safeUnbox(categoryId))==(indexInt));
            // A null index unboxes to 0 and a null category leaves the id at 0, so both null
            // compare equal and the tile shows as selected. Category id 7 with index 7 gives a red
            // label and the selected background, while id 7 with index 2 gives black and
            // unselected.
            if((dirtyFlags & 0x7L) != 0) {
                if(backgroundViewBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (category.id == index) ? (R.color.red) : (R.color.black)
                androidColorColorRedAndroidColorColorBlackLabelTextColor = ((backgroundViewBoolean) ? (R.color.red) : (R.color.black));
                // read (category.id == index) ? (R.drawable.bg_sub_category_selected) : (R.drawable.bg_sub_category_unselect)
                backgroundViewBooleanInt1BooleanInt0 = ((backgroundViewBoolean) ? (R.drawable.bg_sub_category_selected) : (R.drawable.bg_sub_category_unselect));

                // read ViewDataBinding.getColorFromResource(labelText, (category.id == index) ? (R.color.red) : (R.color.black))
                labelTextColor = getColorFromResource(labelText, androidColorColorRedAndroidColorColorBlackLabelTextColor);

                // read AppCompatResources.getDrawable(backgroundView.getContext(), (category.id == index) ? (R.drawable.bg_sub_category_selected) : (R.drawable.bg_sub_category_unselect))
                backgroundViewAndroidViewContextGetDrawableBackgroundViewBoolean0 = AppCompatResources.getDrawable(backgroundView.getContext(), backgroundViewBooleanInt1BooleanInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These run only on bit 0x4, after invalidateAll, so the sizes are not reapplied when
            // only the category or index changes.
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.cardView, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.cardView, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.iconView, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.iconView, 100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon is loaded from the category image URL in the same pass that sets the label
            // text, both under mask 0x5.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.iconView, categoryImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, categoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Background and label color are set together whenever the category, the index or a
            // full rebind is pending, so the two selection styles never disagree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewAndroidViewContextGetDrawableBackgroundViewBoolean0);
            this.labelText.setTextColor(labelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
