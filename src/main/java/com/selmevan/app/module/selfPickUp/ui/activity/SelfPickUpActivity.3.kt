package com.selmevan.app.module.selfPickUp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.data.model.GaEvent
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.PickupSn
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.data.response.SelfPickUpAddress
import com.selmevan.app.data.response.SelfPickUpRegion
import com.selmevan.app.data.response.SelfPickUpShop
import com.selmevan.app.databinding.ActivitySelfPickUpBinding
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.feature.product.ui.adapter.ProductListAdapter
import com.selmevan.app.feature.product.ui.decoration.ProductListItemDecoration
import com.selmevan.app.feature.selfpickup.viewmodel.SelfPickUpAddressViewModel
import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel
import com.selmevan.app.helper.config.RegionHelper
import com.selmevan.app.helper.config.UrlConfig
import com.selmevan.app.helper.span.AnimatedImageSpan
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.util.CheckoutEventLogger
import com.selmevan.app.util.GaEventBuilder
import com.selmevan.app.util.SessionManager
import com.selmevan.app.util.ValidationUtils

class SelfPickUpActivity : BaseActivity<ActivitySelfPickUpBinding>() {

    private var selectedShop: SelfPickUpShop? = null
    private var selectedAddress: SelfPickUpAddress? = null
    private var backupAddress: SelfPickUpAddress? = null
    private var selectedRegion: SelfPickUpRegion? = null
    private var loading = false
    private var subscribed = false
    private var submitting = false
    private var pageUrl = "/checkout/pickup"
    private var titleOptions = emptyArray<String>()
    private var checkoutError: String = ""
    private var adapter = ProductListAdapter()
    private val selfPickUpViewModel by lazy { getViewModel(SelfPickUpViewModel::class.java) }
    private val addressViewModel by lazy { getViewModel(SelfPickUpAddressViewModel::class.java) }
    private var alertDialog: AlertDialog? = null
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    override fun getLayoutId(): Int {
        return R.layout.activity_self_pick_up
    }

