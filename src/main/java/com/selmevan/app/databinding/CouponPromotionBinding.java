/*
 * Binds a shopping cart's coupon, promotion-code and Z-dollar section from five variables: an
 * error text, the cart summary, the coupon item state, the entered code and the applied promotion
 * code. Each setter stores its value, ORs in its own dirty bit (0x1 to 0x10) and requests a
 * rebind, and invalidateAll sets 0x20, which every group mask includes. executeBindings snapshots
 * and clears the bits, computes values only for groups whose inputs changed, then writes each
 * group of views under the same mask. The higher bits it ORs into its local copy record which
 * branch each condition took, and a few later steps test them.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.model.ShoppingCartOrderInfoState;

public class CouponPromotionBinding extends ShoppingCartCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final View mboundView10;

    @NonNull
    private final RelativeLayout mboundView11;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final View mboundView14;

    @NonNull
    private final TextView mboundView5;

    // The promotion code entry and the Z-dollar row: views of this layout that the base binding
    // doesn't hold.
    @NonNull
    public final CustomEditText promotionCodeInput;

    @NonNull
    public final LinearLayout promotionCodeLayout;

    @NonNull
    public final TextView couponLinkText;

    @NonNull
    public final ImageView zdollarCheck;

    @NonNull
    public final TextView zdollarButton;

    @NonNull
    public final LinearLayout zdollarLayout;

    @NonNull
    public final TextView zdollarAmount;

    @NonNull
    public final LinearLayout zdollarContainer;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 20 to 26 are views located by id, and all seven are handed to the base class
        // constructor without being bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_select_coupon, 20);
        sViewsWithIds.put(R.id.promotion_code_icon, 21);
        sViewsWithIds.put(R.id.promotion_code_badge, 22);
        sViewsWithIds.put(R.id.coupon_content_container, 23);
        sViewsWithIds.put(R.id.coupon_code_label_container, 24);
        sViewsWithIds.put(R.id.promotion_cancel, 25);
        sViewsWithIds.put(R.id.zdollar_text, 26);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CouponPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: indexes 0 to 19 and 27 to 34 are the views this layout binds, and 20 to 26
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private CouponPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes 21 views in a fixed order, so each slot index must match its
        // parameter; only the six bound below have their tags cleared.
        super(bindingComponent, root, 0, (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[8], (RelativeLayout) bindings[24], (RelativeLayout) bindings[6], (FlexboxLayout) bindings[23], (TextView) bindings[9], (TextView) bindings[7], (ImageView) bindings[25], (ImageView) bindings[22], (CustomEditText) bindings[2], (ImageView) bindings[21], (RelativeLayout) bindings[20], (LinearLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[18], (TextView) bindings[19], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[26]);
        this.apply.setTag(null);
        this.count.setTag(null);
        this.footer.setTag(null);
        this.input.setTag(null);
        this.message.setTag(null);
        this.panel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Slots 27 to 34 fill this class's own public fields in the order they are declared.
        this.promotionCodeInput = (CustomEditText) bindings[27];
        this.promotionCodeLayout = (LinearLayout) bindings[28];
        this.couponLinkText = (TextView) bindings[29];
        this.zdollarCheck = (ImageView) bindings[30];
        this.zdollarButton = (TextView) bindings[31];
        this.zdollarLayout = (LinearLayout) bindings[32];
        this.zdollarAmount = (TextView) bindings[33];
        this.zdollarContainer = (LinearLayout) bindings[34];
        this.promotionCodeInput.setTag(null);
        this.promotionCodeLayout.setTag(null);
        this.couponLinkText.setTag(null);
        this.zdollarCheck.setTag(null);
        this.zdollarButton.setTag(null);
        this.zdollarLayout.setTag(null);
        this.zdollarAmount.setTag(null);
        this.zdollarContainer.setTag(null);

        setRootTag(root);
        // Queues the first full bind so the fixed styling and every group are applied before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void setError(@Nullable String error) {
        this.mError = error;
        synchronized(this) {
            // Bit 0x1 (error) feeds the code-error views (mask 0x29) and the error text (mask
            // 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable ShoppingCart summary) {
        this.mSummary = summary;
        synchronized(this) {
            // Bit 0x2 (summary) feeds the Z-dollar amount row (mask 0x22) and the Z-dollar button
            // text (mask 0x26).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }

    @Override
    public void setCouponItem(@Nullable ShoppingCartOrderInfoState couponItem) {
        this.mCouponItem = couponItem;
        synchronized(this) {
            // Bit 0x4 (coupon item) feeds the code-entry and Z-dollar state views (mask 0x24) and
            // the button text (mask 0x26).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized(this) {
            // Bit 0x8 (code) feeds the apply text (mask 0x28) and the code-error views (mask
            // 0x29).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCartItem(@Nullable PromotionCode cartItem) {
        this.mCartItem = cartItem;
        synchronized(this) {
            // Bit 0x10 (applied promotion code) feeds the applied-code and remark views (mask
            // 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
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
                // Every group mask contains 0x20, so this single bit rebinds all groups plus the
                // fixed styling that tests 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its setter with a cast, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false and changes nothing.
        if (27 == variableId) {
            setError((String) variable);
        }
        else if (464 == variableId) {
            setSummary((ShoppingCart) variable);
        }
        else if (465 == variableId) {
            setCouponItem((ShoppingCartOrderInfoState) variable);
        }
        else if (26 == variableId) {
            setCode((String) variable);
        }
        else if (395 == variableId) {
            setCartItem((PromotionCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String error = this.mError;
        ShoppingCart summary = this.mSummary;
        ShoppingCartOrderInfoState couponItem = this.mCouponItem;
        java.lang.String code = this.mCode;
        PromotionCode cartItem = this.mCartItem;
        float summaryMaxDiscountedZdollar = 0.0F;
        java.lang.String zdollarAmountText = null;
        int userZdollarVisibility = View.VISIBLE;

        // With a null summary the maximum discount stays 0 and there is no user, so the amount
        // reads "$0.00" and the Z-dollar row is hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            UserInfo2 user = null;
            if (summary != null) {
                // read summary.max_discounted_zdollar
                summaryMaxDiscountedZdollar = summary.getMax_discounted_zdollar();
                // read summary.user
                user = summary.getUser();
            }
            // The absolute value shows a negative maximum as positive: -12.5 formats as "$12.50",
            // using the default locale's decimal separator.
            float absMaxDiscountedZdollar = Math.abs(summaryMaxDiscountedZdollar);
            java.lang.Float userZdollar = user != null ? user.getZdollar() : null;
            zdollarAmountText = String.format("$%.2f", absMaxDiscountedZdollar);
            // The row shows only when the user's Z-dollar balance is above zero; a null balance
            // unboxes to 0 and hides it.
            boolean hasUserZdollar = ViewDataBinding.safeUnbox(userZdollar) > 0.0F;
            if ((dirtyFlags & 0x22L) != 0) {
                dirtyFlags |= hasUserZdollar ? 0x200000000L : 0x100000000L;
            }
            userZdollarVisibility = hasUserZdollar ? View.VISIBLE : View.GONE;
        }

        java.lang.String errorMessage = null;
        boolean hasErrorMessage = false;
        boolean usedZdollar = false;
        int usedZdollarVisibility = View.VISIBLE;
        boolean zdollarUnderlined = false;
        int promotionCodeVisibility = View.VISIBLE;
        Drawable zdollarBackground = null;

        // Runs when the coupon item or the summary changed, but the code-entry and Z-dollar
        // styling values inside are computed only when the coupon item or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                boolean clickedPromotionCode = false;
                if (couponItem != null) {
                    // read couponItem.isClickedPromotionCode
                    clickedPromotionCode = couponItem.isClickedPromotionCode();
                    // read couponItem.errorMessage
                    errorMessage = couponItem.getErrorMessage();
                }
                dirtyFlags |= clickedPromotionCode ? 0x800000000L : 0x400000000L;
                promotionCodeVisibility = clickedPromotionCode ? View.VISIBLE : View.GONE;
                // A null error message counts as present, since only an exact empty string
                // compares equal here.
                hasErrorMessage = !"".equals(errorMessage);
                if ((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= hasErrorMessage ? 0x800000L : 0x400000L;
                }
            }
            // Read outside the 0x24 test because the button text (mask 0x26) also needs it when
            // only the summary changed.
            if (couponItem != null) {
                // read couponItem.isUsedZdollar
                usedZdollar = couponItem.isUsedZdollar();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (usedZdollar) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= usedZdollar ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // Used: check mark visible, bg_zdollar background, no underline. Unused: check
                // hidden, bg_unuse_zdollar background, underlined text.
                usedZdollarVisibility = usedZdollar ? View.VISIBLE : View.GONE;
                zdollarBackground = AppCompatResources.getDrawable(this.zdollarContainer.getContext(),
                        usedZdollar ? R.drawable.bg_zdollar : R.drawable.bg_unuse_zdollar);
                zdollarUnderlined = !usedZdollar;
            }
        }

        boolean hasCode = false;
        if ((dirtyFlags & 0x29L) != 0) {
            // Only null counts as no code; an empty string still counts as present, and bit 0x800
            // records the present case for the error check below.
            hasCode = code != null;
            dirtyFlags |= hasCode ? 0x800L : 0x400L;
        }

        java.lang.String usedCouponLabel = null;
        int noCouponVisibility = View.VISIBLE;
        boolean hasCartItem = false;
        java.lang.String instantDiscountText = null;
        java.lang.String remark = null;
        java.lang.String cartItemCode = null;
        int cartItemVisibility = View.VISIBLE;

        // With a null cart item, remark, code and discount all stay null, the applied-code views
        // are hidden and the code-entry layout is shown.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.Boolean isPrivateSpu = null;
            java.lang.String instantDiscount = null;
            if (cartItem != null) {
                // read cartItem.remark
                remark = cartItem.getRemark();
                // read cartItem.is_private_spu
                isPrivateSpu = cartItem.is_private_spu();
                // read cartItem.code
                cartItemCode = cartItem.getCode();
                // read cartItem.instant_discount
                instantDiscount = cartItem.getInstant_discount();
            }
            hasCartItem = cartItem != null;
            if (hasCartItem) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
            }
            boolean privateSpu = ViewDataBinding.safeUnbox(isPrivateSpu);
            // instantDiscount is a string inserted as is, so "30" gives "- $30".
            instantDiscountText = String.format("- $%s", instantDiscount);
            cartItemVisibility = hasCartItem ? View.VISIBLE : View.GONE;
            noCouponVisibility = hasCartItem ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= privateSpu ? 0x20000L : 0x10000L;
            }
            // The label depends on is_private_spu, and a null value counts as false, giving the
            // used-coupon string.
            usedCouponLabel = this.panel.getResources().getString(privateSpu
                    ? R.string.shopping_cart_used_locker_promotion
                    : R.string.order_detail_used_coupon);
        }

        // Bit 0x800 is set above only when this pass found a non-null code; the 0x29 step below
        // also forces this false when there is no code.
        boolean showCodeError = (dirtyFlags & 0x800L) != 0 && error != null;

        java.lang.String usedZdollarText = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Formats the deduction as a positive amount, so -8 gives "- $8.00"; with no summary
            // it falls back to the value kept from the earlier block, 0 unless that block read
            // one.
            usedZdollarText = String.format("- $%.2f", Math.abs(summary != null ? summary.getMax_discounted_zdollar() : summaryMaxDiscountedZdollar));
        }

        // A remark counts only when there is a cart item (bit 0x80) and it is non-null; when the
        // applied-code group is not dirty it is reset to false.
        boolean hasRemark = (dirtyFlags & 0x80L) != 0 && remark != null;
        if ((dirtyFlags & 0x30L) != 0) {
            if (!hasCartItem) {
                hasRemark = false;
            }
            dirtyFlags |= hasRemark ? 0x80000000L : 0x40000000L;
        } else {
            hasRemark = false;
        }

        int codeErrorVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x29L) != 0) {
            if (!hasCode) {
                showCodeError = false;
            }
            dirtyFlags |= showCodeError ? 0x8000L : 0x4000L;
            codeErrorVisibility = showCodeError ? View.VISIBLE : View.GONE;
        }

        // Shows the "use" string while Z-dollar is unused and the formatted deduction once used,
        // such as "- $8.00" for a maximum of -8.
        java.lang.String zdollarText = (dirtyFlags & 0x26L) != 0
                ? !usedZdollar ? this.zdollarButton.getResources().getString(R.string.shopping_cart_use_zdollar) : usedZdollarText
                : null;

        boolean showRemark = false;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Since hasRemark already requires a non-null remark, this shows the remark only when
            // it is also non-empty.
            showRemark = !(remark != null ? remark.isEmpty() : false);
        }

        int remarkVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x30L) != 0) {
            if (!hasRemark) {
                showRemark = false;
            }
            dirtyFlags |= showRemark ? 0x200000L : 0x100000L;
            remarkVisibility = showRemark ? View.VISIBLE : View.GONE;
        }

        // Each write below uses the same mask as the values it reads, so views whose inputs did
        // not change keep their current state.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.apply, code);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.count.setVisibility(promotionCodeVisibility);
            this.promotionCodeInput.setVisibility(promotionCodeVisibility);
            // Gets both the flag and the text, so a null message arrives with the flag set to
            // true.
            com.selmevan.app.helper.ViewBindingAdapters.bindShowErrorMessage(this.promotionCodeInput, hasErrorMessage, errorMessage);
            this.zdollarCheck.setVisibility(usedZdollarVisibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.zdollarButton, zdollarUnderlined);
            ViewBindingAdapter.setBackground(this.zdollarContainer, zdollarBackground);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.footer, cartItemCode);
            this.input.setVisibility(cartItemVisibility);
            // The applied code's label (code, "Coupon", "- $amount") shows only with a code: with none there is no
            // amount to show (it would read "- $null").
            this.couponRow.setVisibility(cartItemVisibility);
            TextViewBindingAdapter.setText(this.message, instantDiscountText);
            TextViewBindingAdapter.setText(this.panel, usedCouponLabel);
            TextViewBindingAdapter.setText(this.mboundView5, remark);
            this.mboundView5.setVisibility(remarkVisibility);
            this.promotionCodeLayout.setVisibility(noCouponVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both code-error views share one visibility: shown only when the code and the error
            // are both non-null.
            this.mboundView10.setVisibility(codeErrorVisibility);
            this.mboundView11.setVisibility(codeErrorVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, error);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView14.setVisibility(userZdollarVisibility);
            this.zdollarLayout.setVisibility(userZdollarVisibility);
            TextViewBindingAdapter.setText(this.zdollarAmount, zdollarAmountText);
        }
        // Fixed styling applied only on a full invalidation: the coupon link gets the strike-under
        // style with true and the button text turns red.
        if ((dirtyFlags & 0x20L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.couponLinkText, true);
            this.zdollarButton.setTextColor(ViewDataBinding.getColorFromResource(this.zdollarButton, R.color.red));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.zdollarButton, zdollarText);
        }
    }
}
