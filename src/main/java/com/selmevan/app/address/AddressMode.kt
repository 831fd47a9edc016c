/*
 * Names the two modes, ADD and EDIT, used for address handling.
 */
package com.selmevan.app.address

enum class AddressMode {
    ADD,
    EDIT
}
