package com.selmevan.app.cart

/**
 * Asks the cart screen to load the cart, the next list and the redemptions again. Carries no data.
 */
class CartRefreshEvent
