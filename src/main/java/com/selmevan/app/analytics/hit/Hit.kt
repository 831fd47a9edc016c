package com.selmevan.app.analytics.hit

/**
 * Base for analytics hits. getName is the hit's name, and fire returns the hit itself.
 */
abstract class Hit {

    abstract fun getName(): String

    abstract fun fire(): Hit

}
