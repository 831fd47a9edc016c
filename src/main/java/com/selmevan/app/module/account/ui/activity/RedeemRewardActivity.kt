/*
 * Shows a catalogue of rewards in a two-column grid, with a tab choosing which catalogue to load.
 * Loads happen on every resume, on each tab selection and on the error view's retry. loadRewards
 * sends a request keyed by the selected tab, and LiveData observers fill the header, background
 * and adapter when results arrive. Tapping an item opens a detail screen with request code 10022,
 * whose returned message appears as a snackbar. The list's "more" action opens a web page whose
 * URL depends on the member's grade.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Redemption
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.ConsumptionItem
import com.selmevan.app.databinding.CollapsingTabBinding
import com.selmevan.app.helper.UserSessionHolder
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.adapter.RedeemRewardListAdapter
import com.selmevan.app.viewmodel.RedemptionViewModel
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AppPreferences

class RedeemRewardActivity : BaseActivity<CollapsingTabBinding>() {

    private val viewModel: RedemptionViewModel by lazy { getViewModel(RedemptionViewModel::class.java) }
    private var rewardInfo: Redemption? = null
    private var memberInfo: UserInfo2? = null
    /**
     * Joined with a per-tab suffix to build the screen group, giving "/ZmileClub/rewards/zdollar"
     * or "/ZmileClub/rewards/product".
     */
    private val rewardsPath = "/ZmileClub/rewards/"

    private var redemptions = emptyList<RedemptionDetail>()

    private val adapter = RedeemRewardListAdapter()

    override fun getLayoutId2(): Int = R.layout.activity_redeem_reward

    /**
     * Binding, views and observers are set up in that order. executePendingBindings then applies
     * the bound values at once instead of on the next frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        setupBinding()
        setupViews()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * Loading here refreshes the list on first show and again after returning from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        reloadRewards()
    }

    fun setupBinding() {
        binding.setHeaderModel(viewModel)
        // Starts false and becomes true only after a successful rank result or error code 20001.
        viewModel.redeemed.value = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A snackbar is shown only for an OK result from the detail screen (request 10022) that
        // carries a message, and only after a 500 ms delay on the main looper.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10022 && data != null) {
                data.getStringExtra("EXTRA_REDEEMED_MESSAGE")?.let { redeemed ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackBarMessage(redeemed)
                    }, 500L)
                }
            }
        }
    }

    private fun observeViewModel() {
        // On success, the user's id, sn and email are saved to preferences and the user is bound
        // to the page. memberInfo is kept for the "more" action, and the header background is
        // replaced only when a level background is returned. ERROR results go to handleError, and
        // any other status goes to reportError.
        viewModel.userInfoResult.observe(this, { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {

                        AppPreferences.currentUserInfo.set(it.id, it.sn, email = it.email)
                        binding.setPageItem(it)
                        memberInfo = it
                        it.getMemberLevelBg(context)?.let { background ->
                            binding.collapsingContainer.background = background
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, null, null)
                }
                else -> reportError(result?.error!!)
            }
        })

        viewModel.rankResult.observe(this, { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        // rewardInfo is kept so its quota can be passed to the detail screen;
                        // redemptions mirrors the list given to the adapter.
                        rewardInfo = it
                        redemptions = it.redemptions
                        binding.setTabItem(it.quota)
                        adapter.setData(redemptions)
                        viewModel.redeemed.value = true
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, { r, fieldError, otsCode ->
                        // Error code 20001 shows an empty reward list
                        when (r) {
                            // Only 20001 is handled in this callback: the list is cleared and
                            // redeemed is still set true. Any other code does nothing here.
                            20001 -> {
                                adapter.setData(emptyList())
                                viewModel.redeemed.value = true
                            }
                        }
                    }, null)
                }
                else -> reportError(result?.error!!)
            }
        })
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, "", true)

        // Defaults to tab 0, and an out-of-range index selects nothing. The listener is added
        // further down, so this selection triggers no load; the first load comes from onResume.
        val redeemRewardType = intent.getIntExtra("EXTRA_REDEEM_REWARD_TYPE", 0)
        binding.tabs.getTabAt(redeemRewardType)?.select()

        val spanCount = 2
        val gridLayoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        // Rows of adapter.itemType take one of the two columns, and any other view type spans the
        // full row of 2.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    adapter.itemType -> 1
                    else -> spanCount
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.addItemDecoration(TopSpaceDecoration(binding.recyclerView.context, spacing = 12, skipFirst = true))
        binding.recyclerView.addItemDecoration(RightSpaceDecoration(binding.recyclerView.context, spacing = 12))

        adapter.setLoadMoreAction {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction))
                // Before user info has loaded, memberInfo is null and no URL extra is added. Grade
                // 2 gets the VIP rewards URL; every other grade gets the standard one.
                memberInfo?.let {
                    if (it.grade != 2) {
                        putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.rewardsUrl)
                    } else {
                        putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.vipRewardsUrl)
                    }
                }
                startSlideLeftActivity(this)
            }
        }

        adapter.setItemClickAction { redemptionDetail ->
            Intent(context, RedeemCouponContentActivity::class.java).apply {
                putExtra("EXTRA_REDEMPTION_ID", redemptionDetail.id)
                putExtra("EXTRA_REDEMPTION_NAME", redemptionDetail.name)
                putExtra("EXTRA_REDEMPTION_DESCRIPTION", redemptionDetail.description)
                putExtra("EXTRA_REDEMPTION_TYPE", redemptionDetail.type)
                putExtra("EXTRA_REDEEM_BUTTON_TEXT", redemptionDetail.redeem_button_text)
                putExtra("EXTRA_AVAILABLE_REDEEM", redemptionDetail.available_redeem)
                putExtra("EXTRA_REDEMPTION_IMAGES_LIST", redemptionDetail.images as ArrayList<String>)
                putExtra("EXTRA_REDEMPTION_BONUS_POINT", redemptionDetail.bonus_point)
                // Null until a rank result has arrived.
                putExtra("EXTRA_REDEMPTION_QUOTA", rewardInfo?.quota)
                // Request code 10022 is the one onActivityResult checks for the redeemed message.
                startSlideUpActivity(this, 10022)
            }
        }

        // Only a new selection reloads; reselecting the current tab does nothing.
        binding.tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                loadRewards()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.errorView.setOnRetryButtonClickListener {
            reloadRewards()
        }
    }

    fun reloadRewards() {
        loadRewards()
    }

    fun loadRewards() {
        // Tab 1 requests with productCode under the "product" screen group. Any other position,
        // including -1 when no tab is selected, uses bonusCode and "zdollar". The prefix is
        // assigned before the screen name is generated for the hit.
        if (binding.tabs.selectedTabPosition != 1) {
            viewModel.redeemPoints(ConsumptionItem(0, UserSessionHolder.bonusCode, "BONUS_POINT"))
            screenGroupPrefix = rewardsPath + "zdollar"
            fireScreenViewHit(generateScreenName())

        } else {
            viewModel.redeemPoints(ConsumptionItem(0, UserSessionHolder.productCode, "BONUS_POINT"))
            screenGroupPrefix = rewardsPath + "product"
            fireScreenViewHit(generateScreenName())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after the default back handling finishes the
        // activity.
        applySlideRightTransition()
    }

    override fun onQueueDismissed() {
        viewModel.saving.value = true
    }
}
