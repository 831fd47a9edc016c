/*
 * Binds an order-success screen to four model objects: a payment model supplying bonus points, a
 * redemption count, a logged-in flag and an order carrying earned points, discounts and optional
 * upgrade details. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, derives text,
 * drawables and visibility for each view group from the variables that changed, and writes only
 * the views whose inputs were marked. Several views depend on more than one model; for example,
 * the combine container needs both the order's points and the payment's bonus points.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.AvailableRedemptionCount;
import com.selmevan.app.model2.Discount;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.model2.UpgradeOrderInfo;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.order.summary.OrderSuccessViewModel;

import java.util.List;

/**
 * Holds the views that the parent binding class does not already expose, and computes the values
 * for every bound view in one pass.
 */
public class OrderSuccessRebateBinding extends CheckoutSuccessHeaderBinding  {

    /**
     * No included layouts are bound here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs that have no binding expression to their slots in the bindings array (slots 14
     * to 16), so mapBindings can locate them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_success_message, 14);
        sViewsWithIds.put(R.id.underline, 15);
        sViewsWithIds.put(R.id.rebate_item_container, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x20
     * before the first pass. Reads and writes are guarded by synchronized(this) because setters
     * and executeBindings may run on different threads.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final android.widget.LinearLayout ctaSectionContainer;
    @NonNull
    private final android.widget.TextView ctaSectionTitle;
    @NonNull
    private final android.widget.TextView ctaSectionDesc;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.RelativeLayout earnPointsContainer;
    @NonNull
    private final android.widget.RelativeLayout combineItemContainer;

    /**
     * mapBindings walks the root view and fills a 17-slot array, one slot per bound view; the
     * private constructor then casts each slot.
     */
    public OrderSuccessRebateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderSuccessRebateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot indices must match those in sViewsWithIds and the
        // layout's tags.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.selmevan.app.helper.ui.RedemptionBubbleView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the binding markers placed on the views, so they no longer
        // look unbound to later lookups.
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.ctaSectionContainer = (android.widget.LinearLayout) bindings[10];
        this.ctaSectionContainer.setTag(null);
        this.ctaSectionTitle = (android.widget.TextView) bindings[11];
        this.ctaSectionTitle.setTag(null);
        this.ctaSectionDesc = (android.widget.TextView) bindings[12];
        this.ctaSectionDesc.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.image = (android.widget.ImageView) bindings[3];
        this.image.setTag(null);
        this.earnPointsContainer = (android.widget.RelativeLayout) bindings[5];
        this.earnPointsContainer.setTag(null);
        this.combineItemContainer = (android.widget.RelativeLayout) bindings[7];
        this.combineItemContainer.setTag(null);
        this.bubbleLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.redemptionBubble.setTag(null);
        this.footerText.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Schedules the first full pass so every view is filled before it is shown.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. Every mask in executeBindings includes
     * 0x20, so the next pass recomputes all views and also applies the responsive sizing that
     * depends on 0x20 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including during construction before the first pass runs.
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

