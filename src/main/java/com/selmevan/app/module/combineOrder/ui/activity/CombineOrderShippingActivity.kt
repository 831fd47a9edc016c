/*
 * Runs the checkout step for a combined shipping order. It reads an order id from the launching
 * intent, asks CombineShippingViewModel to load that order, and fills a vertical list with one row
 * per sub-order plus the current cart. onCreate calls initData, setupViews, loadCombineOrder and
 * observeViewModel in that order, so the id and adapter are set before any result is handled. The
 * action button opens payment selection and logs shipping and checkout analytics.
 */
package com.selmevan.app.module.combineOrder.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.combineshipping.adapter.CombineShippingAdapter
import com.selmevan.app.combineshipping.viewmodel.CombineShippingViewModel
import com.selmevan.app.databinding.CheckoutBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.CombineOrder
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model2.Order3
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.payment.ui.activity.SelectPaymentMethodActivity
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AnalyticsTracker as EventLogger
import com.selmevan.app.util.ViewHelper

class CombineOrderShippingActivity : BaseActivity<CheckoutBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_combine_order_shipping

    override fun getScreenGroupPrefix(): String {
        return path
    }

    /**
     * Stays 0 until initData reads the intent extra, and 0 is also the fallback when that extra is
     * missing.
     */
    private var combineOrderId: Int = 0
    private var path: String = "/checkout/combine_shipping"

    private var adapter: CombineShippingAdapter = CombineShippingAdapter()

    private val viewModel by lazy { getViewModel(CombineShippingViewModel::class.java) }
    /**
     * Declared lateinit, so the success branch or the action button throws if either runs before
     * this is assigned.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    private fun loadCombineOrder() {
        // The id is sent as its decimal string, so 0 becomes "0".
        viewModel.loadOrder(OrderRequest(combineOrderId.toString()))
    }

    private fun observeViewModel() {
        viewModel.orderLiveData.observe(this, object : Observer<ApiResult<Order3>> {
            override fun onChanged(result: ApiResult<Order3>?) {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        // A success whose data is null leaves the list and the adapter's order
                        // unchanged.
                        result!!.data?.let {
                            adapter.order = it
                            val combineOrders = mutableListOf<CombineOrder>()
                            // When sub_orders is null, the list holds only the cart row. With two
                            // sub-orders it holds three rows, and the cart row comes last.
                            it.sub_orders?.forEach {subOrder ->
                                combineOrders.add(CombineOrder(subOrder.order_sn, subOrder.created_date, subOrder.products, subOrder.product_count))
                            }
                            // The current cart is listed last, without order number and date
                            combineOrders.add(CombineOrder(products = mCurrentShoppingCart.shoppingCart.products, productCount = mCurrentShoppingCart.shoppingCart.products.size))
                            adapter.setData(combineOrders)
                        }
                    }

                    ResultStatus.ERROR -> {
                        handleError(result!!.error!!, result.isSuccess, null, null)
                    }

                    else -> {
                        // Any status other than SUCCESS or ERROR goes here, including a null
                        // result.
                        reportError(result?.error!!)
                    }
                }
            }
        })
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.green))

        binding.itemList.adapter = adapter
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context, RecyclerView.VERTICAL, false)
        // The adapter calls this when a row is clicked, and it opens the combine-order FAQ page in
        // the web view with a slide transition.
        adapter.onClickCallback = {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.order_combine_faq))
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.COMBINE_ORDER_FAQ.url)
            startSlideLeftActivity(intent)
        }

        binding.actionButton.setButtonClickListener {
            val intent = Intent(context, SelectPaymentMethodActivity::class.java)
            // The payment screen opens without an animation. The analytics below run after the
            // start call and read totals from the current cart.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)

            EventLogger.logAddShippingInfo(
                mCurrentShoppingCart.shoppingCart.total_price,
                "Home Delivery",
                mCurrentShoppingCart.shoppingCart.getProductList()
            )

            // Reports this screen as checkout step 2, with the cart's products as SKU hits tagged
            // "ec:checkout".
            AnalyticsTracker.fireEcommerceProductAction(
                EcommerceProductActionHit(
                    ecstep = 2,
                    sku = ViewHelper.toSkuHitList(mCurrentShoppingCart.shoppingCart.getProductList(), "ec:checkout"),
                    hit = "ec:checkout"
                ),
                generateScreenName()
            )
        }

        binding.errorLayout.setOnRetryButtonClickListener {
            // Sends the same request again, using the id already stored by initData.
            loadCombineOrder()
        }
    }

    fun initData() {
        binding.setSelectedAddress(viewModel)
        // Clears the completed and loading flags before the first load starts. onQueueDismissed
        // later sets completed to true.
        viewModel.completed.value = false
        viewModel.loading.value = false
        // This must run before loadCombineOrder, or the request would go out with the default id
        // 0.
        combineOrderId = intent.getIntExtra("EXTRA_COMBINE_ORDER_ID", 0)

        binding.setItemHeight(AppPreferences.currentCookie.finalPrice)
    }

    override fun onQueueDismissed() {
        viewModel.completed.value = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initData()
        setupViews()
        loadCombineOrder()
        // LiveData gives a newly active observer its latest value, so a result set before this
        // registration is still delivered.
        observeViewModel()
        // Applies pending binding values now instead of on the next frame.
        binding.executePendingBindings()
    }
}
