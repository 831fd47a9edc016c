/*
 * Dagger module that takes an AppCompatActivity and declares no bindings.
 */
package com.selmevan.app.ui.guard

import androidx.appcompat.app.AppCompatActivity
import dagger.Module

@Module
class ActivityChecker(activity: AppCompatActivity) {
}
