/*
 * Drives the self pick-up step of checkout. The customer chooses a primary and a backup pick-up
 * station, enters a consignee name, title and mobile number, and submits pick-up as the shipping
 * method. Setup waits for the promotion-code result: observeVendorData listens to the
 * activity-level view model, and SpuObserver then runs initData, bindView and observeViewModel in
 * that order. The selected stations live in selfPickUpAddress and backupSelfPickUpAddress; they
 * are seeded from AppPreferences.currentCookie and written back to it. Accepting a primary station
 * from a lookup or from the station list calls loadOrderNumber, which fills in the estimated
 * delivery days. Confirming checks capacity, the form and the phone, then calls updateDelivery; a
 * successful update result saves the consignee data and closes the host dialog.
 */
package com.selmevan.app.checkout.combine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.databinding.SelfPickUpAddressBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpAddressListActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpRegionDistrictActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.AppPreferences

/**
 * Single screen for one vendor's pick-up choice. currentShoppingCart and currentShipping must be
 * assigned before initData runs, because the lazy flags and bindView read them on first access.
 */
class SelfPickUpFragment : DeliveryBaseFragment<SelfPickUpAddressBinding>() {

    /**
     * Read once, when the fragment object is constructed. Later changes to the cookie flag are not
     * seen by this instance.
     */
    private val exceedCbmInAll = AppPreferences.currentCookie.isExceedSelfPickUpCbmInAll

    /**
     * Lazy, so the cart flag is read on first use in initData and then fixed for the fragment's
     * life.
     */
    private val supportsSpu by lazy {
        currentShoppingCart.shoppingCart.is_support_spu_product
    }

    /**
     * With no shipping entry coded PICKUP, the method is treated as disabled: the elvis falls back
     * to true.
     */
    private val pickupDisabled by lazy {
        currentShipping.allShippingList.firstOrNull { it.code == "PICKUP" }?.is_disabled ?: true
    }

    /**
     * The only view model here fetched with the host activity passed in. It supplies
     * promotionCodeResult, which gates the whole setup.
     */
    private val shippingViewModel: CheckoutViewModel2 by lazy {
        getInjectViewModel(CheckoutViewModel2::class.java, activity)
    }

    /**
     * Holds the screen state used by the layout binding: loading, submitting, edited, phone error
     * and finalPrice, plus the station list request.
     */
    private val addressViewModel: SelfPickUpViewModel by lazy {
        getInjectViewModel(SelfPickUpViewModel::class.java)
    }

    private val viewModel: CheckoutPaymentViewModel2 by lazy {
        getInjectViewModel(CheckoutPaymentViewModel2::class.java)
    }

    /**
     * Fully qualified because its simple name clashes with the imported CheckoutViewModel2 from
     * the payment package. It runs the station lookups, order-number, late-charge and update
     * requests.
     */
    private val pickUpViewModel: com.selmevan.app.checkout.viewmodel.CheckoutViewModel2 by lazy {
        getInjectViewModel(com.selmevan.app.checkout.viewmodel.CheckoutViewModel2::class.java)
    }

    private var isLoading: Boolean = false

    /**
     * Currently chosen primary and backup stations. saveConsigneeInfo persists them and
     * hasUnsavedChanges compares them with the cookie copies by sn and district_id.
     */
    private var selfPickUpAddress: LockerPickUpAddress? = null
    private var backupSelfPickUpAddress: LockerPickUpAddress? = null
    
    lateinit var currentShoppingCart: ShoppingCartHolder
    lateinit var currentShipping: ShippingManager
    /**
     * Public getters with private setters. initData assigns both; each ignores its last two
     * arguments and does nothing for a null address.
     */
    var normalSelectListener: ((LockerPickUpAddress?, String, Int) -> Unit)? = null
        private set
    var backupSelectListener: ((LockerPickUpAddress?, String, Int) -> Unit)? = null
        private set

    /**
     * Filled from the VENDOR_ID argument in initData. It stays 0 when the argument is absent,
     * since Bundle.getInt defaults to 0.
     */
    private var vendorId: Int = 0
    /**
     * One-based index into the title array set by setConsigneeTitle. Example: picking the second
     * title (position 1) stores 2, and 0 means no title is shown.
     */
    private var consigneeTitle: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_self_pick_up

    val pageUrl: String = "/checkout/cart/pickup"
    private var userTitleDialog: AlertDialog? = null
    private var userTitles = arrayOf<String>()
    /**
     * Result of the promotion-code request. When its is_private_spu is true, the capacity checks
     * on confirm are bypassed and only consignee fields count as unsaved changes.
     */
    private var privateSpu: PromotionCode? = null

