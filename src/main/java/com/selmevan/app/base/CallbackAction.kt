/*
 * Invoked as a function, it calls onReady on the held BaseBindingFragment.
 */
package com.selmevan.app.base

class CallbackAction (private val target: BaseBindingFragment<*>) : () -> Unit {
    override operator fun invoke() {
        target.onReady()
    }
}
