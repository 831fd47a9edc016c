/*
 * Applies the outcome of removing a product from the saved-for-later list, acting as an RxJava
 * Consumer. A failure sets the view model's verified flag. A removal updates the saved-for-later
 * fragment, the wish-list count and the second tab's title, then shows a snackbar whose action is
 * built from the result and this consumer. Busy is set to false on every outcome.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import com.selmevan.app.R
import com.selmevan.app.cart.RemoveProductResult
import io.reactivex.functions.Consumer

class RemoveProductConsumer internal constructor(val shoppingCartActivity: ShoppingCartActivity) : Consumer<RemoveProductResult> {

    override fun accept(removeProductResult: RemoveProductResult) {
        if (removeProductResult.exception != null) {
            shoppingCartActivity.viewModel.verified.setValue(true)
        }
        if (removeProductResult.exception == null) {
            if (removeProductResult.isRemoved) {
                shoppingCartActivity.savedForLaterFragment.handleCartUpdate(removeProductResult.product, removeProductResult.nextProduct)
                // The count is read back from the fragment after handleCartUpdate, so the tab
                // title formats the updated number with wish_list_next_list.
                shoppingCartActivity.wishListCount = shoppingCartActivity.savedForLaterFragment.getProductCount()
                val tab = shoppingCartActivity.binding.tabLayout.getTabAt(1)
                if (tab != null) {
                    tab.text = String.format(shoppingCartActivity.getString(R.string.wish_list_next_list), shoppingCartActivity.wishListCount)
                }
                shoppingCartActivity.showSnackBarMessage(
                    shoppingCartActivity.getString(R.string.wish_list_removed_product),
                    actionName = shoppingCartActivity.getString(R.string.snack_bar_action_resume_notice),
                    onAction = ShoppingCartActivity.AddToCartAction(removeProductResult, this)
                )
            } else {
                shoppingCartActivity.savedForLaterFragment.refresh()
            }
        }
        shoppingCartActivity.viewModel.busy.setValue(false)
    }
}
