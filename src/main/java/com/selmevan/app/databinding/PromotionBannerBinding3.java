/*
 * Describes a single banner image cell inflated from R.layout.item_category_promotion_banner. It
 * holds a bindable Banner that a concrete subclass applies through setBanner. Callers create it
 * through the static inflate factory.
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
import com.selmevan.app.model2.Banner;

public abstract class PromotionBannerBinding3 extends ViewDataBinding {

    // Bindable
    @Bindable
    protected Banner banner;

    // views
    @NonNull
    public final ImageView bannerImage;

    protected PromotionBannerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }
    /**
     * Accepts null, so a cell can be reset without a banner.
     */
    public abstract void setBanner(@Nullable Banner banner);

    @NonNull
    public static PromotionBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionBannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the banner layout and returns it typed as this class.
        return ViewDataBinding.<PromotionBannerBinding3>inflateInternal(inflater, R.layout.item_category_promotion_banner, root, attachToRoot, component);
    }

}
