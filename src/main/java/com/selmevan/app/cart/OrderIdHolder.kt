/*
 * Holds a single immutable integer order id.
 */
package com.selmevan.app.cart

class OrderIdHolder (
    val orderId: Int
)
