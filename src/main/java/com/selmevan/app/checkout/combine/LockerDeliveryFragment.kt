/*
 * Builds the locker pick-up step of checkout. It shows the locker shipping option with its fee,
 * blocks carts that can't use lockers, and collects a locker plus the consignee's names, title and
 * mobile number. onAttach injects the cart and shipping holders, and onActivityCreated registers
 * the LockerViewModel observers, reads cart data and waits for the promotion code result.
 * VendorObserver then calls refreshShippingMethod, which lays out the rest of the screen. Picker
 * results return through onLockerSelected, and confirm validates the form before requesting an
 * update, whose success makes ClearCartObserver save everything into AppPreferences.currentCookie.
 */
package com.selmevan.app.checkout.combine

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintSet
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.databinding.CheckoutLockerBindingBase
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.checkout.viewmodel.LockerViewModel
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.module.locker.ui.activity.LockerAddressListActivity
import com.selmevan.app.module.locker.ui.activity.LockerRegionDistrictActivity
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import java.util.ArrayList
import javax.inject.Inject

class LockerDeliveryFragment: DeliveryBaseFragment<CheckoutLockerBindingBase>() {

    companion object {

        /**
         * The vendor id travels under "VENDOR_ID". loadCartData reads it back, and it stays 0 when
         * arguments are absent.
         */
        fun newInstance(vendorId: Int) = LockerDeliveryFragment().apply {
            arguments = Bundle().apply {
                putInt("VENDOR_ID", vendorId)
            }
        }
    }


    private var vendorId = 0
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    @Inject
    lateinit var mCurrentShipping: ShippingManager
    /**
     * Resolved on first access rather than at construction, so the lookup happens after the
     * fragment is attached.
     */
    internal val lockerViewModel: LockerViewModel by lazy { getInjectViewModel(LockerViewModel::class.java) }
    /**
     * Unlike lockerViewModel, this one is obtained with the host activity passed in. Its
     * promotionCodeResult drives refreshShippingMethod through VendorObserver.
     */
    private val shippingViewModel: CheckoutViewModel2 by lazy { getInjectViewModel(CheckoutViewModel2::class.java, activity) }
    private var dialog: AlertDialog? = null
    internal var deliveryDate: String? = null
    private var shippingId = 0
    internal var vendor: PromotionCode? = null
    /**
     * Stays null until a district comes from the cookie, LockerAddressObserver or the picker.
     * saveConsigneeInfo writes region and district only when it is set.
     */
    private var districtId: Int? = null
    var pagePath: String = "/checkout/cart/locker"

    private var dropdownTitles: Array<String> = arrayOf()
    /**
     * Holds the one-based consignee title, as it is stored in the cookie. It is -1 until
     * setConsigneeTitle runs, and 0 when no title was stored.
     */
    private var consigneeTitle = -1
    /**
     * Only the first entry is used for display, saving and comparison.
     */
    private var selectedAddresses: List<LockerPickUpAddress> = listOf()
    private var regionName = ""


