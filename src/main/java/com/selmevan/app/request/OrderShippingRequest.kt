/*
 * Wraps one required, non-null integer order_shipping_id that has no default.
 */
package com.selmevan.app.request

class OrderShippingRequest(
        var order_shipping_id:Int
)
