/*
 * Drives the home-delivery step of checkout: it confirms a delivery address, shows time slots for
 * it, records delivery options, the receipt email and subscription choices, and hands over to
 * payment method selection. onCreate injects the cart and shipping holders, binds two view models,
 * wires the views, registers LiveData observers and calls refreshCart, whose loads come back
 * through the nested ApiResultObserver subclasses. Those observers write into this activity's
 * fields and into AppPreferences.currentCookie, which holds the user's selections and is what the
 * submit button checks. The address path runs from AddressListObserver through loadAddress and
 * AddressValidityObserver to handleAddressResult, which requests time slots for TimeSlotObserver.
 */
package com.selmevan.app.module.delivery.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CheckAddressRoute
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.databinding.CheckoutReceiptBinding
import com.selmevan.app.address.AddressMode
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.module.delivery.ui.adapter.TimeSlotGroupAdapter
import com.selmevan.app.checkout.CheckoutViewModel
import com.selmevan.app.product.adapter.PresalesProductAdapter
import com.selmevan.app.product.decoration.BottomSpacingDecoration
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.address.ui.activity.AddressListSelectionActivity
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AnalyticsTracker as EventTracker
import com.selmevan.app.util.ViewHelper
import javax.inject.Inject

class DeliveryTimeSlotActivity : BaseActivity<CheckoutReceiptBinding>() {
  override fun getLayoutId2(): Int = R.layout.activity_delivery_time_slot

  private var checkoutPath = "/checkout/address"

  override fun getScreenGroupPrefix(): String = checkoutPath
  /**
   * Both view models are created lazily on first access, which happens in bindViewModels during
   * onCreate; the nested observers reach deliveryViewModel through their owner reference.
   */
  private val deliveryViewModel: CheckoutViewModel by lazy { getViewModel(CheckoutViewModel::class.java) }
  private val deliveryOptionViewModel: CheckoutViewModel2 by lazy { getViewModel(CheckoutViewModel2::class.java) }
  /**
   * Receives day groups from TimeSlotObserver; its selection listener is set in initViews.
   */
  private var timeSlotAdapter = TimeSlotGroupAdapter()
  private var preSalesAdapter = PresalesProductAdapter()

  /**
   * Filled by activityComponent.inject in onCreate, and reading either lateinit holder before that
   * throws. CartObserver and ShippingMethodObserver write fetched data into them, and refreshCart
   * decides what to fetch from whether they are empty.
   */
  @Inject
  lateinit var mCurrentShoppingCart: ShoppingCartHolder

  @Inject
  lateinit var mCurrentShipping: ShippingManager

  /**
   * Id of the last address taken from a screen result; onActivityResult compares against it to
   * ignore re-picking the same address.
   */
  private var selectedAddressId: Int? = null
  /**
   * True when the health check reports the server inactive or the user info request fails;
   * AddressListObserver then treats the address as valid without a route check.
   */
  private var isServerDown: Boolean = false
  /**
   * Set once the server was found down; afterwards AddressListObserver checks an address with
   * loadAddress instead of rejecting it for isAddressNoRoute. Nothing in this class sets it back
   * to false.
   */
  private var isAddressNoRoute: Boolean = false
  /**
   * Mirrors the view model's selected index so TimeSlotObserver can scroll the list to it.
   */
  private var selectedTimeSlotIndex: Int = 0
  /**
   * Code from address screen results: 1 shows an added message and 2 an updated message once the
   * address proves valid; handleAddressResult then resets it to 0.
   */
  private var addressChangeType: Int = 0
  private var selectedAddress: Address? = null
  private var deliveryInfo: DeliveryOptions? = null
  /**
   * Local copy of the subscribe checkbox, set from the profile and by the checkbox listener, and
   * inverted again when verification fails.
   */
  private var isSubscribeChecked: Boolean = false
  /**
   * Only EmailResponseObserver sets it, so SubscribeObserver shows its message only after an email
   * update has succeeded.
   */
  private var isSubscribeChanged: Boolean = false
  /**
   * Error text handed over by the launching intent and shown shortly after start.
   */
  private var checkoutErrorMessage: String = ""

