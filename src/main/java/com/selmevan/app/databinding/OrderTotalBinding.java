/*
 * Binds an order summary row from three inputs: a label flag, a list of image URLs and an icons
 * flag. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later reads those bits and updates only the matching groups of views. The image
 * list fills up to five icon views, sets their visibility by list size and fills a text that
 * counts images past the fifth. A one-time bit set by invalidateAll also applies fixed responsive
 * sizes, and the dirty bits are the state setters and executeBindings share under a lock on this.
 */
package com.selmevan.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

import java.util.List;

public class OrderTotalBinding extends ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View labelShownView;
    @NonNull
    private final RelativeLayout lastIconContainer;
    @NonNull
    private final TextView remainingCountText;
    @NonNull
    private final View labelHiddenView;

    public OrderTotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the array mapBindings fills: slots 0 to 12 hold tagged views and
        // slot 13 the card view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Views the parent does not hold are kept here, and every mapped view, these and the
        // parent's, has the tag mapBindings used to find it cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelShownView = (View) bindings[1];
        this.labelShownView.setTag(null);
        this.lastIconContainer = (RelativeLayout) bindings[10];
        this.lastIconContainer.setTag(null);
        this.remainingCountText = (TextView) bindings[12];
        this.remainingCountText.setTag(null);
        this.labelHiddenView = (View) bindings[2];
        this.labelHiddenView.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        this.row.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, not the three variable bits. That is enough because every view-writing mask
     * in executeBindings (0x9, 0xa, 0xc, 0x8) contains 0x8, so one call rewrites all views from
     * the current values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings takes and
     * clears the flags.
     */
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
        // Sends each id to its typed setter, and an unmatched id returns false with the value
        // dropped. A value of the wrong class throws ClassCastException at the cast, while null
        // passes through.
        if (470 == variableId) {
            setShowLabel((Boolean) variable);
        }
        else if (386 == variableId) {
            setImageList((List<String>) variable);
        }
        else if (254 == variableId) {
            setShowIcons((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies listeners of its id,
     * then requests a rebind. Setting the bit first lets the scheduled executeBindings see the
     * change.
     */
    @Override
    public void setShowLabel(@Nullable Boolean ShowLabel) {
        this.showLabel = ShowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }
    @Override
    public void setImageList(@Nullable List<String> imageList) {
        this.imageList = imageList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }
    @Override
    public void setShowIcons(@Nullable Boolean showIcons) {
        this.showIcons = showIcons;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized step, so a setter that runs while views
        // are being written sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLabel = this.showLabel;
        List<String> imageList = this.imageList;
        Boolean showIcons = this.showIcons;
        int imageListSize = 0;
        int labelShownVisibility;
        int labelHiddenVisibility;

        // 0x1: showLabel, 0x2: imageList, 0x4: showIcons, 0x8: one-time bindings
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null showLabel hides the shown-label
            // view and shows the hidden-label view.
            boolean showLabel1 = ViewDataBinding.safeUnbox(showLabel);
            if ((dirtyFlags & 0x9L) != 0) {
                if (showLabel1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            labelShownVisibility = showLabel1 ? View.VISIBLE : View.GONE;
            labelHiddenVisibility = showLabel1 ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults are never written, because the setVisibility calls below run under
            // the same 0x9 mask.
            labelHiddenVisibility = View.VISIBLE;
            labelShownVisibility = View.VISIBLE;
        }

        String imageListInt0 = null;
        String imageListInt1 = null;
        String imageListInt2 = null;
        String imageListInt3 = null;
        String imageListInt4 = null;
        Spanned totalProductText = null;
        // These VISIBLE defaults reach views only under the 0xa mask, and that same mask
        // recomputes them first.
        int lastIconContainerVisibility = View.VISIBLE;
        int icon2Visibility = View.VISIBLE;
        int icon3Visibility = View.VISIBLE;
        int icon4Visibility = View.VISIBLE;
        int remainingCountVisibility = View.VISIBLE;
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null list nothing is read, so the size stays 0 and all five URLs stay null.
            // getFromList returns null for an index past the end, so a short list gives null URLs
            // for the later icons rather than throwing.
            if (imageList != null) {
                imageListInt2 = ViewDataBinding.getFromList(imageList, 2);
                imageListInt1 = ViewDataBinding.getFromList(imageList, 1);
                imageListInt0 = ViewDataBinding.getFromList(imageList, 0);
                imageListSize = imageList.size();
                imageListInt4 = ViewDataBinding.getFromList(imageList, 4);
                imageListInt3 = ViewDataBinding.getFromList(imageList, 3);
            }
            // Thresholds for list size n: icon2 needs n > 1, icon3 n > 2, icon4 n > 3, the last
            // icon container n > 4 and the remaining count n > 5, while icon1 and icon5 get no
            // visibility here. For n = 3, icon2 and icon3 show and icon4, the container and the
            // count are GONE.
            boolean imageListSizeGreaterThan4 = imageListSize > 4;
            boolean imageListSizeGreaterThan3 = imageListSize > 3;
            // For n = 7 this is 2. It is computed for every n, so for n = 3 the text is formatted
            // with -2 while its view is GONE.
            int imageListSizeMinus5 = imageListSize - 5;
            boolean imageListSizeGreaterThan2 = imageListSize > 2;
            boolean imageListSizeGreaterThan5 = imageListSize > 5;
            boolean imageListSizeGreaterThan1 = imageListSize > 1;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageListSizeGreaterThan4 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageListSizeGreaterThan3 ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageListSizeGreaterThan2 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageListSizeGreaterThan5 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= imageListSizeGreaterThan1 ? 0x200L : 0x100L;
            }
            lastIconContainerVisibility = imageListSizeGreaterThan4 ? View.VISIBLE : View.GONE;
            icon4Visibility = imageListSizeGreaterThan3 ? View.VISIBLE : View.GONE;
            // number of images beyond the five shown
            String totalProductFormat = String.format(remainingCountText.getResources().getString(R.string.order_list_total_product), Integer.valueOf(imageListSizeMinus5));
            icon3Visibility = imageListSizeGreaterThan2 ? View.VISIBLE : View.GONE;
            remainingCountVisibility = imageListSizeGreaterThan5 ? View.VISIBLE : View.GONE;
            icon2Visibility = imageListSizeGreaterThan1 ? View.VISIBLE : View.GONE;
            // The formatted string is parsed as HTML in legacy mode, so any markup in the resource
            // becomes spans.
            totalProductText = HtmlCompat.fromHtml(totalProductFormat, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }

        int rowVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null showIcons unboxes to false and hides the row.
            boolean showIcons1 = ViewDataBinding.safeUnbox(showIcons);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showIcons1 ? 0x2000L : 0x1000L;
            }
            rowVisibility = showIcons1 ? View.VISIBLE : View.GONE;
        }
        else {
            rowVisibility = View.VISIBLE;
        }

        // Only groups whose bits were taken are written: a change to showIcons alone (0x4) updates
        // just the row and leaves labels, icons and count untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.labelShownView.setVisibility(labelShownVisibility);
            this.labelHiddenView.setVisibility(labelHiddenVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.lastIconContainer.setVisibility(lastIconContainerVisibility);
            TextViewBindingAdapter.setText(this.remainingCountText, totalProductText);
            this.remainingCountText.setVisibility(remainingCountVisibility);
            // Each icon is bound to the URL at its index 0 to 4 even when hidden, with a null URL
            // passed straight to bindImageUrl.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon1, imageListInt0, null);
            this.icon2.setVisibility(icon2Visibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon2, imageListInt1, null);
            this.icon3.setVisibility(icon3Visibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon3, imageListInt2, null);
            this.icon4.setVisibility(icon4Visibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon4, imageListInt3, null);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon5, imageListInt4, null);
        }
        // Fixed sizing runs only on the one-time bit after invalidateAll, never on a variable
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.remainingCountText, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.remainingCountText, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon1, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon1, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon2, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon2, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon3, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon3, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon4, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon4, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon5, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon5, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.label, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.value, 208);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.row.setVisibility(rowVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
