/*
 * An RxJava error consumer that takes a nullable Throwable and does nothing with it.
 */
package com.selmevan.app.checkout.payment

import io.reactivex.functions.Consumer

internal object SilentErrorConsumerB:
    Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }

}
