/*
 * Runs the locker pick-up step of checkout: the user gives a consignee title, names and mobile
 * number and picks one locker, then moves on to payment selection. onCreate injects dependencies,
 * restores state, wires the views, builds the title dialog, starts the checkout data request and
 * attaches the LiveData observers, in that order. Server results for last shipping info, profile
 * data and a locker lookup fill consignee fields only where the cookie still holds no value, and
 * edits and most results end by recomputing the save button state. Region and locker choices come
 * back from two picker screens through onActivityResult. The save button opens payment selection
 * only after the mobile passes validateTelephone.
 */
package com.selmevan.app.module.locker.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker as AnalyticsHitTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.databinding.CheckoutFormBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.ui.lockerpickup.adapter.SelectedLockerAdapter
import com.selmevan.app.ui.viewmodel.CheckoutViewModel
import com.selmevan.app.product.adapter.PresalesProductAdapter
import com.selmevan.app.product.decoration.BottomSpacingDecoration
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper
import javax.inject.Inject

/**
 * Checkout form for locker pick-up. Consignee title, names, mobile and the chosen locker are
 * written to AppPreferences.currentCookie as they change, and the form is always re-read
 * from there rather than from activity fields.
 */
class LockerMainActivity : BaseActivity<CheckoutFormBinding>() {

    /**
     * Created lazily, so its first access in initData comes after activityComponent.inject in
     * onCreate; the same instance is bound to the layout in initData.
     */
    private val viewModel: CheckoutViewModel by lazy {getViewModel(CheckoutViewModel::class.java)}

    /**
     * Filled from deliveryDayData. Entries 0 and 1 are read directly into the binding's first name
     * and phone values, so a successful result must carry at least two entries.
     */
    private var cartIds: List<Int> = listOf()

    /**
     * Error text passed in by the launching intent, kept so the delayed snack bar callback in
     * initData can show it.
     */
    private var checkoutErrorMessage: String = ""
    /**
     * Lists the selected locker. Its data is set from the cookie in initData, from lockerData and
     * from onActivityResult, and its edit click opens LockerAddressListActivity.
     */
    private val pickUpAddressAdapter = SelectedLockerAdapter()
    /**
     * Lists the cart's pre-sales products once deliveryDayData succeeds.
     */
    private val productAdapter = PresalesProductAdapter()
    
    /**
     * Read from the cookie in initData, 0 when unset, and only forwarded to
     * LockerRegionDistrictActivity.
     */
    private var shippingId: Int = 0
    private val pagePath: String = "/checkout/locker"
    /**
     * Null until setupTitleDialog runs after setupViews; both title click listeners show it
     * through a null-checked call, so a tap before then does nothing.
     */
    private var titleDialog: AlertDialog? = null
    /**
     * Loaded from resources in initData; setupTitleDialog needs it filled, which is why initData
     * runs first. Dialog row p is stored as title p + 1.
     */
    private var titleOptions: Array<String> = arrayOf()

    /**
     * Last subscribe choice, set from the profile and from the checkbox. statusData and the
     * subscribe error handler use it to apply or roll back the receipt view's enabled state and to
     * pick the snack bar text.
     */
    private var subscribeChecked = false
    /**
     * Becomes true after the first successful email update and is never set back to false here;
     * until then a successful subscribe change shows no snack bar.
     */
    private var subscribeUpdated = false
    /**
     * Last shipping info from the server. While it is null or has neither consignee name, userData
     * may fill the name fields from the profile.
     */
    private var consigneeInfo: LastShippingInfo? = null

    /**
     * Filled by activityComponent.inject in onCreate, so it must not be read before that call; the
     * observers and the save button take the cart from it.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Marks viewModel.queueDismissed as true once the queue is dismissed.
     */
    override fun onQueueDismissed() {
        viewModel.queueDismissed.value = true
    }

    override fun getScreenGroupPrefix(): String = pagePath

    override fun getLayoutId2() = R.layout.activity_locker_main