    /**
     * Marks every empty required field as an error and shows a snack bar describing what is missing.
     * Returns true when at least one field is empty.
     */
    private fun validateConsigneeForm(): Boolean {

        // Exactly one of these two flags ends up true, depending on whether the selected primary
        // station is popular. So which address input gets validated follows is_popular.
        var sawSPU = false
        var sawBackupSPU = false
        var errorCount = 0
        // The phone is always checked. The name and title inputs come from the visible language
        // set only, so hidden inputs of the other language never raise errors.
        val fields = ArrayList<CustomEditText>()
        fields.add(binding.telephoneNumber)
        if ((selfPickUpAddress?.is_popular) == true) {
            fields.add(binding.backupSelfPickUpAddressView.binding.addressInput)
            sawBackupSPU = true
        } else {
            fields.add(binding.selfPickUpAddressView.binding.addressInput)
            sawSPU = true
        }
        if (AppPreferences.languageCode == "tc") {
            fields.add(binding.tcFirstNameEditText)
            fields.add(binding.tcLastNameEditText)
            fields.add(binding.tcUserTitleLayout)
        } else {
            fields.add(binding.enFirstNameEditText)
            fields.add(binding.enLastNameEditText)
            fields.add(binding.enUserTitleLayout)
        }


        var mustRequestFocus = false
        // Every field is validated with no early exit, so each empty field shows its own error,
        // not just the first one.
        for (field in fields) {
            val fieldIsErroneous = validateField(field, field.editTextHint)
            if (!mustRequestFocus) {
                mustRequestFocus = fieldIsErroneous
            }
            if (fieldIsErroneous) {
                errorCount++
            }
        }
        if (mustRequestFocus) {

            // Message choice: more than one empty field gives the general incomplete message. With
            // exactly one, the message names the address input that was checked, primary or
            // backup.
            if (errorCount > 1 && (sawSPU || sawBackupSPU)) {
                showSnackBar(getString(R.string.shipping_uncompleted_info_msg))
            } else if (errorCount == 1 && sawSPU) {
                showSnackBar(getString(R.string.self_pick_up_pls_add_spu_msg))
            } else if (errorCount == 1 && sawBackupSPU) {
                showSnackBar(getString(R.string.self_pick_up_pls_add_backup_spu_msg))
            } else
                showSnackBar(getString(R.string.shipping_add_consignee_info_msg))
            // Because one address flag is always set, this reduces to errorCount != 1. Example:
            // three empty fields give true; one empty field gives false.
            addressViewModel.setErrorVisible(errorCount != 1 || !sawSPU && !sawBackupSPU)
        } else {
            addressViewModel.setErrorVisible(false)
        }
        // True means at least one field is empty. The confirm handler continues only on false.
        return mustRequestFocus
    }

    override fun onReady() {
        // Marks the view as ready in the shared view model so bound state that depends on it can
        // react.
        addressViewModel.isViewReady.value = true
    }

    /**
     * Index 1 of the scrolled offset is the vertical offset. It returns 0 before the binding
     * exists, so it can be called early.
     */
    override fun getScrollOffset(): Int {
        return if (isBindingInitialized()) {
            binding.scrollView.getScrolledOffset()[1]
        } else {
            0
        }
    }

    /**
     * False when no primary station is selected. A station that forbids oversized items fails at
     * once if the cart has any.
     */
    private fun isCurrentAddressExceedCbm(): Boolean {
        val currentAddress = selfPickUpAddress ?: return false
        if (currentAddress.allow_oversized == false) {
            if (this.currentShoppingCart.shoppingCart.isSelmevanProductsHasOversized) {
                return true
            }
        }
        // Elvis binds tighter than the comparison, so a null max_cbm becomes -1. Example: cart
        // volume 0.5 against max_cbm 1.0 gives false; against a null max_cbm it gives 0.5 > -1,
        // which is true.
        return this.currentShoppingCart.shoppingCart.selmevanProductsTotalCbmInSpu > currentAddress.max_cbm ?: -1f
    }

    /**
     * First step after the promotion code arrives. It binds the view model and flags, picks where
     * the initial station comes from, and installs the selection listeners.
     */
    private fun initData() {
        arguments?.let {
            vendorId = it.getInt("VENDOR_ID")
        }
        binding.setViewModel(addressViewModel)
        binding.setIsExceedCbmInAll(exceedCbmInAll)
        binding.setIsSupportSpu(supportsSpu)
        binding.setIsPickUpDisabled(pickupDisabled)
        // A private promotion uses its own saved station. Any other case, including a null code,
        // restores the normal saved stations or loads the station list.
        if (privateSpu != null) {
            binding.setPromotionCode(privateSpu)
            if (privateSpu?.is_private_spu == true) {
                usePrivateAddress()
            } else {
                restoreSavedAddresses()
            }
        } else {
            restoreSavedAddresses()
        }
        // Must be filled before bindView runs, because buildUserTitleDialog passes this array to
        // the dialog builder.
        userTitles = resources.getStringArray(R.array.my_account_dropdown_arrays)
        // Starts each setup with no edits and no submission in progress. The confirm button only
        // acts while submitting is exactly false.
        addressViewModel.apply {
            isEdited.value = false
            submitting.value = false
        }
        normalSelectListener = { address, _, _ ->
            if (address != null) {
                pickUpViewModel.loadPickUpResult(PickupNumber(address.sn), "normal")
            }
        }
        backupSelectListener = { address, _, _ ->
            if (address != null) {
                pickUpViewModel.loadPickUpResult(PickupNumber(address.sn), "backup")
            }
        }
    }

