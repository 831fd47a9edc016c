/*
 * Callback that ignores its status, field errors and message; SearchActivity passes it to
 * SearchClearObserver.
 */
package com.selmevan.app.module.search.ui.activity

import com.selmevan.app.model2.FieldError

fun NoOpSearchCallback(status: Int, errors: List<FieldError>, message: String) {
    // do nothing
}
