package com.selmevan.app.ui.guard

import androidx.fragment.app.Fragment

/**
 * The fragment is only a constructor parameter, not a property, so this class keeps no reference
 * to it.
 */
class FragmentChecker(fragment: Fragment) {

}