    private fun hideKeyboard() {
        // Takes the window token of the host's focused view, which is null when nothing has focus.
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    private fun loadCartData() {
        arguments?.let {
            vendorId = it.getInt("VENDOR_ID")
        }

        // These titles feed the dialog built in createTitleDialog, so this must run before
        // refreshShippingMethod reaches that call.
        dropdownTitles = resources.getStringArray(R.array.my_account_dropdown_arrays)
        // Sent as the shipping id to the region picker. updateLocker sends the same literal 2.
        shippingId = 2

        // An empty or null stored list keeps the default empty selection.
        if (!AppPreferences.currentCookie.selectedLockerPickUpAddress.isNullOrEmpty()) {
            selectedAddresses = AppPreferences.currentCookie.selectedLockerPickUpAddress
        }



        binding.setLockerInfo(mCurrentShoppingCart.shoppingCart)
        // The delivery and pick-up sections follow the cookie's CBM and weight limit flags
        // respectively.
        binding.setDeliveryHidden(AppPreferences.currentCookie.isExceedLockerCbm)
        binding.setPickUpHidden(AppPreferences.currentCookie.isExceedLockerWeight)

        binding.deliveryMethods.setShop(mCurrentShoppingCart.shoppingCart)
        binding.deliveryMethods.setVariant(mCurrentShoppingCart.shoppingCart.selmevanVendor)
        binding.deliveryMethods.setInStock(mCurrentShoppingCart.shoppingCart.is_support_locker_product)


    }

    private fun loadLockerInfo() {
        lockerViewModel.loadLockerDetails()
    }

    private fun observeLockerState() {
        // Each observer holds this fragment, with a null error action and a no-op retry.
        // refreshShippingMethod checks getUpdateResult for observers so that they are not
        // registered twice.
        lockerViewModel.getNameResult().observe(viewLifecycleOwner, ShippingDateObserver(activity as BaseActivity<*>, null, {}, this))
        lockerViewModel.getCartResult().observe(viewLifecycleOwner, LockerNoticeObserver(activity as BaseActivity<*>, null, {}, this))
        lockerViewModel.getLockerResult().observe(viewLifecycleOwner, LockerAddressObserver(activity as BaseActivity<*>, null, {}, this))
        lockerViewModel.getUpdateResult().observe(viewLifecycleOwner, ClearCartObserver(activity as BaseActivity<*>, null, {}, this))
    }

    private fun observeVendorData() {
        // The first promotion code result is what starts refreshShippingMethod and so builds most
        // of the screen.
        shippingViewModel.promotionCodeResult.observe(
            viewLifecycleOwner, VendorObserver(
                activity as BaseActivity<*>, null, {}, this
            )
        )
    }

    /**
     * Reads the sn of the first selected locker, so at least one locker must be selected. It is
     * called from ClearCartObserver after a successful update.
     */
    internal fun saveConsigneeInfo() {
        val cookie = AppPreferences.currentCookie

        with (binding.customerDetails) {

            // Both branches map the second input to the first name and the first input to the last
            // name.
            when (AppPreferences.languageCode) {

                "tc" -> {
                    cookie.lockerConsigneeFirstName = secondInput.mBinding.input.text.toString()
                    cookie.lockerConsigneeLastName = firstInput.mBinding.input.text.toString()
                }
                else -> {
                    cookie.lockerConsigneeFirstName = secondInput.mBinding.input.text.toString()
                    cookie.lockerConsigneeLastName = firstInput.mBinding.input.text.toString()
                }

            }


            cookie.lockerConsigneeTitle = consigneeTitle
            cookie.lockerConsigneeMobile = fourthInput.mBinding.input.text.toString()
            cookie.selectedLockerPickUpAddress = selectedAddresses.toList()
            districtId?.let {
                cookie.set(lockerRegion = regionName, lockerDistrictId = it)
            }

        }



        // Reuses the vendor shipping held in the cookie or starts a new one. It fills in the
        // locker sn and the consignee fields just written, then stores the vendor back with
        // addOrReplaceVendor.
        val vendor = cookie.selmevanVendor?: VendorShipping()
        vendor.setLocker(vendorId, selectedAddresses.toList()[0].sn, cookie.lockerConsigneeFirstName, cookie.lockerConsigneeLastName, cookie.lockerConsigneeTitle, cookie.lockerConsigneeMobile)
        cookie.addOrReplaceVendor(vendor)
    }


    /**
     * titleIndex is zero-based, and the stored value is always titleIndex + 1. Example: picking
     * the third entry (index 2) shows entry 2 and sets consigneeTitle to 3. A stored title of 0
     * arrives as -1, shows no text and keeps 0.
     */
    private fun setConsigneeTitle(titleIndex: Int) {

        if (titleIndex in 0..3) {
            binding.customerDetails.thirdInput.setTextWithImage(resources.getStringArray(R.array.my_account_dropdown_arrays)[titleIndex])
        }
        consigneeTitle = titleIndex + 1

        onDataChanged()
    }

    /**
     * Runs four checks in a fixed order, and the first match decides the lockerUnsupported
     * message: suspended locker shipping, a private promotion product, items that can't go in a
     * locker, then the CBM or weight limit. Only a cart that passes all four loads locker details
     * and fills the form.
     */
    internal fun refreshShippingMethod() {

        setupSnackBarManagerInFragment(binding.coordinator)
        var invalidCart = false

        // With no LOCKER entry the option block is skipped, the confirm button keeps its current
        // state, and only the later checks apply.
        val shipping = mCurrentShipping.allShippingList.firstOrNull { it.code == "LOCKER" }

        if (shipping != null) {

            binding.setDeliveryOption(shipping)

            with (binding.deliveryMethods) {

                if (shipping.is_disabled) {
                    image.setImageDrawable(shipping.getDisableImage(mContext))
                } else {
                    image.setImageDrawable(shipping.getImage(mContext))
                }

                setLabel(shipping.description)

                // Shipping is free once the vendor total reaches the threshold. A missing total
                // counts as 0.
                if ((mCurrentShoppingCart.shoppingCart.selmevanVendor?.total_price?: 0f) >= shipping.free_shipping_min_order_amount){
                    setPrice(0f)
                    setLabel(null)
                } else {
                    // Otherwise the fee comes from the first tier whose minimum exceeds the
                    // shipping product value. Example: a value of 150 with tiers at minimums 100
                    // and 200 picks the 200 tier. If no tier is higher, price and label become
                    // null.
                    val tier = shipping.shipping_tiers?.firstOrNull {
                        mCurrentShoppingCart.shoppingCart.shipping_product_value < it.min_order_amount
                    }
                    setPrice(tier?.delivery_fee?.toFloat())
                    setLabel(tier?.remark)
                }

                setCaption("LOCKER")
                setProduct(shipping)
                setShop(mCurrentShoppingCart.shoppingCart)
                setBadge(vendor)

                // A suspended option disables confirm, and taps on it then reach
                // setOnDisableButtonClickListener.
                if (shipping.is_disabled) {

                    binding.lockerUnsupported.setTitle(getString(R.string.locker_pick_up_shipping_suspend))
                    binding.lockerUnsupported.setSubtitle(getString(R.string.locker_pick_up_disabled_msg))
                    binding.lockerUnsupported.setSelected(false)
                    invalidCart = true

                    binding.confirmButton.setIsEnable(false)

                } else {
                    binding.confirmButton.setIsEnable(true)
                }

            }

        }

        // The promotion check only sets its message when the shipping check hasn't already marked
        // the cart invalid.
        if (!invalidCart && vendor?.is_private_spu == true) {
            invalidCart = true
            binding.lockerUnsupported.setTitle(getString(R.string.invalid_shipping_for_promo_code_title))
            binding.lockerUnsupported.setSubtitle(getString(R.string.invalid_shipping_for_promo_code_desc))
            binding.lockerUnsupported.setSelected(false)
        }

        if (!invalidCart) {
            // Check if locker fit only
            if (!mCurrentShoppingCart.shoppingCart.is_support_locker_product) {
                invalidCart = true
                binding.lockerUnsupported.setTitle(getString(R.string.locker_pick_up_unsupported_title))
                binding.lockerUnsupported.setSubtitle(getString(R.string.locker_pick_up_non_locker_fit_order_desc))
                binding.lockerUnsupported.setCaption(getString(R.string.locker_pick_up_non_locker_fit_remark))
                // setSelected is true for item-based reasons and false for the suspended-shipping
                // and promotion-code reasons.
                binding.lockerUnsupported.setSelected(true)
            }

            if (!invalidCart) {
                // Check if exceed the limitation
                if (AppPreferences.currentCookie.isExceedLockerCbm ||
                        AppPreferences.currentCookie.isExceedLockerWeight) {
                    invalidCart = true
                    binding.lockerUnsupported.setTitle(getString(R.string.locker_pick_up_exceed_cbm_weight))
                    binding.lockerUnsupported.setSubtitle(getString(R.string.locker_pick_up_exceed_cbm_weight_desc))
                    binding.lockerUnsupported.setCaption(getString(R.string.locker_pick_up_non_locker_fit_remark))
                    binding.lockerUnsupported.setSelected(true)
                }
            }
        }

        // The region picker and the confirm listener are wired even for an invalid cart, so
        // confirm can still show the matching snack bar.
        setupRegionSelector()


        if (!invalidCart) {
            loadLockerInfo()
            // Skips registration when onActivityCreated has already attached the observers, which
            // happens every time this runs after it.
            if (!lockerViewModel.getUpdateResult().hasObservers()) {
                observeLockerState()
            }

            setupConsigneeFields()
            // Restores the cookie's saved locker, district and region into the form.
            updateSelectedLocker(
                AppPreferences.currentCookie.selectedLockerPickUpAddress,
                AppPreferences.currentCookie.lockerDistrictId,
                AppPreferences.currentCookie.lockerRegion
            )
            // Relies on dropdownTitles having been loaded in loadCartData.
            createTitleDialog()
        }
    }

    private fun setupConsigneeFields() {

        with (binding.customerDetails) {
            setFormItem(lockerViewModel)

            firstLabel.setOnClickListener { dialog?.show() }

            // The cookie stores a one-based title, so 1 is subtracted before calling
            // setConsigneeTitle.
            setConsigneeTitle(AppPreferences.currentCookie.lockerConsigneeTitle - 1)

            firstInput.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            firstInput.setPasswordMode(hint = getString(R.string.edit_account_info_surname))
            firstInput.setTextWithImage(AppPreferences.currentCookie.lockerConsigneeLastName)

            secondInput.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
            secondInput.setPasswordMode(hint = getString(R.string.edit_account_info_given_name))
            secondInput.setTextWithImage(AppPreferences.currentCookie.lockerConsigneeFirstName)

            thirdInput.setPasswordMode(hint = getString(R.string.edit_account_info_title))

            // Copies the current constraints and rewires the name, title and phone fields for
            // English only before applying them back. Other languages keep the layout from XML.
            val set = ConstraintSet()
            set.clone(container)

            if ("en" == AppPreferences.languageCode) {
                set.connect(R.id.last_name_edit_text, ConstraintSet.END, R.id.telephone_number, ConstraintSet.START, 12.dpToPx())
                set.connect(R.id.last_name_edit_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                set.connect(R.id.last_name_edit_text, ConstraintSet.TOP, R.id.user_title_layout, ConstraintSet.BOTTOM, 12.dpToPx())
                set.connect(R.id.user_title_layout, ConstraintSet.TOP, R.id.tvDesc, ConstraintSet.BOTTOM, 12.dpToPx())
                set.connect(R.id.user_title_layout, ConstraintSet.END, R.id.first_name_edit_text, ConstraintSet.START, 0)
                set.connect(R.id.first_name_edit_text, ConstraintSet.START, R.id.user_title_layout, ConstraintSet.END, 12.dpToPx())
                set.connect(R.id.first_name_edit_text, ConstraintSet.TOP, R.id.user_title_layout, ConstraintSet.TOP, 0)
                set.connect(R.id.first_name_edit_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                set.connect(R.id.telephone_number, ConstraintSet.START, R.id.last_name_edit_text, ConstraintSet.END, 0)
                set.connect(R.id.telephone_number, ConstraintSet.TOP, R.id.last_name_edit_text, ConstraintSet.TOP, 0)
            }

            set.applyTo(container)

            // For IME_ACTION_NEXT this returns false, leaving the event unconsumed, and any other
            // action returns true. In English the first input ends entry by hiding the keyboard;
            // otherwise focus moves to the second input.
            firstInput.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (AppPreferences.isEnglish()) {
                        firstInput.hideKeyboard(mContext)
                    } else {
                        secondInput.requestFocus()
                    }
                    return@setOnEditorActionListener false
                }
                true
            }

            // Mirrors the first input: in English focus moves back to the first input, otherwise
            // the keyboard is hidden.
            secondInput.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (AppPreferences.isEnglish()) {
                        firstInput.requestFocus()
                    } else {
                        secondInput.hideKeyboard(mContext)
                    }
                    return@setOnEditorActionListener false
                }
                true
            }

            firstInput.setOnTextChangeListener { s, start, before, count ->

            }

            secondInput.setOnTextChangeListener { s, start, before, count ->

            }

            fourthInput.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
            // Mobile numbers are numeric only and capped at 8 characters.
            fourthInput.setTextInputEditTextMaxLength(8)
            fourthInput.setPasswordMode(hint = getString(R.string.edit_account_info_phone))
            fourthInput.setTextWithImage(AppPreferences.currentCookie.lockerConsigneeMobile)

            // Any typing clears a phone error left by validation.
            fourthInput.setOnTextChangeListener { s, start, before, count ->
                fourthInput.showError(false, "")
            }

            fourthInput.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_NEXT) {
                    fourthInput.hideKeyboard(mContext)
                    return@setOnEditorActionListener false
                }
                true
            }

        }

    }

    private fun createTitleDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(dropdownTitles) { dialogInterface: DialogInterface, which: Int ->
            setConsigneeTitle(which)
            dialogInterface.dismiss()
        }
        dialog = builder.create()
    }

    private fun setupRegionSelector() {
        // Select Region
        binding.lockerAddress.labelOne.setOnClickListener {
            val intent = Intent(mContext, LockerRegionDistrictActivity::class.java)
            intent.putExtra("EXTRA_SHOPPING_CART_SHIPPING_ID", shippingId)
            slideLeftActivity(intent, 10003)
        }
        binding.lockerAddress.input.setPasswordMode(hint = binding.lockerAddress.input.resources.getString(R.string.locker_pick_up_select_region))


        binding.confirmButton.setButtonClickListener {
            CheckoutTracker.trackCheckoutOption(screenName, "selmevan_delivery", "confirm_locker", binding.scrollView.getScrolledOffset()[1])

            hideKeyboard()
            var allowToContinue = true
            // Repeats the refreshShippingMethod checks in the same order, but stops at the first
            // failure and shows a snack bar instead of the unsupported panel.
            if (binding.shippingOption != null && binding.shippingOption!!.is_disabled) {
                showSnackBar(getString(R.string.locker_pick_up_disabled_desc))
                allowToContinue = false
            }

            if (allowToContinue && vendor?.is_private_spu == true) {
                allowToContinue = false
                showSnackBar(getString(R.string.invalid_shipping_for_promo_code_snack_bar_message))
            }

            if (allowToContinue) {

                if (mCurrentShoppingCart.shoppingCart.is_support_locker_product &&
                        !AppPreferences.currentCookie.isExceedLockerCbm &&
                        !AppPreferences.currentCookie.isExceedLockerWeight) {
                    // Can use locker pick-up service

                } else {
                    // Cannot use locker pick-up
                    allowToContinue = false
                    showSnackBar(getString(R.string.locker_pick_up_unsupported_cart_item_snackbar_msg),
                            actionName = getString(R.string.close))
                }

            }

            // validateAllFields returns true when something is missing, so the request is sent
            // only when it returns false. Its success reaches ClearCartObserver.
            if (allowToContinue && !validateAllFields()) {
                lockerViewModel.updateLocker(ShippingRequest(shipping_id = 2, shipping_order_id = mCurrentShipping.selectedShippingMethod.combineOrderId), false)
            }
        }

        // Fires when the disabled confirm button is tapped, which happens when locker shipping is
        // suspended.
        binding.confirmButton.setOnDisableButtonClickListener {
            showSnackBar(getString(R.string.locker_pick_up_disabled_desc))
        }

    }

    /**
     * Each argument applies only when it is not null, so a call can change the region, the
     * district or the locker list alone. The locker-list button is bound again on every call so
     * that the picker always receives the current district, region and selection.
     */
    internal fun updateSelectedLocker(addresses: List<LockerPickUpAddress>?, district: Int?, region: String?) {

        if (region != null) {
            regionName = region
            binding.lockerAddress.input.setTextWithImage(region)
        }

        if (district != null) {
            districtId = district
        }

        if (addresses != null) {
            selectedAddresses = addresses.toList()
            if (selectedAddresses.isNotEmpty()) {

                with (binding.lockerAddress) {
                    setFormData(selectedAddresses[0])
                    // Marked required when the locker lists no holiday, Saturday or Sunday times.
                    setRequired(
                            selectedAddresses[0].time_holiday == null &&
                        selectedAddresses[0].time_saturday == null &&
                        selectedAddresses[0].time_sunday == null
                    )
                    val available = selectedAddresses[0].time_work_day
                    // Valid when the holiday, Saturday and Sunday times all equal the work-day
                    // time. Nulls compare equal, so a locker whose four times are all null counts
                    // as valid.
                    setValid(
                            selectedAddresses[0].time_holiday == available &&
                                    selectedAddresses[0].time_saturday == available &&
                                    selectedAddresses[0].time_sunday == available
                    )
                }

            }
        }


        binding.lockerAddress.labelTwo.setOnClickListener {
            val intent = Intent(mContext, LockerAddressListActivity::class.java)
            intent.putExtra("EXTRA_DISTRICT_ID", districtId)
            intent.putExtra("EXTRA_REGION_NAME", regionName)
            intent.putParcelableArrayListExtra("EXTRA_SELECTED_ADDRESS_LIST", ArrayList(selectedAddresses))
            slideLeftActivity(intent, 10003)
        }

    }


    private fun validatePhone(number: String): Boolean {
        // On failure, the phone error flag and message are set in the view model. Error visibility
        // follows the result either way, and executePendingBindings pushes the change to the view
        // at once.
        val validate = AppUtils.isMobilePhoneInList(number, AppConfig.mobilePhonePrefixes())

        if (!validate) {
            lockerViewModel.isPhoneError.value = true
            lockerViewModel.phoneErrorMessage.value = resources.getString(R.string.edit_account_info_error_telephone)
        }

        lockerViewModel.setErrorVisible(!validate)

        binding.customerDetails.executePendingBindings()

        return validate
    }

    /**
     * Returns true when the field is empty, after showing the message on it, so true marks an
     * error.
     */
    private fun validateField(text: CustomEditText, message: String): Boolean {
        if (text.mBinding.input.text?.toString().equals("")) {
            text.showError(true, message)
            return true
        }
        return false
    }

    /**
     * Returns true when any check fails. The phone is checked first, then each empty field adds to
     * errorCount. The locker input is checked only when no locker is selected, then the given
     * name, surname and title. Example: with no locker, an empty locker input and a bad phone,
     * errorCount is 1 and the add-locker message shows with error visibility off. An empty surname
     * as well raises the count to 2 and shows the incomplete-info message.
     */
    private fun validateAllFields(): Boolean {

        val textfieldList = arrayListOf<CustomEditText>()

        var hasLockerSelectorError = false
        if (selectedAddresses.isNullOrEmpty()) {
            textfieldList.add(binding.lockerAddress.input)
            hasLockerSelectorError = true
        }

        textfieldList.add(binding.customerDetails.secondInput)
        textfieldList.add(binding.customerDetails.firstInput)
        textfieldList.add(binding.customerDetails.thirdInput)

        var errorCount = 0
        var hasError = !validatePhone(binding.customerDetails.fourthInput.mBinding.input.text.toString())

        for(it in textfieldList) {

            // valid holds validateField's result, which is true for an empty field.
            val valid = validateField(it, it.editTextHint)

            if (!hasError) {
                hasError = valid
            }

            if (valid) {
                errorCount += 1

                if (it == binding.customerDetails.secondInput || it == binding.customerDetails.firstInput || it == binding.customerDetails.thirdInput) {
                    lockerViewModel.setErrorVisible(hasError)
                }
            }
        }

        if (hasError) {

            var msg = R.string.shipping_add_consignee_info_msg
            // When the locker selector is not part of the problem, the consignee-info message
            // stays.
            if (errorCount > 1 && hasLockerSelectorError) {
                msg = R.string.shipping_uncompleted_info_msg
            } else if (errorCount == 1 && hasLockerSelectorError) {
                msg = R.string.locker_pick_up_please_add_locker
            }
            showSnackBar(getString(msg))

            lockerViewModel.setErrorVisible(!(errorCount == 1 && hasLockerSelectorError))
        } else {
            lockerViewModel.setErrorVisible(false)
        }

        return hasError
    }

    /**
     * Returns the vertical scroll position (index 1 of the offset pair), or 0 before the binding
     * exists.
     */
    override fun getScrollOffset(): Int {
        return if (isBindingInitialized()) {
            binding.scrollView.getScrolledOffset()[1]
        } else {
            0
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_deliver_method_locker_delivery

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        isDataLoaded = true
        super.onActivityCreated(savedInstanceState)

        // The observers are registered before the vendor result can trigger refreshShippingMethod,
        // which then skips registering them again.
        observeLockerState()
        loadCartData()
        observeVendorData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection fills the lateinit cart and shipping holders before the later lifecycle steps
        // use them.
        getFragmentComponent().inject(this)
    }

    /**
     * Takes the picker result and applies it to the form. A missing district extra becomes 0,
     * while a null intent passes a null list and a null district.
     */
    fun onLockerSelected(data: Intent?) {
        val list = data?.getParcelableArrayListExtra<LockerPickUpAddress>("EXTRA_SELECTED_LOCKER_ADDRESS_LIST")
        val name = data?.getStringExtra("EXTRA_REGION_NAME").toString()
        val districtId = data?.getIntExtra("EXTRA_DISTRICT_ID", 0)
        updateSelectedLocker(list?.toList(), districtId, name)
        onDataChanged()
    }

    /**
     * Compares the form with the cookie: first the names, then the title, then the mobile number,
     * the first locker sn and the district. It always returns false while the promotion product is
     * private.
     */
    fun hasConsigneeChanged(): Boolean {

        var changed = false

        val currentLanguage = AppPreferences.languageCode

        with (AppPreferences.currentCookie) {

            changed = when (currentLanguage) {

                "tc" -> {
                    lockerConsigneeFirstName != binding.customerDetails.secondInput.mBinding.input.text.toString() ||
                        lockerConsigneeLastName != binding.customerDetails.firstInput.mBinding.input.text.toString()
                }
                else -> {
                    lockerConsigneeFirstName != binding.customerDetails.secondInput.mBinding.input.text.toString() ||
                        lockerConsigneeLastName != binding.customerDetails.firstInput.mBinding.input.text.toString()
                }
            }

        }

        if (!changed) {
            with (AppPreferences.currentCookie) {
                // Check title
                changed = lockerConsigneeTitle != consigneeTitle

                // Check phone, selected locker and district
                if (!changed) {
                    // Counts as unchanged only when the mobile number matches, the first locker sn
                    // matches or either list is empty, and the district ids are equal.
                    changed = !(lockerConsigneeMobile == binding.customerDetails.fourthInput.mBinding.input.text.toString() &&
                        (selectedLockerPickUpAddress.isEmpty() ||
                            selectedAddresses.isEmpty() ||
                            selectedLockerPickUpAddress[0].sn == selectedAddresses.toList()[0].sn) &&
                        lockerDistrictId == districtId)
                }
            }
        }

        return if (vendor?.is_private_spu == true) false else changed
    }

    internal fun onDataChanged() {

    }

}
