/*
 * Invoked as a function, it calls the held fragment's onReady hook.
 */
package com.selmevan.app.base

class ActivityReadyAction(private val fragment: BaseFragment<*>) : () -> Unit {
    override operator fun invoke() {
        fragment.onReady()
    }
}
