/*
 * Subclasses androidx FileProvider unchanged, giving the app its own provider class.
 */
package com.selmevan.app.helper

class FileProvider : androidx.core.content.FileProvider() {
}
