/*
 * A predicate that keeps a Product only when its productType is not null.
 */
package com.selmevan.app.checkout.payment

import com.selmevan.app.model2.Product

internal object ProductTypeFilter: (Product) -> Boolean{
    override fun invoke(prod: Product): Boolean {
        return !(prod.productType == null)
    }
}
