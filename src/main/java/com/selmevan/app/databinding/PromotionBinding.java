/*
 * Shows a Promotion's title and label, colouring the label by the promotion's minimum user rank
 * grade. setItem stores the item and raises bit 0x1, invalidateAll raises 0x4, and executeBindings
 * updates the two text views when either bit is set. The container views found by id go to the
 * parent type, and this binding does not change them. A rank grade above zero selects the
 * zmileYellow colour resource; anything else selects promotionBlue.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.selmevan.app.R;
import com.selmevan.app.model2.Promotion;
import com.selmevan.app.review.viewmodel.ReviewEmptyViewModel;

public class PromotionBinding extends ExpandableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_container, 3);
        sViewsWithIds.put(R.id.promotions_expand, 4);
        sViewsWithIds.put(R.id.promotion_expand_image, 5);
        // These four ids fill bindings indices 3 to 6. The constructor hands them to the parent as
        // its first RelativeLayout, ImageView, ExpandableRelativeLayout and second RelativeLayout
        // arguments.
        sViewsWithIds.put(R.id.promotion_expand_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The root LinearLayout at index 0 and the TextView at index 2 are kept here. The parent's
     * title field is the different TextView at index 1.
     */
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags = -1;

    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ExpandableRelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // Only the views located by tag, at indices 0 to 2, have their tags cleared; the id-mapped
        // views at 3 to 6 are left as they are.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable Promotion item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringItemLabel = null;
        String javaLangStringItemTitle = null;
        Integer itemMinUserRankGrade = null;
        Promotion item = this.mItem;
        boolean intItemMinUserRankGradeGreaterThanInt0 = false;
        int androidDatabindingViewDataBindingSafeUnboxItemMinUserRankGrade = 0;
        int labelViewTextColor = 0;

        // Mask 0x5 joins the item bit and the invalidation bit. A null item or null grade unboxes
        // to 0 and so gets promotionBlue. For example, grade 3 gives zmileYellow, while grade 0 or
        // -1 gives promotionBlue.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.label
                javaLangStringItemLabel = item.getLabel();
                // read item.title
                javaLangStringItemTitle = item.getTitle();
                // read item.min_user_rank_grade
                itemMinUserRankGrade = item.getMin_user_rank_grade();
            }
            // read ViewDataBinding.safeUnbox(item.min_user_rank_grade)
            androidDatabindingViewDataBindingSafeUnboxItemMinUserRankGrade = ViewDataBinding.safeUnbox(itemMinUserRankGrade);
            // read ViewDataBinding.safeUnbox(item.min_user_rank_grade) > 0
            intItemMinUserRankGradeGreaterThanInt0 = (androidDatabindingViewDataBindingSafeUnboxItemMinUserRankGrade) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                    if(intItemMinUserRankGradeGreaterThanInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }

            labelViewTextColor = ViewDataBinding.getColorFromResource(this.title, intItemMinUserRankGradeGreaterThanInt0 ? R.color.zmileYellow : R.color.promotionBlue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item title goes to titleView at index 2. The label goes to the inherited title
            // view at index 1, which is also the view that receives the colour.
            TextViewBindingAdapter.setText(this.titleView, javaLangStringItemTitle);
            TextViewBindingAdapter.setText(this.title, javaLangStringItemLabel);
            this.title.setTextColor(labelViewTextColor);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 400 routes to setItem and 537 to setExpandState, and both return true. Any other id
        // returns false.
        if (400 == variableId) {
            setItem((Promotion) variable);
        }
        else if (537 == variableId) {
            setExpandState((ReviewEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpandState(@Nullable ReviewEmptyViewModel expandState) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