    /**
     * Stores in viewModel.submitEnabled whether all five consignee conditions hold. The title
     * counts as set only when above 0, because setConsigneeTitle stores index + 1; a stored 0
     * means no title was picked.
     */
    private fun updateSubmitEnabled() {
        val currentCookie = AppPreferences.currentCookie
        viewModel.submitEnabled.value = currentCookie.lockerConsigneeTitle > 0 &&
                currentCookie.lockerConsigneeFirstName.isNotEmpty() &&
                currentCookie.lockerConsigneeLastName.isNotEmpty() &&
                currentCookie.lockerConsigneeMobile.isNotEmpty() &&
                currentCookie.selectedLockerPickUpAddress?.isNotEmpty() == true
    }


    /**
     * Hides the keyboard for the focused window. Called on back, on pause, before opening payment
     * and after the email and subscribe actions.
     */
    private fun hideSoftKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Must run before setupViews. It binds the view model, clears the loading and presale flags,
     * loads titleOptions and restores shippingId and any saved locker from the cookie.
     */
    private fun initData() {
        binding.setSelectedItem(viewModel)
        viewModel.hasPreSalesProducts.value = false
        viewModel.loading.value =false
        titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)

        // The snack bar is posted with a 500 ms delay on the main looper, so it runs after
        // onCreate has returned and setupViews has called initSnackBarManager.
        intent.getStringExtra("EXTRA_CHECKOUT_ERROR_MESSAGE")?.let {
            checkoutErrorMessage = it
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarMessage(checkoutErrorMessage)
            }, 500)
        }
        AppPreferences.currentCookie.let {
            shippingId = it.shippingId ?: 0
            // The region text and adapter are restored only when a locker list is saved; otherwise
            // the region field keeps its hint until a locker is picked or looked up.
            if (it.selectedLockerPickUpAddress?.isNotEmpty() == true) {
                pickUpAddressAdapter.setData(it.selectedLockerPickUpAddress)
                binding.emailInput.mBinding.input.setText(it.lockerRegion)
            }

            updateSubmitEnabled()
        }

    }

    private fun requestLockerAddressList() {
        // Starts the checkout data load whose result arrives on deliveryDayData; the error
        // layout's retry button calls this again.
        viewModel.loadCheckoutData(ShippingRequest(2))
    }

    private fun observeViewModel() {
        // Each observer acts on SUCCESS and ERROR and passes any other status to reportError; a
        // SUCCESS with null data is ignored.
        viewModel.deliveryDayData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        cartIds = data
                        binding.setFirstName((cartIds[0]).toString())
                        binding.setPhone((cartIds[1]).toString())
                        // The presale flag and list both come from the injected cart via
                        // getPreSalesProduct(false), not from the result data.
                        viewModel.hasPreSalesProducts.value =
                            mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false).isNotEmpty()
                        productAdapter.replaceItems(mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false))
                        productAdapter.setPresalesProduct(mCurrentShoppingCart.shoppingCart)

                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
                else -> reportError(result.error!!)
            }
        })
        // Only the text of the result is used, bound as the layout's last name value.
        viewModel.timelyTextData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {data ->
                        binding.setLastName((data.text))
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
                else -> reportError(result.error!!)
            }
        })

        // Fills only fields the cookie still has empty, so values the user already typed or picked
        // are kept. Example: a stored title of 0 and a consignee_title of "2" call
        // setConsigneeTitle(1), which stores 2.
        viewModel.lastShippingData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {data ->
                        consigneeInfo = data
                        val currentCookie = AppPreferences.currentCookie
                        if(currentCookie.lockerConsigneeTitle == 0){
                            data.consignee_title?.let { title ->
                                setConsigneeTitle(title.toInt() - 1)
                            }
                        }
                        if(currentCookie.lockerConsigneeLastName.isEmpty()) {
                            data.consignee_last_name?.let { lastName ->
                                binding.cityInput.mBinding.input.setText(lastName)
                                binding.lastNameInput.mBinding.input.setText(lastName)
                                currentCookie.set(lockerConsigneeLastName = lastName)
                            }
                        }
                        if(currentCookie.lockerConsigneeFirstName.isEmpty()) {
                            data.consignee_first_name?.let { firstName ->
                                binding.addressInput.mBinding.input.setText(firstName)
                                binding.firstNameInput.mBinding.input.setText(firstName)
                                currentCookie.set(lockerConsigneeFirstName = firstName)
                            }
                        }
                        if(currentCookie.lockerConsigneeMobile == "") {
                            data.consignee_mobile?.let { mobileNumber ->
                                binding.noteInput.mBinding.input.setText(mobileNumber)
                                currentCookie.set(lockerConsigneeMobile = mobileNumber)
                            }
                        }
                        // A locker is looked up by the shipping info's sn only when none is
                        // selected yet; the answer comes back on lockerData.
                        if(currentCookie.selectedLockerPickUpAddress.isEmpty()){
                            data.sn?.let{
                                viewModel.loadLockerItem(LockerRequest(it))
                            }
                        }
                        // Runs even when nothing was filled, so the save button matches the cookie
                        // after every last shipping result.
                        updateSubmitEnabled()
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
                else -> reportError(result.error!!)
            }
        })

        // An inactive or full locker is not kept: the cookie's locker address is reset instead. In
        // both cases updateLoading is cleared and the submit state recomputed.
        viewModel.lockerData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS ->{
                    result.data?.let {data ->
                    if(data.is_active && !data.is_full){
                        AppPreferences.currentCookie.let {currentCookie ->
                            currentCookie.set(
                                lockerRegion = data.region + " - " + data.district,
                                lockerDistrictId = data.district_id,
                                selectedLockerPickUpAddress = listOf(data)
                            )
                            pickUpAddressAdapter.setData(listOf(data))
                            binding.emailInput.mBinding.input.setText(data.region + " - " + data.district)
                        }
                    }else{
                        AppPreferences.currentCookie.let {
                            it.resetLockerAddress(false)
                        }

                    }
                        viewModel.updateLoading.value = false
                        updateSubmitEnabled()
                    }

                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
                else -> reportError(result.error!!)
            }
        })

        // Profile data sets the receipt view from whether an email exists and the subscribe flag,
        // and fills title, names and mobile only where the cookie has none.
        viewModel.userData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        subscribeChecked = data.is_subscribe
                        AppPreferences.apply {
                            currentUserInfo.set(data.id, data.sn, email = data.email)
                            binding.receiptView.setReceiptOptions(
                                data.email.isNullOrEmpty().not(),
                                data.is_subscribe
                            )
                            // The profile title is 1-based like the stored one: a profile title of
                            // 1 becomes index 0 and is stored back as 1.
                            if (currentCookie.lockerConsigneeTitle == 0) {
                                setConsigneeTitle(data.title - 1)
                            }
                            // Profile names are used only when the last shipping info had neither
                            // a first nor a last name. If this result arrives before lastShippingData,
                            // consigneeInfo is still null and the profile names fill the empty
                            // fields. lastShippingData then finds them non-empty and leaves them.
                            if (consigneeInfo?.consignee_first_name == null && consigneeInfo?.consignee_last_name == null) {
                                if(currentCookie.lockerConsigneeLastName.isEmpty()) {
                                    data.last_name.let {
                                        binding.cityInput.mBinding.input.setText(it)
                                        binding.lastNameInput.mBinding.input.setText(it)
                                        currentCookie.set(lockerConsigneeLastName = it)
                                    }

                                }
                                if(currentCookie.lockerConsigneeFirstName.isEmpty()) {
                                    data.first_name.let {
                                        binding.addressInput.mBinding.input.setText(it)
                                        binding.firstNameInput.mBinding.input.setText(it)
                                        currentCookie.set(lockerConsigneeFirstName = it)

                                    }

                                }
                            }

                            // Unlike the names, the mobile is taken from the profile whenever the
                            // cookie's mobile is empty, whatever the last shipping info holds.
                            if (currentCookie.lockerConsigneeMobile == "") {
                                data.mobile.let {
                                    binding.noteInput.mBinding.input.setText(it)
                                    currentCookie.set(lockerConsigneeMobile = it)
                                }
                            }
                            
                        }
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess)
                else -> reportError(result.error!!)
            }
        })
        // Used only for emailData errors. For field errors on email, code 30001 shows the
        // edit_account_info_error_email text and 30002 the email_used_error_message text in the
        // receipt view; other fields and codes change nothing.
        val emailFieldErrorHandler: (Int, List<FieldError>?, String) -> Unit =
            { _, errors, _ ->
                errors?.map { error ->
                    if (error.field == "email") {
                        when (error.error_code) {
                            30001 -> binding.receiptView.apply {
                                showEmailError(false,
                                    getString(R.string.edit_account_info_error_email))
                            }
                            30002 -> binding.receiptView.apply {
                                showEmailError(false,
                                    getString(R.string.email_used_error_message))
                            }
                        }
                    }
                }

            }
        // On a failed subscribe update the receipt view's enabled state is set back from
        // subscribeChecked, the same as a false SUCCESS result below.
        val subscribeFieldErrorHandler: (Int, List<FieldError>?, String) -> Unit =
            { _, errors, _ ->

                binding.receiptView.setEnabledState(subscribeChecked.not())
            }

        // A true result applies subscribeChecked and a false one rolls it back. The keyboard is
        // hidden and a snack bar shown only once subscribeUpdated has been set by a successful
        // email update.
        viewModel.statusData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        if (data) {
                            binding.receiptView.setEnabledState(subscribeChecked)
                            if (subscribeUpdated) {
                                hideSoftKeyboard()
                                if (subscribeChecked) {
                                    showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                } else {
                                    showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                                }
                            }
                        } else {
                            binding.receiptView.setEnabledState(subscribeChecked.not())
                        }
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, subscribeFieldErrorHandler)
                else -> reportError(result.error!!)
            }
        })

        // Only a result with status true is acted on, and an empty returned email keeps the stored
        // one. Setting subscribeUpdated lets later subscribe results show their snack bar; this
        // result shows one at once for the current subscribeChecked.
        viewModel.emailData.observe(this, Observer { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        if (data.status == true) {
                            if (data.email.isNotEmpty()) {
                                AppPreferences.currentUserInfo.set(email = data.email)
                            }
                            binding.receiptView.setEnabledState(true)
                            subscribeUpdated = true
                            if (subscribeUpdated) {
                                if (subscribeChecked) {
                                    showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                } else {
                                    showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                                }
                            }
                        }
                    }
                }

                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, emailFieldErrorHandler)
                else -> reportError(result.error!!)
            }
        })
    }

    /**
     * Writes the title text for a 0-based index into both title inputs, then stores index + 1.
     * Indexes outside 0 to 3 set no text but are still stored, so -1 stores 0, which
     * updateSubmitEnabled treats as no title.
     */
    private fun setConsigneeTitle(index: Int) {
        when (index) {
            0 -> {
                binding.postalCodeInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[0].toString()
                )
                binding.phoneInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[0].toString()
                )

            }
            1 -> {
                binding.postalCodeInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[1].toString()
                )
                binding.phoneInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[1].toString()
                )

            }
            2 -> {
                binding.postalCodeInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[2].toString()
                )
                binding.phoneInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[2].toString()
                )

            }
            3 -> {
                binding.postalCodeInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[3].toString()
                )
                binding.phoneInput.mBinding.input.setText(
                    resources.getStringArray(R.array.my_account_dropdown_arrays)[3].toString()
                )

            }
        }
        // Stored 1-based with 0 meaning no title, which is why every caller subtracts 1 from a
        // stored or server title.
        AppPreferences.currentCookie.set(lockerConsigneeTitle = index + 1)
        updateSubmitEnabled()
    }

    /**
     * Builds the title chooser from titleOptions; picking row p calls setConsigneeTitle(p), so row
     * 0 is stored as title 1.
     */
    private fun setupTitleDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(titleOptions) { dialog, position ->
            setConsigneeTitle(position)
            dialog.dismiss()
        }
        titleDialog = builder.create()
    }

    /**
     * Wires every input, list and button. It runs before the observers are attached, so the first
     * field values come only from the cookie.
     */
    private fun setupViews() {

        binding.toolbar.let {
            configureToolbar(it, "", true)
        }

        initSnackBarManager(binding.headerLayout)

        AppPreferences.let {

            // The language code goes to the binding; below it also decides which pair of name
            // inputs writes back to the cookie.
            binding.setNotes(it.languageCode)

            binding.receiptView.apply {
                // The receipt view's email button sends an update whose result arrives on
                // emailData.
                onCheckEmailButtonClickListener = { email ->

                    viewModel.updateEmail(EmailRequest(email))

                    hideSoftKeyboard()
                }

                // subscribeChecked is set before the request so statusData and the error handler
                // can apply or roll back the checkbox state when the result comes back.
                onCheckboxSubscribeClickListener = { checked ->
                    subscribeChecked = checked

                    viewModel.updateUser(
                        SubscribeRequest(
                            is_subscribe = checked
                        )
                    )
                }

            }

            binding.footerText.setOnClickListener {
                titleDialog?.show()
            }

            binding.titleText.setOnClickListener {
                titleDialog?.show()
            }

            // Restores the title from the cookie. With nothing stored this passes -1, which leaves
            // both title inputs empty and stores 0 again.
            setConsigneeTitle(it.currentCookie.lockerConsigneeTitle - 1)

            // cityInput and lastNameInput both show the stored last name, and addressInput and
            // firstNameInput both show the stored first name; each pair is written together
            // wherever a name is filled in.
            binding.cityInput.apply {
                setInputConfig(
                    EditorInfo.IME_ACTION_NEXT,
                    InputType.TYPE_CLASS_TEXT
                )
                setHintText(resources.getString(R.string.edit_account_info_surname))
                mBinding.input.setText(it.currentCookie.lockerConsigneeLastName)
            }

            binding.addressInput.apply {
                setInputConfig(
                    EditorInfo.IME_ACTION_NEXT,
                    InputType.TYPE_CLASS_TEXT
                )

                setHintText(resources.getString(R.string.edit_account_info_given_name))
                mBinding.input.setText(it.currentCookie.lockerConsigneeFirstName)
            }

            binding.postalCodeInput.apply {
                setHintText(resources.getString(R.string.edit_account_info_title))
            }

            binding.phoneInput.apply {
                setHintText(resources.getString(R.string.edit_account_info_title))
            }

            binding.firstNameInput.apply {
                setInputConfig(
                    EditorInfo.IME_ACTION_NEXT,
                    InputType.TYPE_CLASS_TEXT
                )
                setHintText(resources.getString(R.string.edit_account_info_given_name))
                mBinding.input.setText(it.currentCookie.lockerConsigneeFirstName)
            }

            binding.lastNameInput.apply {
                setInputConfig(
                    EditorInfo.IME_ACTION_NEXT,
                    InputType.TYPE_CLASS_TEXT
                )
                setHintText(resources.getString(R.string.edit_account_info_surname))
                mBinding.input.setText(it.currentCookie.lockerConsigneeLastName)
            }

            binding.cityInput.onEditorActionListener = { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    binding.addressInput.requestFocus()
                    false
                } else {
                    true
                }
            }

            binding.addressInput.onEditorActionListener = { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    hideSoftKeyboard()
                    false
                } else {
                    true
                }
            }

            // Only one pair of name inputs reports edits: firstNameInput and lastNameInput when
            // the language is en, cityInput and addressInput otherwise. Each change is saved to
            // the cookie and the submit state recomputed.
            if (it.languageCode == "en") {
                binding.firstNameInput.onTextChangeListener = { text, _, _, _ ->
                    AppPreferences.currentCookie.set(lockerConsigneeFirstName = text.toString())
                    updateSubmitEnabled()
                }
                binding.lastNameInput.onTextChangeListener = { text, _, _, _ ->
                    AppPreferences.currentCookie.set(lockerConsigneeLastName = text.toString())
                    updateSubmitEnabled()
                }
            } else {
                binding.cityInput.onTextChangeListener = { text, _, _, _ ->
                    AppPreferences.currentCookie.set(lockerConsigneeLastName = text.toString())
                    updateSubmitEnabled()
                }
                binding.addressInput.onTextChangeListener = { text, _, _, _ ->
                    AppPreferences.currentCookie.set(lockerConsigneeFirstName = text.toString())
                    updateSubmitEnabled()
                }
            }
            binding.firstNameInput.onEditorActionListener = { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    binding.firstNameInput.requestFocus()
                    false
                } else {
                    true
                }
            }

            binding.lastNameInput.onEditorActionListener = { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    hideSoftKeyboard()
                    false
                } else {
                    true
                }
            }

            // Selected lockers are listed vertically with a bottom space decoration of 12 and
            // skipFirst off.
            val recyclerView = binding.itemList2
            recyclerView.adapter = pickUpAddressAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(
                BottomSpaceDecoration(recyclerView.context, 12, skipFirst = false)
            )
            val productList = binding.itemList
            productList.adapter = productAdapter

            productList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            productList.addItemDecoration(BottomSpacingDecoration(context))
            productList.itemAnimator = null // To disable item animation
            // Opens the region and district picker with request code 10003; its RESULT_OK is
            // handled in onActivityResult in the same way as the locker list's.
            binding.descriptionText.setOnClickListener {
                val intent = Intent(context, LockerRegionDistrictActivity::class.java)
                intent.putExtra("EXTRA_SHOPPING_CART_SHIPPING_ID", shippingId)
                startSlideLeftActivity(intent, 10003)
            }

            binding.noteInput.apply {
                setInputConfig(
                    EditorInfo.IME_ACTION_NEXT,
                    InputType.TYPE_CLASS_NUMBER
                )
                // The mobile input takes numbers only, at most 8 characters.
                setTextInputEditTextMaxLength(8)

                setHintText(getString(R.string.edit_account_info_phone))
                mBinding.input.setText(it.currentCookie.lockerConsigneeMobile)

            }
            // Checks the stored mobile right away, so a saved mobile that fails the prefix check
            // shows its error as soon as the page opens.
            validateTelephone()

            binding.noteInput.apply {
                // Each change saves the mobile, clears any phone error until the next
                // validateTelephone call, and recomputes the submit state.
                onTextChangeListener = { text, _, _, _ ->
                    AppPreferences.currentCookie.set(lockerConsigneeMobile = text.toString())

                    viewModel.showPhoneError.value = false
                    viewModel.phoneErrorMessage.value = ""
                    updateSubmitEnabled()
                }
            }
            binding.emailInput.apply {
                setHintText(resources.getString(R.string.locker_pick_up_select_region))
            }

            binding.noteInput.setOnEditorActionListener { _, action, _ ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    binding.noteInput.hideKeyboard(context)
                    false
                } else {
                    true
                }
            }

            // Ignored unless loading is exactly false, so a null value also blocks it. Payment
            // selection opens only when the mobile passes validateTelephone, and the two analytics
            // events then report the cart's total price and product list as checkout step 2.
            binding.saveButton.buttonClickListener = {
                if (viewModel.loading.value == false) {
                    hideSoftKeyboard()
                    if(validateTelephone()){
                        val intent = Intent(context, SelectPaymentMethodActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        startActivity(intent)
                        AnalyticsTracker.logAddShippingInfo(
                            mCurrentShoppingCart.shoppingCart.total_price,
                            "Locker",
                            mCurrentShoppingCart.shoppingCart.getProductList()
                        )
                        AnalyticsHitTracker.fireEcommerceProductAction(
                            EcommerceProductActionHit(
                                sku = ViewHelper.toSkuHitList(
                                    mCurrentShoppingCart.shoppingCart.getProductList(),
                                    "ec:checkout"
                                ),
                                hit = "ec:checkout",
                                ecstep = 2
                            ),
                            generateScreenName()
                        )

                    }

                }
            }
            // On a tap while disabled, the first missing item gets a snack bar, mobile before
            // locker address. validateTelephone runs in every case, so a phone error can show as
            // well.
            binding.saveButton.onDisableButtonClickListener = {
                AppPreferences.let { prefs ->
                    if (prefs.currentCookie.lockerConsigneeMobile.isEmpty()) {
                        showSnackBarMessage(getString(R.string.self_pick_up_phone_empty_message))
                    } else if (prefs.currentCookie.selectedLockerPickUpAddress.isNullOrEmpty()) {
                        showSnackBarMessage(getString(R.string.locker_pick_up_address_empty_message))

                    }
                }
                validateTelephone()
            }

            // Passes the current district, region and selected lockers to the address list with
            // request code 10004.
            pickUpAddressAdapter.setOnEditClick {
                val intent = Intent(context, LockerAddressListActivity::class.java)
                AppPreferences.currentCookie.let { currentCookie ->

                    intent.putExtra("EXTRA_DISTRICT_ID", currentCookie.lockerDistrictId)
                    intent.putExtra("EXTRA_REGION_NAME", currentCookie.lockerRegion)
                    intent.putParcelableArrayListExtra("EXTRA_SELECTED_ADDRESS_LIST", ArrayList(
                        currentCookie.selectedLockerPickUpAddress
                    ))
                    startSlideLeftActivity(intent, 10004)

                }
            }

            // Retry repeats the checkout data request; its result reaches the existing
            // deliveryDayData observer.
            binding.errorLayout.setOnRetryButtonClickListener {
                requestLockerAddressList()
            }
        }
    }
    /**
     * True when the consignee mobile starts with one of AppConfig.mobilePhonePrefixes(). On
     * failure it sets showPhoneError and puts the telephone error text into phoneErrorMessage.
     */
    private fun validateTelephone(): Boolean {
        val isNumberMatch = AppUtils.isMobilePhoneInList(
            AppPreferences.currentCookie.lockerConsigneeMobile, AppConfig.mobilePhonePrefixes())
        if (!isNumberMatch) { 
            viewModel.showPhoneError.value = true
            viewModel.phoneErrorMessage.value = resources.getString(R.string.edit_account_info_error_telephone)
        }
        return isNumberMatch
    }

    /**
     * requestCode is not checked, so a RESULT_OK from either picker is handled alike: the region
     * text is set, a returned locker list replaces the stored one, and the region and district are
     * stored. Other result codes change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val result =
                    data?.getParcelableArrayListExtra<LockerPickUpAddress>("EXTRA_SELECTED_LOCKER_ADDRESS_LIST")
                val regionName = data?.getStringExtra("EXTRA_REGION_NAME").toString()
                // getIntExtra gives 0 when the extra is missing; districtId is null only when no
                // intent came back.
                val districtId = data?.getIntExtra("EXTRA_DISTRICT_ID", 0)
                binding.emailInput.mBinding.input.setText(regionName)

                result?.let {
                    AppPreferences.currentCookie.set(selectedLockerPickUpAddress = it.toList())
                    pickUpAddressAdapter.setData(it)
                }
                districtId?.let {
                    AppPreferences.currentCookie.set(lockerRegion = regionName, lockerDistrictId = it)
                }

                // Recomputed after the cookie is updated so the save button matches the new
                // selection.
                updateSubmitEnabled()
            }
        }
    }

    /**
     * The slide-right transition is applied after super.onBackPressed has started closing the
     * page.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
        hideSoftKeyboard()
    }

    /**
     * Order matters: injection before any use of the cart or view model, initData before
     * setupViews and setupTitleDialog, and the request before the observers, which still get the
     * latest value because LiveData delivers it to a newly active observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initData()
        setupViews()
        setupTitleDialog()
        requestLockerAddressList()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * finalPrice is copied from the cookie on every resume, so it is current again when the user
     * returns from a picker or from payment.
     */
    override fun onResume() {
        super.onResume()
        viewModel.finalPrice.value = AppPreferences.currentCookie.finalPrice

    }

    /**
     * Hides the keyboard before the page pauses, for example when a picker opens on top of it.
     */
    override fun onPause() {
        hideSoftKeyboard()
        super.onPause()
    }
}
