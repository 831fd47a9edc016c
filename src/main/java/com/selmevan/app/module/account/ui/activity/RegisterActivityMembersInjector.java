/*
 * Static setters that place a ShippingManager and a ShoppingCartHolder into a RegisterActivity's
 * fields; each writes one field and replaces any earlier value.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.ShippingManager;
import com.selmevan.app.model.ShoppingCartHolder;

public final class RegisterActivityMembersInjector {
    public static void injectMCurrentShipping(RegisterActivity activity, ShippingManager shippingManager) {
        activity.mCurrentShipping = shippingManager;
    }

    public static void injectMCurrentShoppingCart(RegisterActivity activity, ShoppingCartHolder shoppingCartHolder) {
        activity.mCurrentShoppingCart = shoppingCartHolder;
    }
}
