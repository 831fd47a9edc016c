/*
 * Declares an empty class with no state or behaviour.
 */
package com.selmevan.app.cart

class Placeholder