    private fun initData() {
        mBinding.setViewModel(getSelfPickUpViewModelInstance())
        titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)
        getSelfPickUpViewModelInstance().run {
            isErrorVisible.value = false
            // The screen starts in the page-loading state, with errors hidden and the button idle.
            isPageLoading.value = true
            isButtonLoading.value = false
        }
        SessionManager.getCheckoutInfo().shippingId?.toInt()
    }

    override fun getScreenGroupPrefix(): String {
        return pageUrl
    }

    override fun onQueueDismissed() {
        getSelfPickUpViewModelInstance().isQueueDismissed.value = true
    }

    private fun updateSubmitState() {
        mBinding.setIsButtonEnabled(
            SessionManager.getCheckoutInfo().run {
                // The button is enabled only when the session and this screen agree. The session
                // must hold a primary address, and this activity's own selectedAddress must also
                // be set, so an address present only in the session does not enable it. Title 0
                // counts as unset, because setSalutation stores position + 1.
                selfPickUpConsigneeMobile.isNotEmpty() && selfPickUpAddress != null && selectedAddress != null && loading.not() && selfPickUpConsigneeFirstName.isNotEmpty() && selfPickUpConsigneeLastName.isNotEmpty() && selfPickUpConsigneeTitle > 0 &&
                        if (selfPickUpAddress?.is_popular == true) {
                            // A popular primary address also needs a backup, present both in the
                            // session and in the local backupAddress field.
                            if (backupSelfPickUpAddress != null && backupAddress != null) {
                                true
                            } else {
                                false
                            }
                        } else {
                            true
                        }
            }
        )
        mBinding.executePendingBindings()
    }

    private fun setSalutation(position: Int) {
        val titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)
        when (position) {
            0 -> {
                mBinding.titleInput.setText(titleOptions[0].toString())
                mBinding.enTitleInput.setText(titleOptions[0].toString())
            }
            1 -> {
                mBinding.titleInput.setText(titleOptions[1].toString())
                mBinding.enTitleInput.setText(titleOptions[1].toString())
            }
            2 -> {
                mBinding.titleInput.setText(titleOptions[2].toString())
                mBinding.enTitleInput.setText(titleOptions[2].toString())
            }
            3 -> {
                mBinding.titleInput.setText(titleOptions[3].toString())
                mBinding.enTitleInput.setText(titleOptions[3].toString())
            }
        }
        // Titles are stored one-based: positions 0..3 become 1..4, and 0 means no title has been
        // chosen. For example, a stored title of 0 makes initViews call this with -1, which sets
        // no text and writes 0 back.
        SessionManager.getCheckoutInfo().set(selfPickUpConsigneeTitle = position + 1)
        updateSubmitState()
    }

    private fun initDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(titleOptions) { dialog, position ->
            setSalutation(position)

            dialog.dismiss()
        }
        alertDialog = builder.create()
    }

    private fun openAddressList(requestType: String) {
        startSlideLeftActivity(
            Intent(context, SelfPickUpAddressListActivity::class.java).apply {
                when (requestType) {
                    "normal" -> {
                        val checkoutInfo = SessionManager.getCheckoutInfo()

                        putExtra("EXTRA_DISTRICT_ID", checkoutInfo.selfPickUpDistrictId)
                        putExtra("EXTRA_REGION_NAME", checkoutInfo.selfPickUpRegion)
                        putExtra(
                            "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS",
                            checkoutInfo.selfPickUpAddress
                        )
                    }
                    "backup" -> {
                        val checkoutInfo = SessionManager.getCheckoutInfo()

                        putExtra("EXTRA_DISTRICT_ID", checkoutInfo.backupSelfPickUpDistrictId)
                        putExtra("EXTRA_REGION_NAME", checkoutInfo.backupSelfPickUpRegion)
                        putExtra(
                            "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS",
                            checkoutInfo.backupSelfPickUpAddress
                        )
                    }
                }

                putExtra("EXTRA_SELF_PICK_UP_TYPE", requestType)
            }, REQUEST_CODE_SELF_PICK_UP_ADDRESS
        )
    }

    private fun openRegionDistrictPicker(requestType: String) {
        startSlideLeftActivity(
            Intent(context, SelfPickUpRegionDistrictActivity::class.java).apply {
                putExtra("EXTRA_SELF_PICK_UP_TYPE", requestType)
            },
            REQUEST_CODE_SELF_PICK_UP_REGION_DISTRICT
        )
    }

    private fun initViews() {
        configureToolbar(
            toolbar = mBinding.toolbar,
            title = "",
            isCustomTitle = true
        )

        hideKeyboardOnClickView(mBinding.mainLayout)

        val session = SessionManager

        mBinding.setLanguage(session.getLanguage())

        mBinding.printedReceiptView.apply {
            setOnCheckEmailButtonClickListener {
                getSelfPickUpViewModelInstance().checkEmail(EmailRequest(it))
                hideSoftKeyboard()
            }
            setOnCheckboxSubscribeClickListener {
                subscribed = it
                getSelfPickUpViewModelInstance().subscribeNewsletter(SubscribeRequest(it))
            }
        }

        mBinding.titleClickArea.apply {
            setOnClickListener {
                alertDialog?.show()
            }
        }

        mBinding.enTitleClickArea.apply {
            setOnClickListener {
                alertDialog?.show()
            }
        }
        // Restores the saved salutation. Stored values are one-based, hence the minus one.
        setSalutation(session.getCheckoutInfo().selfPickUpConsigneeTitle - 1)

        mBinding.surnameInput.apply {
            setInputOptions(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_surname))
            mBinding.textInputEditText.setText(session.getCheckoutInfo().selfPickUpConsigneeLastName)
        }

        mBinding.givenNameInput.apply {
            setInputOptions(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_given_name))
            mBinding.textInputEditText.setText(session.getCheckoutInfo().selfPickUpConsigneeFirstName)
        }

        mBinding.titleInput.apply {
            setHintText(hint = resources.getString(R.string.edit_account_info_title))
        }

        mBinding.enTitleInput.apply {
            setHintText(hint = resources.getString(R.string.edit_account_info_title))
        }

        mBinding.enFirstNameInput.apply {
            setInputOptions(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_given_name))
            mBinding.textInputEditText.setText(session.getCheckoutInfo().selfPickUpConsigneeFirstName)
        }

        mBinding.enLastNameInput.apply {
            setInputOptions(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_surname))
            mBinding.textInputEditText.setText(session.getCheckoutInfo().selfPickUpConsigneeLastName)
        }

        mBinding.surnameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mBinding.givenNameInput.requestFocus()
                // Returning false lets the default IME action handling continue after the focus
                // change.
                false
            } else true
        }

        mBinding.givenNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideSoftKeyboard()
                false
            } else true
        }

        mBinding.enFirstNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                mBinding.enFirstNameInput.requestFocus()
                false
            } else true
        }

        mBinding.enLastNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideSoftKeyboard()
                false
            } else true
        }

        // Only one pair of name fields is wired to the session, chosen by language. Both pairs are
        // prefilled from the same first and last name fields.
        if (session.getLanguage() == "en") {
            mBinding.enFirstNameInput.setOnTextChangeListener { s, start, before, count ->
                SessionManager.getCheckoutInfo().set(selfPickUpConsigneeFirstName = s.toString())
                updateSubmitState()
            }
            mBinding.enLastNameInput.setOnTextChangeListener { s, start, before, count ->
                SessionManager.getCheckoutInfo().set(selfPickUpConsigneeLastName = s.toString())
                updateSubmitState()
            }
        } else {
            mBinding.surnameInput.setOnTextChangeListener { s, start, before, count ->
                SessionManager.getCheckoutInfo().set(selfPickUpConsigneeLastName = s.toString())
                updateSubmitState()
            }
            mBinding.givenNameInput.setOnTextChangeListener { s, start, before, count ->
                SessionManager.getCheckoutInfo().set(selfPickUpConsigneeFirstName = s.toString())
                updateSubmitState()
            }
        }

        intent.getStringExtra("EXTRA_CHECKOUT_ERROR_MESSAGE")?.let { errorMessage ->
            checkoutError = errorMessage

            // Posted with a 500 ms delay on the main looper, so the dialog opens after onCreate
            // has finished rather than during it.
            Handler(Looper.getMainLooper()).postDelayed({
                showErrorDialog(checkoutError)
            }, 500L)
        }

        mBinding.run {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(
                ProductListItemDecoration(
                    context
                )
            )
            recyclerView.itemAnimator = null
            selectedAddressView.setup("normal")
            selectedAddressView.setRegionOnClickListener {
                openRegionDistrictPicker("normal")
            }
            selectedAddressView.setReSelectAddressOnClickListener {
                openAddressList("normal")
            }
            backupAddressView.setup("backup")
            backupAddressView.setRegionOnClickListener {
                openRegionDistrictPicker("backup")
            }
            backupAddressView.setReSelectAddressOnClickListener {
                openAddressList("backup")
            }
            telephoneNumber.apply {
                setInputOptions(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
                // Phone entry is limited to 8 digits.
                setTextInputEditTextMaxLength(8)
                setHintText(hint = getString(R.string.edit_account_info_phone))
                mBinding.textInputEditText.setText(session.getCheckoutInfo().selfPickUpConsigneeMobile)
            }
            // Validates the restored number straight away, so a saved invalid phone shows its
            // error as soon as the screen opens.
            isPhoneValid()
            telephoneNumber.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    telephoneNumber.hideKeyboard(this@SelfPickUpActivity.context)
                    false
                } else {
                    true
                }
            }
            telephoneNumber.setOnTextChangeListener { s, start, before, count ->
                SessionManager.getCheckoutInfo().set(selfPickUpConsigneeMobile = s.toString())
                getSelfPickUpViewModelInstance().isPhoneError.value = false
                getSelfPickUpViewModelInstance().phoneErrorMessage.value = ""
                updateSubmitState()
            }
            checkoutButton.apply {
                setButtonClickListener {
                    // Taps are ignored while the button is in its loading state.
                    if (getSelfPickUpViewModelInstance().isButtonLoading.value == false) {
                        hideSoftKeyboard()
                        // An invalid phone stops both navigation and analytics. isPhoneValid has
                        // already shown the error.
                        if (isPhoneValid()) {
                            startActivity(
                                Intent(
                                    this@SelfPickUpActivity.context,
                                    SelectPaymentMethodActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                }
                            )

                            // Logged after the payment screen is started, using
                            // mCurrentShoppingCart. As a lateinit property it must be assigned
                            // before the first tap, or accessing it throws.
                            CheckoutEventLogger.logInitiateCheckout(
                                mCurrentShoppingCart.shoppingCart.total_price,
                                "SPU",
                                mCurrentShoppingCart.shoppingCart.getProductList()
                            )
                            AnalyticsTracker.sendEvent(
                                GaEvent(
                                    GaEventBuilder.buildProductAction(
                                        mCurrentShoppingCart.shoppingCart.getProductList(),
                                        "ec:checkout"
                                    ),
                                    null,
                                    null,
                                    2,
                                    null,
                                    null,
                                    null,
                                    "ec:checkout"
                                ), screenName
                            )
                        }
                    }
                }
                setOnDisableButtonClickListener {
                    val session = SessionManager
                    // The checks run in this order and only the first failure is reported: empty
                    // phone, no primary address, then a popular primary with no backup. Missing
                    // names or title match no branch, so no dialog is shown for them.
                    val errorMessage: String = when {
                        session.getCheckoutInfo().selfPickUpConsigneeMobile.isEmpty() -> {
                            getString(R.string.self_pick_up_phone_empty_message)
                        }
                        session.getCheckoutInfo().selfPickUpAddress == null -> {
                            getString(R.string.self_pick_up_address_empty_message)
                        }
                        session.getCheckoutInfo().selfPickUpAddress != null -> {
                            if (session.getCheckoutInfo().selfPickUpAddress?.is_popular == true && (session.getCheckoutInfo().backupSelfPickUpAddress == null)) {
                                getString(R.string.self_pick_up_backup_address_empty_message)
                            } else {
                                ""
                            }
                        }
                        else -> {
                            ""
                        }
                    }

                    if (errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    }

                    // Runs whether or not a dialog was shown, so an invalid phone number also gets
                    // its inline error.
                    isPhoneValid()
                }
            }
            networkErrorView.setOnRetryButtonClickListener {
                refresh()
            }
        }
    }

    private fun isPhoneValid(): Boolean {
        val isRegionMatched = ValidationUtils.isValidPhone(
            SessionManager.getCheckoutInfo().selfPickUpConsigneeMobile,
            RegionHelper.getRegionCode()
        )
        if (isRegionMatched.not()) {
            // This only raises the error. It is cleared by the phone text listener on the next
            // edit.
            getSelfPickUpViewModelInstance().isPhoneError.value = true
            getSelfPickUpViewModelInstance().phoneErrorMessage.value =
                resources.getString(R.string.edit_account_info_error_telephone)
            mBinding.executePendingBindings()
        }
        return isRegionMatched
    }

    /**
     * Binds only when that slot has a local address. An unknown type does nothing.
     */
    private fun updateAddressView(requestType: String) = when (requestType) {
        "normal" -> {
            selectedAddress?.let {
                mBinding.selectedAddressView.bindAddress(it, SessionManager.getCheckoutInfo().selfPickUpRegion)
            }
        }
        "backup" -> {
            backupAddress?.let {
                mBinding.backupAddressView.bindAddress(it, SessionManager.getCheckoutInfo().backupSelfPickUpRegion)
            }
        }
        else -> {
        }
    }

    fun setEstimatedDeliveryDays(estimatedDeliveryDays: String?) {
        val spannableString = SpannableString(context.getString(R.string.self_pick_up_estimated_delivery_days))
        // The placeholder in the string resource is drawn as an animated loading icon. This text
        // is shown only while no estimate is available.
        val spanLoadingIconLauncherStartIdx = spannableString.toString().indexOf(
            "[loadingIcon]"
        )
        // 13 is the length of the "[loadingIcon]" placeholder
        spannableString.setSpan(
            AnimatedImageSpan(
                context,
                R.drawable.ic_loading,
                AnimatedImageSpan.Alignment.verticalCenter()
            ),
            spanLoadingIconLauncherStartIdx,
            spanLoadingIconLauncherStartIdx + 13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null or empty estimate keeps the loading text. Otherwise the given text is shown
        // without spans.
        if (estimatedDeliveryDays.isNullOrEmpty()) {
            mBinding.selectedAddressView.setEstimatedDeliveryDays(spannableString)
        } else {
            mBinding.selectedAddressView.setEstimatedDeliveryDays(SpannableString(estimatedDeliveryDays))
        }
        // Rebinds the primary address view only when an address has been chosen.
        if (selectedAddress != null) {
            updateAddressView("normal")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val requestType = data?.getStringExtra("EXTRA_SELF_PICK_UP_TYPE")
            val selectedAddress =
                data?.getParcelableExtra<SelfPickUpAddress>(
                    "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS"
                )
            val regionName = data?.getStringExtra("EXTRA_REGION_NAME").toString()
            // getIntExtra falls back to 0 when the result carries no district id.
            val districtId = data?.getIntExtra("EXTRA_DISTRICT_ID", 0)!!
            // requestCode is not checked here. Both the address list and the region/district
            // picker return EXTRA_SELF_PICK_UP_TYPE, and that value alone picks the primary or
            // backup slot. Any other or missing type updates neither slot, but the bindings below
            // are still refreshed.
            when {
                requestType == "normal" -> {
                    // A null returned address keeps the previous local choice, while the region
                    // name and district id from the result are still stored with it.
                    selectedAddress?.let {
                        this.selectedAddress = it
                    }
                    SessionManager.getCheckoutInfo().set(
                        selfPickUpAddress = this.selectedAddress,
                        selfPickUpRegion = regionName,
                        selfPickUpDistrictId = districtId
                    )

                    // Fetches the detail of the new primary address. The addressDetailResult
                    // observer clears isLoading on both success and error.
                    this.selectedAddress?.sn?.let {
                        getAddressViewModelInstance()
                            .fetchAddressDetail(
                                PickupSn(it)
                            )
                    }
                }
                requestType == "backup" -> {
                    selectedAddress?.let {
                        this.backupAddress = it
                    }
                    SessionManager.getCheckoutInfo().set(
                        backupSelfPickUpAddress = this.backupAddress,
                        backupSelfPickUpRegion = regionName,
                        backupSelfPickUpDistrictId = districtId
                    )
                    // Unlike the primary slot, the backup view is rebound directly with no detail
                    // fetch.
                    this.backupAddress?.run {
                        updateAddressView("backup")
                    }
                }
            }

            mBinding.setSelectedAddress(this.selectedAddress)
            mBinding.setBackupAddress(this.backupAddress)
            updateSubmitState()
        }
    }

    private fun showLateChargeMessage(view: TextView, message: String) {
        // The link text is appended after a single space. For example, with a 12-character message
        // the URL span runs from 13 to the end, so the space is not clickable. The orange colour
        // starts at 12 and does include the space.
        val spannableString = SpannableString(message + " " + resources.getString(R.string.self_pick_up_more_detail))
        spannableString.setSpan(
            object : URLSpan(spannableString.toString()) {
                override fun onClick(textView: View) {
                    startActivityWithTransition(Intent(context, WebViewActivity::class.java).apply {
                        putExtra(
                            "EXTRA_WEB_VIEW_URL",
                            UrlConfig.getSelfPickUpPointsUrl()
                        )
                        putExtra(
                            "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
                            getString(R.string.self_pick_up_points_title)
                        )
                    })
                }
            },
            message.length + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.orange
                )
            ),
            message.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This always shows lateChargeMessage, whichever TextView is passed as view.
        mBinding.lateChargeMessage.visibility = View.VISIBLE
        // LinkMovementMethod is what makes the URLSpan respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the view model reports loading.
        if (loading.not()) {
            super.onBackPressed()
            applyBackTransition()
            hideSoftKeyboard()
        }
    }

    private fun hideSoftKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initData()
        initViews()
        // Must run after initData, which fills titleOptions. A dialog built before that would have
        // no items.
        initDialog()
        refresh()
        observeViewModel()
        mBinding.executePendingBindings()
    }

    private fun observeViewModel() {
        getSelfPickUpViewModelInstance().isLoading.observe(this, Observer {
            loading = it!!
        })
        getSelfPickUpViewModelInstance().messageResult.observe(this, resultObserver {
        })
        getSelfPickUpViewModelInstance().productListResult.observe(this, resultObserver {
            it?.let {
                adapter.submitList(it.toList())
            }
        })
        getSelfPickUpViewModelInstance().checkoutInfoResult.observe(this, resultObserver {
        })
        getSelfPickUpViewModelInstance().errorResult.observe(this, resultObserver {
        })
        // A successful update reloads the checkout info.
        getSelfPickUpViewModelInstance().updateResult.observe(this, resultObserver {
            it?.run {
                refresh()
            }
        })
        getSelfPickUpViewModelInstance().shownMessageResult.observe(this, resultObserver {
        })

        // isLoading is cleared on error as well as on success. Otherwise a failed detail fetch
        // would leave the screen loading, with back presses ignored.
        getAddressViewModelInstance().addressDetailResult.observe(this, resultObserver(onError = { _, _, _ ->
            getSelfPickUpViewModelInstance().isLoading.value = false
        }) {
            it?.run {
                getSelfPickUpViewModelInstance().isLoading.value = false

                mBinding.executePendingBindings()
            }
        })

        getSelfPickUpViewModelInstance().selfPickUpAddressResult.observe(this, resultObserver {
        })

        getSelfPickUpViewModelInstance().subscribeResult.observe(this, resultObserver(onError = { _, _, _ ->
            mBinding.printedReceiptView.setSubscribeChecked(subscribed.not())
        }) {
        })

        getSelfPickUpViewModelInstance().checkEmailResult.observe(this, resultObserver(onError = { _, errors, _ ->
            errors?.run {
                for (error in this) {
                    if (error.field == "email") {
                        // Only email-field errors are mapped: 30001 shows the invalid-email
                        // message and 30002 the email-used message. Any other code is ignored.
                        when (error.error_code) {
                            30001 -> {
                                mBinding.printedReceiptView.showEmailError(
                                    false,
                                    getString(R.string.edit_account_info_error_email)
                                )
                            }

                            30002 -> {
                                mBinding.printedReceiptView.showEmailError(
                                    false,
                                    getString(R.string.email_used_error_message)
                                )
                            }
                        }
                    }
                }
            }
        }) {
        })
    }

    private fun refresh() {
        getSelfPickUpViewModelInstance().fetchCheckoutInfo()
    }

    override fun onResume() {
        super.onResume()
        // finalPrice is re-read from the session each time the screen comes back to the
        // foreground, and the primary address detail is fetched again.
        getSelfPickUpViewModelInstance().finalPrice.value = SessionManager.getCheckoutInfo().finalPrice
        selectedAddress?.let {
            getAddressViewModelInstance().fetchAddressDetail(
                PickupSn(it.sn)
            )
        }
    }

    override fun onPause() {
        // The keyboard is hidden before super.onPause.
        hideSoftKeyboard()
        super.onPause()
    }

    private fun loadSavedAddresses() {
        val session = SessionManager
        // With no saved primary address, the default one is fetched. Otherwise both saved
        // addresses are fetched again by sn, each tagged with its slot.
        if (session.getCheckoutInfo().selfPickUpAddress == null) {
            getSelfPickUpViewModelInstance().fetchDefaultSelfPickUpAddress()
        } else {
            session.getCheckoutInfo().selfPickUpAddress?.let {
                getSelfPickUpViewModelInstance().fetchSelfPickUpAddress(
                    PickupSn(
                        it.sn
                    ), "normal"
                )
            }
            session.getCheckoutInfo().backupSelfPickUpAddress?.let {
                getSelfPickUpViewModelInstance().fetchSelfPickUpAddress(
                    PickupSn(
                        it.sn
                    ), "backup"
                )
            }
            getSelfPickUpViewModelInstance().loadSelectedAddresses()
        }

        updateSubmitState()
    }

    companion object {
        private const val REQUEST_CODE_SELF_PICK_UP_ADDRESS = 10004
        private const val REQUEST_CODE_SELF_PICK_UP_REGION_DISTRICT = 10009
    }

    private fun getSelfPickUpViewModelInstance(): SelfPickUpViewModel = selfPickUpViewModel
    private fun getAddressViewModelInstance(): SelfPickUpAddressViewModel = addressViewModel
}
