/*
 * Runs the self pick-up step of checkout. The user picks a salutation, enters surname, given name
 * and mobile, and chooses a primary locker, plus a backup one when the primary is popular. They
 * may also set a receipt email and subscription before moving on to payment.
 * AppPreferences.currentCookie holds the form and locker choices across screens, while the
 * activity keeps the chosen lockers, a loading flag and subscribe state in fields. onCreate
 * requests the order summary, and nested Observer classes receive each view model result, prefill
 * the form, check lockers against the cart and request more data, which in turn drives the next
 * observer.
 */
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
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.PickupSn
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.product.adapter.PresalesProductAdapter
import com.selmevan.app.product.decoration.BottomSpacingDecoration
import com.selmevan.app.checkout.viewmodel4.CheckoutViewModel
import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.util.AnalyticsTracker as EventTracker
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.util.AppUtils
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.databinding.SelfPickUpCheckoutBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.FieldError

/**
 * The layout's bound variables (enabled, selected and backup address, pick-up location, remark)
 * are set from code, so executePendingBindings is called wherever the view has to reflect a change
 * at once.
 */
class SelfPickUpActivity : BaseActivity<SelfPickUpCheckoutBinding>() {

    private var selectedShop: LockerPickUpAddress? = null
    /**
     * Primary locker shown in the primary slot. It is set by PrimaryLocationObserver,
     * LockerListObserver or a picker result. updateSubmitState checks this field as well as the
     * cookie copy, so a saved cookie address alone does not enable submit.
     */
    private var selectedAddress: LockerPickUpAddress? = null
    /**
     * Backup locker. For a popular primary, updateSubmitState needs both this field and the
     * cookie's backup to be set.
     */
    private var backupAddress: LockerPickUpAddress? = null
    private var selectedRegion: AllAddress? = null
    /**
     * Plain copy of the view model's isLoading, so updateSubmitState and onBackPressed can read it
     * at once. Back presses are ignored while it is true.
     */
    private var loading = false
    /**
     * Latest subscribe choice, from the checkbox or from the profile in ConsigneeObserver2.
     * SubscribeObserver and ReceiptObserver read it to set the receipt control and pick the
     * snackbar text.
     */
    private var subscribed = false
    /**
     * Set to true by ReceiptObserver after a successful email update; SubscribeObserver shows its
     * snackbar only once it is true. It is a separate flag from the view model's submitting value
     * that gates the submit button.
     */
    private var submitting = false
    /**
     * Returned by getScreenGroupPrefix as the screen group for tracking.
     */
    private var pageUrl = "/checkout/pickup"
    /**
     * Salutation labels. initData loads them before initDialog builds the picker from them, so
     * that order in onCreate matters.
     */
    private var titleOptions = emptyArray<String>()
    /**
     * Message passed in by the caller, kept so the delayed snackbar can show it after onCreate.
     */
    private var checkoutError: String = ""
    /**
     * Shows the cart's presales products in timeSlotList; PickUpAddressObserver fills it.
     */
    private var adapter = PresalesProductAdapter()
    /**
     * Both view models are created on first use, which is initData during onCreate.
     */
    private val selfPickUpViewModel by lazy { getViewModel(SelfPickUpViewModel::class.java) }
    private val addressViewModel by lazy { getViewModel(CheckoutViewModel::class.java) }
    /**
     * Salutation picker. It stays null until initDialog runs, and the click handlers call show
     * through ?. so an early tap does nothing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Latest checkout summary. ConsigneeObserver reads its is_private_spu flag to decide whether
     * to load the last-used lockers.
     */
    private var pickUpInfo: PromotionCode? = null
    /**
     * Last shipping details. ConsigneeObserver2 fills the name fields from the profile only when
     * this holds neither name.
     */
    private var lastShippingInfo: LastShippingInfo? = null
    private var pickupType = ""
    /**
     * Read by the observers and the submit button for cart totals, products and volume. It must be
     * assigned before they run, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Layout inflated by the base class for this screen.
     */
    override fun getLayoutId2(): Int {
        return R.layout.activity_self_pick_up
    }

