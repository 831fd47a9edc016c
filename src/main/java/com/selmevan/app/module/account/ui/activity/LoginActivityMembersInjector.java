/*
 * Static setters that each write one dependency into a LoginActivity field: a LiveRoomState, a
 * ShippingManager or a ShoppingCartHolder, stored as given without checks.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.LiveRoomState;
import com.selmevan.app.model.ShippingManager;
import com.selmevan.app.model.ShoppingCartHolder;

public final class LoginActivityMembersInjector {
    public static void injectMCurrentLiveStream(LoginActivity activity, LiveRoomState liveStream) {
        // Each call overwrites its field, and the three setters touch separate fields, so their
        // order does not matter.
        activity.mCurrentLiveStream = liveStream;
    }

    public static void injectMCurrentShipping(LoginActivity activity, ShippingManager shipping) {
        activity.mCurrentShipping = shipping;
    }

    public static void injectMCurrentShoppingCart(LoginActivity activity, ShoppingCartHolder shoppingCart) {
        activity.mCurrentShoppingCart = shoppingCart;
    }
}
