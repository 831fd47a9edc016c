package com.selmevan.app.ui.guard

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity is only a constructor parameter, not a property, so this class keeps no reference
 * to it.
 */
class ActivityChecker(activity: AppCompatActivity) {
}
