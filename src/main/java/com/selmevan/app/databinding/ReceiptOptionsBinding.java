/*
 * Binds a receipt options layout from five variable ids onto twelve mapped views. Each setter that
 * stores a value sets one bit of mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the views whose inputs changed. One Boolean
 * picks the printed-receipt message and the taxSwitch state, and another hides or shows the
 * printer section, divider, email input and footer together; a third checks printCheckBox, and a
 * string goes to the email input's error adapter.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.CustomEditText;

public class ReceiptOptionsBinding extends PrintedReceiptBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 hold views without expressions, found by id, and slots 0 to 7 hold the
        // expression views, found by tag. That is why mapBindings gets 12 as the array length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.tv_cb_adult, 9);
        sViewsWithIds.put(R.id.image_tree, 10);
        sViewsWithIds.put(R.id.message_container, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView printedReceiptMessage;

    public ReceiptOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReceiptOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here; the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CheckBox) bindings[4]
            , (View) bindings[5]
            , (CustomEditText) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (Switch) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Clears the binding tags on the eight expression views, including rootLayout at slot 0,
        // before setRootTag attaches this binding and invalidateAll schedules the first full pass.
        this.printerSection.setTag(null);
        this.printCheckBox.setTag(null);
        this.divider.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.printedReceiptMessage = (TextView) bindings[6];
        this.printedReceiptMessage.setTag(null);
        this.taxSwitch.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, which every mask in executeBindings (0x21, 0x22, 0x24, 0x30) includes, so
     * all four groups recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Accepts ids 237, 129, 109, 259 and 177; any other id returns false with nothing changed, and
     * a wrong value type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (237 == variableId) {
            setShowTax((Boolean) variable);
        }
        else if (129 == variableId) {
            setPrintReceipt((Boolean) variable);
        }
        else if (109 == variableId) {
            setNotice((String) variable);
        }
        else if (259 == variableId) {
            setTaxEnabled((Boolean) variable);
        }
        else if (177 == variableId) {
            setEmailReceipt((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value goes to the printReceipt field under bit 0x1, which feeds the message text and the
     * taxSwitch (mask 0x21).
     */
    @Override
    public void setShowTax(@Nullable Boolean ShowTax) {
        this.printReceipt = ShowTax;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    /**
     * Stored as emailReceipt under bit 0x2, the input of the four-view visibility group (mask
     * 0x22).
     */
    @Override
    public void setPrintReceipt(@Nullable Boolean PrintReceipt) {
        this.emailReceipt = PrintReceipt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Stored as receiptNumber under bit 0x4, which feeds the email input's error adapter (mask
     * 0x24).
     */
    public void setNotice(@Nullable String Notice) {
        this.receiptNumber = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTaxEnabled(@Nullable Boolean TaxEnabled) {
    }
    /**
     * Stored as showTax under bit 0x10, which drives printCheckBox (mask 0x30).
     */
    @Override
    public void setEmailReceipt(@Nullable Boolean EmailReceipt) {
        this.showTax = EmailReceipt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock keeps any bit a setter sets during this pass
     * for the next one. Every null Boolean here unboxes to false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean printReceipt = this.printReceipt;
        Boolean emailReceipt = this.emailReceipt;
        String receiptNumber = this.receiptNumber;
        String printedReceiptText = null;
        Boolean showTax = this.showTax;

        boolean isPrintReceipt;
        // For example, a true printReceipt picks printed_receipt_message and checks taxSwitch,
        // while false or null picks no_printed_receipt_message and unchecks it.
        if ((dirtyFlags & 0x21L) != 0) {
            isPrintReceipt = safeUnbox(printReceipt);
            dirtyFlags |= isPrintReceipt ? 0x2000L : 0x1000L;
            printedReceiptText = this.printedReceiptMessage.getResources()
                    .getString(isPrintReceipt ? R.string.printed_receipt_message : R.string.no_printed_receipt_message);
        }
        else {
            isPrintReceipt = false;
        }
        int emailReceiptVisibility;
        if ((dirtyFlags & 0x22L) != 0) {
            boolean isEmailReceipt = safeUnbox(emailReceipt);
            dirtyFlags |= isEmailReceipt ? 0x80L : 0x40L;
            // Inverted: a true emailReceipt sets GONE on the printer section, divider, email input
            // and footer, while false or null shows all four.
            emailReceiptVisibility = isEmailReceipt ? View.GONE : View.VISIBLE;
        }
        else {
            emailReceiptVisibility = View.VISIBLE;
        }
        boolean hasReceiptNumber;
        if ((dirtyFlags & 0x24L) != 0) {
            // Calling equals on the literal cannot throw, so a null receiptNumber gives true, as
            // does any string other than the empty one.
            hasReceiptNumber = !"".equals(receiptNumber);
            dirtyFlags |= hasReceiptNumber ? 0x200L : 0x100L;
        }
        else {
            hasReceiptNumber = false;
        }
        boolean isShowTax;
        if ((dirtyFlags & 0x30L) != 0) {
            isShowTax = safeUnbox(showTax);
            dirtyFlags |= isShowTax ? 0x800L : 0x400L;
        }
        else {
            isShowTax = false;
        }

        // Each group writes to views only when its own mask is dirty, so the else-branch defaults
        // above never reach a view.
        if ((dirtyFlags & 0x22L) != 0) {
            this.printerSection.setVisibility(emailReceiptVisibility);
            this.divider.setVisibility(emailReceiptVisibility);
            this.emailInput.setVisibility(emailReceiptVisibility);
            this.footerText.setVisibility(emailReceiptVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.printCheckBox, isShowTax);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindShowErrorMessage(this.emailInput, hasReceiptNumber, receiptNumber);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.printedReceiptMessage, printedReceiptText);
            CompoundButtonBindingAdapter.setChecked(this.taxSwitch, isPrintReceipt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
