/*
 * Accepts every Boolean change and does nothing with it.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer

object EmptyBooleanObserver: Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
    }
}