    /**
     * Binds the checkout view model into the layout and loads the salutation labels. It starts
     * with the error hidden, isLoading true and the view model's submitting false. The submit
     * click passes its gate only while submitting is exactly false, and the loading state lasts
     * until an observer clears it.
     */
    private fun initData() {
        binding.setAddressOption(getAddressViewModelInstance())
        titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)
        getSelfPickUpViewModelInstance().run {
            setErrorVisible(false)
            isLoading.value = true
            submitting.value = false
        }
        AppPreferences.currentCookie.shippingId?.toInt()
    }

    override fun getScreenGroupPrefix(): String {
        return pageUrl
    }

    /**
     * Marks the view model's view as ready once the base class reports its queue dismissed.
     */
    override fun onQueueDismissed() {
        getSelfPickUpViewModelInstance().isViewReady.value = true
    }

    /**
     * Enables submit only when all of these hold: the cookie has a mobile, both names, a title
     * above 0 and a primary address; selectedAddress is also set; and nothing is loading. A
     * popular primary also needs a backup both in the cookie and in backupAddress, while a
     * non-popular primary needs none. Example: a popular primary with a backup saved in the cookie
     * but backupAddress still null leaves the button disabled.
     */
    private fun updateSubmitState() {
        binding.setEnabled(
            AppPreferences.currentCookie.run {
                selfPickUpConsigneeMobile.isNotEmpty() && selfPickUpAddress != null && selectedAddress != null && loading.not() && selfPickUpConsigneeFirstName.isNotEmpty() && selfPickUpConsigneeLastName.isNotEmpty() && selfPickUpConsigneeTitle > 0 &&
                        if (selfPickUpAddress?.is_popular == true) {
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
        // Applies the enabled flag immediately instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Shows the label for a 0-based position in both title inputs and stores position + 1 as the
     * cookie title, so 0 means no title. Only positions 0 to 3 set text. Any other position shows
     * nothing; a saved title of 0 gives -1 and stores 0 again, so submit stays disabled.
     */
    private fun setSalutation(position: Int) {
        val titleOptions = resources.getStringArray(R.array.my_account_dropdown_arrays)
        when (position) {
            0 -> {
                // remarkInput and emailInput both receive the same label; each is bound to one of
                // the two name layouts.
                binding.remarkInput.mBinding.input.setText(titleOptions[0].toString())
                binding.emailInput.mBinding.input.setText(titleOptions[0].toString())
            }
            1 -> {
                binding.remarkInput.mBinding.input.setText(titleOptions[1].toString())
                binding.emailInput.mBinding.input.setText(titleOptions[1].toString())
            }
            2 -> {
                binding.remarkInput.mBinding.input.setText(titleOptions[2].toString())
                binding.emailInput.mBinding.input.setText(titleOptions[2].toString())
            }
            3 -> {
                binding.remarkInput.mBinding.input.setText(titleOptions[3].toString())
                binding.emailInput.mBinding.input.setText(titleOptions[3].toString())
            }
        }
        // Stored even when no branch matched, then submit is re-checked because the title is one
        // of its conditions.
        AppPreferences.currentCookie.set(selfPickUpConsigneeTitle = position + 1)
        updateSubmitState()
    }

    /**
     * Builds the salutation picker from titleOptions. Tapping an item passes its index to
     * setSalutation and closes the dialog.
     */
    private fun initDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(titleOptions) { dialog, position ->
            setSalutation(position)

            dialog.dismiss()
        }
        alertDialog = builder.create()
    }

    /**
     * Opens the locker list for the "normal" or "backup" slot. It passes that slot's saved
     * district id, region name and current locker from the cookie, and always the slot type. The
     * list answers in onActivityResult, which reads the same type extra to decide which slot to
     * update. Any other type sends only the type extra.
     */
    private fun openAddressList(requestType: String) {
        startSlideLeftActivity(
            Intent(context, SelfPickUpAddressListActivity::class.java).apply {
                when (requestType) {
                    "normal" -> {
                        val checkoutInfo = AppPreferences.currentCookie

                        putExtra("EXTRA_DISTRICT_ID", checkoutInfo.selfPickUpDistrictId)
                        putExtra("EXTRA_REGION_NAME", checkoutInfo.selfPickUpRegion)
                        putExtra(
                            "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS",
                            checkoutInfo.selfPickUpAddress
                        )
                    }
                    "backup" -> {
                        val checkoutInfo = AppPreferences.currentCookie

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

    /**
     * Opens the region and district picker for one slot. Its result also comes back to
     * onActivityResult, which tells the two pickers apart only by the returned type extra, not by
     * request code.
     */
    private fun openRegionDistrictPicker(requestType: String) {
        startSlideLeftActivity(
            Intent(context, SelfPickUpRegionDistrictActivity::class.java).apply {
                putExtra("EXTRA_SELF_PICK_UP_TYPE", requestType)
            },
            REQUEST_CODE_SELF_PICK_UP_REGION_DISTRICT
        )
    }

    /**
     * Wires every input, listener and list, and prefills fields from the cookie. Surname and given
     * name appear in two pairs of inputs: postcodeInput with companyInput, and phoneInput with
     * nameInput. Both pairs are filled, but only the pair chosen by language code writes edits
     * back to the cookie.
     */
    private fun initViews() {
        configureToolbar(
            toolbar = binding.toolbar,
            title = ""
        )

        // Tapping the background layout hides the keyboard.
        hideKeyboardOnClickView(binding.coordinatorLayout)

        // The layout's remark variable receives the current language code.
        binding.setRemark(AppPreferences.languageCode)

        // The email check sends the entered address to updateEmail, whose result arrives in
        // ReceiptObserver. The checkbox stores its value in subscribed before calling
        // verifyStatus, because SubscribeObserver reads that field when the answer arrives.
        binding.printedReceipt.apply {
            onCheckEmailButtonClickListener = {
                getAddressViewModelInstance().updateEmail(EmailRequest(it))
                hideSoftKeyboard()
            }
            onCheckboxSubscribeClickListener = {
                subscribed = it
                getAddressViewModelInstance().verifyStatus(SubscribeRequest(it))
            }
        }

        // Both labels open the salutation picker. Before initDialog has run, alertDialog is null
        // and a tap does nothing.
        binding.totalText.apply {
            setOnClickListener {
                alertDialog?.show()
            }
        }

        binding.addressLabel.apply {
            setOnClickListener {
                alertDialog?.show()
            }
        }
        // Restores the saved title. A saved 0 gives position -1, which shows no label, and
        // setSalutation re-checks submit.
        setSalutation(AppPreferences.currentCookie.selfPickUpConsigneeTitle - 1)

        // postcodeInput and companyInput hold surname and given name for the non-English layout.
        // nameInput and phoneInput below hold given name and surname for English.
        binding.postcodeInput.apply {
            setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_surname))
            mBinding.input.setText(AppPreferences.currentCookie.selfPickUpConsigneeLastName)
        }

        binding.companyInput.apply {
            setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_given_name))
            mBinding.input.setText(AppPreferences.currentCookie.selfPickUpConsigneeFirstName)
        }

        binding.remarkInput.apply {
            setHintText(hint = resources.getString(R.string.edit_account_info_title))
        }

        binding.emailInput.apply {
            setHintText(hint = resources.getString(R.string.edit_account_info_title))
        }

        binding.nameInput.apply {
            setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_given_name))
            mBinding.input.setText(AppPreferences.currentCookie.selfPickUpConsigneeFirstName)
        }

        binding.phoneInput.apply {
            setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            setHintText(hint = resources.getString(R.string.edit_account_info_surname))
            mBinding.input.setText(AppPreferences.currentCookie.selfPickUpConsigneeLastName)
        }

        // Focus chain: surname moves to given name, and the last field of each pair hides the
        // keyboard. NEXT returns false and any other action returns true.
        binding.postcodeInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.companyInput.requestFocus()
                false
            } else true
        }

        binding.companyInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideSoftKeyboard()
                false
            } else true
        }

        binding.nameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.phoneInput.requestFocus()
                false
            } else true
        }

        binding.phoneInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideSoftKeyboard()
                false
            } else true
        }

        // Only language code "en" uses nameInput and phoneInput; any other code uses postcodeInput
        // and companyInput. Each edit saves the name in the cookie and re-checks submit.
        if (AppPreferences.languageCode == "en") {
            binding.nameInput.setOnTextChangeListener { s, start, before, count ->
                AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = s.toString())
                updateSubmitState()
            }
            binding.phoneInput.setOnTextChangeListener { s, start, before, count ->
                AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = s.toString())
                updateSubmitState()
            }
        } else {
            binding.postcodeInput.setOnTextChangeListener { s, start, before, count ->
                AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = s.toString())
                updateSubmitState()
            }
            binding.companyInput.setOnTextChangeListener { s, start, before, count ->
                AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = s.toString())
                updateSubmitState()
            }
        }

        // A message from the caller is shown once as a snackbar.
        intent.getStringExtra("EXTRA_CHECKOUT_ERROR_MESSAGE")?.let { errorMessage ->
            checkoutError = errorMessage

            // Posted with a 500 ms delay on the main looper, so the message shows after onCreate
            // has finished rather than during it.
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarMessage(checkoutError)
            }, 500L)
        }

        // The presales product list scrolls vertically with a bottom spacing decoration between
        // items and no item animations.
        binding.run {
            timeSlotList.adapter = adapter
            timeSlotList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            timeSlotList.addItemDecoration(
                BottomSpacingDecoration(
                    context
                )
            )
            timeSlotList.itemAnimator = null
            // pickUpAddressView is the primary ("normal") slot and selfPickUpAddressView the
            // backup slot. Each opens the region picker or locker list with its own type, so the
            // result lands in the matching branch of onActivityResult.
            pickUpAddressView.setup("normal")
            pickUpAddressView.regionOnClickListener = {
                openRegionDistrictPicker("normal")
            }
            pickUpAddressView.reSelectAddressOnClickListener = {
                openAddressList("normal")
            }
            selfPickUpAddressView.setup("backup")
            selfPickUpAddressView.regionOnClickListener = {
                openRegionDistrictPicker("backup")
            }
            selfPickUpAddressView.reSelectAddressOnClickListener = {
                openAddressList("backup")
            }
            // unitInput holds the mobile number: digits only, at most 8 characters, prefilled from
            // the cookie.
            unitInput.apply {
                setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
                setTextInputEditTextMaxLength(8)
                setHintText(hint = getString(R.string.edit_account_info_phone))
                mBinding.input.setText(AppPreferences.currentCookie.selfPickUpConsigneeMobile)
            }
            // Checks the prefilled number once, so a saved number without a known prefix shows its
            // error from the start.
            isPhoneValid()
            unitInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    unitInput.hideKeyboard(this@SelfPickUpActivity.context)
                    false
                } else {
                    true
                }
            }
            // Each edit saves the number, clears the phone error and its message, and re-checks
            // submit. The error is raised again only by isPhoneValid.
            unitInput.setOnTextChangeListener { s, start, before, count ->
                AppPreferences.currentCookie.set(selfPickUpConsigneeMobile = s.toString())
                getSelfPickUpViewModelInstance().isPhoneError.value = false
                getSelfPickUpViewModelInstance().phoneErrorMessage.value = ""
                updateSubmitState()
            }
            submitButton.apply {
                // Acts only when the view model's submitting value is exactly false; null counts
                // as busy. After the phone prefix check passes, it opens payment without
                // animation, logs shipping info of type "SPU" with the cart total and products,
                // and sends the checkout step 2 hit.
                setButtonClickListener {
                    if (getSelfPickUpViewModelInstance().submitting.value == false) {
                        hideSoftKeyboard()
                        if (isPhoneValid()) {
                            startActivity(
                                Intent(
                                    this@SelfPickUpActivity.context,
                                    SelectPaymentMethodActivity::class.java
                                ).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                }
                            )

                            EventTracker.logAddShippingInfo(
                                mCurrentShoppingCart.shoppingCart.total_price,
                                "SPU",
                                mCurrentShoppingCart.shoppingCart.getProductList()
                            )
                            AnalyticsTracker.fireEcommerceProductAction(
                                EcommerceProductActionHit(
                                    sku = ViewHelper.toSkuHitList(
                                        mCurrentShoppingCart.shoppingCart.getProductList(),
                                        "ec:checkout"
                                    ),
                                    ecstep = 2,
                                    hit = "ec:checkout"
                                ), generateScreenName()
                            )
                        }
                    }
                }
                setOnDisableButtonClickListener {
                    // The checks run in this order and only the first failure is reported: empty
                    // phone, no primary address, then a popular primary with no backup. Missing
                    // names or title match no branch, so no message is shown for them.
                    val errorMessage: String = when {
                        AppPreferences.currentCookie.selfPickUpConsigneeMobile.isEmpty() -> {
                            getString(R.string.self_pick_up_phone_empty_message)
                        }
                        AppPreferences.currentCookie.selfPickUpAddress == null -> {
                            getString(R.string.self_pick_up_address_empty_message)
                        }
                        AppPreferences.currentCookie.selfPickUpAddress != null -> {
                            if (AppPreferences.currentCookie.selfPickUpAddress?.is_popular == true && (AppPreferences.currentCookie.backupSelfPickUpAddress == null)) {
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
                        showSnackBarMessage(errorMessage)
                    }

                    // Runs whether or not a message was shown, so an invalid phone number also gets
                    // its inline error.
                    isPhoneValid()
                }
            }
            // Retry reloads the order summary, which restarts the whole load chain.
            errorView.setOnRetryButtonClickListener {
                refresh()
            }
        }
    }

    /**
     * Returns whether the saved mobile starts with one of the configured prefixes. On a mismatch
     * it sets the phone error and message and applies bindings at once. A match leaves any earlier
     * error as it is, because only unitInput's text listener clears it.
     */
    private fun isPhoneValid(): Boolean {
        val isRegionMatched = AppUtils.isMobilePhoneInList(
            AppPreferences.currentCookie.selfPickUpConsigneeMobile,
            AppConfig.mobilePhonePrefixes()
        )
        if (isRegionMatched.not()) {
            getSelfPickUpViewModelInstance().isPhoneError.value = true
            getSelfPickUpViewModelInstance().phoneErrorMessage.value =
                resources.getString(R.string.edit_account_info_error_telephone)
            binding.executePendingBindings()
        }
        return isRegionMatched
    }

    /**
     * Redraws one slot from the activity's locker field and the cookie's region name for that
     * slot. A null locker or an unknown type draws nothing.
     */
    private fun updateAddressView(requestType: String) = when (requestType) {
        "normal" -> {
            selectedAddress?.let {
                binding.pickUpAddressView.showAddress(it, AppPreferences.currentCookie.selfPickUpRegion)
            }
        }
        "backup" -> {
            backupAddress?.let {
                binding.selfPickUpAddressView.showAddress(it, AppPreferences.currentCookie.backupSelfPickUpRegion)
            }
        }
        else -> {
        }
    }

    /**
     * Called with the updateAddress result. A null or empty value shows the placeholder string,
     * with its 13-character "[loadingIcon]" token drawn as the loading icon; any other text is
     * shown as given. The string resource must contain the token, since indexOf would give -1 and
     * setSpan rejects a negative start.
     */
    fun setEstimatedDeliveryDays(estimatedDeliveryDays: String?) {
        val spannableString = SpannableString(context.getString(R.string.self_pick_up_estimated_delivery_days))
        val spanLoadingIconLauncherStartIdx = spannableString.toString().indexOf(
            "[loadingIcon]"
        )
        // 13 is the length of the "[loadingIcon]" placeholder
        spannableString.setSpan(
            DrawableSpan(
                context,
                R.drawable.ic_loading,
                DrawableSpan.SpanDimensions.alignment()
            ),
            spanLoadingIconLauncherStartIdx,
            spanLoadingIconLauncherStartIdx + 13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (estimatedDeliveryDays.isNullOrEmpty()) {
            binding.pickUpAddressView.setEstimatedDeliveryDays(spannableString)
        } else {
            binding.pickUpAddressView.setEstimatedDeliveryDays(SpannableString(estimatedDeliveryDays))
        }
        // Redraws the primary slot so it shows the new delivery text.
        if (selectedAddress != null) {
            updateAddressView("normal")
        }
    }

    /**
     * Handles results from both pickers and tells the slots apart only by the type extra. A
     * RESULT_OK without a data Intent throws at the !! on districtId, and a missing district id
     * becomes 0. Any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val requestType = data?.getStringExtra("EXTRA_SELF_PICK_UP_TYPE")
            val selectedAddress =
                data?.getParcelableExtra<LockerPickUpAddress>(
                    "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS"
                )
            val regionName = data?.getStringExtra("EXTRA_REGION_NAME").toString()
            val districtId = data?.getIntExtra("EXTRA_DISTRICT_ID", 0)!!
            when {
                // A returned locker replaces the field; without one the old locker stays, but the
                // region and district from the result are still saved. A locker with an sn then
                // requests updateAddress, and PickUpSnObserver sets the delivery text and redraws
                // the slot.
                requestType == "normal" -> {
                    selectedAddress?.let {
                        this.selectedAddress = it
                    }
                    AppPreferences.currentCookie.set(
                        selfPickUpAddress = this.selectedAddress,
                        selfPickUpRegion = regionName,
                        selfPickUpDistrictId = districtId
                    )

                    this.selectedAddress?.sn?.let {
                        getSelfPickUpViewModelInstance()
                            .updateAddress(
                                PickupSn(it)
                            )
                    }
                }
                // The backup slot makes no server call and is redrawn right away when a locker is
                // set.
                requestType == "backup" -> {
                    selectedAddress?.let {
                        this.backupAddress = it
                    }
                    AppPreferences.currentCookie.set(
                        backupSelfPickUpAddress = this.backupAddress,
                        backupSelfPickUpRegion = regionName,
                        backupSelfPickUpDistrictId = districtId
                    )
                    this.backupAddress?.run {
                        updateAddressView("backup")
                    }
                }
            }

            // Both slots are pushed to the binding whichever one changed, then submit is
            // re-checked.
            binding.setSelectedAddress(this.selectedAddress)
            binding.setBackupAddress(this.backupAddress)
            updateSubmitState()
        }
    }

    /**
     * Appends a space and the more-detail label. Only the label becomes a link, which opens the
     * pick-up points web page, while the space and label are coloured orange. Example: message
     * "Fee" and label "More" give "Fee More", with the link over 4 to 8 and the colour over 3 to
     * 8. The span's own URL is unused, since onClick is overridden without calling super.
     */
    private fun showLateChargeMessage(view: TextView, message: String) {
        val spannableString = SpannableString(message + " " + resources.getString(R.string.self_pick_up_more_detail))
        spannableString.setSpan(
            object : URLSpan(spannableString.toString()) {
                override fun onClick(textView: View) {
                    startSlideLeftActivity(Intent(context, WebViewActivity::class.java).apply {
                        putExtra(
                            "EXTRA_WEB_VIEW_URL",
                            WebUrlConfig.selfPickUpPointsUrl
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
        // This always shows errorText, whichever TextView is passed as view.
        binding.errorText.visibility = View.VISIBLE
        // LinkMovementMethod lets the link span receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Back is ignored while loading. Otherwise the activity closes with the slide-right transition
     * and the keyboard is hidden.
     */
    override fun onBackPressed() {
        if (loading.not()) {
            super.onBackPressed()
            applySlideRightTransition()
            hideSoftKeyboard()
        }
    }

    /**
     * Tapping the given view hides the keyboard.
     */
    private fun hideKeyboardOnClickView(view: View) = view.setOnClickListener { it.hideKeyboard(context) }

    /**
     * Hides the keyboard using the window token of the currently focused view.
     */
    private fun hideSoftKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Order matters: initData loads titleOptions before initDialog uses them, and initViews
     * prefills fields before any result arrives. refresh starts loading before the observers are
     * added. LiveData still hands each observer the latest value once the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initData()
        initViews()
        initDialog()
        refresh()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * Connects each result stream to its observer, and every observer writes back into this
     * activity's fields and binding. checkoutSummary goes to PickUpAddressObserver, which starts
     * locker loading. Accepted primary lockers ask for updateAddress, which PickUpSnObserver
     * answers by clearing loading and re-checking submit.
     */
    private fun observeViewModel() {
        getSelfPickUpViewModelInstance().isLoading.observe(this, Observer {
            // The !! throws if isLoading ever holds null.
            loading = it!!
        })
        getAddressViewModelInstance().pickUpDetail.observe(this, LateChargeObserver(this, null, null, this))
        getAddressViewModelInstance().cartItems.observe(this, LockerListObserver(this, { _, _, _ -> }, {}, this))
        getAddressViewModelInstance().checkoutSummary.observe(this, PickUpAddressObserver(this, null, null, this))
        getAddressViewModelInstance().deliveryInfo.observe(this, ConsigneeObserver(this, null, null, this))
        getAddressViewModelInstance().orderInfo.observe(this, ConsigneeObserver2(this, { _, _, _ -> }, {}, this))
        getAddressViewModelInstance().normalSelfPickUp.observe(this, PrimaryLocationObserver(this, null, null, this))
        getAddressViewModelInstance().backupSelfPickUp.observe(this, BackupLocationObserver(this, null, null, this))

        // The error callback clears loading, so a failed updateAddress does not leave back and
        // submit blocked.
        getSelfPickUpViewModelInstance().updateResult.observe(this, PickUpSnObserver(this, { _, _, _ ->
            getSelfPickUpViewModelInstance().isLoading.value = false
        }, {}, this))

        // On a failed subscribe request, the receipt control is set from the negation of
        // subscribed.
        getAddressViewModelInstance().statusResult.observe(this, SubscribeObserver(this, { _, _, _ ->
            binding.printedReceipt.setEnabledState(subscribed.not())
        }, {}, this))

        // Error callback for email updates. Given a list of field errors, code 30001 on field
        // "email" shows the invalid-email message and 30002 the already-used message. Other codes
        // and fields show nothing.
        getAddressViewModelInstance().emailUpdateResult.observe(this, ReceiptObserver(this, { _, errors, _ ->
            (errors as List<FieldError>?)?.run {
                for (error in this) {
                    if (error.field == "email") {
                        when (error.error_code) {
                            30001 -> {
                                binding.printedReceipt.showEmailError(
                                    false,
                                    getString(R.string.edit_account_info_error_email)
                                )
                            }

                            30002 -> {
                                binding.printedReceipt.showEmailError(
                                    false,
                                    getString(R.string.email_used_error_message)
                                )
                            }
                        }
                    }
                }
            }
        }, null, this))
    }

    /**
     * Starts the load chain by requesting the order summary, which PickUpAddressObserver answers.
     */
    private fun refresh() {
        getAddressViewModelInstance().loadOrderSummary()
    }

    override fun onResume() {
        super.onResume()
        // The cart's final price is re-read from the session into the bound view model's total
        // (the checkout button's text) each time the screen comes back to the foreground, and the
        // primary address detail is fetched again.
        getAddressViewModelInstance().totalPrice.value = AppPreferences.currentCookie.finalPrice
        selectedAddress?.let {
            getSelfPickUpViewModelInstance().updateAddress(
                PickupSn(it.sn)
            )
        }
    }

    /**
     * The keyboard is hidden before the activity pauses.
     */
    override fun onPause() {
        hideSoftKeyboard()
        super.onPause()
    }

    /**
     * With no saved primary, asks for checkout data with default params. Otherwise it reloads the
     * saved primary and any saved backup by sn with their slot type, then loads order details.
     * Submit is re-checked at once with what is already stored.
     */
    private fun loadSavedAddresses() {
        if (AppPreferences.currentCookie.selfPickUpAddress == null) {
            getAddressViewModelInstance().loadCheckoutData(DistrictPromotionParams())
        } else {
            AppPreferences.currentCookie.selfPickUpAddress?.let {
                getAddressViewModelInstance().loadSelfPickUp(
                    PickupNumber(
                        it.sn
                    ), "normal"
                )
            }
            AppPreferences.currentCookie.backupSelfPickUpAddress?.let {
                getAddressViewModelInstance().loadSelfPickUp(
                    PickupNumber(
                        it.sn
                    ), "backup"
                )
            }
            getAddressViewModelInstance().loadOrderDetails()
        }

        updateSubmitState()
    }

    /**
     * Request codes for the locker list and the region picker; onActivityResult does not compare
     * them.
     */
    companion object {
        private const val REQUEST_CODE_SELF_PICK_UP_ADDRESS = 10004
        private const val REQUEST_CODE_SELF_PICK_UP_REGION_DISTRICT = 10009
    }

    private fun getSelfPickUpViewModelInstance(): SelfPickUpViewModel = selfPickUpViewModel
    private fun getAddressViewModelInstance(): CheckoutViewModel = addressViewModel

    /**
     * Handles the email update result. On success with status true, it saves a non-empty email to
     * the user info, enables the receipt control, sets submitting, and shows the subscribe or
     * unsubscribe snackbar according to subscribed. A status of false does nothing. ERROR goes to
     * handleError with both callbacks.
     */
    private class ReceiptObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<UpdateEmail>> {
        override fun onChanged(result: ApiResult<UpdateEmail>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result!!.data
                    if (data != null && data.status) {
                        if (data.email.isNotEmpty()) {
                            with(AppPreferences) {
                                currentUserInfo.set(email = data.email)
                            }
                        }
                        selfPickUpActivity.binding.printedReceipt.setEnabledState(true)
                        selfPickUpActivity.submitting = true
                        if (selfPickUpActivity.submitting) {
                            if (selfPickUpActivity.subscribed) {
                                selfPickUpActivity.showSnackBarMessage(selfPickUpActivity.getString(R.string.subscribe_checkbox_snackbar_message))
                            } else {
                                selfPickUpActivity.showSnackBarMessage(selfPickUpActivity.getString(R.string.unsubscribe_checkbox_snackbar_message))
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    // A null result, or one with no error attached, makes result?.error!! throw
                    // NullPointerException.
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Handles the order summary, which is stored in pickUpInfo and bound. For a private pick-up
     * point it requests checkout data for that point's id and reloads only a saved backup.
     * Otherwise, or when data is null, loadSavedAddresses runs. Every success then fills the
     * presales list from the cart.
     */
    private class PickUpAddressObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<PromotionCode>> {
        override fun onChanged(result: ApiResult<PromotionCode>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result!!.data
                    if (data != null) {
                        selfPickUpActivity.pickUpInfo = data
                        selfPickUpActivity.binding.setPickUpLocation(data)
                        if (data.is_private_spu == true) {
                            selfPickUpActivity.addressViewModel.loadCheckoutData(DistrictPromotionParams(null, data.id, false))
                            with(AppPreferences) {
                                currentCookie.backupSelfPickUpAddress?.let {
                                    selfPickUpActivity.addressViewModel.loadSelfPickUp(PickupNumber(it.sn), "backup")
                                }
                            }
                        } else {
                            selfPickUpActivity.loadSavedAddresses()
                        }
                    } else {
                        selfPickUpActivity.loadSavedAddresses()
                    }
                    // True exactly when the cart has presales products: two presales items give
                    // true, none give false.
                    selfPickUpActivity.addressViewModel.isSelfPickUpLoading.value =
                        selfPickUpActivity.mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false).isNotEmpty()
                    selfPickUpActivity.adapter.replaceItems(selfPickUpActivity.mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false))
                    selfPickUpActivity.adapter.setPresalesProduct(selfPickUpActivity.mCurrentShoppingCart.shoppingCart)
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Prefills the form from the last shipping details and never overwrites a value already in the
     * cookie. The server title is 1-based, so title 2 becomes index 1. Names fill both inputs of
     * their pair, and each input write is paired with a cookie write so the fields and the stored
     * form agree.
     */
    private class ConsigneeObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LastShippingInfo>> {
        override fun onChanged(result: ApiResult<LastShippingInfo>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let { lastShippingInfo ->
                        selfPickUpActivity.lastShippingInfo = lastShippingInfo
                        with(AppPreferences) {
                            if (currentCookie.selfPickUpConsigneeTitle == 0) {
                                lastShippingInfo.consignee_title?.let {
                                    selfPickUpActivity.setSalutation(it.toInt() - 1)
                                }
                            }
                            if (currentCookie.selfPickUpConsigneeLastName.isEmpty()) {
                                lastShippingInfo.consignee_last_name?.let {
                                    selfPickUpActivity.binding.postcodeInput.setTextWithImage(it)
                                    selfPickUpActivity.binding.phoneInput.setTextWithImage(it)
                                    currentCookie.set(selfPickUpConsigneeLastName = it)
                                }
                            }
                            if (currentCookie.selfPickUpConsigneeFirstName.isEmpty()) {
                                lastShippingInfo.consignee_first_name?.let {
                                    selfPickUpActivity.binding.companyInput.setTextWithImage(it)
                                    selfPickUpActivity.binding.nameInput.setTextWithImage(it)
                                    currentCookie.set(selfPickUpConsigneeFirstName = it)
                                }
                            }
                            if (currentCookie.selfPickUpConsigneeMobile == "") {
                                lastShippingInfo.consignee_mobile?.let {
                                    selfPickUpActivity.binding.unitInput.setTextWithImage(it)
                                    currentCookie.set(selfPickUpConsigneeMobile = it)
                                }
                            }
                            // a private pick-up point replaces the last used addresses
                            if (currentCookie.selfPickUpAddress == null) {
                                // pickUpInfo is still null if the summary has not arrived yet, and
                                // null != true, so it counts as not private. The last locker loads
                                // only when its sn is present and is_active is true; otherwise
                                // loading is cleared so the form can be used.
                                if (selfPickUpActivity.pickUpInfo?.is_private_spu != true) {
                                    if (lastShippingInfo.sn != null && lastShippingInfo.is_active != null) {
                                        if (lastShippingInfo.is_active!!) {
                                            selfPickUpActivity.addressViewModel.loadSelfPickUp(
                                                PickupNumber(
                                                    lastShippingInfo.sn!!
                                                ),
                                                "normal"
                                            )
                                        } else {
                                            selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                        }
                                    } else {
                                        selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                    }
                                }
                            }
                            // The backup follows the same rules with backup_sn, using the same
                            // is_active flag as the primary.
                            if (currentCookie.backupSelfPickUpAddress == null) {
                                if (selfPickUpActivity.pickUpInfo?.is_private_spu != true) {
                                    if (lastShippingInfo.backup_sn != null && lastShippingInfo.is_active != null) {
                                        if (lastShippingInfo.is_active!!) {
                                            selfPickUpActivity.addressViewModel.loadSelfPickUp(
                                                PickupNumber(
                                                    lastShippingInfo.backup_sn!!
                                                ),
                                                "backup"
                                            )
                                        } else {
                                            selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                        }
                                    } else {
                                        selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                    }
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Checks a fetched primary locker against the cart; no data or no max_cbm does nothing. The
     * locker is dropped, with resetSelfPickUp(false) and loading cleared, when it is inactive or
     * its max_cbm is below product_total_cbm_spu. Example: 0.5 against 0.8 is dropped, and 0.8
     * against 0.8 is kept.
     */
    private class PrimaryLocationObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let { locker ->
                        locker.max_cbm?.let {
                            // an inactive locker or one too small for the cart is dropped
                            if (!locker.is_active || it.toFloat() < selfPickUpActivity.mCurrentShoppingCart.shoppingCart.product_total_cbm_spu.toFloat()) {
                                with(AppPreferences) {
                                    currentCookie.resetSelfPickUp(false)
                                }
                                selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                            } else {
                                // Only allow_oversized exactly false rejects; null allows. One
                                // oversized product in the cart is enough to reject.
                                if (locker.allow_oversized == false) {
                                    selfPickUpActivity.mCurrentShoppingCart.shoppingCart.products.find { it.is_oversized == true }?.let {
                                        with(AppPreferences) {
                                            currentCookie.resetSelfPickUp(false)
                                        }
                                        selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                        // This return leaves onChanged entirely, so updateAddress
                                        // is not requested for a locker rejected for oversized
                                        // items.
                                        return
                                    }
                                }
                                // An accepted locker becomes selectedAddress and is saved with
                                // region text "region - district" and its district id. The slot is
                                // then redrawn and updateAddress is requested, whose result clears
                                // loading and re-checks submit.
                                selfPickUpActivity.selectedAddress = locker
                                selfPickUpActivity.selectedAddress?.let {
                                    with(AppPreferences) {
                                        currentCookie.set(
                                            selfPickUpAddress = it,
                                            selfPickUpRegion = "${it.region} - ${it.district}",
                                            selfPickUpDistrictId = it.district_id
                                        )
                                    }
                                    selfPickUpActivity.binding.setSelectedAddress(
                                        selfPickUpActivity.selectedAddress)
                                    selfPickUpActivity.updateAddressView("normal")
                                }
                                selfPickUpActivity.selfPickUpViewModel.updateAddress(PickupSn(locker.sn))
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Runs the same checks as the primary observer, but a rejection calls resetBackupSelfPickUp,
     * and an accepted locker sends no updateAddress request. Submit is re-checked here directly
     * instead.
     */
    private class BackupLocationObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let { locker ->
                        locker.max_cbm?.let {
                            // an inactive locker or one too small for the cart is dropped
                            if (!locker.is_active || it.toFloat() < selfPickUpActivity.mCurrentShoppingCart.shoppingCart.product_total_cbm_spu.toFloat()) {
                                with(AppPreferences) {
                                    currentCookie.resetBackupSelfPickUp()
                                }
                                selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                            } else {
                                if (locker.allow_oversized == false) {
                                    selfPickUpActivity.mCurrentShoppingCart.shoppingCart.products.find { it.is_oversized == true }?.let {
                                        with(AppPreferences) {
                                            currentCookie.resetBackupSelfPickUp()
                                        }
                                        selfPickUpActivity.selfPickUpViewModel.isLoading.value = false
                                        // The return below skips the updateSubmitState call
                                        // after this block, so it is made here as well. A rejected
                                        // backup still refreshes the submit state.
                                        selfPickUpActivity.updateSubmitState()
                                        return
                                    }
                                }
                                selfPickUpActivity.backupAddress = locker
                                selfPickUpActivity.backupAddress?.let {
                                    with(AppPreferences) {
                                        currentCookie.set(
                                            backupSelfPickUpAddress = it,
                                            backupSelfPickUpRegion = "${it.region} - ${it.district}",
                                            backupSelfPickUpDistrictId = it.district_id
                                        )
                                    }
                                    selfPickUpActivity.binding.setBackupAddress(
                                        selfPickUpActivity.backupAddress)
                                    selfPickUpActivity.updateAddressView("backup")
                                }
                            }
                            // Runs after both the accept branch and the capacity rejection.
                            selfPickUpActivity.updateSubmitState()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * On success with data, shows the receipt container and puts the message with its more-detail
     * link into errorText. No data leaves both unchanged.
     */
    private class LateChargeObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<TimelyTextMessage>> {
        override fun onChanged(result: ApiResult<TimelyTextMessage>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let {
                        selfPickUpActivity.binding.receiptContainer.visibility = View.VISIBLE
                        selfPickUpActivity.showLateChargeMessage(selfPickUpActivity.binding.errorText, it.text)
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Handles the subscribe status result. A true result sets the receipt control from subscribed
     * and, while the submitting field is set, shows the matching snackbar. A false result sets the
     * control from !subscribed, and null data does nothing.
     */
    internal class SubscribeObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<Boolean>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<Boolean>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {

                        result.data?.let {
                            if (it) {
                                binding.printedReceipt.setEnabledState(subscribed)
                                if (submitting) {
                                    // hideSoftKeyboard runs before the snackbar, and neither
                                    // runs unless mBackPressed is set.
                                    hideSoftKeyboard()
                                    if (subscribed) {
                                        showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                    } else {
                                        showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                                    }
                                }
                            } else binding.printedReceipt.setEnabledState(
                                !subscribed
                            )
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Handles the user profile. It stores the subscribe flag and the user id, sn and email, and
     * sets the receipt options from whether the email is non-empty and the profile's subscribe
     * flag.
     */
    internal class ConsigneeObserver2(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<UserInfo2>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<UserInfo2>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let {
                            subscribed = it.is_subscribe
                            AppPreferences.currentUserInfo.set(
                                userId = it.id,
                                userSn = it.sn,
                                email = it.email
                            )

                            binding.printedReceipt.setReceiptOptions(!it.email.isNullOrEmpty(),
                                it.is_subscribe
                            )

                            // the user's title is 1-based, the selection index is 0-based
                            if (AppPreferences.currentCookie.selfPickUpConsigneeTitle == 0) {
                                // Example: title 3 gives index 2; title 0 gives -1, which shows no
                                // label.
                                val index: Int = it.title - 1
                                setSalutation(index)
                            }

                            // Profile names are used only when the last shipping info holds
                            // neither name, which includes the case where it has not arrived yet.
                            // Only empty cookie fields are filled, and both inputs of each pair
                            // receive the name.
                            if (lastShippingInfo?.consignee_first_name == null && lastShippingInfo?.consignee_last_name == null) {
                                if (AppPreferences.currentCookie.selfPickUpConsigneeLastName.isEmpty()) {
                                    it.last_name.let { lastName ->
                                        binding.postcodeInput.mBinding.input.setText(
                                            lastName
                                        )
                                        binding.phoneInput.mBinding.input.setText(
                                            lastName
                                        )
                                        AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = lastName)
                                    }
                                }

                                if (AppPreferences.currentCookie.selfPickUpConsigneeFirstName.isEmpty()) {
                                    it.first_name.let { firstName ->
                                        binding.companyInput.mBinding.input.setText(
                                            firstName
                                        )
                                        binding.nameInput.mBinding.input.setText(
                                            firstName
                                        )
                                        AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = firstName)
                                    }
                                }
                            }

                            // The profile mobile fills unitInput and the cookie only when no
                            // mobile is stored yet.
                            if (AppPreferences.currentCookie.selfPickUpConsigneeMobile == "") {
                                it.mobile.let { mobile ->
                                    binding.unitInput.mBinding.input.setText(
                                        mobile
                                    )
                                    AppPreferences.currentCookie.set(selfPickUpConsigneeMobile = mobile)
                                }
                            }
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Receives the updateAddress result. It clears loading, passes the string to
     * setEstimatedDeliveryDays, which also redraws the primary slot, and re-checks submit. Null
     * data leaves loading as it was.
     */
    internal class PickUpSnObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<String>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<String>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let { pickUpSn ->
                            selfPickUpViewModel.isLoading.value = false
                            pickUpSn.let {
                                setEstimatedDeliveryDays(it)
                            }
                            updateSubmitState()
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Takes the first locker of a non-empty list as the primary, binds it, shows its working-day
     * text in receiptLabel, and saves it with region text and district id. A null or empty list
     * changes nothing.
     */
    internal class LockerListObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<List<LockerPickUpAddress>>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<List<LockerPickUpAddress>>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.takeIf { it.isNotEmpty() }?.let { list ->
                            selectedAddress = list[0]
                            binding.setAddress(selectedAddress)
                            binding.receiptLabel.visibility = View.VISIBLE
                            binding.receiptLabel.text =
                                selectedAddress?.time_work_day
                            AppPreferences.currentCookie.set(
                                selfPickUpAddress = selectedAddress,
                                selfPickUpRegion = "${selectedAddress?.region} - ${selectedAddress?.district}"
                            )

                            selectedAddress?.let {
                                AppPreferences.currentCookie.set(
                                    selfPickUpDistrictId = it.district_id
                                )
                            }

                            // hideRegionOverlay receives true only for a list with exactly one
                            // locker.
                            binding.pickUpAddressView.hideRegionOverlay(list.size == 1)
                            pickupType = "normal"
                            // Requesting updateAddress leads to PickUpSnObserver, which clears
                            // loading and sets the delivery text; submit is also re-checked here
                            // right away.
                            selectedAddress?.let {
                                it.sn?.let { sn ->
                                    selfPickUpViewModel.updateAddress(PickupSn(sn))
                                }
                            }
                            updateSubmitState()
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
}
