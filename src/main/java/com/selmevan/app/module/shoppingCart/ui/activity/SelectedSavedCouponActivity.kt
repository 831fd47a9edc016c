/*
 * Lists the user's saved coupons in a two-column grid and lets them choose one for the current
 * shopping cart. onCreate asks RankDetailViewModel.loadRankList for the coupons, and
 * CouponListObserver keeps only the CODE and LEVELUP items for the adapter. Tapping an item
 * records its code and calls loadRankDetail with that code and the cart's shipping.
 * AddCouponResultObserver then returns the AddedPromotionCode and the chosen code to the caller.
 * Each item's button instead opens MyRedeemCouponContentActivity to show the coupon's content.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ShippingOptionSelection
import com.selmevan.app.databinding.ProductRecyclerBinding
import com.selmevan.app.adapter.ProductListAdapter
import com.selmevan.app.viewmodel.RankDetailViewModel
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.account.ui.activity.MyRedeemCouponContentActivity

class SelectedSavedCouponActivity : BaseActivity<ProductRecyclerBinding>() {
    private val viewModel: RankDetailViewModel by lazy {
        getViewModel(RankDetailViewModel::class.java)
    }

    private var screenName = "app::select_saved_coupon"

    override fun getScreenGroupPrefix(): String {
        return screenName
    }

    override fun getLayoutId2(): Int = R.layout.activity_selected_saved_coupon

    /**
     * One adapter instance is shared by the grid's span lookup, the click handlers and
     * CouponListObserver.
     */
    private var adapter = ProductListAdapter()

    /**
     * Must be initialized before any item is tapped, because the tap handler reads its
     * shoppingCart.shipping.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    /**
     * Set on each item tap and read by AddCouponResultObserver on success. It is an empty string
     * when the tapped item has no code.
     */
    private var selectedCouponCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setCategoryState(viewModel)
        setupRecyclerView()
        fetchSavedCoupons()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The incoming intent is passed to startActivity and this instance then finishes, instead
        // of this instance handling the intent itself.
        setIntent(intent)
        intent?.also {
            startActivity(it)
        }
        finish()
    }

    private fun fetchSavedCoupons() {
        viewModel.loadRankList(ConsumeType())
    }

    private fun observeViewModel() {
        viewModel.rankList.observe(this, CouponListObserver(this))
        // Errors go through handleError with a fallback that shows the message as a snackbar, and
        // only when the message is non-null.
        viewModel.rankDetail.observe(this, AddCouponResultObserver(this, { code, fieldError, message ->
            message?.also(::showSnackBarMessage)
        }))
    }

    private fun setupRecyclerView() {
        configureToolbar(binding.toolbar, "", true)
        // Two spans per row, laid out vertically.
        val recyclerViewLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        recyclerViewLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Product items take one of the two spans, so two sit side by side. Every other
                // view type takes both spans and fills a whole row.
                return if (adapter.getItemViewType(position) == adapter.productViewType) {
                    1
                } else {
                    2
                }
            }
        }
        // Set before the fetch starts, so the adapter starts in its loading state.
        adapter.loading = true
        binding.recyclerView.apply {
            adapter = this@SelectedSavedCouponActivity.adapter
            layoutManager = recyclerViewLayoutManager
            // Both decorations use a spacing of 12 and skip the first item.
            addItemDecoration(BottomSpaceDecoration(context, 12, skipFirst = true))
            addItemDecoration(LeftSpaceDecoration(context, 12, skipFirst = true))
        }
        // A null code is stored as an empty string but sent to loadRankDetail as null. The reply
        // arrives on rankDetail.
        adapter.onItemClickListener = { myUnUsedRedeem: RedeemItem, _ ->
            selectedCouponCode = myUnUsedRedeem.code ?: ""
            viewModel.loadRankDetail(ShippingOptionSelection(myUnUsedRedeem.code, mCurrentShoppingCart.shoppingCart.shipping))
        }
        // The item button only opens the coupon's content screen, passing the RedeemItem as an
        // extra. It does not select the coupon.
        adapter.onItemButtonClickListener = { myUnUsedRedeem: RedeemItem, view ->
            val intent = Intent(context, MyRedeemCouponContentActivity::class.java)
            intent.putExtra("EXTRA_UNUSED_REDEMPTION", myUnUsedRedeem)
            startSlideUpActivity(intent)
        }
    }

    inner class CouponListObserver(
        private val activity: BaseActivity<*>,
        private val defaultHandleError: ((Int, List<FieldError>, String?) -> Unit)? = null,
        private val checklist: (() -> Unit)? = null
    ) : Observer<ApiResult<List<RedeemItem>>> {
        override fun onChanged(apiResult: ApiResult<List<RedeemItem>>?) {
            when (apiResult?.status) {
                ResultStatus.SUCCESS -> {
                    // Only CODE and LEVELUP items are kept. For example, types [CODE, LEVELUP,
                    // OTHER] show two cards. Null data leaves the adapter unchanged.
                    apiResult.data?.also { rankList ->
                        adapter.replaceItems(rankList.filter { it.type == "CODE" || it.type == "LEVELUP" })
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, defaultHandleError, checklist)
                }
                else -> {
                    activity.reportError(apiResult?.error!!)
                }
            }
        }
    }

    inner class AddCouponResultObserver(
        private val activity: BaseActivity<*>,
        private val defaultHandleError: ((Int, List<FieldError>, String?) -> Unit)? = null,
        private val checklist: (() -> Unit)? = null
    ) : Observer<ApiResult<AddedPromotionCode>> {
        override fun onChanged(apiResult: ApiResult<AddedPromotionCode>?) {
            when (apiResult?.status) {
                ResultStatus.SUCCESS -> {
                    // The returned data may be null. It is passed back as
                    // EXTRA_ADDED_PROMOTION_CODE alongside the recorded selectedCouponCode.
                    val rank = apiResult.data
                    val intent = Intent()
                    intent.putExtra("EXTRA_ADDED_PROMOTION_CODE", rank)
                    intent.putExtra("EXTRA_SELECTED_COUPON_CODE", selectedCouponCode)
                    finishWithResult(intent, Activity.RESULT_OK)
                }
                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, defaultHandleError, checklist)
                }
                else -> {
                    // Any status other than SUCCESS or ERROR, including a null result, is passed
                    // to reportError.
                    activity.reportError(apiResult?.error!!)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is never blocked here. The slide-down transition is applied after the default back
        // handling.
        super.onBackPressed()
        applySlideDownTransition()
    }
}
