package com.selmevan.app

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File

/**
 * Every layout of the app (src/main/res/layout) inflates in an activity of the app's theme, a data-binding
 * layout through the binding class that the app's mapper gives it. The two layouts of the screens kept out
 * of the build (README) have no binding in the mapper. A binding's public field `root` holding the view of id root,
 * which Kotlin's `binding.root` reads instead of getRoot(), is the binding's root view.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesWithItsBinding() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
        val inflater = LayoutInflater.from(context)
        val own = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet() - setOf("activity_order_success", "fragment_home")
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            val id = field.getInt(null)
            try {
                val parent = FrameLayout(context)
                val bound = context.resources.getLayout(id).let { parser ->
                    generateSequence { parser.next() }.takeWhile { it != org.xmlpull.v1.XmlPullParser.END_DOCUMENT }
                        .firstOrNull { it == org.xmlpull.v1.XmlPullParser.START_TAG }
                        ?.let { parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")?.startsWith("layout/") } ?: false
                }
                if (bound) checkNotNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)) { "no binding" }.let { binding ->
                    val rootView = binding.javaClass.fields.firstOrNull { it.name == "root" }?.get(binding) as? android.view.View
                    check(rootView?.id != R.id.root || rootView === binding.root) { "${binding.javaClass.simpleName}.root is not its root view" }
                }
                else inflater.inflate(id, parent, false)
                null
            } catch (e: Throwable) {
                "${field.name}: ${generateSequence(e) { it.cause }.last().toString().take(200)}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
