/*
 * Forwards each Throwable an RxJava stream emits to the activity's handleError, passing false.
 */
package com.selmevan.app.base

import io.reactivex.functions.Consumer

class ActivityErrorConsumer(private val activity: BaseActivity<*>) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        activity.handleError(exception, false)
    }
}
