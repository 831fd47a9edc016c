/*
 * Presents a bottom sheet of checkout payment methods and writes the user's pick into the stored
 * preferences cookie before closing. On view creation it builds the snack bar manager and the list
 * adapter, asks the payment view model for checkout details and checks Google Pay readiness. It
 * observes two view-model results: checkout details fill the adapter, and a successful card
 * deletion triggers a fresh load. Deleting a saved card goes from a popup menu to a confirmation
 * dialog whose positive button sends the code and token kept in two fields. Adapter flags are
 * recomputed from installed-package checks on every resume and every load.
 */
package com.selmevan.app.payment.selection

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melravia.snackprogressbar.SnackProgressBar
import com.melravia.snackprogressbar.SnackProgressBarManager
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.ActivityReadyAction
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseFragment
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.PaymentSheetBinding
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.feature.payment.ui.adapter.PaymentMethodListAdapter
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.PaymentCodeToken
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.model2.PaymentMethodDetail
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.GooglePayConfig
import com.selmevan.app.util.PopupMenuHelper
import javax.inject.Inject

/**
 * Injection runs in onAttach, so currentShoppingCart is set before onViewCreated and onResume read
 * the cart's total price.
 */
class PaymentMethodSelectionDialog : BaseFragment<PaymentSheetBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_select_payment_method_bottom_sheet

    override fun getScreenPath(): String {
        return trackingPath
    }

    /**
     * The value is assigned at construction, so getScreenPath returns it in every lifecycle
     * callback even though it is declared below that method.
     */
    private val trackingPath = "/checkout/cart/select_payment_method"
    private lateinit var paymentMethodListAdapter: PaymentMethodListAdapter
    /**
     * These two fields carry the card picked in the popup menu over to the delete confirmation's
     * positive button. They stay empty strings until a menu item has been chosen.
     */
    private var selectedPaymentCode: String = ""
    private var selectedCardToken: String = ""
    /**
     * This is assigned in setupSnackBar during onViewCreated. onDismiss and showSnackBar2 read it,
     * so they need the view to have been created first.
     */
    lateinit var snackProgressBarManager: SnackProgressBarManager
    @Inject
    lateinit var currentShoppingCart: ShoppingCartHolder

    /**
     * Lazy creation defers requireActivity until the first readiness check, which runs only after
     * the fragment is attached.
     */
    private val walletClient by lazy {
        GooglePayConfig.createPaymentsClient(requireActivity())
    }

    private val paymentMethodViewModel: CheckoutPaymentViewModel2 by lazy {
        getInjectViewModel(CheckoutPaymentViewModel2::class.java)
    }

    private val checkoutViewModel: MainViewModel by lazy {
        getInjectViewModel(MainViewModel::class.java)
    }

    companion object {
        /**
         * This is the duration passed to every show call made by showSnackBar2.
         */
        private const val snackBarDuration = 4000
    }

    private var deleteDialog: AlertDialog? = null
    /**
     * Both callbacks are optional and a null one is simply skipped. A show callback set after the
     * sheet has appeared is not run for that showing.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var showCallback: (() -> Unit)? = null

    fun setOnDismissCallback(listener: () -> Unit) {
        this.dismissCallback = listener
    }

    fun setOnShowCallback(listener: () -> Unit) {
        this.showCallback = listener
    }

    /**
     * This is a stateless listener shared by the delete dialog's negative button. It only closes
     * the dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        createDeleteDialog()
        // The cast relies on the base class building a BottomSheetDialog, because behavior is read
        // from it on the next lines.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = -1
        // When the sheet appears it is forced into the expanded state before the show callback
        // runs.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            showCallback?.invoke()
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Open snack bars are cleared first so none outlive the sheet, and then the caller's
        // dismiss callback runs.
        snackProgressBarManager.dismissAll()
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * For each of five fixed package names, one adapter flag is set true when the package is
     * installed and false otherwise. The last two calls also pass the cart's total price. Because
     * this runs on every resume, an app installed or removed while the user was away is reflected
     * on return.
     */
    private fun updatePaymentAvailability() {
        if (AppUtils.isPackageInstalled(requireContext(), "hk.com.hsbc.paymefromhsbc")) {
            paymentMethodListAdapter.setSelected(true)
        } else {
            paymentMethodListAdapter.setSelected(false)
        }
        if (AppUtils.isPackageInstalled(requireContext(), "com.tencent.mm")) {
            paymentMethodListAdapter.setEnabled(true)
        } else {
            paymentMethodListAdapter.setEnabled(false)
        }
        if (AppUtils.isPackageInstalled(requireContext(), "com.bochk.bocpay")) {
            paymentMethodListAdapter.setChecked(true)
        } else {
            paymentMethodListAdapter.setChecked(false)
        }
        if (AppUtils.isPackageInstalled(requireContext(), "com.octopuscards.nfc_reader")) {
            paymentMethodListAdapter.setVisible(true, currentShoppingCart.shoppingCart.total_price)
        } else {
            paymentMethodListAdapter.setVisible(false, currentShoppingCart.shoppingCart.total_price)
        }
        if (AppUtils.isPackageInstalled(requireContext(), "hk.atome.paylater")) {
            paymentMethodListAdapter.setExpanded(true, currentShoppingCart.shoppingCart.total_price)
        } else {
            paymentMethodListAdapter.setExpanded(false, currentShoppingCart.shoppingCart.total_price)
        }
    }

    override fun onResume() {
        super.onResume()
        updatePaymentAvailability()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters here: the adapter must exist before loadPaymentMethods, because
        // updatePaymentAvailability and the readiness callback both use paymentMethodListAdapter.
        setupSnackBar()
        setupPaymentAdapter()
        loadPaymentMethods()
        observeViewModels()
        createDeleteDialog()
        // Retry reruns the full load path, including the package checks and the readiness check.
        mBinding.paymentSheet.onRetryButtonClickListener = {
            loadPaymentMethods()
        }
        mBinding.paymentSheet.onDismissBtnClickListener = {
            dismiss()
        }
        mBinding.paymentSheet.setAdapter(paymentMethodListAdapter)
    }

    /**
     * This adapts an optional lambda to the library's action-click interface. A null action makes
     * the click do nothing here.
     */
    class SnackBarActionListener(actionName: String, private val action: (() -> Unit)?): SnackProgressBar.OnActionClickListener {
        override fun onActionClick() {
            action?.invoke()
        }
    }

    /**
     * Any visible bar is replaced by one determinate bar that accepts user input. Its action
     * defaults to the close label with no extra behaviour.
     */
    fun showSnackBar2(message: String, subMessage: String? = null,
                      actionName: String = requireContext().getString(R.string.snack_bar_action_close),
                      action: (() -> Unit)? = null) {
        snackProgressBarManager.dismissAll()
        val newSnackProgressBar = SnackProgressBar(100, message, subMessage)
        newSnackProgressBar.setIsIndeterminate(false)
        newSnackProgressBar.setAllowUserInput(true)
        newSnackProgressBar.setAction(actionName, SnackBarActionListener(actionName, action))
        snackProgressBarManager.show(newSnackProgressBar, snackBarDuration, 0)
    }

    /**
     * This is true only when the cookie's order type equals 4 and its final price is exactly 0F.
     * For example, order type 4 with a price of 0.0 gives true, while a price of 0.01 gives false.
     */
    private fun isZeroPriceOrder(): Boolean {
        val cookie = AppPreferences.currentCookie
        return cookie.orderType == 4 && cookie.finalPrice == 0F
    }

    /**
     * This single load path is shared by first display and the retry button.
     */
    private fun loadPaymentMethods() {
        updatePaymentAvailability()
        paymentMethodViewModel.loadCheckoutDetail()
        checkGooglePayReadiness()
    }

    private fun showDefaultPaymentError() {
        val message = getString(R.string.payment_error_default_fail)
        showSnackBar(message)
    }

    private fun checkGooglePayReadiness() {
        // When no request JSON is available, the check is skipped entirely.
        val isReadyToPayJson = GooglePayConfig.getIsReadyToPayRequest() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        if (request != null) {
            walletClient.isReadyToPay(request).addOnCompleteListener(object: OnCompleteListener<Boolean> {
                override fun onComplete(completedTask: Task<Boolean>) {
                    try {
                        // A true or false result sets the adapter's divider flag and a null result
                        // is ignored. An ApiException is logged and shown as the default payment
                        // error.
                        completedTask.getResult(ApiException::class.java)?.let {
                            paymentMethodListAdapter.setShowDivider(it)
                        }
                    } catch (exception: ApiException) {
                        Log.w("isReadyToPay failed", exception);
                        showDefaultPaymentError()
                    }
                }
            })
        }
    }

    private fun setupPaymentAdapter() {
        val adapter = PaymentMethodListAdapter()
        adapter.setUseBottomLayout(true)
        // For a zero-price order the list starts with a single COD entry. The checkout-detail
        // observer later calls setData again with the server list.
        if (isZeroPriceOrder()) {
            adapter.setData(
                listOf(
                    PaymentMethodDetail(
                        code = "COD",
                        name = getString(R.string.shopping_cart_pre_sales_title),
                        remark = getString(R.string.payment_cod_remark)
                    )
                )
            )
        }
        adapter.setOnNewCardClick {
            // The second element of the recycler view's scrolled offset is sent with the tracking
            // event.
            CheckoutTracker.trackConfirmPaymentMethod(getScreenName(), "NEW_CREDIT_CARD",
                mBinding.paymentSheet.binding.recyclerView.getScrolledOffset()[1])
            // Choosing a new card stores an empty card token, so no saved card stays attached to
            // the selection.
            AppPreferences.currentCookie.set(selectPaymentMethod = "NEW_CREDIT_CARD", cardToken = "")
            dismiss()
        }

        // A one-item popup menu is shown. Its listener is set on the shared helper object and
        // captures the clicked payment.
        adapter.setSecondaryClickListener { payment, view ->
            PopupMenuHelper.show(listOf(resources.getString(R.string.delete)), view)
            PopupMenuHelper.itemSelectedListener = { _, _ ->
                deleteDialog?.show()
                deleteDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
                    ContextCompat.getColor(mContext, R.color.error_red)
                )
                this.selectedPaymentCode = payment.payment_code
                this.selectedCardToken = payment.card_token
            }
        }

        adapter.setPrimaryClickListener { payment, _ ->
            CheckoutTracker.trackConfirmPaymentMethod(getScreenName(), payment.code,
                mBinding.paymentSheet.binding.recyclerView.getScrolledOffset()[1])
            // The payment code and card token are written together, so a later screen reading the
            // cookie sees a matching pair.
            AppPreferences.currentCookie.set(selectPaymentMethod = payment.code, cardToken = payment.card_token)
            dismiss()
        }

        paymentMethodListAdapter = adapter
    }

    /**
     * This may run twice, from onCreateDialog and from onViewCreated, and each run replaces
     * deleteDialog with a new instance.
     */
    private fun createDeleteDialog() {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.default_payment_delete_credit_card)
            .setPositiveButton(R.string.delete) { dialog, _ ->
                paymentMethodViewModel.fetchPaymentStatus(
                    PaymentCodeToken(
                        selectedPaymentCode,
                        selectedCardToken
                    )
                )
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, DismissClickListener)

        // Create the AlertDialog object
        deleteDialog = builder.create()
        deleteDialog?.setCanceledOnTouchOutside(true)
    }

    private fun setupSnackBar() {
        snackProgressBarManager = SnackProgressBarManager(mBinding.coordinatorLayout).setProgressBarColor(R.color.progress_bar_bg)
            .setBackgroundColor(R.color.black)
            .setTextSize(14f)
            .setSubTextSize(12f)
            .setMessageMaxLines(5)
            .setActionTextColor(R.color.gold)
    }

    class PaymentMethodsObserver(private val activity: BaseActivity<*>,
                                     private val onPaymentListUpdate: ((Int, List<FieldError>, String)->Unit)?,
                                     private val onRetry: (()->Unit)?,
                                     private val dialog: PaymentMethodSelectionDialog): Observer<ApiResult<PaymentMethod?>> {
        /**
         * On success the list data and new-card option are set and the loading state is cleared.
         * If the data is null the list is not updated and loading is not cleared.
         */
        override fun onChanged(it: ApiResult<PaymentMethod?>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.run {
                        dialog.paymentMethodListAdapter.setData(payment_list)
                        dialog.paymentMethodListAdapter.newCreditCardOption = new_credit_card_option
                        dialog.mBinding.paymentSheet.setLoading(false)
                    }
                }
                ResultStatus.ERROR -> {
                    // Errors are passed to the host activity together with the update handler and
                    // a retry action.
                    activity.handleError(it.error!!, it.isSuccess, onPaymentListUpdate, onRetry)
                }
                else -> {
                    activity.reportError(it?.error!!)
                    it?.status
                }
            }
        }
    }


    /**
     * This no-op handler is passed as the payment-list error callback, so that callback takes no
     * action here.
     */
    object PaymentListUpdateHandler: (Int, List<FieldError>, String)->Unit {
        override fun invoke(code: Int, fieldErrors: List<FieldError>, message: String) { }
    }

    class CreditCardCheckObserver(private val activity: BaseActivity<*>,
                                  private val onPaymentListUpdate: ((Int, List<FieldError>, String)->Unit)?,
                                  private val onRetry: (()->Unit)?,
                                  private val dialog: PaymentMethodSelectionDialog): Observer<ApiResult<Boolean?>> {
        /**
         * Reacts to the card-deletion result. Only a true result reloads the checkout details,
         * while false or null data leaves the list unchanged.
         */
        override fun onChanged(it: ApiResult<Boolean?>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.run {
                        if (this) {
                            dialog.paymentMethodViewModel.loadCheckoutDetail()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(it.error!!, it.isSuccess, onPaymentListUpdate, onRetry)
                }
                else -> {
                    activity.reportError(it?.error!!)
                    it?.status
                }
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. The
     * casts require the host activity to be a BaseActivity.
     */
    fun observeViewModels() {
        paymentMethodViewModel.checkoutDetailResult.observe(
            viewLifecycleOwner, PaymentMethodsObserver(
                activity as BaseActivity<*>,
                PaymentListUpdateHandler,
                ActivityReadyAction(this),
                this
            )
        )
        // This observer receives a null payment-list error callback, unlike the checkout-detail
        // observer.
        paymentMethodViewModel.statusResult.observe(
            viewLifecycleOwner, CreditCardCheckObserver(
                activity as BaseActivity<*>,
                null,
                ActivityReadyAction(this),
                this
            )
        )
    }

    /**
     * This lets outside code select a method directly, making the same cookie write and dismissal
     * as a primary list click but without tracking.
     */
    fun selectPaymentMethod(paymentCode: String, cardToken: String) {
        AppPreferences.currentCookie.set(selectPaymentMethod = paymentCode, cardToken = cardToken)
        dismiss()
    }
}
