/*
 * Adapts an optional Kotlin lambda to the snack bar's action-click callback, doing nothing when
 * the lambda is null.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import com.melravia.snackprogressbar.SnackProgressBar

class ActionClickListener(actionName: String, private val action: (() -> Unit)?) : SnackProgressBar.OnActionClickListener {
    override fun onActionClick() {
        action?.invoke()
    }
}
