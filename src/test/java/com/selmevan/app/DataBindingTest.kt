package com.selmevan.app

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.selmevan.app.databinding.TrafficControlBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The data-binding runtime: a project layout's views are mapped by their binding tags and ids, and a
 * variable set on the binding reaches the bound view at the next rebind, once the view is in a window.
 * The binding is built as the app's mapper (DataBinderMapperImpl) builds it for view_traffic_control_dialog
 * through DataBindingUtil.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingTest {
    @Test
    fun variableReachesBoundView() {
        val binding = DataBindingUtil.inflate<TrafficControlBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.view_traffic_control_dialog, null, false)
        assertSame(binding, DataBindingUtil.bind<TrafficControlBinding>(binding.root))
        assertEquals(R.id.traffic_control_message, binding.label.id)

        binding.setVariable(BR.buttonText, "Retry")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", binding.button.text.toString())
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Retry", binding.button.text.toString())

        binding.setVariable(BR.buttonText, "OK")
        binding.executePendingBindings()
        assertEquals("OK", binding.button.text.toString())
    }
}
