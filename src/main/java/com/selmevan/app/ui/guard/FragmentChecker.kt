/*
 * Dagger module that takes a Fragment and declares no bindings.
 */
package com.selmevan.app.ui.guard

import androidx.fragment.app.Fragment
import dagger.Module

@Module
class FragmentChecker(fragment: Fragment) {

}
