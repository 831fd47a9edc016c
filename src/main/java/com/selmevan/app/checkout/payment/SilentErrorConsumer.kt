/*
 * An RxJava error consumer that accepts any Throwable and does nothing with it.
 */
package com.selmevan.app.checkout.payment

import io.reactivex.functions.Consumer

internal object SilentErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }

}
