/*
 * Shows the combined-delivery options for the current shopping cart and sends the user's choice to
 * the server. onActivityCreated registers two LiveData observers and sets the starting selection
 * from the stored combined parent order id. The list and header are built only when the promotion
 * code result succeeds. Picking an allowed option through CombineShippingSelector changes
 * selectedOrderId and the header. Confirming submits it through OrderViewModel, and
 * ApplyCombineObserver then stores the id and closes the delivery dialog. mCurrentShoppingCart and
 * mCurrentShipping must be assigned before the promotion code result arrives, because setupContent
 * reads both.
 */
package com.selmevan.app.checkout.combine

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.checkout.adapter.CombineOrderStatusAdapter
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.checkout.viewmodel.OrderViewModel
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.CoordinatorListBinding
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

class CombineOrderFragment: DeliveryBaseFragment<CoordinatorListBinding>() {
    override fun getLayoutId() = R.layout.fragment_combine_order

    override var basePath = "/checkout/cart/combined_delivery"

    private val combineShippingAdapter = CombineOrderStatusAdapter()

    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    private val combineViewModel: OrderViewModel by lazy {
        getInjectViewModel(OrderViewModel::class.java)
    }

    private val shippingViewModel: CheckoutViewModel2 by lazy {
        getInjectViewModel(CheckoutViewModel2::class.java, activity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    lateinit var mCurrentShipping: ShippingManager

    /**
     * Chosen primary order id, or null for no choice; set by initializeSelection and
     * CombineShippingSelector, and read on confirm and by canCombineOrder.
     */
    private var selectedOrderId: Int? = null

    /**
     * Function object given to the adapter as its selection callback; being nested, it can write
     * the fragment's private fields directly.
     */
    class CombineShippingSelector(private val adapter: CombineOrderStatusAdapter, private val fragment: CombineOrderFragment): (CombineShipping) -> Unit {
        override operator fun invoke(combineShipping: CombineShipping) {
            val status = combineShipping.status

            // Only the "allow_combine" status changes the selection; any other status shows the
            // item's warning message, or an empty snack bar text when the message is null.
            if(status == "allow_combine") {
                // save current change
                fragment.selectionMade = true

                // save selected order id
                fragment.selectedOrderId = combineShipping.primary_order_id
                // Takes the first shipping entry with the chosen primary order id; with no match
                // it is null, and the header falls back to no images and the reminder without a
                // date.
                val currentShipping = fragment.mCurrentShipping.combineShippingList.firstOrNull { it.primary_order_id == fragment.selectedOrderId &&  fragment.selectedOrderId != null}

                // update the image on the header view
                fragment.updateShippingImages(currentShipping)

                // update holder card
                adapter.notifyItemChanged(0, fragment.selectedOrderId)
            } else {
                fragment.showSnackBar(combineShipping.warningMessage ?: "")
            }
        }
    }

    /**
     * Written on confirm and read by ApplyCombineObserver, which stores it as the combined parent
     * order after the request succeeds.
     */
    private var previousSelectedId: Int? = null

    /**
     * Promotion code from the last successful result; null until then, and null counts as not a
     * private SPU everywhere it is checked.
     */
    private var product: PromotionCode? = null

    private fun observeCombineData() {
        // Both observers follow viewLifecycleOwner, so they stop with the view; the host activity
        // must be a BaseActivity or the cast throws.
        combineViewModel.result.observe(viewLifecycleOwner, CombineOrderFragment.ApplyCombineObserver(activity as BaseActivity<*>, null, CallbackAction(this), this))
    }

    private fun observeProductData() {
        shippingViewModel.promotionCodeResult.observe(viewLifecycleOwner, CombineOrderFragment.PrivateSpuObserver(activity as BaseActivity<*>, null, CallbackAction(this), this))
    }

    /**
     * On SUCCESS it stores the promotion code, binds it to the layout and builds the content;
     * ERROR goes to the activity's handleError, and any other status goes to reportError.
     */
    class PrivateSpuObserver(private val activity: BaseActivity<*>, private val onError: ((Any?, Any?, Any?) -> Unit)? = null, private val callback: CallbackAction, private val fragment: CombineOrderFragment): Observer<ApiResult<PromotionCode>> {
        override fun onChanged(result: ApiResult<PromotionCode>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    fragment.product = result.data
                    fragment.binding.setUser(fragment.product)
                    fragment.setupContent()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, callback)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * On SUCCESS it stores previousSelectedId as combinedParentOrderId, using 0 when it is null,
     * then closes the dialog through ShoppingCartActivity when the fragment is still attached; the
     * host must be that activity for the cast to work.
     */
    class ApplyCombineObserver(private val activity: BaseActivity<*>, private val onError: ((Any?, Any?, Any?) -> Unit)? = null, private val callback: CallbackAction, private val fragment: CombineOrderFragment): Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // refresh delivery status
                    AppPreferences.currentCookie.set(combinedParentOrderId = fragment.previousSelectedId ?: 0)

                    // dismiss current page
                    if (fragment.activity != null) {
                        (fragment.activity as ShoppingCartActivity).dismissDeliveryMethodDialog()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, callback)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Builds the header, list and confirm action, and reads selectedOrderId, which
     * initializeSelection has already set.
     */
    private fun setupContent() {

        setupSnackBarManagerInFragment(binding.coordinator)

        binding.headerView.run {
            setDescription("COMBINE_SHIPPING")
            setPrice(0f)
            // The item shows as out of stock only when the promotion code is a private SPU.
            setInStock(product?.is_private_spu != true)
        }

        binding.itemList.run {
            adapter = combineShippingAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(LeftSpaceDecoration(context = context, spacing = 12, skipFirst = true))
            addItemDecoration(RightSpaceDecoration(context = context, spacing = 12, applyToAll = true))
            addItemDecoration(TopSpaceDecoration(context = context, spacing = 12, skipFirst = true))
        }

        combineShippingAdapter.run {
            setOnItemSelected(CombineShippingSelector(this, this@CombineOrderFragment))
            // initializeSelection leaves selectedOrderId null when no parent order is stored, and
            // then nothing matches.
            val combinedShipping = mCurrentShipping.combineShippingList.firstOrNull { it.primary_order_id == selectedOrderId && selectedOrderId != null}

            updateShippingImages(combinedShipping)

            // Combine groups whose orders are null or empty are dropped before they reach the
            // adapter.
            updateData(
                primaryOrderId = selectedOrderId,
                list = mCurrentShoppingCart.shoppingCart.delivery_status?.combine?.filter { !it.orders.isNullOrEmpty() },
                combineShippingList = mCurrentShipping.combineShippingList
            )
        }

        // Confirming is blocked with a snack bar for a private-SPU promotion code and does nothing
        // while no order is selected; the scroll offset is tracked in either case.
        binding.confirmButton.buttonClickListener = {
            CheckoutTracker.trackCheckoutOption(screenName, "selmevan_delivery", "confirm_combined_delivery", binding.itemList.getScrolledOffset()[1])
            if(product?.is_private_spu == true) showSnackBar(getString(R.string.invalid_shipping_for_promo_code_snack_bar_message))
            else {
                if(selectedOrderId != null) {
                    val combinedShipping =
                            mCurrentShipping.combineShippingList.firstOrNull {
                                it.primary_order_id == selectedOrderId
                                        && selectedOrderId != null
                            }
                    // Kept so ApplyCombineObserver can store it as the combined parent order on
                    // success. It becomes null if nothing matches, which is stored as 0.
                    previousSelectedId = combinedShipping?.primary_order_id
                    // The outcome arrives in ApplyCombineObserver through combineViewModel.result.
                    combineViewModel.submitOrder(ShippingRequest(shipping_id = 1, shipping_order_id = selectedOrderId))
                }
            }
        }
    }

    /**
     * A private-SPU promotion code hides both the images and the date; for example, a match with
     * date "Mon" shows its images and the dated reminder, and the same match under a private SPU
     * shows no images and the plain reminder.
     */
    private fun updateShippingImages(shippingInfo: CombineShipping?) {
        AppUtils.loadFourCellImages(requireContext(), layoutInflater, if(product?.is_private_spu != true) {
            shippingInfo?.images ?: listOf()
        } else listOf(),
                binding.headerView.image)

        updateDeliveryDescription(
                                if(product?.is_private_spu != true) {
                                    shippingInfo?.deliveryDate
                                } else {
                                    null
                                })
    }

    /**
     * A null description gives the plain reminder string; otherwise the date is formatted into the
     * dated reminder string.
     */
    private fun updateDeliveryDescription(description: String?) {
        binding.headerView.run {
            setLabel(if(description == null) {
                getString(R.string.order_combine_shipping_reminder)
            } else {
                getString(R.string.order_combine_shipping_reminder_with_date, description)
            })
        }
    }

    /**
     * Set to true by CombineShippingSelector once an allowed option is picked.
     */
    private var selectionMade: Boolean = false

    /**
     * Returns the second value of the list's scrolled offset, or 0 before the binding exists.
     */
    override fun getScrollOffset(): Int = if (isBindingInitialized()) binding.itemList.getScrolledOffset()[1] else 0

    /**
     * A null selection counts as 0, so with stored id 0 and nothing selected this returns false;
     * selected 42 against stored 0 returns true, unless the promotion code is a private SPU.
     */
    fun canCombineOrder() = (selectedOrderId ?: 0) != AppPreferences.currentCookie.combinedParentOrderId && product?.is_private_spu != true

    /**
     * Binds the view model and resets its completed and loading flags to false before any
     * submission.
     */
    fun initializeSelection() {
        binding.setAccount(combineViewModel)
        combineViewModel.completed.value = false
        combineViewModel.loading.value = false
        // A stored id of 0 or less becomes null, meaning no parent order.
        selectedOrderId = if(AppPreferences.currentCookie.combinedParentOrderId > 0) AppPreferences.currentCookie.combinedParentOrderId else null
    }

    /**
     * LiveData only delivers once the view lifecycle has started, so initializeSelection has set
     * selectedOrderId before PrivateSpuObserver calls setupContent; isDataLoaded is set before the
     * superclass call runs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        isDataLoaded = true
        super.onActivityCreated(savedInstanceState)
        observeProductData()
        initializeSelection()
        observeCombineData()
    }

}
