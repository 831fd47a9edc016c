package com.selmevan.app.helper

/**
 * The product item binding's eventHandler variable (ProductItemBinding7); the binding stores nothing from it.
 */
interface ProductEventHandler