  /**
   * While true, the next refreshCart does a full load instead of only refreshing totals; activity
   * results, onResume without a saved address and the retry button set it again.
   */
  private var isFirstCartLoad = true

  /**
   * The chosen address comes back under request code 10008 in onActivityResult.
   */
  private fun openAddressList() {
    val listIntent = Intent(this, AddressListSelectionActivity::class.java)
    startSlideLeftActivity(listIntent, 10008)
  }

  /**
   * Submission stays disabled until an address passes validation again; the edited address returns
   * under request code 10019.
   */
  private fun openEditAddress() {
    deliveryViewModel.canSubmit.value = false
    val address = deliveryViewModel.selectedAddress.value
    val editIntent = Intent(this, SettingAddressActivity::class.java)
    editIntent.putExtra("SETTING_ADDRESS_TYPE", AddressMode.EDIT)
    editIntent.putExtra("EXTRA_IS_CHECK_OUT", true)
    editIntent.putExtra("ADDRESS_DATA", address)
    startSlideUpActivity(editIntent, 10019)
  }

  /**
   * On a first load it fills whatever is missing: with an empty cart and empty shipping it fetches
   * the shipping list (ShippingMethodObserver then loads checkout data), with only an empty cart
   * it fetches the cart for CartObserver, and with a cart present it loads checkout data and
   * pushes the held cart's totals. Later calls only push totals. Example: onCreate runs a full
   * load and clears the flag, so the onResume right after only updates totals unless the cookie
   * has no selected address.
   */
  private fun refreshCart() {
    if (isFirstCartLoad) {
      isFirstCartLoad = false
      if (mCurrentShoppingCart.isEmptyCart && mCurrentShipping.isEmpty) {
        deliveryOptionViewModel.fetchShippingList(true)
      } else if (mCurrentShoppingCart.isEmptyCart) {
        deliveryOptionViewModel.fetchShoppingCart()
      } else {
        // A null isRefreshing counts as not refreshing; the check keeps a second checkout load
        // from starting while one is running.
        if (deliveryViewModel.isRefreshing.value != true) {
          deliveryViewModel.loadCheckoutData()
        }
        updateCartInfo(mCurrentShoppingCart.shoppingCart)
      }
    } else {
      updateCartInfo(mCurrentShoppingCart.shoppingCart)
    }
  }

  /**
   * Every observer is tied to this activity's lifecycle; failures go to BaseActivity.handleError,
   * and only the lambdas given here add behaviour on top of it.
   */
  private fun observeLiveData() {
    deliveryOptionViewModel.cartLiveData.observe(this, CartObserver(this, null, null, this))
    deliveryOptionViewModel.productGroups.observe(this, ShippingMethodObserver(this, null, null, this))
    // Any error from the user info request marks the server as down.
    deliveryViewModel.userInfo.observe(this, ServerStatusObserver(this, { _, _, _ ->
      isServerDown = true
    }, null, this))
    deliveryViewModel.addressList.observe(this, AddressListObserver(this, null, null, this))
    deliveryViewModel.userProfile.observe(this, SubscriptionObserver(this, null, null, this))
    // When the address check request fails, the selected address is still treated as valid and its
    // time slots are loaded.
    deliveryViewModel.addressDetail.observe(this, AddressValidityObserver(this, { _, _, _ ->
      selectedAddress?.let {
        handleAddressResult(true, it.id)
      }
    }, null, this))
    deliveryViewModel.deliveryOptions.observe(this, DeliveryInfoObserver(this, null, null, this))
    deliveryViewModel.timeslotGroups.observe(this, TimeSlotObserver(this, null, null, this))
    // A null index leaves the last known index unchanged.
    deliveryViewModel.selectedTimeslotIndex.observe(this,
      object : Observer<Int?> {
        override fun onChanged(index: Int?) {
          index?.let {
            selectedTimeSlotIndex = it
          }
        }
      }
    )
    // On error the checkbox listener's optimistic state is undone by inverting it and refreshing
    // the receipt view.
    deliveryViewModel.verificationResult.observe(this, SubscribeObserver(this, { _, _, _ ->
      isSubscribeChecked = !isSubscribeChecked
      binding.receiptView.setEnabledState(isSubscribeChecked)
    }, null, this))
    // Only errors on the "email" field with codes 30001 or 30002 show a message, each with its own
    // string; other fields or codes add nothing beyond the base handling.
    deliveryViewModel.emailStatus.observe(this, EmailResponseObserver(this, { _, errors, _ ->
      errors?.let { data ->
        data.map {
          if (it.field == "email") {
            when (it.error_code) {
              30001 -> {
                val message = getString(R.string.edit_account_info_error_email)
                binding.receiptView.showEmailError(false, message)
              }
              30002 -> {
                val message = getString(R.string.email_used_error_message)
                binding.receiptView.showEmailError(false, message)
              }
            }
          }
        }
      }
    }, null, this))
  }

