/*
 * Binds a ThematicCategoryPromotion banner to an image view and a status label. setBanner, or
 * setVariable with id 394, stores the banner and sets bit 1, and invalidateAll sets bit 2. On
 * either bit executeBindings loads the banner image and, when is_ended is true, tints it grey70
 * and shows the label, otherwise tints it white and hides the label. Bit 2 alone also applies
 * fixed responsive width and height to the image. The image view comes from the superclass, while
 * the root layout and label are held here.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class EndedItemBinding extends ThematicCategoryPromotionBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id, so the three slots hold only the bound views.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusLabel;
    private long dirtyFlags;

    public EndedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the banner image at 1 and the status label at 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EndedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.bannerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[2];
        this.statusLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, yet it falls inside mask 3, so a full invalidate rewrites the
            // tint, image and label and also applies the size, which only bit 2 triggers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 394 is the banner variable's id, matching the id given to notifyPropertyChanged in
        // setBanner; other ids return false.
        if (394 == variableId) {
            setBanner((com.selmevan.app.model2.ThematicCategoryPromotion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.selmevan.app.model2.ThematicCategoryPromotion banner) {
        this.mBanner = banner;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(394);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean valueIsEnded = false;
        int valueIsEndedGrey70White = 0;
        java.lang.String valueImage = null;
        com.selmevan.app.model2.ThematicCategoryPromotion value = this.mBanner;
        int labelVisibility = View.VISIBLE;

        if ((dirtyFlags & 3) != 0) {

            // With a null banner the image URL stays null and the banner counts as not ended;
            // safeUnbox also turns a null is_ended into false.
            if (value != null) {
                // read value.image
                valueImage = value.getImage();
                // read value.is_ended()
                valueIsEnded = ViewDataBinding.safeUnbox(value.is_ended());
            }


            if ((dirtyFlags & 3) != 0) {
                if (valueIsEnded) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (valueIsEnded) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // read value.is_ended() ? getColorFromResource(bannerImage, R.color.grey70) : getColorFromResource(bannerImage, R.color.white)
            if (valueIsEnded) {
                // Example: is_ended true gives the grey70 tint and a VISIBLE label; false or null
                // gives the white tint and GONE.
                valueIsEndedGrey70White = getColorFromResource(this.bannerImage, R.color.grey70);
            } else {
                valueIsEndedGrey70White = getColorFromResource(this.bannerImage, R.color.white);
            }
            // read value.is_ended() ? View.VISIBLE : View.GONE
            labelVisibility = valueIsEnded ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((3 & dirtyFlags) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the image untinted,
            // while the URL and label are set on all versions.
            if (getBuildSdkInt() >= 21) {
                this.bannerImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(valueIsEndedGrey70White));
            }
            // The image is reloaded on every bit-1 or bit-2 pass, including with a null URL when
            // the banner is null.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.bannerImage, valueImage, null);
            this.statusLabel.setVisibility(labelVisibility);
        }
        // The size arguments are constants that do not depend on the banner, so they are applied
        // only on a full invalidate and not on setBanner.
        if ((2 & dirtyFlags) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.bannerImage, 101);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.bannerImage, 324);

        }
    }
}
