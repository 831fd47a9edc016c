package com.selmevan.app.helper

import android.content.Context
import javax.inject.Inject

/**
 * Product actions shared by the screens (cart, favourite, notice); injected into every activity
 * and fragment, which attach their context before use.
 */
class ProductActionsHelper @Inject constructor() {

    var context: Context? = null
        private set

    fun attachContext(ctx: Context) {
        context = ctx
    }
}
