/*
 * A single static setter that stores a ShoppingCartHolder in a MyRedeemRewardActivity's field,
 * exactly as passed.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.ShoppingCartHolder;

public final class MyRedeemRewardActivityMembersInjector {
    public static void injectMCurrentShoppingCart(MyRedeemRewardActivity activity, ShoppingCartHolder shoppingCart) {
        activity.mCurrentShoppingCart = shoppingCart;
    }
}