    private fun observeViewModel() {
        // Mirrors the loading flag into the fragment field each time it changes.
        addressViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            this.isLoading = it
        })

        // Each response observer receives the host activity for error handling, no custom error
        // callback, and CallbackAction(this) as the retry action.
        pickUpViewModel.getNormalResult().observe(viewLifecycleOwner, PrimaryAddressObserver(activity as BaseActivity<*>, null, CallbackAction(this)))

        pickUpViewModel.getBackupResult().observe(viewLifecycleOwner, BackupAddressObserver(activity as BaseActivity<*>, null, CallbackAction(this)))

        pickUpViewModel.getCartResult().observe(viewLifecycleOwner, LateChargeObserver(activity as BaseActivity<*>, null, CallbackAction(this)))

        addressViewModel.pickUpStations.observe(viewLifecycleOwner, AddressListObserver(activity as BaseActivity<*>, null, CallbackAction(this)))

        // Passed to handleError for the order-number request so a failed lookup still clears the
        // loading indicator. All three error details are ignored.
        val onEstimatedDaysError: (Int, List<FieldError>, String) -> Unit = { _, _, _ ->
            addressViewModel.isLoading.value = false
        }
        pickUpViewModel.getOrderNumberResult().observe(viewLifecycleOwner, ErrorMessageObserver(activity as BaseActivity<*>, onEstimatedDaysError, CallbackAction(this)))

        // Only a successful emission stores the consignee info in the session and closes the
        // shipping dialog; an error is passed to handleError. The host activity must be a
        // ShoppingCartActivity.
        pickUpViewModel.getUpdateResult().observe(viewLifecycleOwner, Observer {
            // Statuses other than SUCCESS and ERROR are dropped silently here, unlike the inner
            // observers, which report them.
            if (it?.status != ResultStatus.SUCCESS) {
                if (it?.status == ResultStatus.ERROR) {
                    (activity as BaseActivity<*>).handleError(it.error!!, it.isSuccess, null, CallbackAction(this))
                }
                return@Observer
            }
            // Saved first, so the cookie holds the confirmed consignee and stations before the
            // dialog closes.
            saveConsigneeInfo()
            if (activity != null) {
                (activity as ShoppingCartActivity).dismissDeliveryMethodDialog()
            }
        })
    }

    private fun observeVendorData() {
        // Entry point for the rest of the setup. SpuObserver runs initData, bindView and
        // observeViewModel only once a successful promotion-code result arrives.
        shippingViewModel.promotionCodeResult.observe(viewLifecycleOwner, SpuObserver(activity as BaseActivity<*>, null, CallbackAction(this)))
    }

    companion object {

        /**
         * The vendor id is stored under VENDOR_ID, which initData reads back.
         */
        fun newInstance(vendorId: Int): SelfPickUpFragment {
            return SelfPickUpFragment().apply {
                arguments = Bundle().apply {
                    putInt("VENDOR_ID", vendorId)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        isGestureEnabled = true
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens at attach time, before onViewCreated starts listening for the
        // promotion code.
        getFragmentComponent().inject(this)
    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment loses focus, so it doesn't linger over the
        // next screen.
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the displayed final price from the cookie on every resume.
        addressViewModel.finalPrice.value = AppPreferences.currentCookie.finalPrice

        // On every resume with a station selected, the estimated delivery days are requested
        // again. Nothing is requested while no primary station is chosen.
        selfPickUpAddress?.let {
            pickUpViewModel.loadOrderNumber(PickupNumber(it.sn))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeVendorData()
    }

    private fun restoreSavedAddresses() {
        // Leaves everything empty when the cart is over capacity for all stations or the cart does
        // not support self pick-up.
        if(exceedCbmInAll || !supportsSpu){
            return
        }
        val shippingHolder = AppPreferences.currentCookie
        // With no saved primary station, the full station list is requested with default
        // parameters, and AddressListObserver picks one.
        if(shippingHolder.selfPickUpAddress == null){
            addressViewModel.loadPickUpStations(DistrictPromotionParams())
        }else{
            (shippingHolder.selfPickUpAddress)?.let {
                this.selfPickUpAddress = it
                binding.setSelectedAddress(selfPickUpAddress)

                // The saved exceed flag decides whether the restored station shows the
                // over-capacity message; it is not recomputed here.
                if (shippingHolder.isExceedSelfPickUpCbmInCurrentSelected) {
                    updateAddressDisplay("normal",
                            getString(R.string.self_pick_up_exceed_cbm_msg))
                } else {
                    updateAddressDisplay("normal")
                }
            }

            (shippingHolder.backupSelfPickUpAddress)?.let {
                this.backupSelfPickUpAddress = it

                if (shippingHolder.isExceedBackupSelfPickUpCbmInCurrentSelected) {
                    updateAddressDisplay("backup",
                            getString(R.string.self_pick_up_exceed_cbm_msg))
                } else {
                    updateAddressDisplay("backup")
                }
            }
        }
    }

    /**
     * Persists the confirmed consignee and stations into the cookie, then registers them as this
     * vendor's PICKUP shipping entry.
     */
    private fun saveConsigneeInfo() = with(binding) {
        val shippingHolder = AppPreferences.currentCookie
        // Names come from the input set of the current language, matching the fields that
        // validateConsigneeForm checked.
        if (AppPreferences.languageCode == "tc") {
            shippingHolder.selfPickUpConsigneeFirstName = tcFirstNameEditText.mBinding.input.text.toString()
            shippingHolder.selfPickUpConsigneeLastName = tcLastNameEditText.mBinding.input.text.toString()
        } else {
            shippingHolder.selfPickUpConsigneeFirstName = enFirstNameEditText.mBinding.input.text.toString()
            shippingHolder.selfPickUpConsigneeLastName = enLastNameEditText.mBinding.input.text.toString()
        }
        shippingHolder.selfPickUpConsigneeTitle = consigneeTitle
        shippingHolder.selfPickUpConsigneeMobile = telephoneNumber.mBinding.input.text.toString()
        shippingHolder.selfPickUpAddress = selfPickUpAddress
        // The region label has the form region - district. It is only overwritten when a station
        // exists, so a missing station keeps the old label.
        selfPickUpAddress?.let {
            shippingHolder.selfPickUpRegion = "${it.region} - ${it.district}"
        }
        // A missing station or district id is stored as 0. hasUnsavedChanges uses the same
        // fallback, so the two agree.
        shippingHolder.selfPickUpDistrictId = selfPickUpAddress?.district_id ?: 0
        shippingHolder.backupSelfPickUpAddress = backupSelfPickUpAddress
        backupSelfPickUpAddress?.let {
            shippingHolder.backupSelfPickUpRegion = "${it.region} - ${it.district}"
        }
        shippingHolder.backupSelfPickUpDistrictId = backupSelfPickUpAddress?.district_id ?: 0
        // Clears the flags that restoreSavedAddresses reads to show the over-capacity message for
        // the saved stations.
        shippingHolder.isExceedSelfPickUpCbmInCurrentSelected = false
        shippingHolder.isExceedBackupSelfPickUpCbmInCurrentSelected = false

        val vendor = VendorShipping().apply {
            vendor_id = this@SelfPickUpFragment.vendorId
            shipping_code = "PICKUP"
            pickup_sn = selfPickUpAddress?.sn
            backup_pickup_sn = backupSelfPickUpAddress?.sn
            consignee_first_name = shippingHolder.selfPickUpConsigneeFirstName
            consignee_last_name = shippingHolder.selfPickUpConsigneeLastName
            consignee_title = shippingHolder.selfPickUpConsigneeTitle
            consignee_mobile = shippingHolder.selfPickUpConsigneeMobile
        }
        // Replaces any earlier entry for the same vendor instead of adding a duplicate, going by
        // the method's name and how it is used here.
        shippingHolder.addOrReplaceVendor(vendor)
    }

    /**
     * Takes the private station from the cookie and hides the region overlay. With none saved, no
     * station is selected and nothing changes.
     */
    private fun usePrivateAddress() {
        val savedSelfPickUpAddress = AppPreferences.currentCookie.privateSelfPickUpAddress
        if (savedSelfPickUpAddress != null) {
            this.selfPickUpAddress = savedSelfPickUpAddress
            binding.setSelectedAddress(selfPickUpAddress)
            binding.selfPickUpAddressView.hideRegionOverlay(true)
        }
    }

    /**
     * Appends a clickable more-detail link after the message. Example: text "Late fee" (8
     * characters) plus " More" puts the click span at 9 to 13 and the colour span at 8 to 13, so
     * the colour also covers the space.
     */
    private fun setMoreDetailText(view: TextView, text: String) {
        val spannableString = SpannableString(text + " " + resources.getString(R.string.self_pick_up_more_detail))
        // onClick is overridden, so the span's URL argument is never opened. A click opens the
        // pick-up points page in WebViewActivity instead.
        val clickSpan = object : URLSpan(spannableString.toString()) {
            override fun onClick(textView: View) {
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.selfPickUpPointsUrl)
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.self_pick_up_points_title))
                slideLeftActivity(intent)
            }
        }
        spannableString.setSpan(clickSpan, text.length + 1, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.orange)), text.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.lateChargeMessage.visibility = View.VISIBLE
        // LinkMovementMethod is what lets the TextView deliver taps to the click span.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Positions 0 to 3 set the label in both language layouts. Any other position leaves the
     * labels untouched but still stores position + 1. Example: a saved title of 0 arrives as -1
     * and stores 0.
     */
    private fun setConsigneeTitle(position: Int) {
        val array = resources.getStringArray(R.array.my_account_dropdown_arrays)
        when (position) {
            0 -> {
                binding.tcUserTitleLayout.setTextWithImage(array[0])
                binding.enUserTitleLayout.setTextWithImage(array[0])
            }
            1 -> {
                binding.tcUserTitleLayout.setTextWithImage(array[1])
                binding.enUserTitleLayout.setTextWithImage(array[1])
            }
            2 -> {
                binding.tcUserTitleLayout.setTextWithImage(array[2])
                binding.enUserTitleLayout.setTextWithImage(array[2])
            }
            3 -> {
                binding.tcUserTitleLayout.setTextWithImage(array[3])
                binding.enUserTitleLayout.setTextWithImage(array[3])
            }
        }
        consigneeTitle = position + 1
    }

    /**
     * Built once per bindView. Choosing an item passes its index to setConsigneeTitle and closes
     * the dialog.
     */
    private fun buildUserTitleDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.my_account_user_title)
        builder.setItems(userTitles) { dialog, which ->
            setConsigneeTitle(which)
            dialog.dismiss()
        }
        userTitleDialog = builder.create()
    }

    private fun bindView() = with(binding) {
        setupSnackBarManagerInFragment(selfPickUpLayout)

        buildUserTitleDialog()

        binding.setLanguage(AppPreferences.languageCode)

        // Fills the pick-up shipping row only when a PICKUP entry exists. A disabled entry shows
        // its disabled image.
        currentShipping.allShippingList.firstOrNull { it.code == "PICKUP" }?.let { pickUp ->
            binding.shippingMethodItem.apply {
                if (pickUp.is_disabled) {
                    image.setImageDrawable(pickUp.getDisableImage(requireContext()))
                } else {
                    image.setImageDrawable(pickUp.getImage(requireContext()))
                }

                val shippingTiers = pickUp.shipping_tiers
                // The vendor total is truncated to an Int before comparing. At or above the
                // free-shipping minimum, the price is 0 and the method's description is the
                // remark.
                val remark = if ((currentShoppingCart.shoppingCart.selmevanVendor?.total_price ?: 0).toInt() >= pickUp.free_shipping_min_order_amount) {
                    setPrice(0f)
                    pickUp.description
                } else {
                    // The fee comes from the first tier, in list order, whose min_order_amount is
                    // above the product value. Example: tiers at 100 and 300, value 150: the 300
                    // tier's fee is used. If no tier matches, the price is null.
                    val fee = shippingTiers?.firstOrNull { tier ->
                        currentShoppingCart.shoppingCart.shipping_product_value < tier.min_order_amount
                    }?.delivery_fee?.toFloat()
                    setPrice(fee)
                    (shippingTiers?.firstOrNull { tier ->
                        currentShoppingCart.shoppingCart.shipping_product_value < tier.min_order_amount
                    }?.remark?.let { "$it;" } ?: "") + String.format(getString(R.string.shipping_home_delivery_remark), pickUp.free_shipping_min_order_amount)
                }

                setDescription(remark)
                setCaption("PICKUP")
                setProduct(pickUp)
                setShop(currentShoppingCart.shoppingCart)
                setInStock(supportsSpu)
            }
        }

        tcUserTitle.setOnClickListener {
            userTitleDialog?.show()
        }
        enUserTitle.setOnClickListener {
            userTitleDialog?.show()
        }

        val shippingHolder = AppPreferences.currentCookie
        // Restores the saved title. The saved value is one-based, hence the minus one.
        setConsigneeTitle(shippingHolder.selfPickUpConsigneeTitle - 1)

        //set up the two required fields, last name and given name for editing
        tcLastNameEditText.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
        tcLastNameEditText.setHintText(tcLastNameEditText.resources.getString(R.string.edit_account_info_surname))
        // Both language sets are pre-filled from the same saved names, so switching language shows
        // the same values.
        tcLastNameEditText.mBinding.input.setText(shippingHolder.selfPickUpConsigneeLastName)

        tcFirstNameEditText.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
        tcFirstNameEditText.setHintText(tcFirstNameEditText.resources.getString(R.string.edit_account_info_given_name))
        tcFirstNameEditText.mBinding.input.setText(shippingHolder.selfPickUpConsigneeFirstName)
        tcUserTitleLayout.setHintText(tcUserTitleLayout.resources.getString(R.string.edit_account_info_title))

        enUserTitleLayout.setHintText(enUserTitleLayout.resources.getString(R.string.edit_account_info_title))
        enFirstNameEditText.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
        enFirstNameEditText.setHintText(enFirstNameEditText.resources.getString(R.string.edit_account_info_given_name))
        enFirstNameEditText.mBinding.input.setText(shippingHolder.selfPickUpConsigneeFirstName)

        enLastNameEditText.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_TEXT)
        enLastNameEditText.setHintText(enLastNameEditText.resources.getString(R.string.edit_account_info_surname))
        enLastNameEditText.mBinding.input.setText(shippingHolder.selfPickUpConsigneeLastName)


        // Returning false for NEXT lets the default action continue after focus moves; other
        // actions are consumed. Chinese order is last name then first name, English order is first
        // then last.
        tcLastNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                tcFirstNameEditText.requestFocus()
                false
            } else {
                true
            }
        }
        // The last name field of each language hides the keyboard on NEXT instead of moving focus.
        tcFirstNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                false
            } else {
                true
            }
        }
        enFirstNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                enLastNameEditText.requestFocus()
                false
            } else {
                true
            }
        }
        enLastNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                false
            } else {
                true
            }
        }

        // Each address view is tagged normal or backup. Its region tap opens the region picker and
        // its reselect tap opens the station list for that slot.
        selfPickUpAddressView.setup("normal")
        selfPickUpAddressView.regionOnClickListener = { openRegionDistrict("normal") }
        selfPickUpAddressView.reSelectAddressOnClickListener = { openAddressList("normal") }
        backupSelfPickUpAddressView.setup("backup")
        backupSelfPickUpAddressView.regionOnClickListener = { openRegionDistrict("backup") }
        backupSelfPickUpAddressView.reSelectAddressOnClickListener = { openAddressList("backup") }

        //mobile_number
        telephoneNumber.setInputConfig(EditorInfo.IME_ACTION_NEXT, InputType.TYPE_CLASS_NUMBER)
        // Input is capped at 8 characters and uses the number keyboard.
        telephoneNumber.setTextInputEditTextMaxLength(8)
        telephoneNumber.setHintText(getString(R.string.edit_account_info_phone))
        telephoneNumber.mBinding.input.setText(shippingHolder.selfPickUpConsigneeMobile)
        // Any edit clears the phone error shown by validateTelephone.
        telephoneNumber.setOnTextChangeListener { _, _, _, _ ->
            addressViewModel.isPhoneError.value = false
            addressViewModel.phoneErrorMessage.value = ""
        }

        telephoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // This is the view extension imported from common. Unqualified hideKeyboard()
                // calls in this class resolve to the private member instead.
                telephoneNumber.hideKeyboard(mContext)
                false
            } else {
                true
            }
        }

        // Taps on the disabled button only explain themselves when pick-up itself is disabled.
        confirmButton.setOnDisableButtonClickListener {
            if (pickupDisabled) {
                showSnackBar(getString(R.string.self_pick_up_out_of_service_snack_bar_message))
            }
        }

        confirmButton.setButtonClickListener {
            // A null submitting value also blocks the handler, because only an exact false passes.
            if (addressViewModel.submitting.value == false) {
                CheckoutTracker.trackCheckoutOption(
                        screenName,
                        "selmevan_delivery",
                        "confirm_pickup",
                        binding.scrollView.getScrolledOffset()[1])
                hideKeyboard()

                // Checks run in this order, and the first failure shows its message and stops:
                // over capacity everywhere, unsupported cart, current station over capacity. A
                // private promotion code skips all three.
                if (exceedCbmInAll && (privateSpu == null || privateSpu?.is_private_spu == false)) {
                    showSnackBar(getString(R.string.self_pick_up_non_spu_fit_exceed_cbm_snack_bar_message))

                } else if (!supportsSpu && (privateSpu == null || privateSpu?.is_private_spu == false)) {
                    showSnackBar(getString(R.string.self_pick_up_non_spu_fit_order_snack_bar_message))

                } else if (isCurrentAddressExceedCbm() && (privateSpu == null || privateSpu?.is_private_spu == false)) {
                    showSnackBar(getString(R.string.self_pick_up_exceed_cbm_msg))

                } else if (!validateConsigneeForm()) {
                    if (validateTelephone(binding.telephoneNumber.mBinding.input.text.toString())) {
                        // The request carries the fixed value 3 and the combine order id of the
                        // selected shipping method.
                        pickUpViewModel.updateDelivery(ShippingRequest(
                                3,
                                currentShipping.selectedShippingMethod.combineOrderId
                        ))

                    }
                }
            }
        }

        // Flushes pending binding changes now instead of on the next frame.
        binding.executePendingBindings()

    }

    /**
     * spuLevel selects the slot: normal or backup. Any other value, or a null station for that
     * slot, leaves the view unchanged.
     */
    private fun updateAddressDisplay(spuLevel: String, errorMessage: String = "") {
        when (spuLevel) {
            "normal" -> {
                if (selfPickUpAddress != null) {
                    selfPickUpAddress?.let {
                        // Shows the station with a region - district label and an optional error
                        // message, which defaults to empty.
                        binding.selfPickUpAddressView.showAddress(it, "${selfPickUpAddress?.region} - ${selfPickUpAddress?.district}", errorMessage)
                    } ?: run {
                        binding.selfPickUpAddressView.resetAddress(selfPickUpAddress, "")
                    }
                }
            }
            "backup" -> {
                if (backupSelfPickUpAddress != null) {
                    backupSelfPickUpAddress?.let {
                        binding.backupSelfPickUpAddressView.showAddress(it, "${backupSelfPickUpAddress?.region} - ${backupSelfPickUpAddress?.district}", errorMessage)
                    } ?: run {
                        binding.backupSelfPickUpAddressView.resetAddress(backupSelfPickUpAddress, "")
                    }
                }

            }
        }
    }

    /**
     * The string resource holds the literal [loadingIcon], which is 13 characters long and hence
     * the + 13. With no days, a loading drawable is drawn over the placeholder; otherwise the
     * placeholder text is replaced by the days.
     */
    private fun loadEstimatedDeliveryDays(deliveryDays: String?) {
        val text = mContext.getString(R.string.self_pick_up_estimated_delivery_days)
        val spannable = SpannableString(text)
        val indexStart = (spannable.toString()).indexOf("[loadingIcon]")
        spannable.setSpan(DrawableSpan(mContext, R.drawable.ic_loading, DrawableSpan.SpanDimensions.alignment()), indexStart, indexStart + 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (deliveryDays.isNullOrEmpty()) {
            binding.selfPickUpAddressView.setEstimatedDeliveryDays(spannable)
        } else {
            binding.selfPickUpAddressView.setEstimatedDeliveryDays(SpannableString(mContext.getString(R.string.self_pick_up_estimated_delivery_days).replace("[loadingIcon]", deliveryDays)))
        }

        // Redraws the primary station afterwards, adding the over-capacity message when
        // isCurrentAddressExceedCbm is true.
        if (selfPickUpAddress != null) {
            var errorMessage = ""
            if (isCurrentAddressExceedCbm()) {
                errorMessage = getString(R.string.self_pick_up_exceed_cbm_msg)
            }
            updateAddressDisplay("normal", errorMessage)
        }
    }

    /**
     * Checks the number against the configured mobile prefixes through AppUtils. On failure it
     * sets the phone error state and message and flushes the bindings so the error shows at once.
     */
    private fun validateTelephone(telephone: String): Boolean {
        // A number is valid if it contains one of the mobile prefixes and is 8 digits long.
        val isValid = AppUtils.isMobilePhoneInList(telephone, AppConfig.mobilePhonePrefixes())
        if (!isValid) {
            addressViewModel.isPhoneError.value = true
            addressViewModel.phoneErrorMessage.value = resources.getString(R.string.edit_account_info_error_telephone)
            binding.executePendingBindings()
        }
        return isValid
    }

    /**
     * True means the field is empty and now shows the given message. A null text compares as not
     * equal to the empty string, so it counts as filled.
     */
    private fun validateField(editText: CustomEditText, message: String): Boolean {

        if (editText.mBinding.input.text?.toString().equals("")) {
            editText.showError(true, message)
            return true
        } else {
            return false
        }
    }

    /**
     * A private member, so unqualified calls in this class use it rather than the imported
     * extension. The window token comes from the activity's focused view.
     */
    private fun hideKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Compares the cookie copy with what is on screen. Only the visible language's name inputs are
     * compared, and then the title and mobile number.
     */
    fun hasUnsavedChanges(): Boolean {
        var hasChanges = false
        val shippingHolder = AppPreferences.currentCookie
        if ((AppPreferences.languageCode == "tc")) {
            hasChanges = (
                    (shippingHolder.selfPickUpConsigneeFirstName != binding.tcFirstNameEditText.mBinding.input.text.toString())
                            ||
                            (shippingHolder.selfPickUpConsigneeLastName != binding.tcLastNameEditText.mBinding.input.text.toString())
                    )
        } else {
            hasChanges = (
                    (shippingHolder.selfPickUpConsigneeFirstName != binding.enFirstNameEditText.mBinding.input.text.toString())
                            ||
                            (shippingHolder.selfPickUpConsigneeLastName != binding.enLastNameEditText.mBinding.input.text.toString())
                    )
        }
        hasChanges = hasChanges ||
                (
                        (shippingHolder.selfPickUpConsigneeTitle != consigneeTitle)
                                ||
                                (shippingHolder.selfPickUpConsigneeMobile != binding.telephoneNumber.mBinding.input.text.toString())
                        )

        //For a private spu only the consignee fields are compared
        return if (privateSpu?.is_private_spu==true) {
            hasChanges
        } else {
            (
                    hasChanges
                            ||
                            (shippingHolder.selfPickUpAddress?.sn != selfPickUpAddress?.sn)
                            ||
                            (shippingHolder.selfPickUpDistrictId != (selfPickUpAddress?.district_id ?: 0))
                            ||
                            (shippingHolder.backupSelfPickUpAddress?.sn != backupSelfPickUpAddress?.sn)
                            ||
                            (shippingHolder.backupSelfPickUpDistrictId != (backupSelfPickUpAddress?.district_id ?: 0))
                    )

        }
    }

    /**
     * The extras depend on the slot. The normal slot takes its region name from the cookie's saved
     * label, the backup slot from the station's own region. Both pickers use request code 10009.
     */
    private fun openAddressList(type: String) {
        val intent = Intent(mContext, SelfPickUpAddressListActivity::class.java)

        when (type) {
            "normal" -> {
                intent.putExtra("EXTRA_DISTRICT_ID", selfPickUpAddress?.district_id)
                intent.putExtra("EXTRA_REGION_NAME", AppPreferences.currentCookie.selfPickUpRegion)
                intent.putExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS", selfPickUpAddress)
            }
            "backup" -> {
                intent.putExtra("EXTRA_DISTRICT_ID", backupSelfPickUpAddress?.district_id)
                intent.putExtra("EXTRA_REGION_NAME", backupSelfPickUpAddress?.region)
                intent.putExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS", backupSelfPickUpAddress)
            }
        }
        intent.putExtra("EXTRA_SELF_PICK_UP_TYPE", type)
        slideLeftActivity(intent, 10009)
    }

    /**
     * Only the slot type is passed. The picker shares request code 10009 with openAddressList.
     */
    private fun openRegionDistrict(type: String) {
        val intent = Intent(mContext, SelfPickUpRegionDistrictActivity::class.java)
        intent.putExtra("EXTRA_SELF_PICK_UP_TYPE", type)
        slideLeftActivity(intent, 10009)
    }

    /**
     * Handles a primary station lookup. A successful station is accepted only when its max_cbm is
     * non-null, it is active, the cart volume fits, and oversized items are allowed or absent.
     * Acceptance selects the station, shows it, and requests its order number.
     */
    inner class PrimaryAddressObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(response: ApiResult<LockerPickUpAddress>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response?.data?.let { address ->
                        address.max_cbm?.let { maxCbm ->
                            //Accept the address only if it is active and can hold the volume of the cart
                            if (address.is_active && !(currentShoppingCart.shoppingCart.product_total_cbm_spu.toFloat() > maxCbm)) {
                                if (address.allow_oversized == false) {
                                    if (currentShoppingCart.shoppingCart.products.any { it.is_oversized == true }) {
                                        addressViewModel.isLoading.value = false
                                        // This return leaves onChanged itself, since let is
                                        // inline. The station is not selected.
                                        return
                                    }
                                }

                                selfPickUpAddress = address
                                selfPickUpAddress?.let { curAddress ->
                                    binding.setSelectedAddress(curAddress)
                                    updateAddressDisplay("normal")
                                }
                                // Loading stays on until the order-number result arrives in
                                // ErrorMessageObserver.
                                pickUpViewModel.loadOrderNumber(PickupNumber(address.sn))
                            } else {
                                addressViewModel.isLoading.value = false
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    // Errors go to the activity with the optional callback and the retry action.
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    // Any other status, including null, is reported with its error.
                    activity.reportError(response?.error!!)
                }
            }
        }
    }

    /**
     * Same acceptance rules as PrimaryAddressObserver, but it fills the backup slot and binding
     * and requests no order number.
     */
    inner class BackupAddressObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(response: ApiResult<LockerPickUpAddress>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response?.data?.let { address ->
                        address.max_cbm?.let { maxCbm ->
                            //Accept the address only if it is active and can hold the volume of the cart
                            if (address.is_active && !(currentShoppingCart.shoppingCart.product_total_cbm_spu.toFloat() > maxCbm)) {
                                if (address.allow_oversized == false) {
                                    if (currentShoppingCart.shoppingCart.products.any { it.is_oversized == true }) {
                                        addressViewModel.isLoading.value = false
                                        return
                                    }
                                }

                                backupSelfPickUpAddress = address
                                backupSelfPickUpAddress?.let { curAddress ->
                                    binding.setSelectedBackupAddress(curAddress)
                                    updateAddressDisplay("backup")
                                }
                            } else {
                                addressViewModel.isLoading.value = false
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    activity.reportError(response?.error!!)
                }
            }
        }
    }

    /**
     * On success, shows the late-charge container and puts the message into it with a more-detail
     * link. Null data leaves it hidden.
     */
    inner class LateChargeObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<TimelyTextMessage>> {
        override fun onChanged(response: ApiResult<TimelyTextMessage>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response?.data?.let {
                        binding.lateChargeMessageContainer.visibility = (View.VISIBLE)
                        setMoreDetailText(binding.lateChargeMessage, it.text)
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    activity.reportError(response?.error!!)
                }
            }
        }
    }

    /**
     * Picks a primary station from the list. An empty list changes nothing. A saved station is
     * selected only if some entry shares its id. With nothing saved, the first entry is taken.
     */
    inner class AddressListObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<List<LockerPickUpAddress>>> {
        override fun onChanged(response: ApiResult<List<LockerPickUpAddress>>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response?.data?.let { addressList ->
                        if (addressList.isNotEmpty()) {
                            val shippingHolder = AppPreferences.currentCookie
                            if (shippingHolder.selfPickUpAddress != null) {
                                addressList.forEach { option ->
                                    shippingHolder.selfPickUpAddress?.let {
                                        if (it.id == option.id) {
                                            selfPickUpAddress = shippingHolder.selfPickUpAddress
                                        }
                                    }
                                }
                            } else {
                                selfPickUpAddress = addressList[0]
                            }

                            // Shows the station's working-day text. The region overlay is hidden
                            // only when the list has exactly one station.
                            binding.setSelectedAddress(selfPickUpAddress)
                            binding.lockerDate.visibility = View.VISIBLE
                            binding.lockerDate.text = selfPickUpAddress?.time_work_day
                            binding.selfPickUpAddressView.hideRegionOverlay(addressList.size == 1)
                            updateAddressDisplay("normal")
                            // The order number is requested only when the chosen station has an
                            // sn.
                            selfPickUpAddress?.sn?.let {
                                pickUpViewModel.loadOrderNumber(PickupNumber(it))
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    activity.reportError(response?.error!!)
                }
            }
        }
    }

    /**
     * Receives the order-number result, which carries the estimated delivery days. Non-null data
     * clears loading and updates the days text.
     */
    inner class ErrorMessageObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<String>> {
        override fun onChanged(response: ApiResult<String>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response?.data?.let {
                        addressViewModel.isLoading.value = false
                        loadEstimatedDeliveryDays(it)
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    activity.reportError(response?.error!!)
                }
            }
        }
    }

    /**
     * Any SUCCESS, even with null data, stores the code and runs the full setup in its required
     * order: initData before bindView, because bindView needs userTitles, then the observers.
     */
    inner class SpuObserver(private val activity: BaseActivity<*>, private val onError: ((Int, List<FieldError>, String) -> Unit)? = null, private val retry: () -> Unit) : Observer<ApiResult<PromotionCode>> {
        override fun onChanged(response: ApiResult<PromotionCode>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    privateSpu = response?.data
                    initData()
                    bindView()
                    observeViewModel()
                }
                ResultStatus.ERROR -> {
                    activity.handleError(response!!.error!!, response.isSuccess, onError, retry)
                }
                else -> {
                    activity.reportError(response?.error!!)

                }
            }
        }
    }
}