  /**
   * Visual feedback when a slot cannot be picked.
   */
  private fun shakeView() {
    val shake = AnimationUtils.loadAnimation(applicationContext, R.anim.shake)
    binding.timeSlotLayout.startAnimation(shake)
  }

  override fun onQueueDismissed() {
    deliveryViewModel.initialised.value = true
  }

  /**
   * Both request codes store the chosen address in the cookie and set isFirstCartLoad; since
   * Android calls onActivityResult before onResume, the onResume that follows runs a full reload
   * with the new address.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 10008
      && resultCode == Activity.RESULT_OK
      && data != null) {
      val id = data.getIntExtra("ADDRESS_ID", 0)
      val forceEdit = data.getBooleanExtra("EXTRA_IS_CHANGE_ADDRESS_DETAIL", false)
      addressChangeType = data.getIntExtra("EXTRA_SELECTED_ADDRESS_TYPE", 0)

      // Example: current id 5; the list returns 5 without the detail flag, so nothing reloads; it
      // returns 7, so 7 is stored and a reload follows. A returned 0 is ignored too.
      // addressChangeType is read before this check, so it is kept even when the result is
      // ignored.
      if (!forceEdit && (id == 0 || selectedAddressId == id)) return

      selectedAddressId = id
      AppPreferences.currentCookie.resetHomeDelivery(false)
      AppPreferences.currentCookie.set(selectedAddress = id)
      isFirstCartLoad = true
    }
    // An edit result is applied even when its id is unchanged or 0.
    if (requestCode == 10019
      && resultCode == Activity.RESULT_OK
      && data != null) {
      val id = data.getIntExtra("ADDRESS_ID", 0)
      addressChangeType = data.getIntExtra("EXTRA_SELECTED_ADDRESS_TYPE", 0)

      selectedAddressId = id
      AppPreferences.currentCookie.resetHomeDelivery(false)
      AppPreferences.currentCookie.set(selectedAddress = id)
      isFirstCartLoad = true
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    applySlideRightTransition()
    hideSoftKeyboard()
  }

  /**
   * Injection comes first because refreshCart and the observers read the lateinit holders;
   * observers are registered before refreshCart starts the loads they consume.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityComponent.inject(this)
    bindViewModels()
    initViews()
    observeLiveData()
    refreshCart()
    binding.executePendingBindings()
  }

  override fun onPause() {
    hideSoftKeyboard()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // A cookie with no selected address forces a full reload on every resume.
    if (AppPreferences.currentCookie.selectedAddress == 0) {
      isFirstCartLoad = true
    }
    refreshCart()
  }

  /**
   * Sets flags before the layout reads them; the submit button proceeds only when isSubmitting
   * equals false, so a null value would block it.
   */
  fun bindViewModels() {
    binding.setPayment(deliveryViewModel)
    // Make sure all the used live data to initialised to false
    with (deliveryViewModel) {
      isFetching.value = false
      isSubmitting.value = false
    }
    binding.setDeliveryOption(deliveryOptionViewModel)
  }

