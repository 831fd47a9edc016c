/*
 * Holds an optional app version update until reset clears it.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.AppVersionUpdate

class UpdateState {
    var optionalUpdate: AppVersionUpdate? = null

    fun reset() {
        optionalUpdate = null
    }
}
