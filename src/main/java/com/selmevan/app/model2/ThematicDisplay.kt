package com.selmevan.app.model2

/**
 * The thematic display of a category, handed on to its top banners.
 */
class ThematicDisplay
