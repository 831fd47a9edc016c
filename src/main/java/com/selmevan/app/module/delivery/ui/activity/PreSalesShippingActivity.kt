/*
 * Shows the pre-sale products in the shopping cart, collects a receipt email and a subscription
 * choice, and opens payment method selection. onCreate injects the cart and shipping holders,
 * fills the list from any cart already held, wires the views, registers observers and then asks
 * the view models for data. The cart, shipping-list and profile results are written back into the
 * shared ShoppingCartHolder, ShippingManager and AppPreferences user info. Email and subscription
 * results change the receipt view and the subscribed and emailSubmitted flags, and these flags
 * decide which snackbar is shown.
 */
package com.selmevan.app.module.delivery.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.databinding.ReceiptBinding
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.product.adapter.PresalesProductAdapter
import com.selmevan.app.product.decoration.BottomSpacingDecoration
import com.selmevan.app.checkout.ProfileViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import javax.inject.Inject

class PreSalesShippingActivity : BaseActivity<ReceiptBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_pre_sales_shipping

    /**
     * Injected in onCreate before anything reads it; a read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    @Inject
    lateinit var mCurrentShipping: ShippingManager
    /**
     * Set from the profile, then set ahead of time when the checkbox is clicked; a failed or
     * rejected verification flips it back.
     */
    private var subscribed = false
    /**
     * Set only after the server accepts a submitted email; it then lets a later subscription
     * result show a snackbar.
     */
    private var emailSubmitted = false

    private var screenPrefix: String = "app::pre_sales_shipping"
    override fun getScreenGroupPrefix(): String = screenPrefix
    /**
     * Created lazily, so the first use in loadShoppingCart creates it.
     */
    private val checkoutViewModel:CheckoutViewModel2 by lazy { getViewModel(CheckoutViewModel2::class.java) }
    private val profileViewModel: ProfileViewModel by lazy { getViewModel(ProfileViewModel::class.java) }

    private val productAdapter = PresalesProductAdapter()

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus the window token passed here is null.
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    /**
     * Resets the verified and progressing flags before any request runs. The list is filled here
     * only if the holder already has a cart; otherwise the cart arrives through cartLiveData.
     */
    private fun loadShoppingCart() {
        binding.setCart(checkoutViewModel)
        checkoutViewModel.verified.value = false
        checkoutViewModel.progressing.value = false

        if (!mCurrentShoppingCart.isEmptyCart) {
            productAdapter.replaceItems(
                mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false))
            productAdapter.setPresalesProduct(mCurrentShoppingCart.shoppingCart)
        }

        binding.setDiscount(AppPreferences.currentCookie.finalPrice)
    }

    /**
     * The profile is always reloaded. If the cart is empty and no shipping list is held, the
     * shipping list is fetched. If only the cart is empty, the cart is fetched. If the cart is not
     * empty, nothing else is requested. Each fetch sets progressing first.
     */
    private fun refreshShippingState() {
        profileViewModel.loadUserProfile()

        if (mCurrentShoppingCart.isEmptyCart && mCurrentShipping.isEmpty) {
            checkoutViewModel.progressing.value = true
            checkoutViewModel.fetchShippingList(true)
        }
        else if (mCurrentShoppingCart.isEmptyCart) {
            checkoutViewModel.progressing.value = true
            checkoutViewModel.fetchShoppingCart()
        }
    }

    private fun observeLiveData() {

        // A successful result replaces the held cart and the list, and clears progressing even
        // when the data is null.
        checkoutViewModel.cartLiveData.observe(this, Observer<ApiResult<ShoppingCart>> {result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        mCurrentShoppingCart.shoppingCart = it
                        productAdapter.replaceItems(
                            mCurrentShoppingCart.shoppingCart.getPreSalesProduct(false)
                        )
                    }
                    checkoutViewModel.progressing.value = false
                }
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, null, null)
                }
                else -> {
                    reportError(result.error!!)
                }
            }
        })

        // The new shipping list is stored first, so setCurrentShippingList and calculateProgress
        // see it together with the current cart and selected method.
        checkoutViewModel.productGroups.observe(this, androidx.lifecycle.Observer<ApiResult<List<ShippingOption>>> { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.apply {
                        mCurrentShipping.shippingList = this
                        mCurrentShipping.setCurrentShippingList(
                            mCurrentShipping.shippingList,
                            mCurrentShipping.combineShippingList,
                            mCurrentShoppingCart.shoppingCart
                        )
                        calculateProgress(
                            mCurrentShoppingCart.shoppingCart,
                            mCurrentShipping.selectedShippingMethod
                        )
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, null, null)
                }
                else -> {
                    reportError(result.error!!)
                }
            }
        })

        // Stores the id, sn and email in AppPreferences. The receipt view is hidden when the
        // profile already has an email, and shown when the email is null or empty.
        profileViewModel.profileData.observe(this, Observer<ApiResult<UserInfo2>> { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.apply {
                        subscribed = this.is_subscribe
                        AppPreferences.currentUserInfo.set(
                            this.id, this.sn, email = this.email
                        )
                        binding.receipt.visibility =
                            if (!this.email.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // A null email counts as no email, so the first option is false.
                        binding.receipt.setReceiptOptions(this.email?.isNotEmpty() ?: false, this.is_subscribe)
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, null, null)
                }
                else -> {
                    reportError(result.error!!)
                }
            }
        })

        // Only a true status counts as accepted. An empty returned email leaves the stored email
        // as it was.
        profileViewModel.emailStatus.observe(this, Observer<ApiResult<UpdateEmail>> { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.apply {
                        if (this.status) {
                            if (this@apply.email.isNotEmpty()) {
                                AppPreferences.currentUserInfo.set(email = this.email)
                            }
                            binding.receipt.showEmailError(true)
                            emailSubmitted = true
                            if (emailSubmitted) {
                                hideKeyboard()
                                if (subscribed)
                                    showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                else
                                    showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    // Field errors are shown only for the email field. Codes other than the two
                    // below change nothing.
                    handleError(
                        result.error!!,
                        result.isSuccess,
                        { _: Int, errors: List<FieldError>? , _: String? ->
                            errors?.apply {
                                forEach {
                                    if (it.field == "email") {
                                        // 30001: invalid email, 30002: email already in use
                                        when(it.error_code) {
                                            30001 -> {
                                                binding.receipt.showEmailError(false, getString(R.string.edit_account_info_error_email))
                                            }
                                            30002 -> {
                                                binding.receipt.showEmailError(false, getString(R.string.email_used_error_message))
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        null
                    )
                }
                else -> {
                    reportError(result.error!!)
                }
            }
        })

        // A true result keeps the checkbox state the user chose. A false result reverts subscribed
        // and the checkbox to the state before the click.
        profileViewModel.verificationResult.observe(this, Observer<ApiResult<Boolean>> { result ->
            when (result.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.apply {
                        if (this) {
                            binding.receipt.setEnabledState(subscribed)
                            if (emailSubmitted) {
                                hideKeyboard()
                                if (subscribed)
                                    showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                else
                                    showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                            }

                        } else {
                            subscribed = !subscribed
                            binding.receipt.setEnabledState(subscribed)
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(
                        result.error!!,
                        result.isSuccess,
                        { _: Int, _: List<FieldError>?, _: String? ->
                            subscribed = !subscribed
                            binding.receipt.setEnabledState(subscribed)
                        },
                        null
                    )
                }
                else -> {
                    reportError(result.error!!)
                }
            }
        })
    }

    private fun initViews() {
        binding.toolbar.apply {
            configureToolbar(this, "", true)
        }
        binding.itemList.apply {
            adapter = productAdapter
            layoutManager = LinearLayoutManager(this@PreSalesShippingActivity.context, RecyclerView.VERTICAL, false)
            addItemDecoration(BottomSpacingDecoration(this@PreSalesShippingActivity.context))
            // With no item animator, replacing items shows no change animations.
            itemAnimator = null
        }

        // Starts payment selection without an animation, then logs the shipping info with the
        // cart's total price and product list under the fixed label "Home Delivery".
        binding.retryButton.buttonClickListener = {
                val intent = Intent(context,
                    SelectPaymentMethodActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                AnalyticsTracker.logAddShippingInfo(
                    mCurrentShoppingCart.shoppingCart.total_price,
                    "Home Delivery",
                    mCurrentShoppingCart.shoppingCart.getProductList()
                )
            }
        binding.receipt.apply {
            // The entered email goes to the profile view model, and the result comes back through
            // emailStatus.
            onCheckEmailButtonClickListener = { receiptEmail ->
                profileViewModel.sendVerificationEmail(EmailRequest(receiptEmail))
                hideKeyboard()
            }
            // subscribed is updated before the request is sent, so verificationResult can revert
            // it if the server rejects the change.
            onCheckboxSubscribeClickListener = { isChecked ->
                subscribed = isChecked
                profileViewModel.verifyEmail(SubscribeRequest(subscribed))
            }
        }
    }

    /**
     * Sets the verified flag that loadShoppingCart cleared.
     */
    override fun onQueueDismissed() {
        checkoutViewModel.verified.value = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide transition is applied after super.onBackPressed has started finishing the
        // activity.
        applySlideRightTransition()
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because loadShoppingCart reads the injected holders.
        activityComponent.inject(this)

        loadShoppingCart()
        initViews()

        // Observers are registered before refreshShippingState issues the requests that feed them.
        observeLiveData()
        refreshShippingState()

        // Applies the bindings set above right away instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onPause() {
        // Hides the keyboard while the window still has focus, before the pause is handed to the
        // base class.
        hideKeyboard()
        super.onPause()
    }
}
