/*
 * Binds a header row from two variables: a count, set through setTabIndex, and a Boolean, set
 * through setFlag. Each setter stores its value, sets its own dirty bit (0x1 or 0x2) and requests
 * a rebind, while invalidateAll sets 0x4. executeBindings copies and clears the bits under the
 * lock. It formats the count into promotionCountText when the count or everything changed, and
 * shows headerLayout only while the count is zero and the Boolean is false.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class PromotionListBinding extends ItemPromotionOfferHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with an id but no binding expression are looked up by id into slots 3 to 6;
    // mapBindings fills slots 0 to 2 from the layout itself.
    sViewsWithIds.put(com.selmevan.app.R.id.promotion_type_list, 3);
    sViewsWithIds.put(com.selmevan.app.R.id.under_line, 4);
    sViewsWithIds.put(com.selmevan.app.R.id.promotion_offer_header_container, 5);
    sViewsWithIds.put(com.selmevan.app.R.id.ordering_container, 6);
  }

  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final android.widget.TextView promotionCountText;

  public PromotionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PromotionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selmevan.app.module.search.ui.view.SearchNotFoundView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.promotionCountText = (android.widget.TextView) bindings[1];
    this.promotionCountText.setTag(null);
    this.headerLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // 288 and 207 are the generated ids of the two variables; any other id returns false.
        if (288 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (207 == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Bit 0x1 marks the count, which feeds both the text and the header visibility.
   */
  @Override
  public void setTabIndex(@Nullable java.lang.Integer PromotionCount) {
    this.tabIndex = PromotionCount;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(288);
    super.requestRebind();
  }
  /**
   * Bit 0x2 marks the Boolean, which affects only the header visibility, so the text is not
   * reformatted when only this value changes.
   */
  @Override
  public void setFlag(@Nullable java.lang.Boolean ShowOrdering) {
    this.flag = ShowOrdering;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer promotionCount = this.tabIndex;
    java.lang.Boolean showOrdering = this.flag;
    java.lang.String promotionCountPromotionOfferNumOfPromotionPromotionCount = null;
    boolean promotionCountZero = false;
    boolean promotionCountZeroAndNotShowOrdering = false;
    int orderingContainerVisibleGone = 0;

    // Any of bits 0x1, 0x2 or 0x4 recomputes the zero test, and safeUnbox turns a null count into
    // 0, so a missing count is treated as zero.
    if ((dirtyFlags & 0x7L) != 0) {
                // read (promotionCount) == (0)
                promotionCountZero = androidx.databinding.ViewDataBinding.safeUnbox(promotionCount) == 0;
            // Bit 0x10 (count is zero) is the one branch bit read back: it decides below whether
            // the Boolean is read at all.
            if ((dirtyFlags & 0x7L) != 0) {
                if (promotionCountZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // The text depends only on the count, so a change to the Boolean alone skips formatting.
        // Example: a count of 5 is passed to String.format with the
        // promotion_offer_num_of_promotion resource as the pattern.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (promotionCountText.getResources().getString(R.string.promotion_offer_num_of_promotion))
                android.content.res.Resources promotionCountTextResources = promotionCountText.getResources();
                // read String.format(promotion_offer_num_of_promotion, promotionCount)
                promotionCountPromotionOfferNumOfPromotionPromotionCount = java.lang.String.format(promotionCountTextResources.getString(R.string.promotion_offer_num_of_promotion), promotionCount);
        }
    }

        // safeUnbox turns a null Boolean into false, so with a zero count and no Boolean set the
        // header is shown.
        if ((dirtyFlags & 0x10L) != 0) {
                // read !(showOrdering)
                promotionCountZeroAndNotShowOrdering = !(androidx.databinding.ViewDataBinding.safeUnbox(showOrdering));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // only set while promotionCount == 0
            if (!promotionCountZero) {
                    promotionCountZeroAndNotShowOrdering = false;
            }
            // Examples: count 0 with false gives VISIBLE; count 0 with true, or count 3 with any
            // value, gives GONE.
            if ((dirtyFlags & 0x7L) != 0) {
                if (promotionCountZeroAndNotShowOrdering) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (((promotionCount) == (0)) && (!(showOrdering))) ? (View.VISIBLE) : (View.GONE)
                orderingContainerVisibleGone = (promotionCountZeroAndNotShowOrdering) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionCountText, promotionCountPromotionOfferNumOfPromotionPromotionCount);
        }
        // headerLayout is written on any of the three bits, because both variables feed its
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            this.headerLayout.setVisibility(orderingContainerVisibleGone);
        }
  }
}
