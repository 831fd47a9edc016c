/*
 * An empty ViewModel with no state, fields or methods of its own.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.ViewModel

class BlankViewModel : ViewModel() {

}
