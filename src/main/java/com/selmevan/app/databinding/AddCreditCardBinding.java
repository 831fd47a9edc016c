/*
 * Binds one NewCreditCardOption to an add-card row. The option's show and disabled flags set the
 * row's visibility, opacity and clickability, and the title shows the option's remark or a default
 * string. setCreditCardType stores the option, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock, derives every value
 * from the stored option and writes them to the views. invalidateAll sets the full-rebind bit so
 * the first pass binds everything.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.NewCreditCardOption;

public class AddCreditCardBinding extends com.selmevan.app.databinding.AddCreditCardBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two id-only views go to slots 2 and 3 of the bindings array, matching the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_credit_card_icon, 2);
        sViewsWithIds.put(R.id.add_new_credit_card_text, 3);
    }
    // 0x1 creditCardType, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public AddCreditCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array with the views it finds by
        // binding tag or by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddCreditCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links this
        // binding to its root view.
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled first pass can write to
        // all of them.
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
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id belongs to this layout; any other id returns false and changes
        // nothing.
        if (317 == variableId) {
            setCreditCardType((NewCreditCardOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCardType(@Nullable NewCreditCardOption CreditCardType) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x1 also
        // reads this option.
        this.mCreditCardOption = CreditCardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(317);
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
            // The flags are taken and zeroed together under the lock, so a setter that runs after
            // this point sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewCreditCardOption creditCardType = this.mCreditCardOption;
        float creditCardTypeIsDisabledFloatFloat = 0.0F;
        java.lang.String buttonText = null;
        boolean hasRemark = false;
        long typeDirty = dirtyFlags & 0x3L;
        java.lang.String creditCardTypeRemark;
        boolean clickable;
        int creditCardTypeShowVisibility;

        if (typeDirty != 0L) {
            boolean creditCardTypeShow;
            boolean creditCardTypeIsDisabled;
            // A null option gives the hidden state: show false makes the row GONE, and with no
            // remark the title falls back to the default text.
            if (creditCardType != null) {
                creditCardTypeShow = creditCardType.getShow();
                creditCardTypeRemark = creditCardType.getAvailable_card_type_remark();
                creditCardTypeIsDisabled = creditCardType.is_disabled();
            }
            else {
                creditCardTypeRemark = null;
                creditCardTypeIsDisabled = false;
                creditCardTypeShow = false;
            }
            if (typeDirty != 0L) {
                dirtyFlags |= creditCardTypeShow ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= creditCardTypeIsDisabled ? 0x20L : 0x10L;
            }
            creditCardTypeShowVisibility = creditCardTypeShow ? View.VISIBLE : View.GONE;
            if (creditCardTypeRemark != null) {
                hasRemark = true;
            }
            clickable = !creditCardTypeIsDisabled;
            // Example: an option with show true, no remark and is_disabled true leaves the row
            // VISIBLE at alpha 0.5 and not clickable, with the default add-card text as its title.
            creditCardTypeIsDisabledFloatFloat = creditCardTypeIsDisabled ? 0.5F : 1.0F;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasRemark ? 0x80L : 0x40L;
            }
        }
        else {
            creditCardTypeRemark = null;
            // These fallbacks are never written to the views, because the apply block below uses
            // the same 0x3 mask and the bits added above lie outside it.
            creditCardTypeShowVisibility = View.VISIBLE;
            clickable = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0L) {
            // A non-null remark always wins, even an empty one; only a null remark falls back to
            // the string resource.
            buttonText = hasRemark ? creditCardTypeRemark
                    : titleText.getResources().getString(R.string.payment_add_new_credit_card_type);
        }
        if (bindDirty != 0L) {
            // View.setAlpha exists only from API 11, so older builds keep the default opacity.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.root.setAlpha(creditCardTypeIsDisabledFloatFloat);
            }
            this.root.setClickable(clickable);
            this.root.setVisibility(creditCardTypeShowVisibility);
            TextViewBindingAdapter.setText(this.titleText, buttonText);
        }
    }
}
