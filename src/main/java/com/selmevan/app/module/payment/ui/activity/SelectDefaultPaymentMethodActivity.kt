/*
 * Lists payment methods and lets the user select one or delete a saved card. onCreate builds the
 * list and a single delete dialog, requests the methods from CheckoutPaymentViewModel, then
 * attaches observers that fill the adapter or reload the list after a successful action. A row tap
 * sends its PaymentCodeToken through cancelPayment. Choosing Delete in a row's popup stores that
 * row's code and token, which the dialog's positive button then sends through checkout.
 */
package com.selmevan.app.module.payment.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel
import com.selmevan.app.databinding.ListToolbarBinding2
import com.selmevan.app.feature.payment.ui.adapter.DefaultPaymentMethodAdapter
import com.selmevan.app.request.PaymentCodeToken
import com.selmevan.app.util.PopupMenuHelper

class SelectDefaultPaymentMethodActivity : BaseActivity<ListToolbarBinding2>() {
    /**
     * Built once and shared by every row, so the row to delete is read from selectedPaymentCode
     * and selectedCardToken rather than captured in the dialog.
     */
    private var deleteDialog: AlertDialog? = null
    override fun getLayoutId2(): Int = R.layout.activity_select_default_payment_method
    private var isLoading = false
    override fun getScreenGroupPrefix(): String = "/user/payment"
    internal val viewModel by lazy { getViewModel(CheckoutPaymentViewModel::class.java) }
    internal val adapter = DefaultPaymentMethodAdapter()
    internal var selectedPaymentCode: String = ""
    internal var selectedCardToken: String = ""

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setData(viewModel)
        // The adapter and dialog are set up before loading, so rows and clicks have somewhere to
        // go. Observers attach after the load request, and LiveData gives each observer the latest
        // value once the activity is started.
        setupRecyclerView()
        setupDeleteDialog()
        loadPaymentMethods()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * setIntent runs first so that getIntent returns the new intent. The screen then relaunches
     * itself from that intent with a slide transition and finishes this instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let { startSlideLeftActivity(it) }
        finish()
    }

    override fun onQueueDismissed() {
        viewModel.paymentSuccess.value = true
    }

    private fun loadPaymentMethods() {
        viewModel.checkPayment()
    }


    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            isLoading = it
        })

        viewModel.checkoutResult.observe(this, PaymentListObserver(this, this))
        viewModel.actionResult.observe(this, DeleteResultObserver(this, this))
        viewModel.secondaryActionResult.observe(this, SetDefaultResultObserver(this, this))
    }

    private fun setupDeleteDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.default_payment_delete_credit_card)
        // Sends the stored code and token as one PaymentCodeToken and dismisses the dialog at
        // once, without waiting for the request to finish.
        builder.setPositiveButton(R.string.delete
        ) { dialog, _ -> viewModel.checkout(PaymentCodeToken(selectedPaymentCode, selectedCardToken)); dialog.dismiss() }
        builder.setNegativeButton(R.string.cancel, DismissClickListener())
        deleteDialog = builder.create()
        deleteDialog?.setCanceledOnTouchOutside(true)
    }

    private fun setupRecyclerView() {
        configureToolbar(binding.toolbar, "", true)
        with(binding) {
            with(recyclerView) {
                adapter = this@SelectDefaultPaymentMethodActivity.adapter
                layoutManager = LinearLayoutManager(this@SelectDefaultPaymentMethodActivity.context, RecyclerView.VERTICAL, false)
            }
            // Saved cards are selected by payment code and card token, other methods by their code alone
            adapter.itemClickListener = { item, _ ->
                if (item.code != "EXISTING_CREDIT_CARD") {
                    viewModel.cancelPayment(PaymentCodeToken(item.code))
                } else {
                    viewModel.cancelPayment(PaymentCodeToken(item.payment_code, item.card_token))
                }
            }
            adapter.setClickListener { item, view ->
                val paymentOptions = listOf(resources.getString(R.string.delete))
                with(PopupMenuHelper) {
                    show(paymentOptions, view)
                    // The row is stored after show() and still reaches the dialog, because the
                    // positive button can only fire on a later click, when both fields hold this
                    // row's values.
                    itemSelectedListener = { _, _ ->
                        deleteDialog?.let { dialog ->
                            dialog.show()
                            // getButton is called after show() because the dialog's buttons exist
                            // only once it has been shown. The call tints the delete button red.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                                ContextCompat.getColor(this@SelectDefaultPaymentMethodActivity.context, R.color.error_red)
                            )
                        }
                        selectedPaymentCode = item.payment_code
                        selectedCardToken = item.card_token

                    }
                }
            }
            // Retry re-runs the same checkPayment request as the first load.
            errorView.onRetryButtonClickListener = { loadPaymentMethods() }
        }
    }

}
