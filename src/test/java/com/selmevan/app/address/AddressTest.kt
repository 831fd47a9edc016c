/*
 * Robolectric tests drive real activities through several flows: the address book, the address
 * search, the add and edit address form, and the locker and self pick-up checkout forms. The
 * backend behind Boot records the calls and requests that the assertions read. Helpers find views
 * by walking the window's view tree and tap them through Finger. They chain screens: next pops the
 * activity that a screen started for result and checks its request code, and back hands the
 * finished screen's result to the screen that started it. Because back asserts that the screen is
 * finishing, results go back innermost first. Every test begins with Boot.toMainScreen, directly
 * or through a helper.
 */
package com.selmevan.app.address

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.Boot
import com.selmevan.app.Finger
import com.selmevan.app.R
import com.selmevan.app.databinding.AccountFormBinding
import com.selmevan.app.databinding.CheckoutFormBinding
import com.selmevan.app.databinding.FragmentRoundButtonBinding
import com.selmevan.app.databinding.ListToolbarBinding
import com.selmevan.app.databinding.RecyclerListBinding
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.databinding.RoundButtonListBinding
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.module.address.ui.activity.SearchAddressByMapActivity
import com.selmevan.app.module.address.ui.activity.SearchAddressByNameActivity
import com.selmevan.app.databinding.SelfPickUpCheckoutBinding
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity
import com.selmevan.app.helper.ui.RoundCornerButtonView
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity
import com.selmevan.app.module.account.ui.activity.AddressListActivity
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.viewmodel.CheckoutViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * JUnit runs this after each test, pass or fail, so whatever Boot started for one test is
     * stopped before the next one begins.
     */
    @After
    fun stopServer() = Boot.stop()

    /**
     * A getter, so the application is read again from RuntimeEnvironment on each use rather than
     * being captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Boots and signs in through the login screen's own request. */
    private fun signIn(email: String = "cara@example.com", before: () -> Unit = {}): LoginActivity {
        // The before hook runs after boot but before the login screen exists. selfPickUp uses it
        // to put a cart in place under the session key that the login then loads.
        Boot.toMainScreen()
        before()
        // The login goes through the screen's own view model, not a shortcut. The by-lazy
        // property's backing field, named with Kotlin's $delegate suffix, is read by reflection,
        // and its value is cast to CheckoutViewModel to send the request.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()
        val vm = LoginActivity::class.java.getDeclaredField("loginViewModel\$delegate").apply { isAccessible = true }.get(login) as Lazy<*>
        (vm.value as CheckoutViewModel).updateStatus(LoginRequest(email = email, password = "secret123"))
        // Fails with IllegalStateException, listing the backend calls, if AppPreferences never
        // reports a login.
        check(Boot.waitFor { AppPreferences.isLogin }) { "no login: ${Boot.backend().calls}" }
        // Empties the queue of started activities so that later next and peek calls only see
        // screens opened after the login.
        shadowOf(app).clearNextStartedActivities()
        return login
    }

    /**
     * Pre-order walk: the view itself comes first if it is a [type], then each child's subtree in
     * child order. For a LinearLayout holding two TextViews and asked for TextView, the result is
     * those two in order.
     */
    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    /**
     * Every TextView's text under [v], including hidden ones, so a message can match even when it
     * is not on screen.
     */
    private fun texts(v: View) = views(v, TextView::class.java).map { it.text.toString() }

    /**
     * Polls until some text in the window contains [text] as a substring, so "Room 3" would also
     * match "Room 3, 5/F".
     */
    private fun shows(a: Activity, text: String) = Boot.waitFor { texts(a.window.decorView).any { it.contains(text) } }

    /**
     * Only the first RecyclerView in the tree is used, and only its attached children, which are
     * the rows currently laid out rather than the whole adapter.
     */
    private fun rows(a: Activity): List<View> = views(a.window.decorView, RecyclerView::class.java).first().let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /**
     * Throws NoSuchElementException when no attached row has a text containing [text].
     */
    private fun row(a: Activity, text: String) = rows(a).first { texts(it).any { t -> t.contains(text) } }

    /** The address book as the account menu opens it. */
    private fun addressBook(): AddressListActivity {
        signIn()
        return Robolectric.buildActivity(AddressListActivity::class.java, Intent(app, AddressListActivity::class.java)).setup().get()
    }

    @Test
    fun addressBookListsTheUsersAddresses() {
        val book = addressBook()
        // The message prints every text in the window, so a failure shows what the book held
        // instead.
        assertTrue("${texts(book.window.decorView)}", shows(book, "Flat A, 12/F") && shows(book, "Room 3, 5/F"))
        // The list must come from the backend call, not from data cached before the screen opened.
        assertTrue(Boot.backend().calls.contains("UserAddress.listCurrentUserAddress"))
    }

    /** Picks [item] in the Edit/Delete menu of the address row that shows [text]. */
    private fun choose(book: Activity, text: String, item: Int) {
        // The row's edit_button opens a popup menu, and the menu item is then found by its string
        // resource text.
        assertTrue(Finger.tap(row(book, text).requireViewById<View>(R.id.edit_button)))
        // latestPopupWindow is the popup most recently shown by the app, so the tap above must
        // have shown it.
        val menu = shadowOf(app).latestPopupWindow.contentView
        assertTrue(Finger.tap(menu, app.getString(item)))
    }

    @Test
    fun tappingAnAddressMakesItTheDefault() {
        val book = addressBook()
        assertTrue(shows(book, "Room 3, 5/F"))
        // Tapping the row's root_layout, not its edit button, sets the default.
        assertTrue(Finger.tap(row(book, "Room 3, 5/F").requireViewById<View>(R.id.root_layout)))
        assertTrue(shows(book, app.getString(R.string.updated_default_delivery_address)))
        // The request text must name the default call and contain 7002.
        assertTrue(Boot.backend().requests.any { it.contains("setCurrentUserAddressDefault") && it.contains("7002") })
    }

    @Test
    fun deletingAnAddressAsksFirstThenDropsItFromTheList() {
        val book = addressBook()
        assertTrue(shows(book, "Room 3, 5/F"))
        choose(book, "Room 3, 5/F", R.string.delete)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // Nothing is deleted on the backend until the dialog is confirmed.
        assertFalse(Boot.backend().calls.contains("UserAddress.deleteCurrentUserAddress"))
        assertTrue(Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)))
        // The deleted row must leave the attached rows while the other address stays shown.
        // Waiting covers the reload after the backend call.
        assertTrue(Boot.waitFor { rows(book).none { texts(it).any { t -> t.contains("Room 3, 5/F") } } && shows(book, "Flat A, 12/F") })
        assertTrue(Boot.backend().requests.any { it.contains("deleteCurrentUserAddress") && it.contains("7002") })
    }

    /** Taps the shown text [text] with a finger. */
    private fun tap(a: Activity, text: String) {
        // Waits for a shown TextView whose whole text equals [text], so hidden copies and longer
        // texts that only contain it do not count.
        assertTrue("no $text in ${texts(a.window.decorView)}", Boot.waitFor { views(a.window.decorView, TextView::class.java).any { it.isShown && it.text.toString() == text } })
        assertTrue(Finger.tap(a.window.decorView, text))
    }

    /** Taps row [index] of the list that the screen shows with a finger at the row's middle. */
    private fun tapRow(a: Activity, index: Int) {
        // The lambda runs again on every poll because the list can be replaced or filled after a
        // load. It takes the first shown RecyclerView with more than [index] attached rows.
        val list = { views(a.window.decorView, RecyclerView::class.java).firstOrNull { it.isShown && it.childCount > index } }
        assertTrue("no row $index; the server got ${Boot.backend().calls}", Boot.waitFor { list() != null })
        val row = list()!!.getChildAt(index)
        assertTrue(Finger.tap(row))
    }

    /** The screen that [from] started for result [code], as the app asked for it. */
    private fun <T : Activity> next(from: Activity, code: Int, type: Class<T>): Pair<Intent, T> {
        // Pops the next activity started for result. The request code assert checks that the app
        // asked for the expected screen.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(code, started.requestCode)
        // The new screen is built from the very intent the app sent, so it sees the same extras.
        return started.intent to Robolectric.buildActivity(type, started.intent).setup().get()
    }

    /** Hands the result that [done] finished with back to [to], which had started it with [request]. */
    private fun back(done: Activity, to: Activity, request: Intent) {
        // Only a screen that called finish has a final result worth delivering.
        assertTrue(done.isFinishing)
        // receiveResult calls [to]'s onActivityResult with the request code that matches
        // [request], plus the result code and data that [done] set.
        shadowOf(to).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /**
     * The tap lands on the button's inner container view, not on the RoundCornerButtonView itself.
     */
    private fun confirm(button: RoundCornerButtonView) = assertTrue(Finger.tap(button.mBinding.container))

    /** Scrolls [view] into the window as a finger's swipe would (its scroll view moves), then taps it with a finger. */
    private fun scrollAndTap(view: View) {
        // The page comes to rest first, as before a finger's next swipe (a scroll that typing started ends).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // immediate=true makes the enclosing scroll view jump rather than animate. The idle right
        // after lets the layout settle before the view's position is read.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The window location only feeds the failure message, to show where the view sat when the
        // tap failed.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("${view.javaClass.simpleName} at ${at.toList()} ${view.width}x${view.height} shown ${view.isShown}", Finger.tap(view))
    }

    /** Types [text] as a keyboard does after a finger's tap on [field]: into the field that the tap left focused. */
    private fun type(field: View, text: String) {
        // The tap has to leave an EditText focused; otherwise the cast below throws, since
        // findFocus gives null or another view.
        scrollAndTap(field)
        (field.rootView.findFocus() as EditText).setText(text)
    }

    /** The locker form as the cart's checkout opens it, its region picker and that district's locker list. */
    private fun lockerList(): Triple<LockerMainActivity, Pair<Intent, LockerRegionDistrictActivity>, Pair<Intent, LockerAddressListActivity>> {
        // No sign-in here: the locker form is opened straight after boot.
        Boot.toMainScreen()
        shadowOf(app).clearNextStartedActivities()
        val form = Robolectric.buildActivity(LockerMainActivity::class.java, Intent(app, LockerMainActivity::class.java)).setup().get()
        // The form's descriptionText opens the region picker with request code 10003. Picking the
        // island and then the district opens the locker list with 10004.
        assertTrue(Finger.tap((form.binding as CheckoutFormBinding).descriptionText))
        val region = next(form, 10003, LockerRegionDistrictActivity::class.java)
        tap(region.second, "Hong Kong Island")
        tap(region.second, "Central and Western")
        return Triple(form, region, next(region.second, 10004, LockerAddressListActivity::class.java))
    }

    /** Chooses the first locker of the list through region and list, and comes back to the form. */
    private fun chooseTheFirstLocker(): LockerMainActivity {
        val (form, region, list) = lockerList()
        // The list is loaded for the chosen district before any row is tapped.
        assertTrue(texts(list.second.window.decorView).toString(), shows(list.second, "Queen's Road Locker"))
        tapRow(list.second, 0)
        val button = (list.second.binding as RoundButtonListBinding).button
        // The confirm button only turns enabled once a row is selected, so the test waits for it
        // before tapping.
        assertTrue(Boot.waitFor { button.isButtonEnabled() })
        confirm(button)
        // The list's result goes to the region picker first. That is what lets the picker finish,
        // after which its result goes to the form.
        back(list.second, region.second, list.first)
        back(region.second, form, region.first)
        return form
    }

    @Test
    fun lockerPickUpChoosesALockerThroughRegionAndList() {
        val form = chooseTheFirstLocker()
        // single() also checks that exactly one locker was stored.
        assertEquals("LK301", AppPreferences.currentCookie.selectedLockerPickUpAddress?.single()?.sn)
        // The form shows the region and district joined by " - ".
        assertTrue(shows(form, "Hong Kong Island - Central and Western"))
        // The locker list request must carry both the listLockerAddress call and 101.
        assertTrue(Boot.backend().requests.any { it.contains("listLockerAddress") && it.contains("101") })
        // The consignee (title from its picker, names, mobile), then save goes on to payment.
        val b = form.binding as CheckoutFormBinding
        scrollAndTap(b.titleText)
        // The title field opens a dialog of choices, and the first one is taken.
        shadowOf(org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        // Which pair of inputs holds the first and last names depends on the app language:
        // firstNameInput and lastNameInput in English, addressInput and cityInput otherwise.
        val (first, last) = if (AppPreferences.isEnglish()) b.firstNameInput to b.lastNameInput else b.addressInput to b.cityInput
        // Only the language's pair of name fields shows.
        assertEquals(listOf(b.firstNameInput, b.lastNameInput, b.addressInput, b.cityInput).filter { it.isShown }, listOf(first, last))
        type(first.mBinding.input, "Amy")
        type(last.mBinding.input, "Chan")
        type(b.noteInput.mBinding.input, "91234567")
        // Save stays disabled until the title, both names and the mobile in noteInput are filled.
        assertTrue(Boot.waitFor { b.saveButton.isButtonEnabled() })
        confirm(b.saveButton)
        // The typed names are stored in the cookie's locker consignee fields as the user types.
        assertEquals("Amy Chan", AppPreferences.currentCookie.let { "${it.lockerConsigneeFirstName} ${it.lockerConsigneeLastName}" })
        // A save with a complete form starts SelectPaymentMethodActivity as the next activity.
        assertEquals(SelectPaymentMethodActivity::class.java.name, shadowOf(form).nextStartedActivity?.component?.className)
    }

    @Test
    fun aChosenLockerOnTheFormOpensTheLockerListToEditIt() {
        val form = chooseTheFirstLocker()
        // The chosen locker's row on the form, by finger: the locker list opens again with that locker.
        assertTrue(shows(form, "Queen's Road Locker"))
        // The locker's text on the form is the tap target. It reopens the list with the same
        // request code, 10004, that the region picker used.
        scrollAndTap(Finger.find(form.window.decorView, "Queen's Road Locker")!!)
        val (edit, _) = next(form, 10004, LockerAddressListActivity::class.java)
        // The reopened list receives the current choice as EXTRA_SELECTED_ADDRESS_LIST, so it can
        // show LK301 as selected.
        assertEquals(listOf("LK301"), edit.getParcelableArrayListExtra<LockerPickUpAddress>("EXTRA_SELECTED_ADDRESS_LIST")!!.map { it.sn })
    }

    @Test
    fun aHotLockerNeedsAnAlternativeBeforeConfirming() {
        val (_, _, list) = lockerList()
        val button = (list.second.binding as RoundButtonListBinding).button
        // After one tap on row 1 the button is still disabled once the wait below has passed.
        tapRow(list.second, 1)
        // The condition never holds, so this only lets Boot's wait run out and gives pending work
        // time to run before the check.
        Boot.waitFor(1) { false }
        assertFalse(button.isButtonEnabled())
        // A second tap at the same index enables the confirm button.
        tapRow(list.second, 1)
        assertTrue(Boot.waitFor { button.isButtonEnabled() })
        confirm(button)
        val chosen = shadowOf(list.second).resultIntent.getParcelableArrayListExtra<LockerPickUpAddress>("EXTRA_SELECTED_LOCKER_ADDRESS_LIST")!!
        // The result carries both lockers, LK302 then LK303, in that order under
        // EXTRA_SELECTED_LOCKER_ADDRESS_LIST.
        assertEquals(listOf("LK302", "LK303"), chosen.map { it.sn })
    }

    /** The self pick-up form as the cart's checkout opens it; [point] chosen through the region picker and that district's point list. */
    private fun selfPickUp(point: Int): SelfPickUpActivity {
        // A cart put together before signing in: the login loads it for the checkout to go on with.
        val login = signIn { Boot.backend().putInCart(AppPreferences.getSessionKey()!!, 101, 1) }
        // Fails with IllegalStateException, listing the backend calls, if the login screen's cart
        // never gets a non-empty product_total_cbm_spu.
        check(Boot.waitFor { login.mCurrentShoppingCart.shoppingCart.product_total_cbm_spu.isNotEmpty() }) { "no cart: ${Boot.backend().calls}" }
        // Clears again so that next only sees what the form starts.
        shadowOf(app).clearNextStartedActivities()
        val form = Robolectric.buildActivity(SelfPickUpActivity::class.java, Intent(app, SelfPickUpActivity::class.java)).setup().get()
        // The form first loads the list's first point with its estimate (which would replace a point chosen before it came); the user picks after that.
        assertTrue(texts(form.window.decorView).toString(), shows(form, "Central Pick-up Point") && shows(form, "Estimated delivery in 3 days"))
        // A finger on the point's region field opens the region picker.
        assertTrue(Finger.tap((form.binding as SelfPickUpCheckoutBinding).pickUpAddressView.binding.addressInput))
        // The region picker uses request code 10009, and the district's point list uses 10010.
        val (toRegion, region) = next(form, 10009, SelfPickUpRegionDistrictActivity::class.java)
        tap(region, "Hong Kong Island")
        tap(region, "Central and Western")
        val (toList, list) = next(region, 10010, SelfPickUpAddressListActivity::class.java)
        assertTrue(texts(list.window.decorView).toString(), shows(list, "Central Pick-up Point"))
        // Index 0 picks the first point and index 1 the second. The tests expect PU402 for index
        // 1.
        tapRow(list, point)
        val button = (list.binding as FragmentRoundButtonBinding).actionButton
        assertTrue(Boot.waitFor { button.isButtonEnabled() })
        // As in the locker flow, the list's result returns to the region picker before the
        // picker's result returns to the form.
        confirm(button)
        back(list, region, toList)
        back(region, form, toRegion)
        return form
    }

    @Test
    fun selfPickUpChoosesAPointThroughRegionAndList() {
        val form = selfPickUp(1)
        assertEquals("PU402", AppPreferences.currentCookie.selfPickUpAddress?.sn)
        // The estimate shown on the form follows the point chosen, here 2 days for PU402.
        assertTrue("${texts(form.window.decorView)}", shows(form, "Estimated delivery in 2 days"))
        assertTrue(Boot.backend().calls.any { it.contains("listPickupAddress") })
        // The re-select link opens the district's point list.
        tap(form, app.getString(R.string.self_pick_up_reselect_address))
        // The re-select link starts the point list directly, without going through the region
        // picker again.
        assertEquals(SelfPickUpAddressListActivity::class.java.name, shadowOf(form).nextStartedActivity?.component?.className)
        // The receiver's English names take what a finger and the keyboard put in.
        val b = form.binding as SelfPickUpCheckoutBinding
        type(b.nameInput.mBinding.input, "Amy")
        // The test expects the text typed into phoneInput to be stored as the consignee's last
        // name.
        type(b.phoneInput.mBinding.input, "Chan")
        assertEquals("Amy Chan", AppPreferences.currentCookie.run { "$selfPickUpConsigneeFirstName $selfPickUpConsigneeLastName" })
    }

    @Test
    fun aPopularPickUpPointNeedsABackup() {
        val form = selfPickUp(0)
        val binding = form.binding as SelfPickUpCheckoutBinding
        // The button reads the cart's total: the bag of oats at $39.90 and the $30 delivery fee.
        val total = String.format(app.getString(R.string.shopping_cart_checkout_btn), 69.9f)
        assertTrue(binding.submitButton.mBinding.label.text.toString(), Boot.waitFor { binding.submitButton.mBinding.label.text.toString() == total })
        // The mobile number goes into unitInput.
        type(binding.unitInput.mBinding.input, "91234567")
        Boot.waitFor(2) { false }
        assertFalse(binding.submitButton.isButtonEnabled())
        // Even though the button reports disabled, the tap reaches it, and the form answers with
        // the backup-empty message instead of submitting.
        confirm(binding.submitButton)
        assertTrue(shows(form, app.getString(R.string.self_pick_up_backup_address_empty_message)))
    }

    @Test
    fun searchingAnAddressByNameSuggestsTheMatchesAndReturnsTheChosenOne() {
        Boot.toMainScreen()
        val search = Robolectric.buildActivity(SearchAddressByNameActivity::class.java, Intent(app, SearchAddressByNameActivity::class.java)).setup().get()
        (search.binding as RecyclerListBinding).searchInput.mBinding.input.setText("harbour")
        // Takes the last shown RecyclerView with exactly two attached rows. The match is expected
        // at index 1.
        val suggestions = { views(search.window.decorView, RecyclerView::class.java).lastOrNull { it.isShown && it.childCount == 2 } }
        assertTrue(Boot.waitFor { suggestions() != null })
        assertTrue(Boot.backend().requests.any { it.contains("searchByName") && it.contains("harbour") })
        assertTrue(texts(suggestions()!!.getChildAt(1)).toString(), texts(suggestions()!!.getChildAt(1)).contains("Harbour Court, 3 Harbour Road"))
        assertTrue(Finger.tap(suggestions()!!.getChildAt(1)))
        // Picking a suggestion finishes the screen at once, with the suggestion as
        // EXTRA_ADDRESS_SUGGESTION in its result.
        assertTrue(search.isFinishing)
        assertEquals("Harbour Court, 3 Harbour Road",
            shadowOf(search).resultIntent.getParcelableExtra<AddressSuggestion>("EXTRA_ADDRESS_SUGGESTION")!!.display_address)
    }

    @Test
    fun addOpensTheAddressFormInAddMode() {
        val book = addressBook()
        assertTrue(shows(book, "Flat A, 12/F"))
        // The toolbar's titleText starts the address form with request code 10018 and
        // AddressMode.ADD under SETTING_ADDRESS_TYPE.
        assertTrue(Finger.tap((book.binding as ListToolbarBinding).titleText))
        val (intent, form) = next(book, 10018, SettingAddressActivity::class.java)
        assertEquals(AddressMode.ADD, intent.getSerializableExtra("SETTING_ADDRESS_TYPE"))
        assertFalse(form.isFinishing)
    }

    @Test
    fun addingAnAddressSavesItWithItsDistrictAndTheBookListsIt() {
        val book = addressBook()
        assertTrue(shows(book, "Flat A, 12/F"))
        assertTrue(Finger.tap((book.binding as ListToolbarBinding).titleText))
        val (intent, form) = next(book, 10018, SettingAddressActivity::class.java)
        val b = form.binding as AccountFormBinding
        // An empty form is not sent: the required fields and the mobile number show their errors.
        confirm(b.submitButton)
        // Gives any request time to be sent before the check that none was.
        Boot.waitFor(1) { false }
        assertFalse(Boot.backend().calls.contains("UserAddress.addCurrentUserAddress"))
        // On an empty submit, cityInput shows the telephone error and phoneInput shows the
        // required-field error.
        assertEquals(app.getString(R.string.edit_account_info_error_telephone), b.cityInput.mBinding.inputLayout.error.toString())
        assertEquals(app.getString(R.string.address_setting_field_required), b.phoneInput.mBinding.inputLayout.error.toString())
        // The address field opens the search by name; the chosen building comes back with its district.
        scrollAndTap(b.lastNameInput.mBinding.input)
        val (toSearch, search) = next(form, 10023, SearchAddressByNameActivity::class.java)
        (search.binding as RecyclerListBinding).searchInput.mBinding.input.setText("harbour")
        val suggestions = { views(search.window.decorView, RecyclerView::class.java).lastOrNull { it.isShown && it.childCount == 2 } }
        assertTrue(Boot.waitFor { suggestions() != null })
        assertTrue(Finger.tap(suggestions()!!.getChildAt(1)))
        // The suggestion's display address fills lastNameInput once the search's result is handed
        // back.
        back(search, form, toSearch)
        assertEquals("Harbour Court, 3 Harbour Road", b.lastNameInput.mBinding.input.text.toString())
        // As on the locker form, the language picks which pair of inputs takes the names.
        val (first, last) = if (AppPreferences.isEnglish()) b.emailInput to b.confirmInput else b.notesInput to b.referralInput
        type(first.mBinding.input, "Dora")
        type(last.mBinding.input, "Lee")
        type(b.cityInput.mBinding.input, "91234567")
        type(b.addressInput.mBinding.input, "61234567")
        // phoneInput takes the address line, which is the text the saved request and the book are
        // checked for.
        type(b.phoneInput.mBinding.input, "Unit 9, 20/F")
        // The user makes it the default address.
        scrollAndTap(b.switchOne)
        assertTrue(b.switchOne.isChecked)
        confirm(b.submitButton)
        assertTrue(Boot.waitFor { form.isFinishing })
        // 0 is the fallback when ADDRESS_ID is missing, so the check below requires a real id to
        // have come back.
        val id = shadowOf(form).resultIntent.getIntExtra("ADDRESS_ID", 0)
        // The district Wan Chai is never typed, so it can only come from the chosen suggestion.
        // is_default follows the switch.
        assertTrue(Boot.backend().requests.any { it.contains("addCurrentUserAddress") && it.contains("Unit 9, 20/F") && it.contains("\"district\":\"Wan Chai\"") && it.contains("\"is_default\":true") })
        // After the form's result is delivered, the book must show the new address.
        back(form, book, intent)
        assertTrue("${texts(book.window.decorView)}", shows(book, "Unit 9, 20/F") && id != 0)
    }

    @Test
    fun editOpensTheFormWithTheChosenAddress() {
        val book = addressBook()
        assertTrue(shows(book, "Room 3, 5/F"))
        // The Edit item starts the form with request code 10019, in EDIT mode, with the row's
        // Address under ADDRESS_DATA.
        choose(book, "Room 3, 5/F", R.string.address_edit)
        val (intent, _) = next(book, 10019, SettingAddressActivity::class.java)
        assertEquals(AddressMode.EDIT, intent.getSerializableExtra("SETTING_ADDRESS_TYPE"))
        assertEquals("Room 3, 5/F", intent.getParcelableExtra<Address>("ADDRESS_DATA")!!.address_2)
    }

    @Test
    fun searchingFromTheKeyboardShowsTheError() {
        Boot.toMainScreen()
        val search = Robolectric.buildActivity(SearchAddressByNameActivity::class.java, Intent(app, SearchAddressByNameActivity::class.java)).setup().get()
        val input = (search.binding as RecyclerListBinding).searchInput
        // The search key on an empty field sets the error on the input layout and keeps the screen
        // open.
        input.mBinding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.search_address_by_name_search_error_message), input.mBinding.inputLayout.error.toString())
        assertFalse(search.isFinishing)
    }

    @Test
    fun aSearchWithNoMatchSaysSoAndOffersTheMap() {
        Boot.toMainScreen()
        val search = Robolectric.buildActivity(SearchAddressByNameActivity::class.java, Intent(app, SearchAddressByNameActivity::class.java)).setup().get()
        (search.binding as RecyclerListBinding).searchInput.mBinding.input.setText("zzz")
        // The query still reaches the backend, and the screen then shows the same error message
        // used for an empty search.
        assertTrue(Boot.waitFor { Boot.backend().requests.any { it.contains("searchByName") && it.contains("zzz") } })
        assertTrue(texts(search.window.decorView).toString(), shows(search, app.getString(R.string.search_address_by_name_search_error_message)))
        // The search-by-map link starts SearchAddressByMapActivity with request code 10024.
        tap(search, app.getString(R.string.search_address_by_name_search_by_map))
        val map = shadowOf(search).nextStartedActivityForResult
        assertEquals(10024, map.requestCode)
        assertEquals(SearchAddressByMapActivity::class.java.name, map.intent.component!!.className)
    }

    @Test
    fun theLockerFormRefusesAnEmptyMobileWithItsError() {
        Boot.toMainScreen()
        shadowOf(app).clearNextStartedActivities()
        // In Chinese the form shows the other pair of name fields, and they are the ones it keeps.
        AppPreferences.languageCode = "tc"
        val form = Robolectric.buildActivity(LockerMainActivity::class.java, Intent(app, LockerMainActivity::class.java)).setup().get()
        val b = form.binding as CheckoutFormBinding
        assertTrue(Boot.waitFor { listOf(b.firstNameInput, b.lastNameInput, b.addressInput, b.cityInput).filter { it.isShown } == listOf(b.addressInput, b.cityInput) })
        type(b.addressInput.mBinding.input, "Mei")
        // In this mode addressInput feeds the consignee's first name.
        assertEquals("Mei", AppPreferences.currentCookie.lockerConsigneeFirstName)
        assertTrue(Boot.waitFor { !b.saveButton.isButtonEnabled() })
        // With the mobile in noteInput left empty, save stays disabled and noteInput shows the
        // telephone error.
        assertEquals(app.getString(R.string.edit_account_info_error_telephone), b.noteInput.mBinding.inputLayout.error?.toString())
        assertTrue(Finger.tap(form.window.decorView, app.getString(R.string.locker_pick_up_comfirm_button_text)))
        // The queue was cleared before the form opened, so null means the confirm tap started no
        // screen.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
