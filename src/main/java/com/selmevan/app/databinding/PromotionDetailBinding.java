/*
 * Binds a promotion detail layout with a collapsing header to a promotion and to a view model
 * whose title LiveData fills the header text. Setting either variable flags a dirty bit and
 * schedules a rebind. executeBindings snapshots and clears the bits, derives texts and
 * visibilities from the promotion's banner, code, title and description, and writes them only when
 * the promotion bits are set, while the header text follows the title LiveData. Changes to that
 * LiveData return through onFieldChange as bit 0x1.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;

public class PromotionDetailBinding extends CollapsingHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray idMap;

  static {
    includes = null;
    // Views with ids but no expressions take slots 8 to 14; slots 0 to 7 hold the root and the
    // bound views, 15 slots in all.
    idMap = new SparseIntArray();
    idMap.put(R.id.appbar, 8);
    idMap.put(R.id.collapsing, 9);
    idMap.put(R.id.toolbar, 10);
    idMap.put(R.id.share_button, 11);
    idMap.put(R.id.promotion_text, 12);
    idMap.put(R.id.promotion_code_button, 13);
    idMap.put(R.id.filtering_frame_layout, 14);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final RelativeLayout promotionCodeLayout;

  @NonNull
  private final TextView codeText;

  @NonNull
  private final TextView promotionText;

  /**
   * Bits: 0x1 title LiveData, 0x2 promotion, 0x4 view model, 0x8 full invalidation; bits from 16
   * up are set only on the local copy in executeBindings to record which branch was taken.
   */
  private long mDirtyFlags = -1L;

  public PromotionDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, idMap));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selmevan.app.model2.Promotion product = this.product;
    com.selmevan.app.promotion.viewmodel.PromotionViewModel detailState = this.detailState;
    int promotionTextVisibility = View.VISIBLE;
    // 0xa is the promotion bit or invalidation, and every promotion-derived value and view write
    // uses this mask.
    long productDirty = dirtyFlags & 0xaL;
    String productCode;
    boolean productPromotionDescriptionIsNull;
    int layoutContentVisibility;
    String productBannerImage;
    int imageBackgroundVisibility;
    String productTitle;
    String productPromotionDescription;
    int promotionCodeLayoutVisibility;
    // A null promotion leaves all its parts null, which hides the content layout, the banner
    // image, the code layout and the description.
    if (productDirty != 0L) {
      com.selmevan.app.model2.PromotionBanner2 productBanner;
      if (product != null) {
        productBanner = product.getBanner();
        productCode = product.getCode();
        productTitle = product.getTitle();
        productPromotionDescription = product.getPromotionDescription();
      } else {
        productBanner = null;
        productCode = null;
        productTitle = null;
        productPromotionDescription = null;
      }
      boolean productNotNull = product != null;
      if (productDirty != 0L) {
        // Of these branch bits, only 0x1000, recorded when the description is non-null, is read
        // again later in the pass.
        dirtyFlags |= productNotNull ? 2048L : 1024L;
      }
      boolean productBannerNotNull = productBanner != null;
      boolean productCodeNotNull = productCode != null;
      productPromotionDescriptionIsNull = productPromotionDescription == null;
      layoutContentVisibility = productNotNull ? View.VISIBLE : View.GONE;
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= productBannerNotNull ? 128L : 64L;
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= productCodeNotNull ? 512L : 256L;
      }
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= productPromotionDescriptionIsNull ? 0x2000L : 0x1000L;
      }
      // With no banner, the image URL is null and bindImageUrl still receives it.
      productBannerImage = productBanner != null ? productBanner.getImage() : null;
      imageBackgroundVisibility = productBannerNotNull ? View.VISIBLE : View.GONE;
      promotionCodeLayoutVisibility = productCodeNotNull ? View.VISIBLE : View.GONE;
    } else {
      layoutContentVisibility = View.VISIBLE;
      productBannerImage = null;
      productCode = null;
      imageBackgroundVisibility = View.VISIBLE;
      productPromotionDescription = null;
      productPromotionDescriptionIsNull = false;
      productTitle = null;
      promotionCodeLayoutVisibility = View.VISIBLE;
    }
    String detailStateTitleValue;
    // 0xd is the title LiveData, the view model or invalidation; a new view model has its title
    // re-registered in slot 0.
    if ((dirtyFlags & 0xdL) != 0L) {
      LiveData<String> detailStateTitle;
      if (detailState != null) {
        detailStateTitle = detailState.getTitle();
      } else {
        detailStateTitle = null;
      }
      updateLiveDataRegistration(0, detailStateTitle);
      if (detailStateTitle != null) {
        detailStateTitleValue = detailStateTitle.getValue();
      } else {
        detailStateTitleValue = null;
      }
    } else {
      detailStateTitleValue = null;
    }
    // the description text is hidden when it is null or empty
    boolean hidePromotionText = (0x1000L & dirtyFlags) != 0L && productPromotionDescription != null ? productPromotionDescription.isEmpty() : false;
    long descriptionDirty = dirtyFlags & 0xaL;
    if (descriptionDirty != 0L) {
      if (productPromotionDescriptionIsNull) {
        hidePromotionText = true;
      }
      if (descriptionDirty != 0L) {
        dirtyFlags |= hidePromotionText ? 32L : 16L;
      }
      if (hidePromotionText) {
        // Visibility starts at View.VISIBLE and only ever moves to View.GONE.
        promotionTextVisibility = View.GONE;
      }
    }
    // All promotion-derived views are written together under 0xa, so the fallback values from the
    // clean branch are never applied.
    if ((0xaL & dirtyFlags) != 0L) {
        this.imageBackground.setVisibility(imageBackgroundVisibility);
        ViewBindingAdapters.bindImageUrl(this.imageBackground, productBannerImage, null);
        TextViewBindingAdapter.setText(this.titleText, productTitle);
        this.promotionCodeLayout.setVisibility(promotionCodeLayoutVisibility);
        TextViewBindingAdapter.setText(this.codeText, productCode);
        TextViewBindingAdapter.setText(this.promotionText, productPromotionDescription);
        this.promotionText.setVisibility(promotionTextVisibility);
        this.layoutContent.setVisibility(layoutContentVisibility);
    }
    // The header shows the current title value, or null when the view model or its LiveData is
    // null.
    if ((dirtyFlags & 0xdL) != 0L) {
        TextViewBindingAdapter.setText(this.textHeader, detailStateTitleValue);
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
            // 0x8 is part of both masks in executeBindings, so the next pass rewrites every bound
            // view.
            mDirtyFlags = 0x8L;
    }
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 537 goes to the view model and 394 to the promotion; any other id returns false without
    // storing anything.
    if (537 == variableId) {
      setDetailState((com.selmevan.app.promotion.viewmodel.PromotionViewModel) variable);
    }
    else if (394 == variableId) {
      setProduct((com.selmevan.app.model2.Promotion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailState(@Nullable com.selmevan.app.promotion.viewmodel.PromotionViewModel DetailState) {
    // Its title LiveData is fetched and registered on the next pass, not here.
    this.detailState = DetailState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setProduct(@Nullable com.selmevan.app.model2.Promotion Product) {
    this.product = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(394);
    super.requestRebind();
  }


  private PromotionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single LiveData slot for the title; the promotion's title, code layout, code and
    // description views sit at slots 4 to 7 and are kept private here.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[8],
        (android.widget.ImageView) bindings[3], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9],
        (android.widget.FrameLayout) bindings[14], (android.widget.Button) bindings[13],
        (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[12],
        (android.widget.ImageButton) bindings[11], (android.widget.TextView) bindings[1],
        (androidx.appcompat.widget.Toolbar) bindings[10]);
    this.imageBackground.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing tags on bound views removes the markers the layout carried for mapping, and
    // setRootTag links the root back to this binding.
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[4];
    this.titleText.setTag(null);
    this.promotionCodeLayout = (android.widget.RelativeLayout) bindings[5];
    this.promotionCodeLayout.setTag(null);
    this.codeText = (android.widget.TextView) bindings[6];
    this.codeText.setTag(null);
    this.promotionText = (android.widget.TextView) bindings[7];
    this.promotionText.setTag(null);
    this.layoutContent.setTag(null);
    this.textHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetailStateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the LiveData value, sets 0x1; returning true has the base class
   * schedule a rebind.
   */
  private boolean onChangeDetailStateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DetailStateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
