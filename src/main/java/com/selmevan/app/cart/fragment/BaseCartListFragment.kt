/*
 * Abstract binding fragment for cart lists that requires each subclass to provide a refresh
 * operation.
 */
package com.selmevan.app.cart.fragment

import androidx.databinding.ViewDataBinding

import com.selmevan.app.base.BaseBindingFragment

abstract class BaseCartListFragment <VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    abstract fun refresh()

}
