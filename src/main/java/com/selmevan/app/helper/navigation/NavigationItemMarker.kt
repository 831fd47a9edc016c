/*
 * Empty marker interface; it only tags implementing types.
 */
package com.selmevan.app.helper.navigation

interface NavigationItemMarker
