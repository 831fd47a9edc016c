/*
 * Provides a failure callback that does nothing, for use where a (requestCode, errors,
 * customErrorMessage) handler is required. invoke forwards to onWidgetsChanged, and its body is
 * empty.
 */
package com.selmevan.app.home.widget

import com.selmevan.app.model2.FieldError

object EmptyWidgetCallback : (Int, List<FieldError>?, String?) -> Unit {
  override fun invoke(
    p1: Int,
    p2: List<FieldError>?,
    p3: String?
  ) = onWidgetsChanged(p1, p2, p3)

  fun onWidgetsChanged(
    requestCode: Int,
    errors: List<FieldError>?,
    customErrorMessage: String?
  ) {
  }
}
