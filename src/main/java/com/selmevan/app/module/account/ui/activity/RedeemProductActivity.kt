/*
 * Shows a two-column grid with two tabs: tab 0 lists redeemable items, loaded by
 * viewModel.loadRank, and tab 1 lists the member's own redemptions, loaded by
 * viewModel.loadRankList. Changing tabs swaps the RecyclerView adapter and then fetches again, and
 * onResume fetches whenever the screen returns. Results arrive through the observers registered in
 * observeRedeemData. RedeemResultObserver writes redeemData, redemptions, the bound quota and the
 * redeem adapter's items, while the list observer fills the tab 1 adapter. Item taps open detail
 * screens, and a message returned from request 10022 appears as a snackbar half a second later.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.databinding.CategoryListBinding2
import com.selmevan.app.helper.UserSessionHolder
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.adapter.ProductAdapter
import com.selmevan.app.adapter.RedeemProductAdapter
import com.selmevan.app.viewmodel.UserRankViewModel
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

class RedeemProductActivity: BaseActivity<CategoryListBinding2>() {
    
    /**
     * Stays null until RedeemResultObserver gets its first successful result, so the quota extra
     * passed to the detail screen can be null before then.
     */
    internal var redeemData: Redemption? = null
    private val viewModel: UserRankViewModel by lazy { getViewModel(UserRankViewModel::class.java) }
    /**
     * Internal because RedeemResultObserver, in another file, writes this list and redeemData.
     */
    internal var redemptions: List<RedemptionDetail> = emptyList()

    /**
     * Filled by RedeemResultObserver on success and emptied here on error code 20001.
     */
    internal val redemptionAdapter = RedeemProductAdapter()
    private val myRedemptionAdapter = ProductAdapter()
    
    // tabIndex
    private val redeemTabIndex = 0
    /**
     * Tab positions are compared with selectedTabPosition, and a position other than these two
     * makes fetchRedemptions load nothing.
     */
    private val pointsTabIndex = 1

    override fun getLayoutId2(): Int = R.layout.activity_redeem_product

    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setCategory(viewModel)
        setupViews()
        fetchRedemptions()
        observeRedeemData()
        // Applies the bound view model to the views now instead of at the next frame.
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        fetchRedemptions()
    }

    override fun onQueueDismissed() {
        viewModel.saving.value = true
    }

    fun fetchRedemptions() {
        // TabLayout reports -1 when no tab is selected, and then neither branch runs.
        val currentTabIndex = binding.tabLayout.selectedTabPosition
        if (currentTabIndex == redeemTabIndex) {
            viewModel.loadRank(
                ConsumptionItem(
                    0,
                    UserSessionHolder.productRewardType(),
                    "REDEEM_NUMBER"
                )
            )
        } else if (currentTabIndex == pointsTabIndex) {
            viewModel.loadRankList(
                ConsumeType(
                    UserSessionHolder.productRewardType(),
                    "REDEEM_NUMBER"
                )
            )
        }
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, "", returnBack = true)
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The adapter is chosen by the current tab, not by the attached one, so this
                    // tab check must agree with the adapter swap in onTabSelected. Any view type
                    // other than the product type spans both columns. For example, a header at
                    // position 0 returns 2 and takes a full row, while product cells return 1 and
                    // sit two to a row.
                    val isProductItemView = if (binding.tabLayout.selectedTabPosition == pointsTabIndex) {
                        myRedemptionAdapter.getItemViewType(position) != myRedemptionAdapter.productViewType
                    } else {
                        redemptionAdapter.getItemViewType(position) != redemptionAdapter.productType
                    }
                    return  if (isProductItemView) 2 else 1
                }
            }
        }
        binding.recyclerView.apply {
            adapter = redemptionAdapter
            this.layoutManager = layoutManager
            // Adds 12 of top spacing to every item but the first, and 12 of right spacing to each
            // item.
            addItemDecoration(TopSpaceDecoration(context, 12, skipFirst = true))
            addItemDecoration(RightSpaceDecoration(context, 12))
        }

        // Copies the tapped item's fields into extras and adds the current quota. It starts the
        // screen with request code 10022, which is the only code onActivityResult handles.
        redemptionAdapter.itemClickListener = { redemptionDetail, _ ->
            Intent(context,RedeemCouponContentActivity::class.java).apply {
                putExtra("EXTRA_REDEMPTION_ID",redemptionDetail.id)
                putExtra("EXTRA_REDEMPTION_NAME",redemptionDetail.name)
                putExtra("EXTRA_REDEMPTION_DESCRIPTION",redemptionDetail.description)
                putExtra("EXTRA_REDEMPTION_TYPE", redemptionDetail.type)
                putExtra("EXTRA_REDEEM_BUTTON_TEXT",redemptionDetail.redeem_button_text)
                putExtra("EXTRA_AVAILABLE_REDEEM",redemptionDetail.available_redeem)
                putExtra("EXTRA_REDEMPTION_IMAGES_LIST",redemptionDetail.images as ArrayList<String>)
                putExtra("EXTRA_REDEMPTION_BONUS_POINT",redemptionDetail.bonus_point)
                putExtra("EXTRA_REDEMPTION_QUOTA",redeemData?.quota)
            }.let { startSlideUpActivity(it,10022)}
        }

        // Any tap on an item in the member's list opens the shopping cart, whatever the item.
        myRedemptionAdapter.onItemClickListener ={ _, _ ->
            startSlideUpActivity(
                Intent(
                    context,
                    ShoppingCartActivity::class.java
                )
            )
        }

        myRedemptionAdapter.onItemButtonClickListener = { myUnUsedRedeem, _ ->
            Intent(context,MyRedeemCouponContentActivity::class.java).apply {
                putExtra("EXTRA_UNUSED_REDEMPTION",myUnUsedRedeem)
            }.let {
                startSlideUpActivity(it,10016)
            }
        }

        // In the member's empty list, a tap opens the club introduction page in a web view.
        myRedemptionAdapter.onEmptyClickListener = {
            Intent(context, WebViewActivity::class.java).also {
                it.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction))
                it.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.zmileClubIntroUrl)
                startSlideLeftActivity(it)
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The adapter is swapped before fetching, so the span lookup and the incoming
                // results both use the adapter now on screen. Until the new results arrive, that
                // adapter keeps its previous data.
                binding.recyclerView.adapter = if (binding.tabLayout.selectedTabPosition == pointsTabIndex) {myRedemptionAdapter} else {redemptionAdapter}
                fetchRedemptions()
            }
        })

        // Retry refetches only the tab that is currently selected.
        binding.errorView.setOnRetryButtonClickListener { fetchRedemptions() }
    }

    private fun observeRedeemData() {
        // Passes a field-error handler, no retry handler, and this activity as the target for
        // successful data.
        viewModel.rankResult.observe(this, RedeemResultObserver(this,{ code, _, _ ->
            // Error code 20001 empties the redemption list
            if (code == 20001) { redemptionAdapter.setData(emptyList()) }
        }, null, this))
        // The member's redemptions (tab 1) fill the adapter of that tab.
        viewModel.rankListResult.observe(this, createObserver { myRedemptionAdapter.setData(it) })
    }

    /**
     * Acts only on RESULT_OK. A missing message extra does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode){
                10022 -> {
                    data?.getStringExtra("EXTRA_REDEEMED_MESSAGE")?.let {
                        // The snackbar is posted on the main looper and shows 500 ms after the
                        // result arrives.
                        Handler(Looper.getMainLooper()).postDelayed(ShowRedeemMessageRunnable(it,this), 500)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after the activity starts finishing.
        applySlideRightTransition()
    }
}
