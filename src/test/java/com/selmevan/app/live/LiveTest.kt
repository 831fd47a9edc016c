package com.selmevan.app.live

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.live.sdk.R
import com.bytedance.live.sdk.player.CustomSettings
import com.bytedance.live.sdk.player.activity.ErrorPageActivity
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity
import com.bytedance.live.sdk.player.dialog.ShareDialog
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.live.ui.activity.LiveStreamingActivity
import com.selmevan.app.module.productDetail.ui.activity.ProductDetailActivity
import com.ss.ttvideoengine.TTVideoEngine
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @After
    fun stopServer() = Boot.stop()

    /** A link opened while the app runs, handed (as Android resolves it) to the app's link handler, not its task's root; the screen that the handler starts. */
    private fun follow(view: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(DeepLinksHandlerActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)
        shadowOf(app).clearNextStartedActivities()
        val handler = Robolectric.buildActivity(DeepLinksHandlerActivity::class.java, view)
        shadowOf(handler.get()).setIsTaskRoot(false)
        handler.setup()
        var next: Intent? = null
        assertTrue("${Boot.backend().calls}", Boot.waitFor { next = shadowOf(app).nextStartedActivity; next != null })
        return next!!
    }

    private fun open(id: String): LiveStreamingActivity {
        // From the start, a live link.
        Boot.toMainScreen()
        val next = follow(Intent(Intent.ACTION_VIEW, Uri.parse("selmevan://app/en/live/$id")))
        assertEquals(LiveStreamingActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(LiveStreamingActivity::class.java, next).setup().get()
        // Without overlay permission the screen asks first; "back" goes on without it.
        assertTrue(Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)))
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
    fun aRoomWhoseServiceIsUnreachableOpensTheSdksErrorPage() {
        val screen = open("1234")
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(screen).peekNextStartedActivity(); next != null })
        // The live service goes down as the room opens: the SDK opens its error page and closes the room.
        Boot.stop()
        val room = Robolectric.buildActivity(PortraitLiveRoomActivity::class.java, next).setup().get()
        var error: Intent? = null
        assertTrue(Boot.waitFor { error = shadowOf(room).peekNextStartedActivity(); error != null })
        assertEquals(ErrorPageActivity::class.java.name, error!!.component!!.className)
        assertTrue(room.isFinishing)
        val page = Robolectric.buildActivity(ErrorPageActivity::class.java, error).setup().get()
        assertTrue(texts(page.window.decorView).any { it == page.getString(R.string.tvu_network_error) || it == page.getString(R.string.tvu_room_error) })
    }

    private fun texts(v: View): List<String> =
        (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /** A comment typed into the room's edit box, which its bottom entry opens, and sent with Enter. */
    private fun comment(room: PortraitLiveRoomActivity, text: String) {
        assertTrue(Finger.tap(room.findViewById<View>(R.id.bottom_text)!!))
        assertTrue(Boot.waitFor(5) { room.findViewById<View>(R.id.comment_edit_text_layout)!!.visibility == View.VISIBLE })
        room.findViewById<EditText>(R.id.comment_edit_text)!!.setText(text)
        room.findViewById<EditText>(R.id.comment_edit_text)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun inTheRoomCommentsAreSentAndShownAndTheProductListOpensAProductPage() {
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
        // it and the next poll shows it under the viewer's name, with its "+" as typed.
        comment(room, "Is it 2+1 on oats?")
        assertTrue("$calls", Boot.waitFor { calls.contains("POST /live/platform/v2/activity/message/send") })
        assertTrue("${texts(room.window.decorView)} $calls", Boot.waitFor { texts(room.window.decorView).any { it == "Viewer: Is it 2+1 on oats?" } })
        // A like flies a heart up over the room (the room's likes go nowhere else); its flight ends while the tap settles.
        val hearts = mutableListOf<View>()
        room.findViewById<ViewGroup>(R.id.root_layout)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { hearts += child!! }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        assertTrue(Finger.tap(room.findViewById<View>(R.id.thumb_up_btn)!!))
        assertEquals(1, hearts.size)
        // The room's product list: the shop's products, with their prices.
        assertTrue(Finger.tap(room.findViewById<View>(R.id.shopping_card_menu_btn)!!))
        assertTrue(Boot.waitFor { room.supportFragmentManager.findFragmentByTag("CardMenuDialog")?.view?.let { texts(it).containsAll(listOf("Rolled Oats 1kg", "\$39.90")) } == true })
        // A product card opens the product's page: its web address on the app's web host, through the app's link handler.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val menu = room.supportFragmentManager.findFragmentByTag("CardMenuDialog")!!.requireView()
        assertTrue(Finger.tap(menu, "Rolled Oats 1kg"))
        val page = follow(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(ProductDetailActivity::class.java.name, page.component!!.className)
        assertEquals(101, page.getIntExtra("EXTRA_PRODUCT_ID", 0))
    }

    @Test
    fun afterANetworkErrorRetryAsksThePlayerAgainAndTheRoomsLanguageEntryChangesTheSdksWords() {
        val room = enterRoom("1234")
        // The player stand-in refuses (no licence) and the SDK shows its network error; its retry button reads in the user's language.
        val retry = room.findViewById<TextView>(R.id.net_error_btn)!!
        assertTrue(Boot.waitFor { retry.isShown && retry.text.toString() == "Retry" })
        // The SDK reports each refusal of the player; a finger on "Retry" has the player play again, refused again
        // (on this small screen the comment area reaches over Retry: its comment lies at its foot and the rest lets the finger through).
        fun refusals() = ShadowLog.getLogsForTag("AppLog").count { it.msg.startsWith("sdk_player_error") }
        val before = refusals()
        assertTrue(Finger.tap(retry))
        assertTrue(Boot.waitFor { refusals() == before + 1 && retry.isShown })
        // The room offers English and Japanese: "more", its language entry, then Japanese.
        assertTrue(Finger.tap(room.findViewById<View>(R.id.more_function_btn)!!))
        assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Language"))
        assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "日本語"))
        assertTrue(Boot.waitFor { retry.text.toString() == "再試行" })
        // Back to English ("more" and its language entry, now in Japanese): the banner still shortens the host's long name.
        assertTrue(Finger.tap(room.findViewById<View>(R.id.more_function_btn)!!) && Finger.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.multi_language_layout)!!))
        assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "English") && Boot.waitFor { retry.text.toString() == "Retry" })
        assertTrue("${texts(room.window.decorView)}", texts(room.window.decorView).contains("Selmevan Liv..."))
    }

    @Test
    fun inARecordedRoomTheSpeedButtonOpensTheDialogAndTheChosenSpeedReachesThePlayer() {
        // The player refuses its licence, so the recorded room's control bar shows only when the replay does not start by itself.
        CustomSettings.Holder.mSettings.setPortraitPlayBackAutoPlay(false)
        try {
            TTVideoEngine.speeds.clear()
            val room = enterRoom("5678")
            val speed = room.findViewById<TextView>(R.id.speed)!!
            assertTrue("${Boot.backend().calls}", Boot.waitFor { speed.isShown })
            // The room speaks English: the bar's word, then the dialog's title.
            assertEquals("Speed", speed.text.toString())
            // The speed button opens the dialog; its last choice, 0.5x, reaches the player and the bar and its toast show it (the bar in capitals).
            assertTrue(Finger.tap(speed))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(Finger.find(dialog.window!!.decorView, "Playback speed") != null)
            assertTrue(Finger.tap(dialog.window!!.decorView, "0.5x"))
            assertEquals(0.5f, TTVideoEngine.speeds.last())
            assertEquals("0.5X", speed.text.toString())
            assertEquals("Now playing at 0.5x speed", room.findViewById<TextView>(R.id.speed_select_toast)!!.text.toString())
            assertTrue(!dialog.isShowing)
            // Opened again, its cancel closes it.
            assertTrue(Finger.tap(speed))
            val again = ShadowDialog.getLatestDialog()
            assertTrue(Finger.tap(again.window!!.decorView, "Cancel"))
            assertTrue(!again.isShowing)
        } finally {
            CustomSettings.Holder.mSettings.setPortraitPlayBackAutoPlay(true)
        }
    }

    @Test
    fun aRoomThatOffersSharingOpensItsShareSheetAndCopiesItsAddress() {
        val room = enterRoom("2468")
        // The room offers sharing: its share button shows, and a finger on it opens the sheet with the room's page on the app's web host.
        val share = room.findViewById<View>(R.id.share_btn)!!
        assertTrue("${Boot.backend().calls}", Boot.waitFor { share.isShown })
        assertTrue(Boot.backend().calls.contains("GET /live/platform/v1/h5/address/get"))
        assertTrue(Finger.tap(share))
        val sheet = ShadowDialog.getLatestDialog()
        val address = room.getString(com.selmevan.app.R.string.server_url) + "/en/live/2468"
        // A finger on the address copies it, and the SDK says so in the room's language.
        assertTrue(texts(sheet.window!!.decorView).toString(), Finger.tap(sheet.window!!.decorView, address))
        assertEquals(address, (room.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        assertTrue(!sheet.isShowing)
    }

    // Drawn as on a phone (NATIVE): the comment rows take their real heights.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theNewestCommentReadsWholeOnceTheCommentAreaIsFull() {
        val room = enterRoom("1234")
        val list = room.findViewById<View>(R.id.comment_recycler_view)!!
        fun seen(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        assertTrue(Boot.waitFor { texts(list).any { it.endsWith("Welcome to breakfast week: oats and milk on offer live.") } })
        // One comment sits at the foot of the comment area, the area above it left free.
        val area = seen(room.findViewById(R.id.portrait_comment_list)!!)
        assertTrue("${seen(list)} in $area", seen(list).bottom == area.bottom && seen(list).top > area.top)
        // Four other viewers' two-line comments reach the stand-in, then one that fits a line only without the row's picture
        // (232 px, 224 beside it); the room's next poll shows them, which fill the area. The newest lies whole at the list's
        // foot, every line seen; likewise one of that kind sent by finger through the room's entry.
        fun send(text: String) {
            val send = URL(room.getString(com.selmevan.app.R.string.server_url) + "/live/platform/v2/activity/message/send").openConnection() as HttpURLConnection
            send.requestMethod = "POST"
            send.doOutput = true
            send.outputStream.use { it.write("""{"ActivityId":1234,"Comment":{"UserId":0,"TextContent":"$text"}}""".toByteArray()) }
            assertEquals(200, send.responseCode)
        }
        fun readsWhole(newest: String) {
            assertTrue(Boot.waitFor { Finger.find(list, newest) != null })
            val text = Finger.find(list, newest)!!
            val row = text.parent as View
            assertTrue("${seen(row)} ${row.height} in ${seen(list)}", seen(list).top == area.top && seen(row).height() == row.height && seen(row).bottom == seen(list).bottom)
            assertTrue(text.lineCount > 1 && text.layout.height <= text.height)
        }
        for (i in 1..4) send("Question $i: are the oats gluten free today?")
        send("Lovely colour on that fillet!")
        readsWhole("Viewer: Lovely colour on that fillet!")
        comment(room, "That crust looks so crisp!")
        readsWhole("Viewer: That crust looks so crisp!")
    }

    /** The drawn colour at the middle of [v] and just above it (the room behind: the gap between the rows of round buttons, the top bar; a view at the window's top: its own top row). */
    private fun drawn(v: View): List<Int> {
        val root = v.rootView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        return listOf(picture.getPixel(at[0] + v.width / 2, at[1] + v.height / 2), picture.getPixel(at[0] + v.width / 2, maxOf(at[1] - 2, 0)))
    }

    // Drawn as on a phone (NATIVE, 320x470): the round buttons were alike grey discs (#999999), share and the one after "Clear screen" black on the black room.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aSharingRoomsRoundButtonsEachShowInTheirOwnColourAndOpenTheirSheets() {
        val room = enterRoom("2468")
        val (thumbUp, products, share, more, exit) = listOf(R.id.thumb_up_btn, R.id.shopping_card_menu_btn, R.id.share_btn, R.id.more_function_btn, R.id.exit_btn).map { room.findViewById<View>(it)!! }
        assertTrue(Boot.waitFor { listOf(thumbUp, products, share, more, exit).all { it.isShown } })
        val seen = listOf(thumbUp, products, share, more, exit).map { drawn(it) }.toMutableList()
        // "Clear screen" in the more sheet shows the button that brings the controls back (the one after the picture-and-text menu's).
        val root = room.findViewById<ViewGroup>(R.id.root_layout)!!
        val back = root.getChildAt(root.indexOfChild(room.findViewById(R.id.image_text_menu_btn_layout)) + 1)
        assertTrue(Finger.tap(more) && Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Clear screen"))
        assertTrue(Boot.waitFor { back.isShown })
        seen += drawn(back)
        val colours = seen.map { Integer.toHexString(it[0]) + " over " + Integer.toHexString(it[1]) }
        // Each shows (its middle differs from the room just above it), and each in a colour of its own.
        assertTrue("$colours", seen.all { it[0] != it[1] } && seen.map { it[0] }.distinct().size == seen.size)
        // The thumb-up button shows the room's own thumb-up picture (the stand-in's "/img/live-thumb-up.png", light green).
        assertEquals("$colours", "ffa1f29d", Integer.toHexString(seen[0][0]))
        // Its finger brings the controls back; share opens the share sheet, the product button the product list.
        assertTrue(Finger.tap(back) && Boot.waitFor { !back.isShown })
        assertTrue(Finger.tap(share) && ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)
        assertTrue(Finger.tap(products) && Boot.waitFor { room.supportFragmentManager.findFragmentByTag("CardMenuDialog") != null })
    }

    @Test
    fun inARecordedRoomThatOffersSharingSpeedAndShareBothShowWholeAndOpenTheirOwnDialogs() {
        CustomSettings.Holder.mSettings.setPortraitPlayBackAutoPlay(false)
        try {
            val room = enterRoom("8642")
            val (speed, share) = listOf(R.id.speed, R.id.share_btn).map { room.findViewById<View>(it)!! }
            assertTrue("${Boot.backend().calls}", Boot.waitFor { speed.isShown && share.isShown })
            fun seen(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
            // Each is seen whole, and neither lies over the other.
            assertTrue("${seen(speed)} ${seen(share)}", listOf(speed, share).all { seen(it).width() == it.width && seen(it).height() == it.height } && !Rect.intersects(seen(speed), seen(share)))
            assertTrue(Finger.tap(speed) && Finger.find(ShadowDialog.getLatestDialog().window!!.decorView, "Playback speed") != null)
            assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel"))
            assertTrue(Finger.tap(share) && ShadowDialog.getLatestDialog() is ShareDialog && ShadowDialog.getLatestDialog().isShowing)
        } finally {
            CustomSettings.Holder.mSettings.setPortraitPlayBackAutoPlay(true)
        }
    }

    @Test
    fun thePictureAndTextButtonsShowOnlyInTheRoomThatHasThemAndOpenItsNotesAndPosts() {
        // A room without picture-and-text: neither button, once its data and first poll are in.
        val plain = enterRoom("1234")
        assertTrue(Boot.waitFor { texts(plain.window.decorView).any { it.endsWith("Welcome to breakfast week: oats and milk on offer live.") } })
        assertTrue(listOf(R.id.image_text_card_btn, R.id.image_text_menu_btn).none { plain.findViewById<View>(it)!!.isShown })
        // The link to the stand-in's room with a rich-text menu and picture-and-text posts; the user confirms the switch.
        val screen = Robolectric.buildActivity(LiveStreamingActivity::class.java, follow(Intent(Intent.ACTION_VIEW, Uri.parse("selmevan://app/en/live/1357")))).setup().get()
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) assertTrue(Finger.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(button)))
        var next: Intent? = null
        assertTrue(Boot.waitFor { next = shadowOf(screen).peekNextStartedActivity(); next != null })
        val posts = listPosts(Robolectric.buildActivity(PortraitLiveRoomActivity::class.java, next).setup().get())
        // The posts under the room's picture-and-text title, the newest first with its picture.
        val (newest, older) = listOf("Fresh honeycomb on the breakfast board.", "Oats soaking overnight for tomorrow's porridge.")
        assertTrue(Boot.waitFor { listOf("Kitchen posts", newest, older).all { Finger.find(posts, it) != null } })
        val pictures = (Finger.find(posts, newest)!!.parent as View).findViewById<RecyclerView>(R.id.image_text_image_recycler_view)!!
        assertTrue(texts(posts).indexOf(newest) < texts(posts).indexOf(older) && pictures.adapter!!.itemCount == 1)
    }

    /** The posts as a user lists them in the stand-in's picture-and-text room (1357): the window of the card button's list. */
    private fun listPosts(room: PortraitLiveRoomActivity): View {
        // Both buttons show there.
        val (card, menu) = listOf(R.id.image_text_card_btn, R.id.image_text_menu_btn).map { room.findViewById<View>(it)!! }
        assertTrue(Boot.waitFor { card.isShown && menu.isShown })
        // The menu button opens its tab, titled "Honey notes", its page the notes' text.
        assertTrue(Finger.tap(menu))
        val notes = room.supportFragmentManager.findFragmentByTag("ImageTextMenuDialog") as DialogFragment
        assertTrue(Boot.waitFor { notes.view?.let { Finger.find(it, "Honey notes") } != null })
        val page = notes.requireView().findViewById<ViewGroup>(R.id.image_text_menu_view_pager)!!.getChildAt(0) as WebView
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Our acacia honey is raw"))
        // The room's posts reach the card list while the notes are open (the next poll). A room left before stays open
        // here (nothing destroys it) and polls in turn with this one, so four polls hold two of this room's, the first
        // answered. Back closes the notes, and the card button lists the posts.
        val calls = Boot.backend().calls
        val polls = calls.count { it.startsWith("GET /live/platform/v2/activity/message/polling") }
        assertTrue(Boot.waitFor(60) { calls.count { it.startsWith("GET /live/platform/v2/activity/message/polling") } > polls + 3 })
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) notes.requireDialog().window!!.decorView.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(Boot.waitFor { !notes.isAdded } && Finger.tap(card))
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun eachPostsHostLineReadsTheRoomsWordForHostAndChangesWithTheLanguageEntry() {
        val room = enterRoom("1357")
        val posts = listPosts(room)
        // Each post's line: the room's word for host, then the post's time.
        val line = Regex("""(.+) (\d{4}/\d{2}/\d{2} \d{2}:\d{2})""")
        fun lines() = texts(posts).mapNotNull { line.matchEntire(it)?.groupValues }
        assertTrue("${lines()}", Boot.waitFor { lines().size == 2 })
        val times = lines().map { it[2] }
        assertEquals(times.map { "Host $it" }, lines().map { it[0] })
        // Back closes the posts; "more", its language entry, then Japanese; the card button lists them again.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) posts.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertTrue(Finger.tap(room.findViewById<View>(R.id.more_function_btn)!!))
        assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Language"))
        assertTrue(Finger.tap(ShadowDialog.getLatestDialog().window!!.decorView, "日本語"))
        assertTrue(Finger.tap(room.findViewById<View>(R.id.image_text_card_btn)!!))
        assertTrue("${lines()}", Boot.waitFor { lines() == times.map { listOf("司会者 $it", "司会者", it) } })
    }

    // Drawn as on a phone (NATIVE): in the product list the picture beside the texts took 200x200 and squeezed each title to
    // one letter a line; the milk, on no promotion, read its own price over the same price struck.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theProductListShowsEachPictureInItsFrameBesideItsTitleAndPricesAndOnePriceWithoutAPromotion() {
        val room = enterRoom("9401")
        val products = room.findViewById<View>(R.id.shopping_card_menu_btn)!!
        // The button shows once the room's data has brought its products.
        assertTrue(Boot.waitFor { products.isShown } && Finger.tap(products))
        val titles = listOf("Rolled Oats 1kg", "Whole Milk 2L", "Jasmine Rice 5kg")
        assertTrue(Boot.waitFor { room.supportFragmentManager.findFragmentByTag("CardMenuDialog")?.view?.let { m -> titles.all { Finger.find(m, it) != null } } == true })
        val rows = titles.map { Finger.find(room.supportFragmentManager.findFragmentByTag("CardMenuDialog")!!.requireView(), it)!!.parent.parent as View }
        fun lines(v: View): List<String> = if (v is TextView) (if (v.isShown && v.text.isNotEmpty()) listOf("${v.text}/${v.lineCount}") else emptyList())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { lines(v.getChildAt(it)) } else emptyList()
        fun seen(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
        // Each row is seen whole, its picture drawn in its frame (its middle differs from the list's ground just above the first).
        val pictures = rows.map { it.findViewById<View>(R.id.item_image)!! }
        val whole = Boot.waitFor { rows.all { seen(it).height() == it.height } && pictures.all { drawn(it)[0] != drawn(pictures[0])[1] } }
        assertTrue("${rows.map { lines(it) }} ${rows.map { seen(it) }}", whole)
        // Each row's texts read on one line each: a promoted product's price and its standard price struck, the milk its one price.
        assertEquals(listOf(listOf("1/1", "Rolled Oats 1kg/1", "\$39.90/1", "\$45.90/1"), listOf("2/1", "Whole Milk 2L/1", "\$32.50/1"), listOf("3/1", "Jasmine Rice 5kg/1", "\$79.00/1", "\$89.00/1")),
            rows.map { lines(it) })
    }

    // Drawn as on a phone (NATIVE): the post's picture stayed 0 px high in the card list (its row left before the picture came), so no finger reached it.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aPostsPictureShowsInTheCardListAndAFingerOnItOpensTheViewerWhichItsPictureCloses() {
        val room = enterRoom("1357")
        listPosts(room)
        val posts = ShadowDialog.getLatestDialog()
        // The newest post's picture shows in the stand-in's one colour for /img/live-honeycomb.png.
        val honeycomb = 0xff9dcff2.toInt()
        fun picture() = Finger.find(posts.window!!.decorView, "Fresh honeycomb on the breakfast board.")?.let { (it.parent as View).findViewById<View>(R.id.tvu_image_text_item_image) }
        fun seen(v: View?) = Rect().also { v?.getGlobalVisibleRect(it) }
        assertTrue("${seen(picture())}", Boot.waitFor { picture()?.isShown == true && drawn(picture()!!)[0] == honeycomb })
        // A finger on it opens the viewer, its page that picture drawn; a finger on the picture closes it.
        assertTrue(Finger.tap(picture()!!))
        val viewer = ShadowDialog.getLatestDialog()
        val page = ((viewer.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        assertTrue("${seen(page)}", viewer !== posts && viewer.isShowing && Boot.waitFor { page.isShown && drawn(page)[0] == honeycomb })
        assertTrue(Finger.tap(page) && !viewer.isShowing)
    }
}
