/*
 * Acts as a no-argument callback that records a return-to-cart tracking event with the view's
 * screen name, the touched point string and the cart list's scroll offset, and then collapses the
 * preview info.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.module.checkout.ui.view.PreviewInfoView

class PreviewInfoTrackAction(private val view: PreviewInfoView, private val shoppingCartActivity: ShoppingCartActivity) :
    () -> Unit {
    override fun invoke() {
        CheckoutTracker.trackReturnToCart(
            view.screenName,
            view.exactTouchedPointOnScreenInStr,
            shoppingCartActivity.getCurrentListScrollY()
        )
        shoppingCartActivity.collapsePreviewInfo()
    }
}
