package com.selmevan.app.live

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bytedance.live.sdk.R
import com.bytedance.live.sdk.player.ServiceApi
import com.bytedance.live.sdk.player.activity.ErrorPageActivity
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity
import com.bytedance.live.sdk.player.view.FloatingContainer
import com.bytedance.live.sdk.player.view.FloatingShoppingCardView
import com.selmevan.app.Boot
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.Interceptor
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

    /** The room as the app enters it: the intent that LiveStreamingActivity has the SDK send, started. */
    private fun enterRoom(id: String): PortraitLiveRoomActivity {
        val screen = open(id)
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(screen).peekNextStartedActivity(); next != null })
        return Robolectric.buildActivity(PortraitLiveRoomActivity::class.java, next).setup().get()
    }

    @Test
    fun theRoomOpensAndTheSdkHandlesItsUnreachableServiceWithItsErrorPage() {
        val room = enterRoom("1234")
        // The room's own views are there, of the types its code takes them as.
        assertTrue(room.findViewById<View>(R.id.tvu_floating_views_container)!! is FloatingContainer)
        assertTrue(room.findViewById<View>(R.id.floating_shopping_card)!! is FloatingShoppingCardView)
        assertTrue(room.findViewById<View>(R.id.bottom_text)!! is TextView)
        // The SDK asks its own live service (not this shop's server) for the room; unreachable here, it opens its error page and closes the room.
        var error: Intent? = null
        assertTrue(Boot.waitFor { error = shadowOf(room).peekNextStartedActivity(); error != null })
        assertEquals(ErrorPageActivity::class.java.name, error!!.component!!.className)
        assertTrue(room.isFinishing)
        val page = Robolectric.buildActivity(ErrorPageActivity::class.java, error).setup().get()
        val texts = mutableListOf<CharSequence>()
        fun collect(v: View) { if (v is TextView) texts.add(v.text); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(page.window.decorView)
        assertTrue("$texts", texts.any { it == page.getString(R.string.tvu_network_error) || it == page.getString(R.string.tvu_room_error) })
    }

    /** The SDK's own live service reached at the backend stand-in (the SDK calls its fixed hosts; this stands for their name lookup). */
    private fun liveServiceAtTheStandIn() {
        val port = Boot.backend().port()
        ServiceApi.builder.addInterceptor(Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host("127.0.0.1").port(port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        })
    }

    @After
    fun liveServiceBack() {
        ServiceApi.builder.interceptors().clear()
    }

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    @Test
    fun inTheRoomCommentsAreSentAndShownAndTheProductListOpens() {
        liveServiceAtTheStandIn()
        val room = enterRoom("1234")
        val calls = Boot.backend().calls
        assertTrue("$calls", Boot.waitFor { calls.contains("POST /apiService/changeTokenWithAuth") && calls.contains("GET /live/platform/v2/play/h5/get") })
        // The room shows its host (the account banner's binding) and the host's welcome comment.
        // (the banner shortens a long name)
        val shown = Boot.waitFor { texts(room.window.decorView).let { t -> t.any { it.startsWith("Selmevan Liv") } && t.any { it.endsWith("Welcome to breakfast week: oats and milk on offer live.") } } }
        assertTrue("${texts(room.window.decorView)} $calls", shown)
        assertTrue(!room.isFinishing)
        // The live stream: the player stand-in refuses to play (no licence) and the SDK shows its network error with the retry button.
        val retry = room.findViewById<View>(R.id.net_error_btn)!!
        assertTrue(Boot.waitFor { (retry.parent as View).visibility == View.VISIBLE })
        // A comment: the bottom entry opens the edit box (the viewer came in with the room token the shop gave), Enter sends
        // it and the next poll shows it under the viewer's name.
        room.findViewById<View>(R.id.bottom_text)!!.performClick()
        val edit = room.findViewById<EditText>(R.id.comment_edit_text)!!
        assertTrue(Boot.waitFor(5) { room.findViewById<View>(R.id.comment_edit_text_layout)!!.visibility == View.VISIBLE })
        edit.setText("Are the oats gluten free?")
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue("$calls", Boot.waitFor { calls.contains("POST /live/platform/v2/activity/message/send") })
        assertTrue(Boot.waitFor { texts(room.window.decorView).any { it == "Viewer: Are the oats gluten free?" } })
        // A like flies a heart up over the room (the room's likes go nowhere else).
        val root = room.findViewById<ViewGroup>(R.id.root_layout)!!
        val before = root.childCount
        room.findViewById<View>(R.id.thumb_up_btn)!!.performClick()
        assertEquals(before + 1, root.childCount)
        // The room's product list: the shop's products, with their prices.
        room.findViewById<View>(R.id.shopping_card_menu_btn)!!.performClick()
        assertTrue(Boot.waitFor { room.supportFragmentManager.findFragmentByTag("CardMenuDialog")?.view?.let { texts(it).containsAll(listOf("Rolled Oats 1kg", "\$39.90")) } == true })
    }
}
