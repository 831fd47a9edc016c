/*
 * Carries a single flag saying whether the server reports itself active.
 */
package com.selmevan.app.model2

data class ServerHealthCheck(
        var server_is_active: Boolean
)
