/*
 * Abstract BaseBindingFragment over a ViewDataBinding type whose subclasses must implement
 * bindContent.
 */
package com.selmevan.app.home.widget

import androidx.databinding.ViewDataBinding
import com.selmevan.app.base.BaseBindingFragment

abstract class DataBindingViewHolder<VB : ViewDataBinding>(): BaseBindingFragment<VB>() {
    abstract fun bindContent()
}
