/*
 * Static setters writing a ShippingManager and a ShoppingCartHolder into fields of a
 * MyRedeemCouponContentActivity, one field per method, with no checks on the argument.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.ShippingManager;
import com.selmevan.app.model.ShoppingCartHolder;

public final class MyRedeemCouponContentActivityMembersInjector {
    /**
     * A later call replaces the earlier value.
     */
    public static void injectMCurrentShipping(MyRedeemCouponContentActivity activity, ShippingManager shippingManager) {
        activity.mCurrentShipping = shippingManager;
    }

    public static void injectMCurrentShoppingCart(MyRedeemCouponContentActivity activity, ShoppingCartHolder shoppingCart) {
        // Independent of the shipping setter; either may run first.
        activity.mCurrentShoppingCart = shoppingCart;
    }
}
