/*
 * Fills a combined-shipping option row from a CombineShipping value and a subtitle string: a
 * contact line, the delivery time, address text, a formatted special remark, the radio button's
 * checked state and the text colours of five TextViews. Each setter stores its value, sets its own
 * dirty bit (0x1 for option, 0x2 for subtitle) and requests a rebind, while invalidateAll sets
 * 0x4, which both masks 0x5 and 0x6 include. executeBindings takes and clears the bits under the
 * lock. It then adds derived bits that record the null, selected and unselected branches, so each
 * formatted value is built only when a view will need it.
 */
package com.selmevan.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.CombineShipping;

public class OrderCombineBinding2 extends CombineOrderAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two layouts without bound data are listed by id; the bound TextViews and the
        // radio button fill slots 1 to 6, as the constructor casts show, and 9 below is the full
        // slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combineShipping_container, 7);
        sViewsWithIds.put(R.id.ll_user_combineShipping_info, 8);
    }

    private long mDirtyFlags = -1L;

    public OrderCombineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setOption(@Nullable CombineShipping option) {
        this.option = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 51 is the same id that setVariable routes to setOption, so property observers of this
        // binding hear about the option change.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(486);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags and then zeroing them under the lock means a setter called during
            // the pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CombineShipping option = this.option;
        String subtitle = this.subtitle;
        int colorTextEnabledTextColor = 0;
        boolean optionNotNull;
        boolean convertBooleantoDataBindBoolean;
        String optionGetUserAddressTitleContextTrim;
        String optionGetUserAddress;
        boolean convertBooleantoDataBindBoolean2;
        if ((dirtyFlags & 0x5L) != 0) {
            boolean optionSelected;
            String optionGetUserAddressTitle;
            boolean optionSuccess;
            // A null option leaves every string null and both selected flags false, so the row
            // shows the unselected, greyed state.
            if (option != null) {
                // read option.selected
                optionSelected = option.isSelected();
                // read option.getUserAddressTitle(getRoot().getContext())
                optionGetUserAddressTitle = option.getUserAddressTitle(getRoot().getContext());
                // read option.getUserAddress()
                optionGetUserAddress = option.getUserAddress();
                // read option.selected
                optionSuccess = option.isSelected();
            } else {
                optionGetUserAddressTitle = null;
                optionGetUserAddress = null;
                optionSelected = false;
                optionSuccess = false;
            }
            optionNotNull = option != null;
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100 later enables the delivery-time text and 0x40000 the contact text; a
                // null option sets 0x80 and 0x20000 instead, so neither text is formatted.
                if (optionNotNull) {dirtyFlags |= 0x100L | 0x40000L;} else {dirtyFlags |= 0x80L | 0x20000L;}
            }
            convertBooleantoDataBindBoolean = ViewDataBinding.safeUnbox(optionSelected);
            convertBooleantoDataBindBoolean2 = ViewDataBinding.safeUnbox(optionSuccess);

            if ((dirtyFlags & 0x5L) != 0) {
                // Selected sets 0x100000 and unselected sets 0x80000; only the unselected bit
                // leads to the colour that the is_disabled step computes for totalText.
                if (convertBooleantoDataBindBoolean) {dirtyFlags |= 0x100000L;} else {dirtyFlags |= 0x80000L;}
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // 0x10 marks selected and 0x8 unselected; with 0x80000 also in the mask 0x80010,
                // every option pass sets one of them, so is_disabled is read on each such pass.
                if (convertBooleantoDataBindBoolean2) {dirtyFlags |= 0x10L;} else {dirtyFlags |= 0x8L;}
            }
            // read optionGetUserAddressTitle != null ? optionGetUserAddressTitle.trim() : null
            optionGetUserAddressTitleContextTrim = (optionGetUserAddressTitle != null) ? optionGetUserAddressTitle.trim() : null;
        } else {
            optionGetUserAddressTitleContextTrim = null;
            optionGetUserAddress = null;
            convertBooleantoDataBindBoolean = false;
            optionNotNull = false;
            convertBooleantoDataBindBoolean2 = false;
        }
        // The remark is formatted with the subtitle and parsed as HTML only when the subtitle
        // changed or all views were invalidated.
        Spanned combineSpecialRemarkFormatted = (dirtyFlags & 0x6L) != 0
                ? HtmlCompat.fromHtml(String.format(priceText.getResources()
                .getString(R.string.order_combine_special_remark), subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY) : null;
        Spanned deliveryTimeFormatted;
        if ((dirtyFlags & 0x100L) != 0) {
            // read option.getDelivery_time_with_weekday()
            String stringValueOfOptionGetDeliveryTimeWithWeekDay = option != null ? option.getDelivery_time_with_weekday() : null;
            // For a non-null option, the delivery time with weekday fills the format string and
            // the result is parsed as HTML in legacy mode.
            deliveryTimeFormatted = HtmlCompat.fromHtml(String.format(detailText.getResources()
                    .getString(R.string.order_combine_delivery_time), stringValueOfOptionGetDeliveryTimeWithWeekDay), HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            deliveryTimeFormatted = null;
        }
        boolean optionEnabled;
        int textColor;
        if ((dirtyFlags & 0x80010L) != 0) {
            // read option.is_disabled()
            boolean optionIsDisable = option != null ? option.is_disabled() : false;
            optionEnabled = !ViewDataBinding.safeUnbox(optionIsDisable);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (optionEnabled) {dirtyFlags |= 0x1000L;} else {dirtyFlags |= 0x800L;}
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // This colour is used only when the option is unselected: grey85 if the option is
                // enabled and grey50 if it is disabled; a selected option gets dark_red at the
                // totalText step instead.
                textColor = ViewDataBinding.getColorFromResource(totalText, optionEnabled ? R.color.grey85 : R.color.grey50);
            } else {
                textColor = 0;
            }
        } else {
            optionEnabled = false;
            textColor = 0;
        }
        Spanned contactPersonFormatted;
        if ((dirtyFlags & 0x40000L) != 0) {
            String optionGetMobile;
            String optionGetContactNo;
            if (option != null) {
                // read option.getMobile()
                optionGetMobile = option.getMobile();
                // read option.getContact_no()
                optionGetContactNo = option.getContact_no();
            } else {
                optionGetContactNo = null;
                optionGetMobile = null;
            }
            // Mobile and contact_no fill the two placeholders of the contact format in that order.
            contactPersonFormatted = HtmlCompat.fromHtml(String.format(titleText.getResources()
                    .getString(R.string.order_combine_contact_person), optionGetMobile, optionGetContactNo), HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            contactPersonFormatted = null;
        }
        int colorTextColor2;
        int textColor2;
        int textColor3;
        Spanned deliveryTimeDisplayed;
        int colorTextColor;
        if ((dirtyFlags & 0x5L) != 0) {
            // only a selected option that is not disabled gets the grey85 colour
            if (!convertBooleantoDataBindBoolean2) {
                optionEnabled = false;
            }
            // A null option shows empty styled text, not null, in the delivery and contact views.
            deliveryTimeDisplayed = !optionNotNull ? HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_LEGACY) : deliveryTimeFormatted;
            if (!optionNotNull) {
                contactPersonFormatted = HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            // Worked cases for totalText: selected gives dark_red; unselected and enabled gives
            // grey85; unselected and disabled gives grey50.
            colorTextColor = convertBooleantoDataBindBoolean
                    ? ViewDataBinding.getColorFromResource(totalText, R.color.dark_red) : textColor;
            if ((dirtyFlags & 0x5L) != 0) {
                if (optionEnabled) {
                    dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L | 0x2000L | 0x8000L;
                }
            }
            // All four colours read the same flag, so titleText, priceText, detailText and feeText
            // always share one colour.
            colorTextEnabledTextColor = ViewDataBinding.getColorFromResource(titleText, optionEnabled ? R.color.grey85 : R.color.grey50);
            colorTextColor2 = ViewDataBinding.getColorFromResource(priceText, optionEnabled ? R.color.grey85 : R.color.grey50);
            textColor2 = ViewDataBinding.getColorFromResource(detailText, optionEnabled ? R.color.grey85 : R.color.grey50);
            textColor3 = ViewDataBinding.getColorFromResource(feeText, optionEnabled ? R.color.grey85 : R.color.grey50);
        } else {
            contactPersonFormatted = null;
            deliveryTimeDisplayed = null;
            colorTextColor = 0;
            textColor3 = 0;
            colorTextColor2 = 0;
            textColor2 = 0;
        }
        // Apart from priceText's text, every view is written only on option or full passes;
        // priceText's colour is set here, but its text follows the subtitle mask 0x6 below.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(titleText, contactPersonFormatted);
            titleText.setTextColor(colorTextEnabledTextColor);
            CompoundButtonBindingAdapter.setChecked(selectRadio, convertBooleantoDataBindBoolean2);
            TextViewBindingAdapter.setText(detailText, deliveryTimeDisplayed);
            detailText.setTextColor(textColor2);
            priceText.setTextColor(colorTextColor2);
            feeText.setTextColor(textColor3);
            // feeText shows the user address and totalText shows the trimmed address title.
            TextViewBindingAdapter.setText(feeText, optionGetUserAddress);
            totalText.setTextColor(colorTextColor);
            TextViewBindingAdapter.setText(totalText, optionGetUserAddressTitleContextTrim);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(priceText, combineSpecialRemarkFormatted);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 51 and 486 go to setOption and setSubtitle; any other id returns false.
        if (51 == variableId) {
            setOption((CombineShipping) variable);
        } else {
            if (486 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    private OrderCombineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[7], (TextView) bindings[4],
                (LinearLayout) bindings[8], (RadioButton) bindings[1], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags that mapBindings read on the root and on the bound views; setRootTag
        // then attaches this binding to the root, and invalidateAll queues the first full pass.
        root.setTag(null);
        titleText.setTag(null);
        selectRadio.setTag(null);
        detailText.setTag(null);
        priceText.setTag(null);
        feeText.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
