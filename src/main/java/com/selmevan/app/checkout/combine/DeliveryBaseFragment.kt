/*
 * Base for delivery fragments, each of which must report its own scroll offset.
 */
package com.selmevan.app.checkout.combine

import androidx.databinding.ViewDataBinding
import com.selmevan.app.base.BaseBindingFragment

abstract class DeliveryBaseFragment<VB : ViewDataBinding>(): BaseBindingFragment<VB>() {

    abstract fun getScrollOffset(): Int
}
