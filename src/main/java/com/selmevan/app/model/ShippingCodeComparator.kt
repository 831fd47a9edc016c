package com.selmevan.app.model

// Orders "DELIVERY" shippings before all others
class ShippingCodeComparator<T> : Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        // false sorts before true; any other element type throws ClassCastException.
        return compareValues((o1 as VendorShipping).shipping_code != "DELIVERY", (o2 as VendorShipping).shipping_code != "DELIVERY")
    }
}
