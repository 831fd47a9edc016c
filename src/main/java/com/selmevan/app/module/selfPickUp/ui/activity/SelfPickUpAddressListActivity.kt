/*
 * Shows the self pick-up stations of one district, lets the user check one, and hands that choice
 * back to the calling screen. Intent extras set the district, the pick-up type, the region name
 * and any earlier choice. onCreate then asks SelfPickUpViewModel for the stations, and two nested
 * observers write station lists and estimated delivery text back into this activity's fields and
 * its adapter. The selected address and the loading and submitting flags are shared state that
 * updateConfirmButton combines. On confirm, the choice and the original extras go into a result
 * intent, and the screen finishes with RESULT_OK.
 */
package com.selmevan.app.module.selfPickUp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.FragmentRoundButtonBinding
import com.selmevan.app.checkout.viewmodel.CheckoutViewModel2
import com.selmevan.app.selfpickup.adapter.SelfPickUpAddressAdapter
import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupNumber
import javax.inject.Inject

class SelfPickUpAddressListActivity : BaseActivity<FragmentRoundButtonBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_self_pick_up_address_list

    override fun getScreenGroupPrefix(): String = pageRoute

    /**
     * The current choice, where null means nothing is checked and keeps the confirm button
     * disabled. It starts from the intent extra, changes on row clicks, and is cleared by the
     * order-number error handler.
     */
    private var selectedAddress: LockerPickUpAddress? = null

    /**
     * Stays 0 when the intent has no district extra. It is sent unchanged in the station request
     * and in the result intent.
     */
    private var districtId: Int = 0
    private var isLoading: Boolean = false
    private var isSubmitting: Boolean = false

    private var pageRoute: String = "/checkout/cart/pickup"
    /**
     * The last list delivered by AddressesObserver. It is empty until the first successful load,
     * so clicks and text refreshes before then render an empty list.
     */
    private var addresses = listOf<LockerPickUpAddress>()
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    private val adapter: SelfPickUpAddressAdapter = SelfPickUpAddressAdapter()
    private var regionName = ""
    private var selfPickUpType = ""
    /**
     * The lazy delegate runs getViewModel on first use, which is in readIntentArguments, after
     * activityComponent.inject.
     */
    private val addressViewModel by lazy { getViewModel(SelfPickUpViewModel::class.java) }
    private val pickUpViewModel by lazy { getViewModel(CheckoutViewModel2::class.java) }

    override fun onQueueDismissed() {
        addressViewModel.actionLoading.value = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    /**
     * Injection must come first because readIntentArguments reads mCurrentShoppingCart. Arguments
     * are read before requestAddresses so that districtId and selfPickUpType are set when the
     * request parameters are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        readIntentArguments()
        setupViews()
        requestAddresses()
        observeViewModels()
        binding.executePendingBindings()
    }

    /**
     * The button is enabled only when an address is selected and neither a station load nor a
     * submit is running. For example, a selection with isLoading true gives false.
     */
    private fun updateConfirmButton() {
        binding.setButtonEnabled(selectedAddress != null && !isSubmitting && !isLoading)
        binding.executePendingBindings()
    }

    private fun readIntentArguments() {
        binding.setViewModel(addressViewModel)
        districtId = intent.getIntExtra("EXTRA_DISTRICT_ID", 0)
        selfPickUpType = intent.getStringExtra("EXTRA_SELF_PICK_UP_TYPE") ?: ""
        selectedAddress = intent.getParcelableExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS")
        regionName = intent.getStringExtra("EXTRA_REGION_NAME") ?: ""
        // The per-row price comes from the held cart's product_total_cbm_spu, converted to Float.
        adapter.price = mCurrentShoppingCart.shoppingCart.product_total_cbm_spu.toFloat()
        adapter.hideEstimatedDays = selfPickUpType == "backup"
        // This is true when any product of selmevanVendor has is_oversized == true. A null vendor
        // or null product list gives false.
        adapter.showDivider = mCurrentShoppingCart.shoppingCart.selmevanVendor?.products?.find { it.is_oversized == true } != null
        updateConfirmButton()
    }

    /**
     * is_backup is true only for the "backup" type. Any other value, including the empty string
     * used when the extra is missing, asks for regular stations.
     */
    private fun requestAddresses() {
        addressViewModel.loadPickUpStations(
            DistrictPromotionParams(
                district_id = districtId,
                is_backup = selfPickUpType == "backup"
            )
        )
    }

    private fun observeViewModels() {
        // Each loading change refreshes the button, so confirming stays blocked while stations
        // load.
        addressViewModel.pickUpStationsLoading.observe(this, Observer<Boolean> { show ->
            isLoading = show
            updateConfirmButton()
        })
        addressViewModel.submitting.observe(this, Observer<Boolean> { submitting ->
            isSubmitting = submitting
            adapter.showPrice = submitting
            updateConfirmButton()
        })
        // The activity serves as both the base activity and the screen. No error or retry handler
        // is supplied, so handleError gets nulls.
        addressViewModel.pickUpStations.observe(
            this,
            AddressesObserver(
                this,
                null,
                null,
                this
            )
        )
        // Successful order numbers become delivery text. The lambda is passed as the error
        // handler. When handleError invokes it, it unchecks every row, drops the selection and
        // redraws, which disables the confirm button.
        pickUpViewModel.getOrderNumberResult().observe(
            this,
            DeliveryTextObserver(this, { _, _, _ ->
                addresses.forEach {
                    it.isChecked = false
                }
                selectedAddress = null
                adapter.setData(addresses)
                updateConfirmButton()
            }, null, this)
        )
    }

    private fun setupViews() {
        binding.toolbar.let {
            configureToolbar(
                it,
                regionName,
                returnBack = true
            )
        }

        binding.recyclerView.run {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            adapter = this@SelfPickUpAddressListActivity.adapter
        }

        // Rows are matched by pickup_id. Every non-matching listed row is unchecked, so at most
        // the matching row stays checked.
        adapter.onItemClick = { address, _ ->
            addresses.forEach { listedAddress ->
                if (listedAddress.pickup_id == address.pickup_id) {
                    // The clicked address is toggled but listedAddress is read back, so selection only
                    // follows when the clicked item is the same object held in addresses.
                    address.isChecked = !address.isChecked
                    selectedAddress = null
                    if (listedAddress.isChecked) {
                        selectedAddress = listedAddress
                    }
                } else {
                    listedAddress.isChecked = false
                }
                // For the "normal" type, the delivery text is reset to its loading-icon form until
                // DeliveryTextObserver supplies the order number text.
                if(selfPickUpType == "normal") {
                    showEstimatedDeliveryDays()
                }
            }
            if(selfPickUpType == "normal") {
                // The "normal" type redraws only through showEstimatedDeliveryDays. Other types
                // redraw the list directly here.
                pickUpViewModel.loadOrderNumber(PickupNumber(address.sn))
            } else {
                adapter.setData(addresses)
            }
            updateConfirmButton()
        }

        binding.actionButton.buttonClickListener = {
            selectedAddress?.also {
                // Without a landmark the tracked name is the plain name, or an empty string when
                // that is null. Otherwise it is the formatted landmark-and-name string.
                val name = if(it.landmark == null) {
                    it.name ?: ""
                } else {
                    String.format(getString(R.string.self_pick_up_address, it.landmark, it.name))
                }
                CheckoutTracker.trackSelectPickupAddress(generateScreenName(), name)
            }

            Intent(context, SelfPickUpActivity::class.java).run {
                putExtra(
                    "EXTRA_SELF_PICK_UP_TYPE",
                    selfPickUpType
                )
                putExtra(
                    "EXTRA_SELECTED_SELF_PICK_UP_ADDRESS",
                    selectedAddress
                )
                putExtra("EXTRA_REGION_NAME", regionName)
                putExtra("EXTRA_DISTRICT_ID", districtId)
                // The result intent carries the type, the selection, the region and the district
                // back to the caller with RESULT_OK.
                finishAndSlideRight(this, Activity.RESULT_OK)
            }
        }

        // Retry repeats the same station request with the current districtId and type.
        binding.errorView.onRetryButtonClickListener = {
            requestAddresses()
        }
    }

    /**
     * With null or empty loadingText, the placeholder stays in the text and is covered by the
     * ic_loading drawable span. With any other value, the placeholder is replaced by that string
     * and no span is used. Either way the list is redrawn and the button refreshed.
     */
    fun showEstimatedDeliveryDays(loadingText: String? = "") {
        val text = context.getString(R.string.self_pick_up_estimated_delivery_days)
        val spannable = SpannableString(text)
        // the 13-character "[loadingIcon]" placeholder is drawn as a loading icon
        val startIndex = text.indexOf("[loadingIcon]")
        val size = DrawableSpan.SpanDimensions.alignment()
        spannable.setSpan(
            DrawableSpan(context, R.drawable.ic_loading, size),
            startIndex,
            startIndex + 13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if(loadingText.isNullOrEmpty()) {
            adapter.estimatedDeliveryText = spannable
        } else {
            adapter.estimatedDeliveryText = SpannableString(
                context.getString(R.string.self_pick_up_estimated_delivery_days).replace("[loadingIcon]", loadingText)
            )
        }
        adapter.setData(addresses)
        updateConfirmButton()
    }

    /**
     * Only SUCCESS with non-null data changes the screen. SUCCESS with null data does nothing,
     * ERROR goes to handleError with the stored handlers, and any other status goes to
     * reportError.
     */
    class AddressesObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((code: Int, fieldErrors: List<FieldError>, message: String) -> Unit)?,
        private val retryHandler: (() -> Unit)?,
        private val screen: SelfPickUpAddressListActivity
    ) : Observer<ApiResult<List<LockerPickUpAddress>>> {
        override fun onChanged(result: ApiResult<List<LockerPickUpAddress>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.also { addressList ->
                        screen.addresses = addressList
                        // The delivery text is reset to its loading form before the selection is
                        // restored, so a stale order number text is not shown for the new list.
                        screen.showEstimatedDeliveryDays()
                        screen.selectedAddress?.also { selectedAddress ->
                            screen.addresses.forEach {
                                // This runs only when a selection exists. Rows with the same
                                // pickup_id are checked and all others cleared. selectedAddress
                                // itself still refers to the earlier object rather than the list
                                // entry.
                                it.isChecked = it.pickup_id == screen.selectedAddress?.pickup_id
                            }
                            // A restored selection with an sn asks for its order number again, so
                            // its delivery text is refilled through DeliveryTextObserver.
                            screen.selectedAddress?.sn?.also { sn ->
                                screen.pickUpViewModel.loadOrderNumber(PickupNumber(sn))
                            }
                        }
                        screen.adapter.setData(screen.addresses)
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        result!!.error!!,
                        result.isSuccess,
                        errorHandler,
                        retryHandler
                    )
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * A non-null SUCCESS string becomes the delivery text in place of the loading icon. Error and
     * other statuses are routed as in AddressesObserver.
     */
    class DeliveryTextObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorHandler: ((code: Int, fieldErrors: List<FieldError>, message: String) -> Unit)?,
        private val retryHandler: (() -> Unit)?,
        private val screen: SelfPickUpAddressListActivity
    ) : Observer<ApiResult<String>> {
        override fun onChanged(result: ApiResult<String>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.also {
                        screen.showEstimatedDeliveryDays(it)
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(
                        result!!.error!!,
                        result.isSuccess,
                        errorHandler,
                        retryHandler
                    )
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }
}
