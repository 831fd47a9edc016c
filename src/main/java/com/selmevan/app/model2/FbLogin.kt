/*
 * Carries one register flag and has no other state or behaviour.
 */
package com.selmevan.app.model2

data class FbLogin(
        var register : Boolean
)
