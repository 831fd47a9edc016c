/*
 * Narrows BottomNavigationView's item-selection listener; implementers return true to show the
 * tapped item as selected.
 */
package com.selmevan.app.helper.navigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomNavigationListener: BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean
}
