package com.selmevan.app.cart

/**
 * Tells the cart screen that the cart changed, so it fetches the cart again. Carries no data.
 */
class CartUpdateEvent
