/*
 * An error callback that takes an index, field errors and a message, and does nothing with them.
 */
package com.selmevan.app.module.category.ui.activity

import com.selmevan.app.model2.FieldError

object NoOpCallback : (Int, List<FieldError>, String) -> Unit {
    // Deliberately ignores the reported errors
    override fun invoke(index: Int, errors: List<FieldError>, message: String) {

    }
}
