package com.selmevan.app.live

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity
import com.selmevan.app.Boot
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @After
    fun stopServer() = Boot.stop()

    private fun open(id: String): LiveStreamingActivity {
        // The app boots first: the splash chain fetches the key that the RPC channel encrypts with.
        Boot.toMainScreen()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveStreamingActivity::class.java)
            .putExtra("EXTRA_LIVE_STREAMING_ACTIVITY_ID", id)
        val screen = Robolectric.buildActivity(LiveStreamingActivity::class.java, intent).setup().get()
        // Without overlay permission the screen asks first; "back" goes on without it.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        return screen
    }

    @Test
    fun joiningARoomFetchesItsTokenAndOpensTheLiveRoom() {
        val screen = open("1234")
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(screen).peekNextStartedActivity(); next != null })
        assertTrue(Boot.backend().calls.contains("Livestream.getToken"))
        assertEquals(PortraitLiveRoomActivity::class.java.name, next!!.component!!.className)
        assertEquals(1234L, next!!.getLongExtra("activityId", -1))
        assertTrue(next!!.getStringExtra("token")!!.startsWith("live-1234-"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnknownRoomShowsTheRetryDialog() {
        val screen = open("abc")
        assertTrue(Boot.waitFor { (ShadowDialog.getLatestDialog() as AlertDialog).isShowing && Boot.backend().calls.contains("Livestream.getToken") })
        Boot.waitFor(2) { false }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(com.selmevan.app.R.string.live_streaming_retry), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
    }
}