  fun initViews() {
    toggleActionBar(true)
    configureToolbar(binding.appToolbar, "", true)
    initSnackBarManager(binding.rootLayout)

    // The message is posted to the main looper and shown 500 ms later.
    intent.getStringExtra("EXTRA_CHECKOUT_ERROR_MESSAGE")?.let {
      checkoutErrorMessage = it
      Handler(Looper.getMainLooper()).postDelayed({
        showSnackBarMessage(checkoutErrorMessage)
      }, 500)
    }

    // Sends the entered email for verification; the reply arrives in EmailResponseObserver.
    binding.receiptView.onCheckEmailButtonClickListener = {
      deliveryViewModel.sendVerificationEmail(EmailRequest(it))
      hideSoftKeyboard()
    }
    // Stores the new state first, then asks the server; SubscribeObserver or the error lambda
    // inverts it if that fails.
    binding.receiptView.onCheckboxSubscribeClickListener = {
      isSubscribeChecked = it
      deliveryViewModel.verifyEmail(SubscribeRequest(it))
    }

    // Time slot adapter
    with (timeSlotAdapter) {
      // Only slots that are unavailable and whose remarks contain "VIP RESERVED" are rejected; any
      // other tapped slot becomes the cookie's selected time, which the submit button requires,
      // and is reported to analytics as start-end.
      setTimeSlotSelectedListener { _: Int, slot: TimeSlot ->
        // Slots reserved for VIP members cannot be picked
        if (!slot.available && slot.remarks.contains("VIP RESERVED")) {
          shakeView()
        } else {
          AppPreferences.currentCookie.set(selectedTime = slot)
          binding.setCartSummary(AppPreferences.currentCookie)
          timeSlotAdapter.selectTimeSlot(slot)
          AnalyticsTracker.fireEcommerceProductAction(
            ecommerceProductActionHit = EcommerceProductActionHit(ecstep = 2, ecoptionName = "timeslot", ecoptionVal = "${slot.timeStart}-${slot.timeEnd}", hit = "ec:checkout_option"),
            screen = generateScreenName()
          )
        }
      }
    }
    binding.timeSlotRecyclerView.adapter = timeSlotAdapter
    binding.timeSlotRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.timeSlotRecyclerView.addItemDecoration(LeftSpaceDecoration(context, 4))
    // With no item animator, adapter updates redraw without change animations.
    binding.timeSlotRecyclerView.itemAnimator = null

    binding.itemList.adapter = preSalesAdapter
    binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.itemList.addItemDecoration(BottomSpacingDecoration(context))
    binding.itemList.itemAnimator = null

    // Opens the contactless delivery page only when delivery options have loaded and carry a
    // timely_url.
    binding.itemsContainer.setOnClickListener {
      deliveryInfo?.let {
        if (it.timely_url != null) {
          val webView = Intent(context, WebViewActivity::class.java)
          webView.putExtra("EXTRA_WEB_VIEW_URL", deliveryInfo?.timely_url)
          webView.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.delivery_home_contactless_title))
          webView.putExtra("EXTRA_WEB_VIEW_BUILT_IN_ZOOM_CONTROL", true)
          webView.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
          startSlideLeftActivity(webView)
        }
      }
    }

    // Pass to guard
    binding.receiptCheckBox.setOnCheckedChangeListener(PassToGuardCheckListener)
    // Collect box
    binding.termsCheckBox.setOnCheckedChangeListener(CollectBoxCheckListener)

    // New box and recycled box exclude each other
    binding.checkboxDeliverNewBox.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // Reset necessary selected values
        AppPreferences.currentCookie.set(isOldBox = false, isAgreeReusedBox = false)
        // Unchecking the other box fires its listener only if it was checked. Trace with the
        // recycled box checked: this listener writes isOldBox false and agreement false, the
        // recycled listener writes isOldBox false and agreement true, then the last line writes
        // isNewBox true and agreement false, so the agreement ends false.
        binding.checkboxDeliverRecycledBox.isChecked = false
      }
      AppPreferences.currentCookie.set(isNewBox = isChecked, isAgreeReusedBox = false)
    }
    binding.checkboxDeliverRecycledBox.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        // Reset necessary selected values
        AppPreferences.currentCookie.set(isNewBox = false, isAgreeReusedBox = true)
        // Mirror of the new-box case: checking here ends with isOldBox true and the agreement
        // true, and unchecking also writes the agreement as true.
        binding.checkboxDeliverNewBox.isChecked = false
      }
      AppPreferences.currentCookie.set(isOldBox = isChecked, isAgreeReusedBox = true)
    }

    with(binding) {
      headingText.setOnClickListener { openAddressList() }
      contentLayout.setOnClickListener { openAddressList() }
      // Ignored while a submission runs. With no time slot saved in the cookie it shows an error;
      // otherwise it opens payment method selection and logs the shipping step with the cart total
      // and products.
      submitButton.buttonClickListener = {
        if (deliveryViewModel.isSubmitting.value == false) {
          hideSoftKeyboard()
          if (AppPreferences.currentCookie.selectedTime == null) {
            val message = getString(R.string.delivery_home_time_slot_error_message)
            showSnackBarMessage(message)
          } else {
            val selectPaymentMethod = Intent(context, SelectPaymentMethodActivity::class.java)
            selectPaymentMethod.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(selectPaymentMethod)

            EventTracker.logAddShippingInfo(mCurrentShoppingCart.shoppingCart.total_price, "Home Delivery", mCurrentShoppingCart.shoppingCart.getProductList())
            AnalyticsTracker.fireEcommerceProductAction(
              ecommerceProductActionHit = EcommerceProductActionHit(sku = ViewHelper.toSkuHitList(mCurrentShoppingCart.shoppingCart.getProductList(), "ec:checkout"), ecstep = 2, hit = "ec:checkout"),
              screen = generateScreenName()
            )
          }
        }
      }
    }

    // Every text change overwrites the cookie's remark with the field's full text.
    binding.couponInput.addTextChangedListener(RemarkTextWatcher())

    // Forces a full load again, as on first start.
    binding.networkError.onRetryButtonClickListener = {
      isFirstCartLoad = true
      refreshCart()
    }
  }

  /**
   * Passes the data of a successful result to [handler] and every other result to the activity's error handling.
   */
  abstract class ApiResultObserver<T>(
    private val activity: BaseActivity<*>,
    private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    private val retryHandler: (() -> Unit)?
  ) : Observer<ApiResult<T>> {

    /**
     * Receives the data of a SUCCESS result, which may be null; every subclass here ignores a null
     * value.
     */
    abstract fun handler(result: T?)

    /**
     * SUCCESS and ERROR both return early; a null result or any other status reaches reportError.
     * The non-null assertions require the error to be set on ERROR results and on whatever falls
     * through.
     */
    override fun onChanged(result: ApiResult<T>?) {
      if (result != null) {
        when (result.status) {
          ResultStatus.SUCCESS -> {
            handler(result.data)
            return
          }
          ResultStatus.ERROR -> {
            activity.handleError(result.error!!, result.isSuccess, errorHandler, retryHandler)
            return
          }
          else -> {}
        }
      }
      activity.reportError(result?.error!!)
    }
  }

  /**
   * Stores the fetched cart in the shared holder, refreshes totals, then re-derives the saved
   * options, since pass to guard depends on the cart's alcohol flag.
   */
  class CartObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<ShoppingCart>(activity, errorHandler, retryHandler) {
    override fun handler(result: ShoppingCart?) {
      result?.let {
        owner.mCurrentShoppingCart.shoppingCart = it
        owner.updateCartInfo(it)
        owner.updateCheckoutSelection()
      }
    }
  }

  /**
   * Picks the cookie's saved address when the list has it, else the first one. Example: saved 12
   * with ids [3, 12] selects 12; saved 12 with [3, 5] selects 3; an empty list selects null and
   * only the presale list updates.
   */
  class AddressListObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<List<Address>>(activity, errorHandler, retryHandler) {
    override fun handler(result: List<Address>?) {
      result?.let { list ->
        if (AppPreferences.currentCookie.selectedAddress != 0) {
          val found = list.firstOrNull { it.id == AppPreferences.currentCookie.selectedAddress }
          if (found == null) owner.deliveryViewModel.selectedAddress.value = list.firstOrNull()
          else owner.deliveryViewModel.selectedAddress.value = found
        } else {
          owner.deliveryViewModel.selectedAddress.value = list.firstOrNull()
        }
        // isFetching becomes true exactly when the cart holds presale products.
        owner.deliveryViewModel.isFetching.value = !owner.mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false).isEmpty()
        owner.preSalesAdapter.replaceItems(owner.mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false))
        owner.preSalesAdapter.setPresalesProduct(owner.mCurrentShoppingCart.shoppingCart)

        // selectedAddress holds the chosen Address here, set just above.
        val addressData = owner.deliveryViewModel.selectedAddress.value
        addressData?.let {
          AppPreferences.currentCookie.set(selectedAddress = it.id)

          owner.binding.setCheckoutModel(it)
          owner.selectedAddress = it
          owner.binding.headingText.text = it.getUserAddressTitle(owner.context)
          owner.binding.deliveryAddress.text = it.userAddress

          // With the server down the route check is skipped: an address with complete data goes
          // straight to loading time slots, and isAddressNoRoute is latched for later lists.
          if (owner.isServerDown) {
            owner.isAddressNoRoute = true

            if (it.isAddressDataNull()) owner.openEditAddress()
            else owner.handleAddressResult(true, it.id)

            return
          }

          // After an outage, an address flagged isAddressNoRoute is still sent to loadAddress;
          // normally such an address, like one with missing data, goes straight to editing.
          if (owner.isAddressNoRoute) {
            if (it.isAddressDataNull()) {
              owner.openEditAddress()
            } else {
              owner.deliveryViewModel.loadAddress(it.id)
            }
          } else {
            if (it.isAddressDataNull() || it.isAddressNoRoute()) {
              owner.openEditAddress()
            } else {
              owner.deliveryViewModel.loadAddress(it.id)
            }
          }
        }
      }
    }
  }

  /**
   * Syncs the subscribe flag and saved user details from the profile; the receipt options depend
   * on whether an email exists.
   */
  class SubscriptionObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<UserInfo2>(activity, errorHandler, retryHandler) {
    override fun handler(result: UserInfo2?) {
      result?.let {
        owner.isSubscribeChecked = it.is_subscribe
        AppPreferences.currentUserInfo.set(userId = it.id, userSn = it.sn, email = it.email)
        owner.binding.receiptView.setReceiptOptions(!it.email.isNullOrEmpty(), it.is_subscribe)
      }
    }
  }

  /**
   * Applies the route check to whichever address is selected when the result arrives; nothing
   * happens if none is.
   */
  class AddressValidityObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<CheckAddressRoute>(activity, errorHandler, retryHandler) {
    override fun handler(result: CheckAddressRoute?) {
      result?.let {
        val isValid = it.is_address_valid
        owner.selectedAddress?.let {
          owner.handleAddressResult(isValid, it.id)
        }
      }
    }
  }

  /**
   * On success it saves a non-empty returned email, clears the email error, marks the subscription
   * as changed and shows the subscribe or unsubscribe message matching isSubscribeChecked. A false
   * status does nothing here.
   */
  class EmailResponseObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<UpdateEmail>(activity, errorHandler, retryHandler) {
    override fun handler(result: UpdateEmail?) {
      result?.let {
        if (it.status) {
          if (it.email.isNotEmpty()) {
            AppPreferences.currentUserInfo.set(email = it.email)
          }

          owner.binding.receiptView.showEmailError(true)

          owner.isSubscribeChanged = true
          if (owner.isSubscribeChanged) {
            if (owner.isSubscribeChecked) {
              val message = owner.getString(R.string.subscribe_checkbox_snackbar_message)
              owner.showSnackBarMessage(message)
            } else {
              val message = owner.getString(R.string.unsubscribe_checkbox_snackbar_message)
              owner.showSnackBarMessage(message)
            }
          }
        }
      }
    }
  }

  /**
   * Keeps the options for updateCheckoutSelection and the contactless page link; an empty
   * timely_text clears the status message. Then re-derives saved options against what this address
   * allows.
   */
  class DeliveryInfoObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<DeliveryOptions>(activity, errorHandler, retryHandler) {
    override fun handler(result: DeliveryOptions?) {
      result?.let {
        owner.deliveryInfo = it
        owner.binding.setReceiptModel(it)

        if (it.timely_text.isNotEmpty()) owner.deliveryViewModel.statusMessage.value = it.timely_text
        else owner.deliveryViewModel.statusMessage.value = ""

        owner.updateCheckoutSelection()
      }
    }
  }

  /**
   * Saves the list, rebuilds the current shipping list for the held cart, recomputes progress,
   * then loads checkout data unless a load is running.
   */
  class ShippingMethodObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<List<ShippingOption>>(activity, errorHandler, retryHandler) {
    override fun handler(result: List<ShippingOption>?) {
      result?.let {
        owner.mCurrentShipping.shippingList = it
        owner.mCurrentShipping.setCurrentShippingList(owner.mCurrentShipping.shippingList, owner.mCurrentShipping.combineShippingList, owner.mCurrentShoppingCart.shoppingCart)
        owner.calculateProgress(owner.mCurrentShoppingCart.shoppingCart, owner.mCurrentShipping.selectedShippingMethod)

        if (owner.deliveryViewModel.isRefreshing.value != true) {
          owner.deliveryViewModel.loadCheckoutData()
        }
      }
    }
  }

  /**
   * An inactive server sets isServerDown; an active one clears it.
   */
  class ServerStatusObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<ServerHealthCheck>(activity, errorHandler, retryHandler) {
    override fun handler(result: ServerHealthCheck?) {
      result?.let {
        owner.isServerDown = !it.server_is_active
      }
    }
  }

  /**
   * Fills the day columns, sizes the list to fit the busiest day and scrolls to the selected
   * index.
   */
  class TimeSlotObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<List<GroupTimeSlot>>(activity, errorHandler, retryHandler) {
    override fun handler(result: List<GroupTimeSlot>?) {
      result?.let {
        owner.timeSlotAdapter.setData(it)

        // Fit the list to the longest day: slot rows, the spacing between them and the week header
        owner.binding.timeSlotRecyclerView.layoutParams.height =
          owner.timeSlotAdapter.getMaxTimeslotCount() * owner.resources.getDimension(R.dimen.time_slot_height).toInt() +
          (owner.timeSlotAdapter.getMaxTimeslotCount() - 1) * owner.resources.getDimension(R.dimen.spacing_4).toInt() +
          owner.resources.getDimension(R.dimen.time_slot_week_height).toInt()
        // The loading placeholder gets the same height. Example: at most 5 slots a day, 40 px
        // slots, 4 px spacing and a 30 px header give 5*40 + 4*4 + 30 = 246 px; each dimension is
        // truncated to whole pixels before multiplying.
        owner.binding.timeSlotLoadingContainer.layoutParams.height = owner.binding.timeSlotRecyclerView.layoutParams.height
        owner.binding.timeSlotRecyclerView.scrollToPosition(owner.selectedTimeSlotIndex)

        // Reports each day's first pre-selected slot to analytics, the same way a tapped slot is
        // reported.
        it.map {
          val selected = it.timeslots.firstOrNull { it.isSelected }
          selected?.let {
            AnalyticsTracker.fireEcommerceProductAction(
              ecommerceProductActionHit = EcommerceProductActionHit(ecstep = 2, ecoptionName = "timeslot", ecoptionVal = "${it.timeStart}-${it.timeEnd}", hit = "ec:checkout_option"),
              screen = owner.generateScreenName()
            )
          }
        }
      }
    }
  }

  /**
   * A true result applies the checkbox state, and after an email update also hides the keyboard
   * and shows the matching message; a false result inverts the optimistic state set by the
   * checkbox listener.
   */
  class SubscribeObserver(
    activity: BaseActivity<*>,
    errorHandler: ((Int, List<FieldError>?, String?) -> Unit)?,
    retryHandler: (() -> Unit)?,
    private val owner: DeliveryTimeSlotActivity
  ) : ApiResultObserver<Boolean>(activity, errorHandler, retryHandler) {
    override fun handler(result: Boolean?) {
      result?.let {
        if (it) {
          owner.binding.receiptView.setEnabledState(owner.isSubscribeChecked)
          if (owner.isSubscribeChanged) {
            owner.hideSoftKeyboard()

            if (owner.isSubscribeChecked) {
              val message = owner.getString(R.string.subscribe_checkbox_snackbar_message)
              owner.showSnackBarMessage(message)
            } else {
              val message = owner.getString(R.string.unsubscribe_checkbox_snackbar_message)
              owner.showSnackBarMessage(message)
            }
          }
        } else {
          owner.isSubscribeChecked = !owner.isSubscribeChecked
          owner.binding.receiptView.setEnabledState(owner.isSubscribeChecked)
        }
      }
    }
  }

  /**
   * Stores the field's text as the cookie's remark; the other two callbacks do nothing.
   */
  class RemarkTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
      AppPreferences.currentCookie.set(remark = sequence.toString())
    }
  }

  /**
   * Reconciles the saved options with what the loaded delivery options allow, then rebinds the
   * cart summary; without options only the rebinding happens.
   */
  private fun updateCheckoutSelection() {
    // Example: pass to guard wanted and enabled, but an alcohol product in the cart, writes false.
    // A box option stays null unless its feature is enabled and a choice was saved, so disabled
    // new boxes pass null for isNewBox whatever was chosen.
    deliveryInfo?.let { info ->
      val cookie = AppPreferences.currentCookie
      val user = AppPreferences.currentCookie

      // Pass to guard
      val shouldPass = cookie.isToGuard && info.enable_pass_to_guard && !mCurrentShoppingCart.shoppingCart.include_alcohol_product
      // Collect box
      val collectBox = cookie.isCollectBox && info.enable_collect_box
      // New/recycle box
      val electronicBox: Boolean? = if (deliveryInfo!!.enable_new_box && cookie.isNewBox != null) cookie.isNewBox!! && info.enable_new_box else null
      // Same rule for reused boxes: null when disabled or unchosen, otherwise the saved choice.
      val electronicRecycleBox: Boolean? = if (info.enable_reused_box && cookie.isOldBox != null) cookie.isOldBox!! && info.enable_reused_box else null

      user.set(
        isToGuard = shouldPass,
        isNewBox = electronicBox,
        isOldBox = electronicRecycleBox,
        isCollectBox = collectBox
      )
    }
    binding.setCartSummary(AppPreferences.currentCookie)
  }

  /**
   * Mirrors the cart's alcohol flag and total into the view model for the layout.
   */
  private fun updateCartInfo(cart: ShoppingCart) {
    deliveryOptionViewModel.includeAlcohol.value = cart.include_alcohol_product
    deliveryOptionViewModel.totalPrice.value = cart.total_price
  }

  /**
   * Loads the time slots of a valid address, otherwise opens the address for editing.
   */
  private fun handleAddressResult(isValid: Boolean, addressId: Int) {
    // A valid address enables submission and loads its time slots; an add or update message shows
    // only once because the code is reset to 0 afterwards.
    if (isValid) {
      deliveryViewModel.canSubmit.value = true
      deliveryViewModel.loadTimeslots(addressId)

      when (addressChangeType) {
        1 -> {
          val message = resources.getString(R.string.added_delivery_address)
          showSnackBarMessage(message)
        }
        2 -> {
          val message = resources.getString(R.string.updated_delivery_address)
          showSnackBarMessage(message)
        }
      }
      addressChangeType = 0
    } else {
      deliveryViewModel.canSubmit.value = false
      openEditAddress()
    }
  }

  /**
   * Closes the keyboard for whichever view currently has focus.
   */
  private fun hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
  }

  /**
   * Stateless singletons that write each toggle straight to the cookie; updateCheckoutSelection
   * later reconciles these values with what the address allows.
   */
  @Suppress("UNUSED_PARAMETER")
  object PassToGuardCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
      AppPreferences.currentCookie.set(isToGuard = isChecked)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object CollectBoxCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
      AppPreferences.currentCookie.set(isCollectBox = isChecked)
    }
  }
}
