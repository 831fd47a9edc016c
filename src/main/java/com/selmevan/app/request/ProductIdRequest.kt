/*
 * Holds one nullable product id, so a caller may leave it unset.
 */
package com.selmevan.app.request

class ProductIdRequest(var product_id: Int?)
