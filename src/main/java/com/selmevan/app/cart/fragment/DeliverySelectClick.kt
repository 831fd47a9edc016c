/*
 * Same steps as BackupDeliverySelectClick: saves the delivery-select tutorial step, runs the
 * guest-mode check, then scrolls to the highlighted vendor.
 */
package com.selmevan.app.cart.fragment

import android.view.View
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.AppPreferences

internal class DeliverySelectClick (private val activity: ShoppingCartActivity, private val fragment:ShoppingCartFragment, view: View): () -> Unit{
    override fun invoke() {
        AppPreferences.setTutorialStep("DELIVERY_SELECT_PAGE")
        activity.handleGuestModeAction()
        fragment.scrollToHighlightedVendor()
    }
}
