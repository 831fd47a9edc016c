/*
 * Binds a search result header and an included not-found layout from variables set through
 * setVariable or the setters. The setters for the not-found flag, the ordering flag, the locked
 * flag and the count each store the value, set one dirty bit (0x2, 0x8, 0x10 or 0x40) and request
 * a rebind. invalidateAll sets 0x80 and also invalidates the included binding. executeBindings
 * copies and clears the bits, updates only the views whose bit or 0x80 is set, and then executes
 * the included binding, while hasPendingBindings and setLifecycleOwner likewise cover both
 * bindings.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class SearchHeaderBinding extends ItemSearchResultHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ten slots; the root at index 0 includes the view_not_found layout, and that layout's binding
    // is placed in slot 4.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"view_not_found"}
        , new int[] {4}
        , new int[] {R.layout.view_not_found});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views found by id rather than by binding tag go into slots 5, 6, 7 and 9.
    sViewsWithIds.put(com.selmevan.app.R.id.header, 5);
    sViewsWithIds.put(com.selmevan.app.R.id.locker_container, 6);
    sViewsWithIds.put(com.selmevan.app.R.id.ordering_container, 7);
    sViewsWithIds.put(com.selmevan.app.R.id.load_more_button, 9);
  }

  private long mDirtyFlags = -1L;
  @androidx.annotation.NonNull
  private final android.widget.TextView totalCountText;
  @androidx.annotation.NonNull
  private final android.widget.TextView lockerText;

  public SearchHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here is the number of observed local fields; field 0 is the included not-found
    // binding, which onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (com.selmevan.app.databinding.ViewNotFoundBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        );
    // Tags that mapBindings used to find these views are cleared once the views are assigned.
    this.resultLayout.setTag(null);
    this.emptyLayout.setTag(null);
    this.totalCountText = (android.widget.TextView) bindings[1];
    this.totalCountText.setTag(null);
    this.lockerText = (android.widget.TextView) bindings[3];
    this.lockerText.setTag(null);
    // setContainedBinding makes this binding the parent of the included one.
    setContainedBinding(this.notFoundView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings, so it makes the next pass update every
        // view.
        mDirtyFlags = 0x80L;
    }
    // The included binding is invalidated too, so its own views rebind on its next pass.
    notFoundView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so anyone waiting on this binding also
    // waits on the not-found layout.
    if (notFoundView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Each listed id maps to one setter, and any id not listed returns false.
        if (231 == variableId) {
            setNotFound((java.lang.Boolean) variable);
        }
        else if (173 == variableId) {
            setShowHeader((java.lang.Boolean) variable);
        }
        else if (473 == variableId) {
            setOrderingVisible((java.lang.Boolean) variable);
        }
        else if (201 == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (260 == variableId) {
            setShowFooter((java.lang.Boolean) variable);
        }
        else if (525 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Bit 0x2 drives only the visibility of the included not-found layout's root.
   */
  @Override
  public void setNotFound(@Nullable java.lang.Boolean NotFound) {
    this.notFound = NotFound;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }
  @Override
  public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
  }
  @Override
  public void setShowResult(@Nullable java.lang.Boolean ShowResult) {
    this.showResult = ShowResult;
  }
  @Override
  public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
    this.showEmpty = ShowEmpty;
  }
  @Override
  public void setShowError(@Nullable java.lang.Boolean ShowError) {
  }
  @Override
  public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
    this.showLoading = ShowLoading;
  }
  public void setShowFooter(@Nullable java.lang.Boolean ShowFooter) {
  }
  /**
   * Bit 0x8 drives the visibility of resultLayout.
   */
  @Override
  public void setOrderingVisible(@Nullable java.lang.Boolean OrderingVisible) {
    this.orderingVisible = OrderingVisible;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(473);
    super.requestRebind();
  }
  /**
   * Bit 0x10 drives the visibility of lockerText.
   */
  @Override
  public void setLocked(@Nullable java.lang.Boolean Locked) {
    this.locked = Locked;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }
  /**
   * Bit 0x40 makes the next pass reformat totalCountText.
   */
  @Override
  public void setCount(@Nullable java.lang.Integer TotalCount) {
    this.count = TotalCount;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(525);
    super.requestRebind();
  }

  @Override
  public void setExpandable(@Nullable java.lang.Boolean Expandable) {
    this.mExpandable = Expandable;
    super.requestRebind();
  }
  @Override
  public void setExpanded(@Nullable java.lang.Boolean Expanded) {
    this.mExpanded = Expanded;
    super.requestRebind();
  }
  @Override
  public void setFillParent(@Nullable java.lang.Boolean FillParent) {
    this.mFillParent = FillParent;
    super.requestRebind();
  }
  @Override
  public void setHasMore(@Nullable java.lang.Boolean HasMore) {
    this.mHasMore = HasMore;
    super.requestRebind();
  }
  /**
   * Because the position is forwarded through setCount, it also sets bit 0x40 and triggers a
   * rebind.
   */
  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    // The header's holder hands the list's product count over as its position.
    setCount(Position);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so its lifecycle-aware updates follow this
      // header's lifecycle.
      notFoundView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onViewModelChanged((com.selmevan.app.databinding.ViewNotFoundBinding) localFieldObject, fieldId);
    }
    return false;
  }
      /**
       * A change notice for property id 0 marks bit 0x1 and is reported as handled; notices for
       * any other id mark nothing and return false.
       */
      private boolean onViewModelChanged(ViewNotFoundBinding binding, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
      }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean notFound = this.notFound;
    java.lang.Boolean orderingVisible = this.orderingVisible;
    java.lang.Boolean locked = this.locked;
    java.lang.Integer totalCount = this.count;
    java.lang.String totalCountSearchTotalProductCount = null;
    int notFoundVisibleGone = 0;
    int orderingVisibleGoneVisible = 0;
    int lockedVisibleGone = 0;

    // Each block runs when its variable's bit or 0x80 is set, and safeUnbox turns a null Boolean
    // into false, so a variable that was never set leaves its view GONE.
    if (((dirtyFlags & 0x82L) != 0) ) {
                boolean notFoundValue = androidx.databinding.ViewDataBinding.safeUnbox(notFound);
            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= notFoundValue ? 0x2000L : 0x1000L;
            }

                // read notFound ? View.VISIBLE : View.GONE
                notFoundVisibleGone = (notFoundValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Example: setOrderingVisible(true) alone sets 0x8, so only this block and the resultLayout
    // update run, and the other views keep their last state.
    if (((dirtyFlags & 0x88L) != 0) ) {
                boolean orderingVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(orderingVisible);
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= orderingVisibleValue ? 0x200L : 0x100L;
            }

                // read orderingVisible ? View.VISIBLE : View.GONE
                orderingVisibleGoneVisible = (orderingVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Only a change to locked (0x10) or a full rebind recomputes lockerText's visibility.
    if (((dirtyFlags & 0x90L) != 0) ) {
                boolean lockedValue = androidx.databinding.ViewDataBinding.safeUnbox(locked);
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= lockedValue ? 0x800L : 0x400L;
            }

                // read locked ? View.VISIBLE : View.GONE
                lockedVisibleGone = (lockedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }
    // Runs on 0x40 or 0x80, using the search_total_product_count resource as the pattern; for
    // example, setPosition(12) reaches this block through setCount.
    if (((dirtyFlags & 0xc0L) != 0) ) {

                // read String.format(search_total_product_count, totalCount)
                totalCountSearchTotalProductCount = java.lang.String.format(totalCountText.getResources().getString(R.string.search_total_product_count), totalCount);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.resultLayout.setVisibility(orderingVisibleGoneVisible);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, totalCountSearchTotalProductCount);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.lockerText.setVisibility(lockedVisibleGone);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        this.notFoundView.getRoot().setVisibility(notFoundVisibleGone);
    }
        // Runs on every pass whatever the dirty bits, so the included layout's pending bindings
        // are flushed together with this header's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(notFoundView);
  }
}
