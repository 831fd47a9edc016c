/*
 * Binds one payment-method row. A PaymentMethodDetail supplies the icon, name, radio check state
 * and whether the close button shows. A separate label string fills a subtitle that is hidden when
 * the label is null or empty. The setters set their own dirty bits (label 0x1, item 0x2) and
 * invalidateAll sets 0x4 for a full refresh, so executeBindings tests 0x5 for label work and 0x6
 * for item work. Flags are read and cleared under the object lock before any view is touched. Bits
 * from 0x8 upward are set only on the local copy, to steer which checks run during that pass.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class PaymentMethodBinding extends com.selmevan.app.databinding.RadioItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 6 and 7, the detail container and the underline, come from this table; slots 0 to
        // 5 have no id entry here.
        sViewsWithIds.put(R.id.payment_method_detail_container, 6);
        sViewsWithIds.put(R.id.underline, 7);
    }

    @Override
    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            // The label bit is ORed in, so pending item or full-refresh bits are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(426);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.PaymentMethodDetail item) {
        this.item = item;
        synchronized(this) {
            // The item bit 0x2 is ORed in alongside any pending label or full-refresh bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        com.selmevan.app.model2.PaymentMethodDetail item = this.item;
        // item.name
        java.lang.String itemName = null;
        // item.default
        boolean itemDefault = false;
        // item.code
        java.lang.String itemCode = null;
        // item.logo
        java.lang.String itemLogo = null;
        // item.code.equals("EXISTING_CREDIT_CARD")
        boolean itemCodeEqualsEXISTINGCREDITCARD = false;
        // itemCodeEqualsEXISTINGCREDITCARD ? View.VISIBLE : View.GONE
        int itemCodeEqualsEXISTINGCREDITCARDViewVISIBLEViewGONE = View.VISIBLE;
        // label is empty
        boolean labelEquals = false;
        // label == null
        boolean labelNull = false;
        // label is null or empty ? View.GONE : View.VISIBLE
        int labelNullViewGONEViewVISIBLE = View.VISIBLE;

        // This is computed on every pass, but it is only used when the label bit or the
        // full-refresh bit is set.
        labelNull = (label) == (null);
        // Bit 0x8 marks a non-null label, which lets the empty-string test below run. A null label
        // takes 0x10 and skips that test.
        if ((dirtyFlags & 0x5L) != 0) {
            if (labelNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the name, logo and code null and the default flag false. The
            // radio is then unchecked and the close button hidden.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.logo
                itemLogo = item.getLogo();
                // read item.code
                itemCode = item.getCode();
                // read item.default
                itemDefault = item.is_default();
            }

            // A missing code skips the equals call and counts as not an existing card.
            if (itemCode != null) {
                // read item.code.equals("EXISTING_CREDIT_CARD")
                itemCodeEqualsEXISTINGCREDITCARD = itemCode.equals("EXISTING_CREDIT_CARD");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemCodeEqualsEXISTINGCREDITCARD) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // only an existing credit card shows the close button
            itemCodeEqualsEXISTINGCREDITCARDViewVISIBLEViewGONE = itemCodeEqualsEXISTINGCREDITCARD ? View.VISIBLE : View.GONE;
        }
        // Examples: a label of "" gives labelNull false and sets 0x8, so labelEquals becomes true
        // and the subtitle is GONE. A label of "Visa" gives VISIBLE. A null label never reaches
        // here and is GONE through labelNull.
        if ((dirtyFlags & 0x8L) != 0) {
            // read label is empty
            labelEquals = "".equals(label);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (labelNull || labelEquals) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // hide the label when it is null or empty
            labelNullViewGONEViewVISIBLE = (labelNull || labelEquals) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Item views are written on an item change or a full refresh; a label-only change
            // (0x1) leaves them untouched.
            this.closeButton.setVisibility(itemCodeEqualsEXISTINGCREDITCARDViewVISIBLEViewGONE);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.iconImage, itemLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemDefault);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is set even when the subtitle will be hidden, so a null label also clears
            // any earlier subtitle text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, label);
            this.subtitleText.setVisibility(labelNullViewGONEViewVISIBLE);
        }
    }

    public PaymentMethodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 root, 1 radio, 2 icon, 3 and 4 the two text views, 5 close
        // button, 6 detail container, 7 underline. These match the casts below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.closeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.radioButton.setTag(null);
        this.setRootTag(root);
        // Leaves a full bind pending, so every view is set on the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full refresh rebinds the label and
                // item views together.
                mDirtyFlags = 0x4L;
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
        // 426 and 355 are the ids that setLabel and setItem notify; any other id returns false.
        if (426 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (355 == variableId) {
            setItem((com.selmevan.app.model2.PaymentMethodDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
