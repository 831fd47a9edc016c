/*
 * Static setters storing a ShippingManager and a ShoppingCartHolder into a SettingActivity's
 * fields; they write separate fields, so calling order is free.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.ShippingManager;
import com.selmevan.app.model.ShoppingCartHolder;

public final class SettingActivityMembersInjector {
    public static void injectMCurrentShipping(SettingActivity activity, ShippingManager shippingManager) {
        activity.mCurrentShipping = shippingManager;
    }

    public static void injectMCurrentShoppingCart(SettingActivity activity, ShoppingCartHolder shoppingCart) {
        activity.mCurrentShoppingCart = shoppingCart;
    }
}
