package com.selmevan.app.analytics.hit

/**
 * Base for analytics hits. name is the hit's name, and fire returns the hit itself.
 */
abstract class Hit {

    abstract val name: String

    abstract fun fire(): Hit

}
