/*
 * Binds a price and coupon card and drives one thing in it: the visibility of the view at slot 1,
 * which stays visible only while couponApplied is true. The setter stores the value, marks a dirty
 * bit and asks for a rebind. executeBindings later takes the bits under the lock, clears them and
 * applies only what they mark.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class CouponPriceBinding extends PaymentInfoCardCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array built by mapBindings. Slots 0 and 1, the
        // root and the toggled view, are not in this table and are found by tag, which is why the
        // array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.zdollar_container, 3);
        sViewsWithIds.put(R.id.zdollar, 4);
        sViewsWithIds.put(R.id.coupon_code_label_container, 5);
        sViewsWithIds.put(R.id.coupon_code, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }
    // Bit 0x2 marks couponApplied and bit 0x4 a full refresh. The initial -1 is replaced by 4 when
    // the constructor calls invalidateAll.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public CouponPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCouponApplied(@Nullable Boolean couponApplied) {
        this.couponApplied = couponApplied;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public void setPriceVisible(@Nullable Boolean priceVisible) {
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final java.lang.Boolean couponApplied = this.couponApplied;

        int couponAppliedViewViewVISIBLEViewGONE = View.VISIBLE;
        long couponAppliedFlags = dirtyFlags & 6L;

        // Mask 6 is 0x2 | 0x4, so the visibility is recomputed when couponApplied changes or on a
        // full refresh, such as the first bind after construction.
        if (couponAppliedFlags != 0L) {
                // read couponApplied
                boolean couponAppliedSafeUnbox = ViewDataBinding.safeUnbox(couponApplied);
            if (couponAppliedFlags != 0L) {
                if(couponAppliedSafeUnbox) {
                        dirtyFlags |= 16L;
                } else {
                        dirtyFlags |= 8L;
                }
            }
                // read couponApplied ? View.VISIBLE : View.GONE
            if (!couponAppliedSafeUnbox) {
                // safeUnbox turned null into false, so null and false both give GONE and only true
                // keeps VISIBLE.
                couponAppliedViewViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView1.setVisibility(couponAppliedViewViewVISIBLEViewGONE);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (183 == variableId) {
                setPriceVisible((java.lang.Boolean) variable);
            }
            else if (249 == variableId) {
                setCouponApplied((java.lang.Boolean) variable);
            }
            else {
                // Unknown ids return false so the caller can tell that this layout has no such
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    private CouponPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved because nothing here calls updateRegistration, which
        // is also why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that let mapBindings find this
        // untagged-by-id view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
