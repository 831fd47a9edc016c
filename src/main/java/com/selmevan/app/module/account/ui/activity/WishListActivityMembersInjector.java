/*
 * One static setter that stores an AdjustedProductHolder in a WishListActivity's field, replacing
 * any earlier value.
 */
package com.selmevan.app.module.account.ui.activity;

import com.selmevan.app.model.AdjustedProductHolder;

public final class WishListActivityMembersInjector {
    public static void injectMCurrentAdjustedProductList(WishListActivity activity, AdjustedProductHolder adjustedProductHolder) {
        activity.mCurrentAdjustedProductList = adjustedProductHolder;
    }
}
