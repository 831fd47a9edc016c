/*
 * Binds a list screen to a PromotionViewModel, observing three of its LiveData values: refreshing,
 * count and loading. Each LiveData callback or view-model change sets a bit in dirtyFlags (0x1
 * refreshing, 0x2 count, 0x4 loading, 0x8 view model, 0x10 full refresh) and requests a rebind.
 * executeBindings then recomputes only the groups whose mask matches. Refreshing drives the
 * recycler view and its shimmer, count drives the title badge text and visibility, and loading
 * drives the error view.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.promotion.viewmodel2.PromotionViewModel;

public class ProductDetailBinding4 extends ActivityListToolbarBinding {
  /**
   * No included layouts; the null is passed straight to mapBindings.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps the ids of views without binding expressions to slots 4 to 10 of the 11-slot bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.appbar, 4);
    viewIdMap.put(R.id.collapsing, 5);
    viewIdMap.put(R.id.toolbar, 6);
    viewIdMap.put(R.id.title, 7);
    viewIdMap.put(R.id.cart_button_container, 8);
    viewIdMap.put(R.id.cart_button, 9);
    viewIdMap.put(R.id.share_button, 10);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x10.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final CoordinatorLayout collapsingParent;

  public ProductDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of observable fields: slots 0, 1 and 2 for the refreshing, count and loading
    // LiveData.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[1]
        , (RelativeLayout) bindings[8]
        , (CollapsingToolbarLayout) bindings[5]
        , (NetworkConnectionErrorView) bindings[3]
        , (RecyclerView) bindings[2]
        , (ImageButton) bindings[10]
        , (TextView) bindings[7]
        , (Toolbar) bindings[6]
        );
    // Clears the tags mapBindings used to locate bound views, then schedules the first full bind.
    this.titleText.setTag(null);
    this.collapsingParent = (CoordinatorLayout) bindings[0];
    this.collapsingParent.setTag(null);
    this.errorView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is inside every mask executeBindings tests, so all three groups are recomputed.
        dirtyFlags = 0x10L;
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
      // Only one variable id is accepted; others return false, and a value that is not a
      // PromotionViewModel fails the cast.
      if (537 == variableId) {
        setViewModel((PromotionViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PromotionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 is part of all three group masks, so a new view model re-reads and re-registers every
      // LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls: 0 refreshing, 1 count, 2
    // loading.
    switch (localFieldId) {
      case 0 :
        return onHasItemsChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onCountChanged((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onCollapsedChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onHasItemsChanged(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
    switch (fieldId) {
      // Field id 0 signals a new LiveData value; 0x1 selects the refreshing group for the next
      // pass.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onCountChanged(MutableLiveData<Integer> ViewModelCount, int fieldId) {
    switch (fieldId) {
      // 0x2 selects the count group for the next pass.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onCollapsedChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      // 0x4 selects the loading group for the next pass.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock so changes arriving mid-bind set fresh bits and cause another
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    PromotionViewModel viewModel = this.mViewModel;
    // These defaults stand only for groups whose bits are clear, and such groups are not applied
    // to views.
    int recyclerViewVisibility = View.VISIBLE;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingNot = false;
    int viewModelCountValue = 0;
    boolean viewModelCountInt99 = false;
    int titleTextVisibility = View.VISIBLE;
    int errorViewVisibility = View.VISIBLE;

    // 0x1f is the union of every input bit; each nested mask adds one LiveData bit to the
    // view-model and full-refresh bits.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<Boolean> viewModelRefreshing = null;
        if (viewModel != null) {
          viewModelRefreshing = viewModel.getRefreshing();
        }
        // Re-registering slot 0 moves observation to the current view model's LiveData, or stops
        // it when the view model is null. A null value unboxes to false.
        updateLiveDataRegistration(0, viewModelRefreshing);
        Boolean viewModelRefreshingGetValue = null;
        if (viewModelRefreshing != null) {
          viewModelRefreshingGetValue = viewModelRefreshing.getValue();
        }
        boolean refreshing = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
        dirtyFlags |= refreshing ? 0x100L : 0x80L;
        // Refreshing true keeps the recycler VISIBLE; false hides it with GONE, and the negated
        // flag is later passed to bindShimmer.
        recyclerViewVisibility = refreshing ? View.VISIBLE : View.GONE;
        androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingNot = !refreshing;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Integer> viewModelCount = null;
        if (viewModel != null) {
          viewModelCount = viewModel.getCount();
        }
        updateLiveDataRegistration(1, viewModelCount);
        Integer viewModelCountGetValue = null;
        if (viewModelCount != null) {
          viewModelCountGetValue = viewModelCount.getValue();
        }
        // Null unboxes to 0. Example: count 0 hides the title (GONE); 42 shows it and sets bit
        // 0x200 so its digits are formatted; 150 exceeds 99 and shows "99+".
        viewModelCountValue = ViewDataBinding.safeUnbox(viewModelCountGetValue);
        boolean viewModelCountInt0 = viewModelCountValue > 0;
        viewModelCountInt99 = viewModelCountValue > 99;
        dirtyFlags |= viewModelCountInt0 ? 0x40L : 0x20L;
        dirtyFlags |= viewModelCountInt99 ? 0x400L : 0x200L;
        titleTextVisibility = viewModelCountInt0 ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(2, viewModelLoading);
        Boolean viewModelLoadingGetValue = null;
        if (viewModelLoading != null) {
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        // Loading true shows the error view; false or null hides it with GONE.
        dirtyFlags |= loading ? 0x1000L : 0x800L;
        errorViewVisibility = loading ? View.VISIBLE : View.GONE;
      }
    }

    String viewModelCountJavaLangStringOfIntViewModelCount = null;
    // 0x200 is set only when the count was read this pass and is 99 or less, so the decimal string
    // is built only when it will be shown.
    if ((dirtyFlags & 0x200L) != 0) {
        viewModelCountJavaLangStringOfIntViewModelCount = Integer.toString(viewModelCountValue);
    }

    if ((dirtyFlags & 0x1aL) != 0) {
      // counts above 99 are shown as "99+"
      String countText = viewModelCountInt99 ? "99+" : viewModelCountJavaLangStringOfIntViewModelCount;
      // Applied under the same 0x1a mask that computed the count, so text and visibility always
      // come from one read.
      TextViewBindingAdapter.setText(this.titleText, countText);
      this.titleText.setVisibility(titleTextVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.errorView.setVisibility(errorViewVisibility);
    }
    // Applies the refreshing group. bindShimmer receives the item layout, fixed numeric settings,
    // the negated refreshing flag and two comma-separated decimal lists, one of two layout ids and
    // one of two view ids.
    if ((dirtyFlags & 0x19L) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
      ViewBindingAdapters.bindShimmer(this.recyclerView, R.layout.item_promotion_offer_product, 10, 1, null, null, -1, -2, 1.0F,
          androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingNot, false, null, null,
          String.format("%d,%d", Integer.valueOf(R.layout.placeholder_search_result_subcat),
              Integer.valueOf(R.layout.placeholder_search_result_header)),
          String.format("%d,%d", Integer.valueOf(R.id.img_promotion_badge),
              Integer.valueOf(R.id.product_label)));
    }
  }
}
