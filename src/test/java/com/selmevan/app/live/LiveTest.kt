package com.selmevan.app.live

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.live.sdk.R as SdkR
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity
import com.selmevan.app.Boot
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private fun open(id: String): LiveStreamingActivity {
        Boot.providers()
        Boot.backend()
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveStreamingActivity::class.java)
            .putExtra("EXTRA_LIVE_STREAMING_ACTIVITY_ID", id)
        val screen = Robolectric.buildActivity(LiveStreamingActivity::class.java, intent).setup().get()
        // Without overlay permission the screen asks first; "back" goes on without it.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        return screen
    }

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun joiningARoomOpensTheLiveRoomThatCannotPlayAndExitCloses() {
        val screen = open("1234")
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(screen).peekNextStartedActivity(); next != null })
        assertTrue(Boot.backend().calls.contains("Livestream.getToken"))
        assertEquals(PortraitLiveRoomActivity::class.java.name, next!!.component!!.className)
        assertEquals(1234L, next!!.getLongExtra("activityId", -1))
        assertTrue(next!!.getStringExtra("token")!!.startsWith("live-1234-"))
        assertTrue(screen.isFinishing)

        val room = Robolectric.buildActivity(PortraitLiveRoomActivity::class.java, next).setup().get()
        Boot.waitFor(5) { false }
        // The licence stand-in refuses, so the player shows its error state instead of playing.
        val error = room.getString(com.selmevan.app.R.string.live_streaming_network_error)
        assertTrue(texts(room.window.decorView).any { it.isShown && it.text.toString() == error })
        room.findViewById<View>(SdkR.id.exit_btn)!!.performClick()
        assertTrue(room.isFinishing)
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
