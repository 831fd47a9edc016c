/*
 * Shows the user's unused redeemed rewards in a two-column grid split by tabs, and lets them apply
 * a reward code to the shopping cart. onCreate binds the view model, sets up the views, requests
 * the list for the selected tab and then observes three LiveData results. Tab changes, the retry
 * button and every onResume all lead to loadRewardsForTab, which picks a ConsumeType from the tab
 * position and sends a screen-view hit. Tapping a usable code reward calls loadRankDetail with the
 * cart's shipping, and a successful result opens the cart screen.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ShippingOptionSelection
import com.selmevan.app.databinding.TabbedListBinding
import com.selmevan.app.adapter.ProductListAdapter
import com.selmevan.app.viewmodel.RankDetailViewModel
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.UserSessionHolder
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import javax.inject.Inject

class MyRedeemRewardActivity : BaseActivity<TabbedListBinding>() {

    /**
     * Injected in onCreate before setupViews, whose click handler reads this holder's shipping.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Holds the last promotion code returned by rankDetail; a success with null data keeps the
     * earlier value.
     */
    private var promotionCode: AddedPromotionCode? = null
    /**
     * Prefix for screen names; loadRewardsForTab appends "coupon" or "all" to it.
     */
    private val rewardsPath = "/ZmileClub/unused/rewards/"

    /**
     * Created with the activity, so the grid, click handlers and observers all share this one
     * adapter.
     */
    private val adapter: ProductListAdapter = ProductListAdapter()

    val viewModel: RankDetailViewModel by lazy {
        getViewModel(RankDetailViewModel::class.java)
    }

    override fun getLayoutId2(): Int = R.layout.activity_my_redeem_reward


    /**
     * Called after reloadRewards in onCreate; LiveData passes its latest value to a new observer,
     * so a result that arrived first is still shown.
     */
    private fun observeData() {
        viewModel.rankList.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let { list ->
                            adapter.setData(list)
                            // Set only when list data is present; bindViewModel sets it back to
                            // false at startup.
                            viewModel.saving.value = true
                        }
                        return@Observer
                    }
                    ResultStatus.ERROR -> {
                        handleError(result.error!!, result.isSuccess, null, null)
                        return@Observer
                    }
                    else -> {
                    }
                }
            }
            // Any other status (or no result) is passed on with its error
            reportError(result?.error!!)
        })
        // A snackbar appears only when data is exactly true; null or false shows nothing.
        viewModel.updateResult.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        val isUpdated = result.data
                        if (isUpdated != null && isUpdated) {
                            showSnackBarMessage(getString(R.string.my_redeem_reward_ticket_success_message),
                                    actionName = getString(R.string.register_snack_action))
                        }
                        return@Observer
                    }
                    ResultStatus.ERROR -> {
                        handleError(result.error!!, result.isSuccess, null, null)
                        return@Observer
                    }
                    else -> {
                    }
                }
            }
            reportError(result?.error!!)
        })

        val rankDetail = viewModel.rankDetail
        // Passed only to the rankDetail error path, so only that request shows a server message as
        // a snackbar, and only when the message is not null.
        val onError: (Int, List<FieldError>, String?) -> Unit = { _, _, message ->
            if (message != null) {
                showSnackBarMessage(message)
            }
        }
        rankDetail.observe(this, Observer { result ->
            if (result != null) {
                when (result.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let { addedPromotionCode ->
                            promotionCode = addedPromotionCode
                        }
                        // Opens the cart whenever the call succeeds, even if data is null, with an
                        // extra flag telling the cart a code was set.
                        val cartIntent = Intent(context, ShoppingCartActivity::class.java)
                        cartIntent.putExtra("EXTRA_IS_SETED_PROMOTION_CODE", true)
                        startSlideUpActivity(cartIntent)
                        return@Observer
                    }
                    ResultStatus.ERROR -> {
                        handleError(result.error!!, result.isSuccess, onError, null)
                        return@Observer
                    }
                    else -> {
                    }
                }
            }
            reportError(result?.error!!)
        })
    }

    /**
     * Sets the view model's loadingState to true when the queue is dismissed.
     */
    override fun onQueueDismissed() {
        viewModel.loadingState.value = true
    }

    /**
     * Position 1 loads the session's coupon type and position 2 its product type; position 0 or
     * any other value loads a default ConsumeType and the "all" screen name.
     */
    fun loadRewardsForTab() {
        when (binding.tabs.selectedTabPosition){
            1 ->{
                viewModel.loadRankList(ConsumeType(UserSessionHolder.instance.couponType))
                screenGroupPrefix = "${rewardsPath}coupon"
                fireScreenViewHit(generateScreenName())
            }
            2 ->{
                viewModel.loadRankList(ConsumeType(UserSessionHolder.instance.productType))
                screenGroupPrefix = "app::ZmileClub/unused/rewards/product"
                fireScreenViewHit(generateScreenName())

            }
            else -> {
                viewModel.loadRankList(ConsumeType())
                screenGroupPrefix = "${rewardsPath}all"
                fireScreenViewHit(generateScreenName())
            }
        }

    }


    /**
     * Shared entry point for onCreate, onResume and the error view's retry button.
     */
    fun reloadRewards() {
        loadRewardsForTab()
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        adapter.loading = false
        // An extra of 1 selects the coupon tab; a value with no tab makes getTabAt return null, so
        // the tab stays as it is.
        val rewardType = intent.getIntExtra("EXTRA_REDEEM_REWARD_TYPE", 0)
        // Runs before the tab listener is added, so this selection does not trigger a load;
        // reloadRewards in onCreate does that.
        binding.tabs.getTabAt(rewardType)?.select()
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).also {

            // Product items take one of the two spans, so two fit in a row; any other view type
            // (such as the empty view) fills the row.
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = with(adapter) {
                    when (getItemViewType(position)) {
                        productViewType -> 1
                        else -> 2
                    }
                }
            }
        }

        binding.list.run {
            this.adapter = this@MyRedeemRewardActivity.adapter
            this.layoutManager = layoutManager
            // Both spacings skip the first item.
            addItemDecoration(BottomSpaceDecoration(context, 12, skipFirst = true))
            addItemDecoration(LeftSpaceDecoration(context, 12, skipFirst = true))
            animation = null
        }

        // Ids containing "CODE" either show their warning or, when clickable and without a
        // warning, request rank detail; ids containing "PROMO" open the cart; other ids do
        // nothing.
        adapter.onItemClickListener = { myUnUsedRedeem, _ ->
            val id = myUnUsedRedeem.id
            if (id.contains("CODE")) {
                if(myUnUsedRedeem.warning_msg != null){
                   myUnUsedRedeem.warning_msg?.let { message ->
                       showSnackBarMessage(message)
                   }
                }else{
                    if(myUnUsedRedeem.clickable){
                        viewModel.loadRankDetail(ShippingOptionSelection(myUnUsedRedeem.code, mCurrentShoppingCart.shoppingCart.shipping))
                    }
                }

            } else if (id.contains("PROMO")) {
                startSlideUpActivity(Intent(context, ShoppingCartActivity::class.java))
            }


        }

        // Opens the coupon content screen for the tapped reward with request code 10016.
        adapter.onItemButtonClickListener = { myUnUsedRedeem, _ ->
            val couponIntent = Intent(context, MyRedeemCouponContentActivity::class.java).apply {
                putExtra("EXTRA_UNUSED_REDEMPTION", myUnUsedRedeem)
            }
            startSlideUpActivity(couponIntent, 10016)

        }

        // The empty-state action opens the reward redemption screen with a slide-left transition.
        adapter.onEmptyClickListener = {
            startSlideLeftActivity(Intent(context, RedeemRewardActivity::class.java))
        }

        // Only a newly selected tab reloads; reselecting the current tab does nothing.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                loadRewardsForTab()
            }
        })
        binding.errorView.onRetryButtonClickListener = { reloadRewards() }
    }

    fun bindViewModel() {
        binding.setViewModel(viewModel)
        // Reset after binding, so the bound view starts with saving false until list data arrives.
        viewModel.saving.value = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the slide-right transition after the default back handling.
        applySlideRightTransition()
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Must precede setupViews and observers, which read the bound view model and the injected
        // cart holder.
        bindViewModel()
        setupViews()
        reloadRewards()
        observeData()
        binding.executePendingBindings()
    }

    /**
     * Reloads every time the screen comes back, so on first launch the list is requested here and
     * in onCreate.
     */
    override fun onResume() {
        super.onResume()
        reloadRewards()
    }
    // endregion

}
