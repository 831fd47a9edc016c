/*
 * Checks under Robolectric that the app name resolves from the linked string resources and that an
 * app view reads an attribute set built in code.
 */
package com.selmevan.app

import com.selmevan.app.helper.ui.VerticalTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's job: the app's classes run on Android under Robolectric with the resources that aapt linked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildTest {
    @Test
    fun appViewRunsWithLinkedResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Selmevan", context.getString(R.string.app_name))
        // Gravity bottom in the attribute set must leave topDown false, so the view reads its
        // attributes when it is constructed.
        val vertical = VerticalTextView(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "bottom").build())
        assertFalse(vertical.topDown)
    }
}
