package com.selmevan.app.model

/**
 * Where the main data load stands, as the deep-link screen's second routing version reads it.
 */
enum class MainInitState {
    DONE,
    ERROR
}
