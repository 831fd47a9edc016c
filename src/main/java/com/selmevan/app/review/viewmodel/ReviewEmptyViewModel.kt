/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package com.selmevan.app.review.viewmodel

import androidx.lifecycle.ViewModel

class ReviewEmptyViewModel : ViewModel()
