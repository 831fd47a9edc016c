/*
 * Concrete binding for a product label row whose state comes from a Product and eight
 * setter-driven values. Each setter stores its value, sets one bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, then derives text
 * sizes, label texts, backgrounds, icon alpha and visibilities, writing to a view only when a bit
 * it depends on is set. Bit 0x200 stands for a full invalidation and is part of every mask, so
 * invalidateAll refreshes every view. Bits above 0x200 are set during one pass to record which
 * branch each derived value took.
 */
package com.selmevan.app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;

import java.text.NumberFormat;

public class ProductSkuLabelBindingImpl extends VolumeLabelBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three icon view ids to binding slots 8, 9 and 10, so mapBindings stores those views
     * in its 11-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon_spu, 8);
        sViewsWithIds.put(R.id.iv_icon_locker, 9);
        sViewsWithIds.put(R.id.iv_icon_dropshipping, 10);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Pickup icon from slot 4; its alpha is driven by stock and the visible flag.
     */
    @NonNull
    private final android.widget.ImageView iconPickup;
    /**
     * Divider from slot 6, hidden whenever the value stored by setLoading is true.
     */
    @NonNull
    private final android.view.View dividerView;

    public ProductSkuLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the 11 views of the layout into an array indexed by binding slot before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductSkuLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 7, 10, 9, 8, 2, 5, 3 and 1 to the superclass in the order of its
        // constructor parameters; reordering them would bind the wrong views to the container,
        // labels and footer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the eight non-icon views before setRootTag marks the root as owned by
        // this binding.
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconPickup = (android.widget.ImageView) bindings[4];
        this.iconPickup.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.secondLabel.setTag(null);
        this.footer.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: the all-ones initial value and
                // any pending bits give way to the single full-refresh bit 0x200, which every
                // write mask in executeBindings includes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until executeBindings copies and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unlisted id returns false so the caller knows this binding
        // has no such variable, and each cast throws ClassCastException on a non-null value of the
        // wrong type.
        if (238 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (384 == variableId) {
            setViewModel((Product) variable);
        }
        else if (479 == variableId) {
            setOffline((Boolean) variable);
        }
        else if (232 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (215 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (214 == variableId) {
            setError((Boolean) variable);
        }
        else if (233 == variableId) {
            setLabelVisible((Boolean) variable);
        }
        else if (189 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (270 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // The field is written before the lock is taken, and executeBindings reads fields after
        // clearing the flags, so a value set during a bind is picked up by the rebind this call
        // requests. Bit 0x1 drives text sizes, label text and icon alpha.
        this.isVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Product ViewModel) {
        // Sets bit 0x2; the product feeds stock, locker and spu support, weight and cbm.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setOffline(@Nullable Boolean Offline) {
        // Sets bit 0x4; only the first label's visibility depends on it.
        this.isOffline = Offline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Stores into isLoading under bit 0x8, which selects the footer and title label
        // backgrounds in executeBindings.
        this.isLoading = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        // Stores into isError under bit 0x10, which controls the footer's visibility.
        this.isError = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable Boolean Error) {
        // Stores into isEmpty under bit 0x20, which controls the container's visibility.
        this.isEmpty = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public void setLabelVisible(@Nullable Boolean LabelVisible) {
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Stores into isEnabled under bit 0x80; the divider and title label visibilities depend on
        // it.
        this.isEnabled = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Sets bit 0x100; the title is written straight into the second label.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so setter calls that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into locals once, so the whole pass works from one snapshot of the
        // fields.
        java.lang.Boolean isVisible = this.isVisible;
        Product product = this.viewModel;
        java.lang.Boolean isOffline = this.isOffline;
        java.lang.Boolean isLoading = this.isLoading;
        java.lang.Boolean isError = this.isError;
        java.lang.Boolean isEmpty = this.isEmpty;
        java.lang.Boolean isEnabled = this.isEnabled;
        java.lang.String title = this.title;

        boolean visible;
        float firstLabelTextSize;
        float secondLabelTextSize;
        float titleLabelTextSize;
        // Mask 0x203 means visible, the product or a full refresh changed; text sizes need only
        // 0x201 because they don't depend on the product.
        if ((dirtyFlags & 0x203L) != 0) {
            visible = safeUnbox(isVisible);
            if ((dirtyFlags & 0x201L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x8000L | 0x80000L | 0x800000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x400000L;
                }
            }
            // Records which title text the pass will need: 0x8000000 for the locker string when
            // visible, 0x4000000 for the weight string otherwise.
            if ((dirtyFlags & 0x203L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                Resources titleLabelResources = titleLabel.getResources();
                // True picks the product-detail dimension, while false or null picks the
                // shopping-cart one, since safeUnbox turns null into false.
                titleLabelTextSize = visible ? titleLabelResources.getDimension(R.dimen.spi_fit_label_product_detail) : titleLabelResources.getDimension(R.dimen.spi_fit_label_shopping_cart);
                Resources firstLabelResources = firstLabel.getResources();
                firstLabelTextSize = visible ? firstLabelResources.getDimension(R.dimen.spi_fit_label_product_detail) : firstLabelResources.getDimension(R.dimen.spi_fit_label_shopping_cart);
                Resources secondLabelResources = secondLabel.getResources();
                secondLabelTextSize = visible ? secondLabelResources.getDimension(R.dimen.spi_fit_label_product_detail) : secondLabelResources.getDimension(R.dimen.spi_fit_label_shopping_cart);
            }
            else {
                // These placeholder sizes are never applied, because the text size writes are
                // guarded by 0x201, which is clear on this path.
                firstLabelTextSize = 0.0F;
                secondLabelTextSize = 0.0F;
                titleLabelTextSize = 0.0F;
            }
        }
        else {
            visible = false;
            firstLabelTextSize = 0.0F;
            secondLabelTextSize = 0.0F;
            titleLabelTextSize = 0.0F;
        }

        boolean soldOut;
        boolean supportLocker;
        if ((dirtyFlags & 0x283L) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                // read product.getStock_qty() <= 0
                soldOut = (product != null ? product.getStock_qty() : 0) <= 0;
                // A null product yields stock 0 and so counts as sold out; bit 0x800000000 later
                // lets the pickup icon dim.
                if (soldOut) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            else {
                soldOut = false;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                // Bit 0x10000000 marks no locker support, which is the only case where the spu
                // flag is read below.
                supportLocker = product != null && product.is_support_locker();
                if (supportLocker) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            else {
                supportLocker = false;
            }
        }
        else {
            soldOut = false;
            supportLocker = false;
        }

        int firstLabelVisibility;
        if ((dirtyFlags & 0x204L) != 0) {
            // Null counts as false, so the first label stays gone until offline is set to true.
            boolean offline = safeUnbox(isOffline);
            dirtyFlags |= offline ? 0x80000000L : 0x40000000L;
            // read isOffline ? View.VISIBLE : View.GONE
            firstLabelVisibility = offline ? View.VISIBLE : View.GONE;
        }
        else {
            // This default visibility is never written, since the write below is guarded by the
            // same mask.
            firstLabelVisibility = View.VISIBLE;
        }

        Drawable footerBackground;
        Drawable titleLabelBackground;
        if ((dirtyFlags & 0x208L) != 0) {
            // Example: setEnabled(true) yields the grey right-corner footer and a grey92
            // left-corner title label, while false yields the unavailable-locker footer and a
            // fully rounded grey92 title label.
            boolean loading = safeUnbox(isLoading);
            if (loading) {
                dirtyFlags |= 0x800L | 0x2000000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x1000000L;
            }
            if (loading) {
                footerBackground = AppCompatResources.getDrawable(footer.getContext(), R.drawable.bg_round_right_corner_grey);
            }
            else {
                footerBackground = AppCompatResources.getDrawable(footer.getContext(), R.drawable.bg_label_unavailable_locker_pickup);
            }
            titleLabelBackground = AppCompatResources.getDrawable(titleLabel.getContext(),
                    loading ? R.drawable.bg_round_left_corner_grey92 : R.drawable.bg_round_corner_grey92);
        }
        else {
            footerBackground = null;
            titleLabelBackground = null;
        }

        int footerVisibility;
        if ((dirtyFlags & 0x210L) != 0) {
            // The footer shows only when setEmpty received true; null or false hides it.
            boolean error = safeUnbox(isError);
            dirtyFlags |= error ? 0x2000L : 0x1000L;
            // read isError ? View.VISIBLE : View.GONE
            footerVisibility = error ? View.VISIBLE : View.GONE;
        }
        else {
            footerVisibility = View.VISIBLE;
        }

        int containerVisibility;
        if ((dirtyFlags & 0x220L) != 0) {
            // The container shows only when setError received true.
            boolean empty = safeUnbox(isEmpty);
            dirtyFlags |= empty ? 0x2000000000L : 0x1000000000L;
            // read isEmpty ? View.VISIBLE : View.GONE
            containerVisibility = empty ? View.VISIBLE : View.GONE;
        }
        else {
            containerVisibility = View.VISIBLE;
        }

        int dividerVisibility;
        if ((dirtyFlags & 0x280L) != 0) {
            // The logic is inverted here: the divider is gone when setLoading received true, and
            // visible for false or null.
            boolean enabled = safeUnbox(isEnabled);
            if (enabled) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            // read isEnabled ? View.GONE : View.VISIBLE
            dividerVisibility = enabled ? View.GONE : View.VISIBLE;
        }
        else {
            dividerVisibility = View.VISIBLE;
        }

        String weightText;
        String lockerText;
        // Each title string is built only when its branch bit from above is set, so the unused one
        // stays null.
        if ((dirtyFlags & 0xc000000L) != 0) {
            float cbm;
            float unitWeight;
            if (product != null) {
                unitWeight = product.getUnit_weight();
                cbm = product.getCbm();
            }
            else {
                cbm = 0.0F;
                unitWeight = 0.0F;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                String formattedWeight = NumberFormat.getNumberInstance().format(unitWeight);
                String formattedCbm = NumberFormat.getNumberInstance().format(cbm) + "% ";
                // Example in an English locale: cbm 1.5 and unit weight 2 give "1.5% 2KG";
                // NumberFormat drops trailing zeros and uses the default locale's separators.
                weightText = formattedCbm + formattedWeight + "KG";
            }
            else {
                weightText = null;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                String unitWeightString = Float.toString(unitWeight);
                String cbmString = Float.toString(cbm);
                // Unlike the weight text, this uses Float.toString, so cbm 1.5 and weight 2 pass
                // "1.5" and "2.0" as the first and second format arguments.
                lockerText = String.format(titleLabel.getResources().getString(R.string.product_detail_support_locker), cbmString, unitWeightString);
            }
            else {
                lockerText = null;
            }
        }
        else {
            weightText = null;
            lockerText = null;
        }

        boolean supportSpu;
        // The spu flag is read only when locker support is absent; when locker is supported,
        // supportSpu is forced true further down.
        if ((dirtyFlags & 0x10000000L) != 0 && product != null) {
            supportSpu = product.is_support_spu();
        }
        else {
            supportSpu = false;
        }

        // the pickup icon is dimmed when the product is sold out and not shown in detail mode
        boolean dimIcon;
        if ((dirtyFlags & 0x800000000L) != 0) {
            dimIcon = !visible;
        }
        else {
            dimIcon = false;
        }
        float iconAlpha;
        String titleLabelText;
        // Example: a sold-out product with visible false gives alpha 0.2 and the weight text, and
        // with visible true it gives alpha 1.0 and the locker text. A product in stock always gets
        // alpha 1.0.
        if ((dirtyFlags & 0x203L) != 0) {
            titleLabelText = visible ? lockerText : weightText;
            if (!soldOut) {
                dimIcon = false;
            }
            dirtyFlags |= dimIcon ? 0x200000L : 0x100000L;
            iconAlpha = dimIcon ? 0.2F : 1.0F;
        }
        else {
            titleLabelText = null;
            iconAlpha = 0.0F;
        }

        if ((dirtyFlags & 0x282L) != 0) {
            // Makes supportSpu equal to locker support or spu support; bit 0x200000000 then marks
            // the case where the title label may show.
            if (supportLocker) {
                supportSpu = true;
            }
            dirtyFlags |= supportSpu ? 0x200000000L : 0x100000000L;
        }
        else {
            supportSpu = false;
        }

        boolean showTitleLabel;
        // isEnabled is read again here because this value depends on it only when support is
        // present.
        if ((dirtyFlags & 0x200000000L) != 0) {
            boolean enabled = safeUnbox(isEnabled);
            if ((dirtyFlags & 0x280L) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            showTitleLabel = !enabled;
        }
        else {
            showTitleLabel = false;
        }
        int titleLabelVisibility;
        if ((dirtyFlags & 0x282L) != 0) {
            // The title label is visible only with locker or spu support and isEnabled false or
            // null; for example, locker support with setLoading(true) hides it.
            if (!supportSpu) {
                showTitleLabel = false;
            }
            dirtyFlags |= showTitleLabel ? 0x20000L : 0x10000L;
            titleLabelVisibility = showTitleLabel ? View.VISIBLE : View.GONE;
        }
        else {
            titleLabelVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x220L) != 0) {
                this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {
                TextViewBindingAdapter.setTextSize(this.firstLabel, firstLabelTextSize);
                TextViewBindingAdapter.setTextSize(this.secondLabel, secondLabelTextSize);
                TextViewBindingAdapter.setTextSize(this.titleLabel, titleLabelTextSize);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                this.firstLabel.setVisibility(firstLabelVisibility);
        }
        // The pickup icon is made visible only on a full refresh, since no setter's bit reaches
        // this write.
        if ((dirtyFlags & 0x200L) != 0) {
                this.iconPickup.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x203L) != 0) {
                // View.setAlpha requires API 11, so the call is guarded by a build-version check.
                if (getBuildSdkInt() >= 11) {
                    this.iconPickup.setAlpha(iconAlpha);
                }
                TextViewBindingAdapter.setText(this.titleLabel, titleLabelText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                this.dividerView.setVisibility(dividerVisibility);
        }
        // Runs on a title change or a full refresh; a null title is passed to the label as is.
        if ((dirtyFlags & 0x300L) != 0) {
                TextViewBindingAdapter.setText(this.secondLabel, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                ViewBindingAdapter.setBackground(this.footer, footerBackground);
                ViewBindingAdapter.setBackground(this.titleLabel, titleLabelBackground);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                this.footer.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                this.titleLabel.setVisibility(titleLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
