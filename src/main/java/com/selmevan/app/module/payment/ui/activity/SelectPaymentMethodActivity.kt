/*
 * Opens the payment method sheet on a fresh start. When the sheet is dismissed, the method chosen
 * in the current cookie in AppPreferences decides the next step. On recreation, the fragment
 * manager has already restored the sheet, so it is found by tag and given its dismiss callback
 * again. Submitted orders come back through CheckoutPaymentViewModel2: an order sn shows
 * offlineOctopusView in its loading state, a paid order goes to WebAppInterface, and errors reach
 * handleError.
 */
package com.selmevan.app.module.payment.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2
import com.selmevan.app.databinding.OfflineOctopusBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.WebAppInterface
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog
import com.selmevan.app.util.AppPreferences

/**
 * Last step of the step checkout (delivery, self pick-up, locker, combined and pre-sale screens):
 * the payment sheet picks a method, then COD and offline Octopus are submitted here and every
 * other method goes to the payment web page. Only an order the server returns as paid opens the
 * success screen.
 */
class SelectPaymentMethodActivity : BaseActivity<OfflineOctopusBinding>() {

    private val viewModel: CheckoutPaymentViewModel2 by lazy { getViewModel(CheckoutPaymentViewModel2::class.java) }

    override fun getLayoutId2(): Int = R.layout.activity_select_payment_method

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setPaymentViewModel(viewModel)
        binding.setLoading(false)
        initSnackBarManager(binding.coordinatorLayout)
        binding.offlineOctopusView.backClickListener = { onBackPressed() }
        // Retry does nothing until an order sn has been emitted; after that it fetches that order
        // again.
        binding.offlineOctopusView.onRetryButtonClickListener = { viewModel.orderSnState.value?.let { viewModel.fetchOrder(it) } }
        observeViewModel()
        // The callback lambda is a plain field of the dialog and is lost when the dialog is
        // recreated, so it is set again here; if the dialog is gone, nothing is attached.
        if (savedInstanceState == null) showPaymentSheet()
        else (supportFragmentManager.findFragmentByTag(PaymentMethodSelectionDialog::class.java.simpleName) as? PaymentMethodSelectionDialog)
            ?.setOnDismissCallback { this@SelectPaymentMethodActivity.startPayment() }
    }

    private fun showPaymentSheet() {
        // Cleared first, so closing the sheet without a choice leaves the screen instead of paying.
        AppPreferences.currentCookie.resetSelectPayment()
        PaymentMethodSelectionDialog().apply {
            setOnDismissCallback { this@SelectPaymentMethodActivity.startPayment() }
        }.show(supportFragmentManager, PaymentMethodSelectionDialog::class.java.simpleName)
    }

    private fun startPayment() {
        val order = AppPreferences.currentCookie
        // Example: closing the sheet without a choice leaves the cleared value, so the screen
        // closes; a method other than COD or OFFLINEOCTOPUS opens the payment web page.
        when (order.selectPaymentMethod) {
            "" -> finishAndSlideRight()
            "COD" -> viewModel.submitCodPayment(order.toPaymentCodArgs())
            "OFFLINEOCTOPUS" -> viewModel.submitOfflinePayment(order.toOfflinePaymentArgs())
            else -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getPaymentUrl())
                startSlideLeftActivity(intent)
            }
        }
    }

    private fun observeViewModel() {
        // A null sn is ignored; a real one is shown masked while the view waits in its loading
        // state.
        viewModel.orderSnState.observe(this, Observer { orderSn ->
            orderSn?.let {
                binding.setLoading(true)
                binding.offlineOctopusView.maskOrderSn(it)
                binding.offlineOctopusView.animateVisibility(true)
            }
        })
        viewModel.paymentOrderResult.observe(this, Observer {
            when (it?.status) {
                // A success with no order data does nothing.
                ResultStatus.SUCCESS -> it.data?.let { order -> WebAppInterface(this).onPaymentSuccess(order.order_sn) }
                ResultStatus.ERROR -> handleError(it.error!!, it.isSuccess)
                else -> Unit
            }
        })
        viewModel.orderResult.observe(this, Observer {
            if (it?.status == ResultStatus.ERROR) handleError(it.error!!, it.isSuccess)
        })
    }

    override fun onBackPressed() {
        // Back is ignored while the view model reports loading, so the screen stays until the
        // submission returns.
        if (viewModel.loadingState.value == true) return
        super.onBackPressed()
        applySlideRightTransition()
    }
}
