package com.selmevan.app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmevan.app.Boot
import com.selmevan.app.home.widget.DynamicHomeFragment
import com.selmevan.app.module.main.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun stopServer() = Boot.stop()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun main() = Boot.toMainScreen() as MainActivity

    @Test
    fun fromTheLauncherToTheMainScreenWithTheHomeTabShowingDataFromTheStandIn() {
        val main = main()
        assertTrue(Boot.waitFor { main.mTemp is DynamicHomeFragment && "Groceries" in texts(main.window.decorView) && "Breakfast picks" in texts(main.window.decorView) })
        assertTrue(Boot.backend().calls.containsAll(listOf("GET /api-public/v2/HomeWidget/list", "HeroIcon.getHeroIconList")))
    }
}