    /**
     * Routes a variable to its typed setter by numeric ID; any other ID returns false, leaving the
     * variable unset. A value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (528 == variableId) {
            setPaymentModel((UserInfo2) variable);
        }
        else if (537 == variableId) {
            setCartViewModel((OrderSuccessViewModel) variable);
        }
        else if (19 == variableId) {
            setUserModel((AvailableRedemptionCount) variable);
        }
        else if (137 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else if (344 == variableId) {
            setOrderModel((Order3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its field first and then marks its bit, so the pass that clears the bit
     * reads the new value. Bits: 0x1 payment (footer text, combine container), 0x4 redemption
     * count (redemption bubble), 0x8 logged-in (bubble layout), 0x10 order (almost all views).
     */
    @Override
    public void setPaymentModel(@Nullable UserInfo2 PaymentModel) {
        this.mPaymentModel = PaymentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setUserModel(@Nullable AvailableRedemptionCount UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(@Nullable java.lang.Boolean LoggedIn) {
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setOrderModel(@Nullable Order3 OrderModel) {
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    public void setCartViewModel(@Nullable OrderSuccessViewModel CartViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Low bits mark changed variables (0x20: everything); higher bits record which branch each condition took.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter that runs while this pass is executing
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfo2 paymentModel = this.mPaymentModel;
        AvailableRedemptionCount userModel = this.mUserModel;
        Boolean loggedIn = this.mLoggedIn;
        Order3 orderModel = this.mOrderModel;
        String paymentModelEarnPointText;
        int paymentModelBonusPoint;
        // Footer text is recomputed on a payment or full change. A null payment model gives 0
        // bonus points, and a payment bonus of 25 is formatted into the earn-point string as 25.
        if ((dirtyFlags & 0x21L) != 0L) {
            if (paymentModel != null) {
                paymentModelBonusPoint = paymentModel.getBonus_point();
            } else {
                paymentModelBonusPoint = 0;
            }
            paymentModelEarnPointText = String.format(footerText.getResources().getString(R.string.shopping_cart_earn_point),
                    Integer.valueOf(paymentModelBonusPoint));
        } else {
            paymentModelEarnPointText = null;
            paymentModelBonusPoint = 0;
        }
        int hasEarnBonusPoint;
        UpgradeOrderInfo orderModelUpgradeOrderInfo;
        boolean orderModelIsUpgradeOrder;
        Drawable statusIconDrawable;
        String orderModelUpgradeOrderInfoImage;
        String orderModelUpgradeOrderInfoTitle;
        int imageIsNull;
        int hasTitle;
        int hasDiscounts;
        String orderModelUpgradeOrderInfoCtaSectionTitle;
        String orderModelEarnPointText;
        String orderModelUpgradeOrderInfoCtaSectionDesc;
        int earnPointsContainerVisibility;
        int orderModelTotalEarnBonusPoint;
        String orderModelUpgradeOrderInfoCtaButton;
        // The outer block runs when any variable bit or the full bit is set; otherwise every
        // derived value takes its default and no order-dependent view is written below.
        if ((dirtyFlags & 0x3dL) != 0L) {
            // 0x35 leaves out the logged-in bit, so when only logged-in changes, hasEarnBonusPoint
            // falls back to 0 here and is computed again at the check on 0x100000000.
            if ((dirtyFlags & 0x35L) != 0L) {
                if (orderModel != null) {
                    orderModelTotalEarnBonusPoint = orderModel.getTotal_earn_bonus_point();
                } else {
                    orderModelTotalEarnBonusPoint = 0;
                }
                // Zero or negative totals count as no points; a null order gives 0 and so no
                // points.
                if (orderModelTotalEarnBonusPoint > 0) {
                    hasEarnBonusPoint = 1;
                } else {
                    hasEarnBonusPoint = 0;
                }
                // These high bits record which branch a condition took, so later steps only read a
                // dependent value when it can matter; for instance, 0x2000000 makes the payment
                // bonus check run only when the order earns points.
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (hasEarnBonusPoint != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (hasEarnBonusPoint != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (hasEarnBonusPoint != 0) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                long earnPointFlags = dirtyFlags & 0x30L;
                // The earn-points container is hidden only when the order earns nothing: a total
                // of 0 gives GONE and a total of 12 gives VISIBLE.
                earnPointsContainerVisibility = earnPointFlags != 0L && hasEarnBonusPoint == 0 ? View.GONE : View.VISIBLE;
                // The subtitle uses the same format resource as the footer, but fills it with the
                // order's total points instead of the payment's bonus.
                orderModelEarnPointText = earnPointFlags != 0L
                        ? String.format(subtitleText.getResources().getString(R.string.shopping_cart_earn_point),
                        Integer.valueOf(orderModelTotalEarnBonusPoint)) : null;
            } else {
                orderModelEarnPointText = null;
                orderModelTotalEarnBonusPoint = 0;
                hasEarnBonusPoint = 0;
                earnPointsContainerVisibility = View.VISIBLE;
            }
            // The upgrade and status-icon values are derived only on an order or full change,
            // since no other variable affects them.
            long orderModelFlags = dirtyFlags & 0x30L;
            if (orderModelFlags != 0L) {
                Boolean isUpgradeOrder;
                boolean showCombineOrderItemContainer;
                if (orderModel != null) {
                    isUpgradeOrder = orderModel.is_upgrade_order();
                    showCombineOrderItemContainer = orderModel.showCombineOrderItemContainer();
                    orderModelUpgradeOrderInfo = orderModel.getUpgrade_order_info();
                } else {
                    isUpgradeOrder = null;
                    showCombineOrderItemContainer = false;
                    orderModelUpgradeOrderInfo = null;
                }
                if (orderModelFlags != 0L) {
                    // showCombineOrderItemContainer() selects between the two status-icon
                    // drawables; a null order selects the second one.
                    dirtyFlags |= showCombineOrderItemContainer ? 0x8000L : 0x4000L;
                }
                // safeUnbox turns a null upgrade flag into false, which later hides the CTA
                // section.
                orderModelIsUpgradeOrder = ViewDataBinding.safeUnbox(isUpgradeOrder);
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(),
                        showCombineOrderItemContainer ? R.drawable.ic_selmevan_van : R.drawable.ic_cat_login);
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (orderModelIsUpgradeOrder) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A null upgrade info leaves the image URL, title, button text and both CTA texts
                // null, so those text views are cleared.
                if (orderModelUpgradeOrderInfo != null) {
                    orderModelUpgradeOrderInfoImage = orderModelUpgradeOrderInfo.getImage();
                    orderModelUpgradeOrderInfoTitle = orderModelUpgradeOrderInfo.getTitle();
                    orderModelUpgradeOrderInfoCtaButton = orderModelUpgradeOrderInfo.getCta_button();
                    orderModelUpgradeOrderInfoCtaSectionTitle = orderModelUpgradeOrderInfo.getCta_section_title();
                    orderModelUpgradeOrderInfoCtaSectionDesc = orderModelUpgradeOrderInfo.getCta_section_desc();
                } else {
                    orderModelUpgradeOrderInfoImage = null;
                    orderModelUpgradeOrderInfoTitle = null;
                    orderModelUpgradeOrderInfoCtaButton = null;
                    orderModelUpgradeOrderInfoCtaSectionTitle = null;
                    orderModelUpgradeOrderInfoCtaSectionDesc = null;
                }
                if (orderModelUpgradeOrderInfoImage == null) {
                    imageIsNull = 1;
                } else {
                    imageIsNull = 0;
                }
                if (orderModelUpgradeOrderInfoTitle != null) {
                    hasTitle = 1;
                } else {
                    hasTitle = 0;
                }
                // 0x40 is set only when the image URL is non-null, which is what makes the
                // empty-string check further down safe to run.
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (imageIsNull != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= hasTitle != 0 ? 0x200000L : 0x100000L;
                }
            } else {
                orderModelIsUpgradeOrder = false;
                statusIconDrawable = null;
                orderModelUpgradeOrderInfoImage = null;
                orderModelUpgradeOrderInfo = null;
                orderModelUpgradeOrderInfoTitle = null;
                orderModelUpgradeOrderInfoCtaButton = null;
                orderModelUpgradeOrderInfoCtaSectionTitle = null;
                orderModelUpgradeOrderInfoCtaSectionDesc = null;
                imageIsNull = 0;
                hasTitle = 0;
            }
            // Discounts matter for the bubble views, so they are read on an order, logged-in or
            // full change.
            long discountFlags = dirtyFlags & 0x38L;
            if (discountFlags != 0L) {
                List<Discount> discounts;
                if (orderModel != null) {
                    discounts = orderModel.getDiscounts();
                } else {
                    discounts = null;
                }
                // A null list and an empty list are both treated as having no discounts.
                if ((discounts != null ? discounts.size() : 0) > 0) {
                    hasDiscounts = 1;
                } else {
                    hasDiscounts = 0;
                }
                if (discountFlags != 0L) {
                    if (hasDiscounts != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                hasDiscounts = 0;
            }
        } else {
            orderModelUpgradeOrderInfoCtaSectionTitle = null;
            orderModelUpgradeOrderInfoCtaSectionDesc = null;
            earnPointsContainerVisibility = View.VISIBLE;
            orderModelUpgradeOrderInfoCtaButton = null;
            orderModelIsUpgradeOrder = false;
            statusIconDrawable = null;
            orderModelUpgradeOrderInfoImage = null;
            hasEarnBonusPoint = 0;
            orderModelUpgradeOrderInfo = null;
            orderModelUpgradeOrderInfoTitle = null;
            orderModelTotalEarnBonusPoint = 0;
            orderModelEarnPointText = null;
            imageIsNull = 0;
            hasTitle = 0;
            hasDiscounts = 0;
        }
        boolean showBubble;
        // The logged-in flag is read only when the order has discounts; a null flag unboxes to
        // false.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            showBubble = ViewDataBinding.safeUnbox(loggedIn);
        } else {
            showBubble = false;
        }
        boolean showCtaSection;
        // The CTA flag is read only for upgrade orders; a null upgrade info or a null show flag
        // gives false.
        if ((dirtyFlags & 0x80000L) != 0L) {
            showCtaSection = ViewDataBinding.safeUnbox(orderModelUpgradeOrderInfo != null
                    ? orderModelUpgradeOrderInfo.getShow_cta_section() : null);
        } else {
            showCtaSection = false;
        }
        long titleFlags = dirtyFlags & 0x30L;
        // Uses the upgrade title when present and the default success title otherwise; for
        // example, a null upgrade title shows the default resource string.
        String titleText = titleFlags != 0L ? hasTitle == 0
                ? title.getResources().getString(R.string.order_success_order_success_title)
                : orderModelUpgradeOrderInfoTitle : null;
        int imageMissing;
        // Together with the null case below, the image counts as missing when its URL is null or
        // "".
        if ((dirtyFlags & 0x40L) != 0L && "".equals(orderModelUpgradeOrderInfoImage)) {
            imageMissing = 1;
        } else {
            imageMissing = 0;
        }
        int statusIconVisibility;
        int imageVisibility;
        int ctaSectionContainerVisibility;
        if (titleFlags != 0L) {
            if (imageIsNull != 0) {
                imageMissing = 1;
            }
            if (!orderModelIsUpgradeOrder) {
                showCtaSection = false;
            }
            if (titleFlags != 0L) {
                long imageStateFlags;
                long visibilityStateFlags;
                if (imageMissing != 0) {
                    imageStateFlags = dirtyFlags | 0x200L;
                    visibilityStateFlags = 0x800000000L;
                } else {
                    imageStateFlags = dirtyFlags | 0x100L;
                    visibilityStateFlags = 0x400000000L;
                }
                dirtyFlags = imageStateFlags | visibilityStateFlags;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= showCtaSection ? 0x20000L : 0x10000L;
            }
            // The status icon and the remote image are shown alternately: a missing URL shows the
            // icon and hides the image, and any non-empty URL does the reverse.
            statusIconVisibility = imageMissing != 0 ? View.VISIBLE : View.GONE;
            imageVisibility = imageMissing != 0 ? View.GONE : View.VISIBLE;
            // The CTA section needs both an upgrade order and a true show flag; for a non-upgrade
            // order, showCtaSection was forced to false above.
            ctaSectionContainerVisibility = showCtaSection ? View.VISIBLE : View.GONE;
        } else {
            imageVisibility = View.VISIBLE;
            ctaSectionContainerVisibility = View.VISIBLE;
            statusIconVisibility = View.VISIBLE;
        }
        long bubbleFlags = dirtyFlags & 0x38L;
        if (bubbleFlags != 0L) {
            // With no discounts the bubble stays hidden even for a logged-in user.
            if (hasDiscounts == 0) {
                showBubble = false;
            }
            if (bubbleFlags != 0L) {
                if (showBubble) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            showBubble = false;
        }
        // When the bubble is hidden, the layout's visibility depends on earned points, which may
        // still be the 0 default from a logged-in-only change; they are re-read from the order
        // here. With a null order, the earlier value is kept.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if ((orderModel != null ? orderModel.getTotal_earn_bonus_point() : orderModelTotalEarnBonusPoint) > 0) {
                hasEarnBonusPoint = 1;
            } else {
                hasEarnBonusPoint = 0;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (hasEarnBonusPoint != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (hasEarnBonusPoint != 0) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (hasEarnBonusPoint != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // The bubble layout is visible when the bubble shows or the order earns points. For
        // example, no discounts and 0 points give GONE, while no discounts and 5 points give
        // VISIBLE.
        long bubbleVisibilityFlags = dirtyFlags & 0x38L;
        int bubbleLayoutVisibility;
        if (bubbleVisibilityFlags != 0L) {
            int showBubbleLayout;
            if (showBubble) {
                showBubbleLayout = 1;
            } else {
                showBubbleLayout = hasEarnBonusPoint;
            }
            if (bubbleVisibilityFlags != 0L) {
                dirtyFlags |= showBubbleLayout != 0 ? 0x800L : 0x400L;
            }
            if (showBubbleLayout == 0) {
                bubbleLayoutVisibility = View.GONE;
            } else {
                bubbleLayoutVisibility = View.VISIBLE;
            }
        } else {
            bubbleLayoutVisibility = View.VISIBLE;
        }
        int hasPaymentBonusPoint;
        // The payment bonus counts only when the order also earns points (bit 0x2000000); with a
        // null payment model, the fallback is 0.
        if ((dirtyFlags & 0x2000000L) != 0L
                && (paymentModel != null ? paymentModel.getBonus_point() : paymentModelBonusPoint) > 0) {
            hasPaymentBonusPoint = 1;
        } else {
            hasPaymentBonusPoint = 0;
        }
        int hasRedemption;
        // The redemption count counts only when the order earns points; a null model or a null
        // total unboxes to 0.
        if ((dirtyFlags & 0x20000000L) != 0L
                && ViewDataBinding.safeUnbox(userModel != null ? userModel.getTotal() : null) > 0) {
            hasRedemption = 1;
        } else {
            hasRedemption = 0;
        }
        // The combine container needs both totals to be above zero: an order total of 10 with a
        // payment bonus of 0 gives GONE.
        long combineFlags = dirtyFlags & 0x31L;
        int combineItemContainerVisibility;
        if (combineFlags != 0L) {
            if (hasEarnBonusPoint == 0) {
                hasPaymentBonusPoint = 0;
            }
            if (combineFlags != 0L) {
                dirtyFlags |= hasPaymentBonusPoint != 0 ? 0x8000000L : 0x4000000L;
            }
            if (hasPaymentBonusPoint == 0) {
                combineItemContainerVisibility = View.GONE;
            } else {
                combineItemContainerVisibility = View.VISIBLE;
            }
        } else {
            combineItemContainerVisibility = View.VISIBLE;
        }
        // The redemption bubble needs order points and a positive redemption count; for example, 3
        // redemptions with 0 order points still give GONE.
        long redemptionFlags = dirtyFlags & 0x34L;
        int redemptionBubbleVisibility;
        if (redemptionFlags != 0L) {
            if (hasEarnBonusPoint == 0) {
                hasRedemption = 0;
            }
            if (redemptionFlags != 0L) {
                dirtyFlags |= hasRedemption != 0 ? 0x2000L : 0x1000L;
            }
            redemptionBubbleVisibility = hasRedemption == 0 ? View.GONE : View.VISIBLE;
        } else {
            redemptionBubbleVisibility = View.VISIBLE;
        }
        // View writes reuse the same masks as the computations, so views whose inputs were not
        // marked keep their current state.
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, orderModelUpgradeOrderInfoCtaButton);
            TextViewBindingAdapter.setText(this.title, titleText);
            this.ctaSectionContainer.setVisibility(ctaSectionContainerVisibility);
            TextViewBindingAdapter.setText(this.ctaSectionTitle, orderModelUpgradeOrderInfoCtaSectionTitle);
            TextViewBindingAdapter.setText(this.ctaSectionDesc, orderModelUpgradeOrderInfoCtaSectionDesc);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.image.setVisibility(imageVisibility);
            // The image URL is bound even when the image view is hidden, so a stale image is
            // replaced or cleared.
            ViewBindingAdapters.bindImageUrl(this.image, orderModelUpgradeOrderInfoImage, null);
            this.earnPointsContainer.setVisibility(earnPointsContainerVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, orderModelEarnPointText);
        }
        // Responsive sizing uses fixed arguments and depends on no variable, so it is applied only
        // on a full rebind.
        if ((0x20L & dirtyFlags) != 0L) {
            ViewBindingAdapters.bindResponsiveHeight(this.statusIcon, 140);
            ViewBindingAdapters.bindResponsiveWidth(this.statusIcon, 375);
            ViewBindingAdapters.bindResponsiveHeight(this.image, 140);
            ViewBindingAdapters.bindResponsiveWidth(this.image, 375);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.combineItemContainer.setVisibility(combineItemContainerVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.bubbleLayout.setVisibility(bubbleLayoutVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.redemptionBubble.setVisibility(redemptionBubbleVisibility);
        }
        // Runs on payment or full changes only, so order updates leave the footer text untouched.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, paymentModelEarnPointText);
        }
    }
}
