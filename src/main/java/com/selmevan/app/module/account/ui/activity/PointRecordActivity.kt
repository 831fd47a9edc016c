/*
 * Shows a user's Z-dollar and point history as two tabs, with one fragment in a frame container
 * per tab. onCreate reads the launch extras, builds the tabs (which may already pick a tab from
 * the requested type), mirrors two loading flags from the view model, and then falls back to the
 * Z-dollar fragment when no type was requested. Every fragment change goes through showFragment,
 * which remembers the shown fragment so the next switch knows what it replaces.
 */
package com.selmevan.app.module.account.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.removeFragments
import com.selmevan.app.common.switchFragment
import com.selmevan.app.databinding.TabLayoutBinding2
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.myaccount.PointRecordFragment
import com.selmevan.app.myaccount.ZdollarRecordFragment
import com.selmevan.app.viewmodel.ZDollarViewModel

class PointRecordActivity : BaseActivity<TabLayoutBinding2>() {

    override fun getLayoutId2(): Int = R.layout.activity_point_record

    // ======================================= Initialise variables =======================================
    private val viewModel by lazy { getViewModel(ZDollarViewModel::class.java) }
    /**
     * Set only by the view model's isDetailLoading and isResultLoading observers below.
     */
    private var pointLoading = false
    private var zdollarLoading = false
    /**
     * These match tab.position in the tab listener: the Z-dollar tab is added first (0) and the
     * point tab second (1).
     */
    private var zdollarTabIndex = 0
    private val pointTabIndex = 1
    private var isFriend = false
    private var redeemedMessage = ""
    private val zdollarFragment = ZdollarRecordFragment.newInstance()
    private val pointFragment = PointRecordFragment.create()
    /**
     * Null until the first showFragment call; it is passed to switchFragment as the fragment being
     * replaced.
     */
    private var currentFragment: Fragment? = null
    /**
     * Null means no tab was requested; "zdollar" picks tab 0 and any other non-null value picks
     * the point tab.
     */
    private var tabType: String? = null
    override fun getScreenGroupPrefix(): String = screenName
    private var screenName = "/ZmileClub/history"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Must come before setupTabs, which reads isFriend, redeemedMessage and tabType.
        readIntentExtras()
        setupTabs()
        observeViewModel()
        removeFragments(listOf(zdollarFragment, pointFragment))
        // With no requested tab the Z-dollar records are shown. Otherwise setupTabs has already
        // chosen the fragment.
        if (tabType == null) {
            showFragment(zdollarFragment)
        }
        binding.executePendingBindings()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    private fun readIntentExtras() {
        // Binds the view model to the layout before the tabs are built.
        binding.setTabData(viewModel)
        intent.getStringExtra("EXTRA_REDEEMED_MESSAGE")?.let { redeemedMessage = it }
        isFriend = intent.getBooleanExtra("EXTRA_USER_IS_FRIEND", false)
        tabType = intent.getStringExtra(AppConfig.pointRecordTypeKey)
    }

    private fun observeViewModel() {
        viewModel.isDetailLoading.observe(this, { zdollarLoading = it })
        viewModel.isResultLoading.observe(this, { pointLoading = it })
    }

    private fun setupTabs() {
        configureToolbar(binding.toolbar, "", true)
        showRedeemedMessage()
        binding.tabs.run {
            addTab(newTab().setCustomView(createTabView(resources.getString(R.string.zmile_club_my_zdollar), R.drawable.ic_zdollar_icon)))
            addTab(newTab().setCustomView(createTabView(resources.getString(R.string.zmile_club_my_point), R.drawable.ic_point_icon)))
            // hide the point tab when viewing a friend's records
            if (!isFriend) {
                (getChildAt(0) as ViewGroup).getChildAt(1).visibility = View.VISIBLE
            } else {
                (getChildAt(0) as ViewGroup).getChildAt(1).visibility = View.INVISIBLE
            }
            // Registered after both tabs are added; TabLayout selects the first tab added to an
            // empty layout, and that selection happens before this listener exists, so no fragment
            // is shown for it.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    if (position == zdollarTabIndex) {
                        showFragment(zdollarFragment)
                    } else if (position == pointTabIndex) {
                        showFragment(pointFragment)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

            // select the requested tab
            tabType?.let {
                // Tab 0 is already selected, so selecting it again only fires the empty
                // onTabReselected; the explicit showFragment calls below make sure a fragment is
                // shown. For "point", onTabSelected also shows pointFragment before the call at
                // the else branch.
                selectTab(getTabAt(if (it == "zdollar") 0 else 1))
                if (it == "zdollar") {
                    showFragment(zdollarFragment)
                } else {
                    showFragment(pointFragment)
                }
            }
        }
    }

    private fun showRedeemedMessage() {
        if (redeemedMessage.isNotEmpty()) {
            showSnackBarMessage(redeemedMessage)
            // Cleared so the message is shown only once.
            redeemedMessage = ""
        }
    }

    private fun showFragment(fragment: Fragment) {
        switchFragment(
            containerId = R.id.record_frame_layout,
            fragment = currentFragment,
            target = fragment
        )
        // Updated after the switch so the next call replaces this fragment.
        currentFragment = fragment
    }

    private fun createTabView(text: String, iconId: Int): View {
        // Inflated without a parent, and the tab later adopts it through setCustomView.
        val tabView = LayoutInflater.from(this).inflate(R.layout.view_zmile_zdollar_tab_item, null)
        // Throws if the tab item layout lacks the tabtext or tabicon views.
        val tabText = tabView.findViewById<TextView>(R.id.tabtext)!!
        tabText.text = text
        val tabIcon = tabView.findViewById<ImageView>(R.id.tabicon)!!
        tabIcon.setImageResource(iconId)
        return tabView
    }
}
