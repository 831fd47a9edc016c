/*
 * Shows a brand's logo in an image inside a card and sizes the image and the root layout through
 * the app's responsive adapters. Setters and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views whose bits were set: 0x1 for a new model and 0x2 for a full refresh.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryBrandBinding extends CardImageBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * -1 sets every bit at first; the constructor's invalidateAll then replaces it with 0x2, which
   * still reaches both branches of executeBindings.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The container id is put in slot 2 of the three slots that mapBindings fills, and the private
    // constructor casts that slot to the CardView.
    sViewsWithIds.put(com.selmevan.app.R.id.category_brand_container, 2);
  }

  public CategoryBrandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CategoryBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 460 is accepted; any other id returns false, so the caller knows this binding has no
    // such variable.
    if (460 == variableId) {
      setProductModel((com.selmevan.app.model2.ShopBrands) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductModel(@Nullable com.selmevan.app.model2.ShopBrands ProductModel) {
    this.mProductModel = ProductModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(460);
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
      mDirtyFlags = 0;
    }
    com.selmevan.app.model2.ShopBrands productModel = mProductModel;
    java.lang.String productModelGetLogo = null;

    // Mask 0x3 fires on either a new model or a full refresh; with a null model the logo stays
    // null, and null is what bindImageUrl receives.
    if ((dirtyFlags & 0x3L) != 0) {




                if (productModel != null) {
                    // read productModel.logo
                    productModelGetLogo = productModel.getLogo();
                }
    }
    // The sizes are fixed numbers, so they are reapplied only on a full refresh, never on a plain
    // model change.
    if ((dirtyFlags & 0x2L) != 0) {

        com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.imageView, 53);
        com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.imageView, 53);
        com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mboundView0, 56);
        com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.mboundView0, 56);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, productModelGetLogo, null);
    }
  }
}
