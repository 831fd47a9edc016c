/*
 * Binds the checkout delivery-request item. Eight views found by id go to the base class, and nine
 * variables (remarks, notes, six option flags and a DeliveryOptions) can be set through their own
 * setters or by BR id. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies
 * listeners and asks for a rebind. executeBindings then takes and clears the flags under the lock
 * and touches only the views whose bits are set. invalidateAll sets bit 0x200, and every
 * conditional block in executeBindings also tests that bit, so it works as the bit that rebinds
 * everything.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_checkout_delivery_request layout.
 */
public class ItemCheckoutDeliveryRequestBindingImpl extends ItemCheckoutDeliveryRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array that mapBindings fills. Slot 0 is the root,
        // and each id here gets the slot that is later cast and passed to the base constructor in
        // the same order.
        sViewsWithIds.put(R.id.check_box_one, 1);
        sViewsWithIds.put(R.id.check_box_two, 2);
        sViewsWithIds.put(R.id.check_box_three, 3);
        sViewsWithIds.put(R.id.check_box_four, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.remarks_input, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckoutDeliveryRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutDeliveryRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits one bit above the nine setter bits (0x1 to 0x100), so it can mean
                // "everything" without colliding with any single variable.
                mDirtyFlags = 0x200L;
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
        // Unknown ids leave variableSet false. A known id with a value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.optionOne == variableId) {
            setOptionOne((java.lang.Boolean) variable);
        }
        else if (BR.remarks == variableId) {
            setRemarks((java.lang.String) variable);
        }
        else if (BR.notes == variableId) {
            setNotes((java.lang.String) variable);
        }
        else if (BR.optionTwo == variableId) {
            setOptionTwo((java.lang.Boolean) variable);
        }
        else if (BR.optionThree == variableId) {
            setOptionThree((java.lang.Boolean) variable);
        }
        else if (BR.optionFour == variableId) {
            setOptionFour((java.lang.Boolean) variable);
        }
        else if (BR.optionFive == variableId) {
            setOptionFive((java.lang.Boolean) variable);
        }
        else if (BR.optionSix == variableId) {
            setOptionSix((java.lang.Boolean) variable);
        }
        else if (BR.deliveryRequest == variableId) {
            setDeliveryRequest((com.selmevan.app.model2.DeliveryOptions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOptionOne(@Nullable java.lang.Boolean optionOne) {
        this.optionOne = optionOne;
        synchronized(this) {
            // Setters use bits 0x1, 0x2, 0x4, and so on up to 0x100, doubling in the order they
            // appear in this class.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new value before the rebind is scheduled; the view itself
        // changes only on the next executeBindings.
        notifyPropertyChanged(BR.optionOne);
        super.requestRebind();
    }

    public void setRemarks(@Nullable java.lang.String remarks) {
        this.remarks = remarks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remarks);
        super.requestRebind();
    }

    public void setNotes(@Nullable java.lang.String notes) {
        this.notes = notes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notes);
        super.requestRebind();
    }

    public void setOptionTwo(@Nullable java.lang.Boolean optionTwo) {
        this.optionTwo = optionTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionTwo);
        super.requestRebind();
    }

    public void setOptionThree(@Nullable java.lang.Boolean optionThree) {
        this.optionThree = optionThree;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.optionThree);
        super.requestRebind();
    }

    public void setOptionFour(@Nullable java.lang.Boolean optionFour) {
        this.optionFour = optionFour;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optionFour);
        super.requestRebind();
    }

    public void setOptionFive(@Nullable java.lang.Boolean optionFive) {
        this.optionFive = optionFive;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.optionFive);
        super.requestRebind();
    }

    public void setOptionSix(@Nullable java.lang.Boolean optionSix) {
        this.optionSix = optionSix;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.optionSix);
        super.requestRebind();
    }

    public void setDeliveryRequest(@Nullable com.selmevan.app.model2.DeliveryOptions deliveryRequest) {
        this.deliveryRequest = deliveryRequest;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.deliveryRequest);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during the view
            // updates sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.DeliveryOptions deliveryRequest = this.deliveryRequest;
        // 0x300 is the deliveryRequest bit (0x100) plus the all bit (0x200). For example,
        // setDeliveryRequest(x) sets 0x100, and 0x100 & 0x300 is nonzero, so all four boxes are
        // refreshed. When the DeliveryOptions is null the block is skipped, and the boxes keep
        // their earlier text and visibility.
        if ((dirtyFlags & 0x300L) != 0 && deliveryRequest != null) {
            // Each delivery request the method offers, with its text: pass to guard, collect box, new box, reused box.
            this.checkBoxFour.setText(deliveryRequest.getText_pass_to_guard());
            // A false enable flag uses GONE, which removes the box from layout entirely rather
            // than leaving an empty gap.
            this.checkBoxFour.setVisibility(deliveryRequest.getEnable_pass_to_guard() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkBoxOne.setText(deliveryRequest.getText_collect_box());
            this.checkBoxOne.setVisibility(deliveryRequest.getEnable_collect_box() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkBoxTwo.setText(deliveryRequest.getText_new_box());
            this.checkBoxTwo.setVisibility(deliveryRequest.getEnable_new_box() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkBoxThree.setText(deliveryRequest.getText_reused_box());
            this.checkBoxThree.setVisibility(deliveryRequest.getEnable_reused_box() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The ticks as the page holds them (optionThree to optionSix, in the order above).
        if ((dirtyFlags & 0x210L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset option unticks its box
            // instead of throwing. For example, setOptionThree(null) sets 0x10; since 0x10 & 0x210
            // is nonzero, checkBoxFour becomes unchecked.
            this.checkBoxFour.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(optionThree));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.checkBoxOne.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(optionFour));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.checkBoxTwo.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(optionFive));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.checkBoxThree.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(optionSix));
        }
        // Runs for the remarks bit (0x2) or the all bit. A null remarks leaves the input as the
        // user typed it. Text equal to what the input already shows is not written again, so its
        // content and cursor are not reset by a value it already holds.
        if ((dirtyFlags & 0x202L) != 0 && remarks != null && !remarks.equals(this.remarksInput.getText().toString())) {
            this.remarksInput.setText(remarks);
        }
        // Runs for the notes bit (0x4) or the all bit. A null notes clears the title, because
        // TextView shows null as empty text.
        if ((dirtyFlags & 0x204L) != 0) {
            // The method's delivery time text.
            this.titleText.setText(notes);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
