/*
 * Binds a thematic category promotion banner: a single ImageView inflated from
 * R.layout.item_thematic_category_promotion_banner. setBanner supplies the
 * ThematicCategoryPromotion, which the concrete subclass keeps in mBanner for the layout's
 * expressions.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.ThematicCategoryPromotion;

public abstract class ThematicCategoryPromotionBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bannerImage;

  /**
   * Holds the banner model; it may be null.
   */
  @Bindable
  protected ThematicCategoryPromotion mBanner;

  /**
   * The only view argument is stored as bannerImage.
   */
  protected ThematicCategoryPromotionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Accepts null, so the layout's expressions must handle a missing banner.
   */
  public abstract void setBanner(@Nullable ThematicCategoryPromotion banner);

  @NonNull
  public static ThematicCategoryPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThematicCategoryPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout and casts it; root and attachToRoot behave as with
    // LayoutInflater.
    return ViewDataBinding.<ThematicCategoryPromotionBannerBinding>inflateInternal(inflater, R.layout.item_thematic_category_promotion_banner, root, attachToRoot, component);
  }
}
