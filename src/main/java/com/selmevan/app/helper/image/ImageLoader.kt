package com.selmevan.app.helper.image

/**
 * The suggestion row binding's imageLoader variable (ImageNameBinding); the binding stores nothing from it.
 */
interface ImageLoader
