/*
 * Shows a vendor shop's delivery arrangement, terms and delivery fee in three rows of a scrollable
 * form, and hides each row whose value is null or empty. setViewModel and invalidateAll set a bit
 * in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the three strings once, and sets text and visibility on the views. The
 * three text views are held here; the model, scroll view, rows and labels are inherited from
 * ScrollableFormBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.VendorShop;

public class DeliveryInfoBinding extends ScrollableFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView deliveryFeeText;
    @NonNull
    private final TextView arrangementText;
    @NonNull
    private final TextView termsText;

    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full invalidation. Starting at -1 (every bit
     * set) keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags
     * to 0x2. Higher bits only ever appear on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Collects the root's ten bound views into an array indexed 0 to 9 and passes it to the
     * private constructor.
     */
    public DeliveryInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0, 4, 7, 1, 5, 8 and 2 go to ScrollableFormBinding in its constructor's order.
        // Indices 3, 6 and 9 are the text views kept here. The local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.deliveryFeeText = (android.widget.TextView) bindings[3];
        this.deliveryFeeText.setTag(null);
        this.arrangementText = (android.widget.TextView) bindings[6];
        this.arrangementText.setTag(null);
        this.termsText = (android.widget.TextView) bindings[9];
        this.termsText.setTag(null);
        this.scrollView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so views are bound even before a model is set; if the model is still null, all
        // three rows end up hidden.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 531 is also the id that setViewModel notifies with. Any other id returns false, so the
        // caller can tell nothing was set. A non-null value that is not a VendorShop throws
        // ClassCastException at the cast.
        if (531 == variableId) {
            setViewModel((VendorShop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VendorShop DeliveryInfo) {
        // The model is stored before the bit is set under the lock, so a binding pass that sees
        // the bit also sees this model.
        this.viewModel = DeliveryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields, no field change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setViewModel arriving during this pass
        // then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryInfoDeliveryArrangement = null;
        java.lang.String deliveryInfoDeliveryFee = null;
        int deliveryInfoDeliveryArrangementNotNullJavaLangStringNullN = 0;
        boolean deliveryInfoTermsNotNullJavaLangStringIsEmpty = false;
        int viewVISIBLEViewGONE = 0;
        int deliveryInfoDeliveryFeeNotNullJavaLangStringViewGONEViewVISIBLE = 0;
        boolean deliveryInfoTermsNull = false;
        java.lang.String deliveryInfoTerms = null;
        // The model is read once into a local, so all three rows in a pass come from the same
        // model even if it is replaced meanwhile.
        VendorShop deliveryInfo = this.viewModel;
        boolean deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty = false;
        boolean deliveryInfoDeliveryFeeNull = false;
        int deliveryInfoTermsNotNullJavaLangStringViewGONEViewVISIBLE = 0;
        int deliveryInfoDeliveryArrangementNotNullJavaLangStringViewVISIBLEViewGONE = 0;
        boolean deliveryInfoDeliveryArrangementNull = false;
        boolean deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty = false;

        // Mask 0x3 covers both triggers: a new model (0x1) or a full invalidation (0x2). Without
        // either, nothing below runs and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three strings null, which the later steps treat as
                // empty.
                if (deliveryInfo != null) {
                    // read deliveryInfo.deliveryArrangement
                    deliveryInfoDeliveryArrangement = deliveryInfo.getDelivery_arrangement();
                    // read deliveryInfo.terms
                    deliveryInfoTerms = deliveryInfo.getTerms();
                    // read deliveryInfo.deliveryFee
                    deliveryInfoDeliveryFee = deliveryInfo.getDelivery_fee();
                }


                // read deliveryInfo.deliveryArrangement == null
                deliveryInfoDeliveryArrangementNull = (deliveryInfoDeliveryArrangement) == (null);
                // read deliveryInfo.terms == null
                deliveryInfoTermsNull = (deliveryInfoTerms) == (null);
                // read deliveryInfo.deliveryFee == null
                deliveryInfoDeliveryFeeNull = (deliveryInfoDeliveryFee) == (null);
            // Each null test sets one bit of a pair on the local flags: arrangement 0x800 (null)
            // or 0x400 (not null), terms 0x2000 or 0x1000, fee 0x20 or 0x10. The not-null bits
            // decide which isEmpty calls run next.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryArrangementNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoTermsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryFeeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only when bit 0x10 is set, meaning the fee was not null, so isEmpty is
                // never called on null. The arrangement and terms blocks below use 0x400 and
                // 0x1000 the same way.
                if (deliveryInfoDeliveryFee != null) {
                    // read deliveryInfo.deliveryFee.isEmpty()
                    deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty = deliveryInfoDeliveryFee.isEmpty();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (deliveryInfoDeliveryArrangement != null) {
                    // read deliveryInfo.deliveryArrangement.isEmpty()
                    deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty = deliveryInfoDeliveryArrangement.isEmpty();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (deliveryInfoTerms != null) {
                    // read deliveryInfo.terms.isEmpty()
                    deliveryInfoTermsNotNullJavaLangStringIsEmpty = deliveryInfoTerms.isEmpty();
                }
        }

        // Null counts as empty here. For example, a null fee gives true without calling isEmpty, a
        // fee of "" gives true from isEmpty, and a fee of "20" gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read deliveryInfo.deliveryFee == null ? true : deliveryInfo.deliveryFee.isEmpty()
                deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty = ((deliveryInfoDeliveryFeeNull) ? (true) : (deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty));
                // read deliveryInfo.deliveryArrangement == null ? true : deliveryInfo.deliveryArrangement.isEmpty()
                deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty = ((deliveryInfoDeliveryArrangementNull) ? (true) : (deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty));
                // read deliveryInfo.terms == null ? true : deliveryInfo.terms.isEmpty()
                deliveryInfoTermsNotNullJavaLangStringIsEmpty = ((deliveryInfoTermsNull) ? (true) : (deliveryInfoTermsNotNullJavaLangStringIsEmpty));
            // Each empty test sets one bit of a pair on the local flags: fee 0x80 (empty) or 0x40
            // (not empty), arrangement 0x200 or 0x100, terms 0x8 or 0x4. Right after, empty maps
            // to View.GONE and non-empty to View.VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deliveryInfoTermsNotNullJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read deliveryInfo.deliveryFee.isEmpty() ? View.GONE : View.VISIBLE
                deliveryInfoDeliveryFeeNotNullJavaLangStringViewGONEViewVISIBLE = ((deliveryInfoDeliveryFeeNotNullJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read deliveryInfo.deliveryArrangement.isEmpty() ? View.GONE : View.VISIBLE
                deliveryInfoDeliveryArrangementNotNullJavaLangStringViewVISIBLEViewGONE = ((deliveryInfoDeliveryArrangementNotNullJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read deliveryInfo.terms.isEmpty() ? View.GONE : View.VISIBLE
                deliveryInfoTermsNotNullJavaLangStringViewGONEViewVISIBLE = ((deliveryInfoTermsNotNullJavaLangStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set even on rows about to be hidden, so each text view holds the model's
            // current string, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeText, deliveryInfoDeliveryFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrangementText, deliveryInfoDeliveryArrangement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, deliveryInfoTerms);
            // Each value drives two views: arrangement sets title and firstRow, terms sets
            // subtitle and secondRow, and fee sets value and thirdRow. A label and its row
            // therefore always share one visibility.
            this.title.setVisibility(deliveryInfoDeliveryArrangementNotNullJavaLangStringViewVISIBLEViewGONE);
            this.subtitle.setVisibility(deliveryInfoTermsNotNullJavaLangStringViewGONEViewVISIBLE);
            this.value.setVisibility(deliveryInfoDeliveryFeeNotNullJavaLangStringViewGONEViewVISIBLE);
            this.firstRow.setVisibility(deliveryInfoDeliveryArrangementNotNullJavaLangStringViewVISIBLEViewGONE);
            this.secondRow.setVisibility(deliveryInfoTermsNotNullJavaLangStringViewGONEViewVISIBLE);
            this.thirdRow.setVisibility(deliveryInfoDeliveryFeeNotNullJavaLangStringViewGONEViewVISIBLE);
        }
    }
}
