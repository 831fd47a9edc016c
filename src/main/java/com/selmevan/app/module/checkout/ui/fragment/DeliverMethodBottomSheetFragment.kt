/*
 * Shows a bottom sheet where the shopper picks how an order is shipped. A row of tab views drives
 * a ViewPager2 that cannot be swiped, with one delivery fragment per vendor-type key, so a key's
 * position in mVendorTypeList is also its tab order and page index. onViewCreated must call
 * setupViewPager before initViews, because setupViewPager reads the arguments that the adapter,
 * tabs and tutorial depend on. Closing through the icon or hideListener first asks hasUserEdited;
 * if any initialized page reports changes, a reminder dialog is shown instead of closing the
 * sheet.
 */
package com.selmevan.app.module.checkout.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBottomSheetFragment
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.databinding.DeliverMethodBottomSheetDialogBinding
import com.selmevan.app.helper.TutorialManager
import com.selmevan.app.checkout.adapter.TabFragmentAdapter
import com.selmevan.app.checkout.combine.CombineOrderFragment
import com.selmevan.app.checkout.combine.DeliveryBaseFragment
import com.selmevan.app.checkout.combine.HomeDeliveryFragment
import com.selmevan.app.checkout.combine.LockerDeliveryFragment
import com.selmevan.app.checkout.combine.SelfPickUpFragment
import com.selmevan.app.checkout.reminder.ReminderDialog
import com.selmevan.app.module.checkout.ui.view.ShippingMethodTabView
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.common.dpToPx
import javax.inject.Inject

class DeliverMethodBottomSheetFragment : BaseBottomSheetFragment<DeliverMethodBottomSheetDialogBinding>() {
    companion object Factory {
        /**
         * Puts possibly-null arguments into the bundle with defaults, so every later read finds a
         * value; for example, newInstance(null, "PICKUP", null) stores VENDOR_ID 0, VENDOR_TYPE
         * "PICKUP" and IS_DROPSHIPPING false.
         */
        fun newInstance(
            vendorId: Int?,
            vendorType: String?,
            isDropshipping: Boolean?
        ): DeliverMethodBottomSheetFragment {
            val fragment = DeliverMethodBottomSheetFragment()
            val args = Bundle()
            args.putInt("VENDOR_ID", vendorId ?: 0)
            args.putString("VENDOR_TYPE", vendorType ?: "")
            args.putBoolean("IS_DROPSHIPPING", isDropshipping ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injected in onAttach, so reading it earlier throws because it is lateinit; its
     * combineShippingList decides whether a combine tab exists.
     */
    @Inject
    lateinit var mCurrentShipping: ShippingManager

    @Inject
    lateinit var shoppingCartHolder: ShoppingCartHolder

    /**
     * Assigned in setupTabs and given to every tab as its click listener.
     */
    private var onVendorTypeSelected: ((String) -> Unit)? = null

    /**
     * Page references are kept so hasUserEdited can query them; the private setters mean only
     * setupAdapter assigns them.
     */
    var lockerFragment: LockerDeliveryFragment? = null
        private set

    var pickupFragment: SelfPickUpFragment? = null
        private set

    /**
     * Assigned only for a dropshipping sheet, where this is the single page.
     */
    var deliveryFragment: HomeDeliveryFragment? = null
        private set

    /**
     * Assigned only in the multi-tab layout, as the page for the DELIVERY key.
     */
    var deliveryFragmentFallback: HomeDeliveryFragment? = null
        private set

    private var combineShippingFragment: CombineOrderFragment? = null

    private var tutorialHelper = TutorialManager(fragment = this)

    private var vendorId: Int = 0

    private var vendorType: String = ""

    private var isDropshipping: Boolean = false

    private var shippingDialog: ReminderDialog? = null

    /**
     * Lazy, so it is built on first use, which needs an attached context and the injected manager,
     * and is not rebuilt later. With a non-empty combine list the indices are COMBINE_SHIPPING 0,
     * DELIVERY 1, PICKUP 2, LOCKER 3; otherwise DELIVERY 0, PICKUP 1, LOCKER 2.
     */
    private val mVendorTypeList: LinkedHashMap<String, String> by lazy {
        if (mCurrentShipping.combineShippingList.isNotEmpty()) {
            linkedMapOf(
                "COMBINE_SHIPPING" to requireContext().getString(R.string.order_combine),
                "DELIVERY" to requireContext().getString(R.string.order_detail_order_type_delivery),
                "PICKUP" to requireContext().getString(R.string.order_detail_order_type_pick_up),
                "LOCKER" to requireContext().getString(R.string.order_detail_order_type_locker)
            )
        } else {
            linkedMapOf(
                "DELIVERY" to requireContext().getString(R.string.order_detail_order_type_delivery),
                "PICKUP" to requireContext().getString(R.string.order_detail_order_type_pick_up),
                "LOCKER" to requireContext().getString(R.string.order_detail_order_type_locker)
            )
        }
    }

    /**
     * Holds tab views in key order; setupTabs clears and refills it.
     */
    private val vendorTabs = mutableListOf<ShippingMethodTabView>()

    /**
     * Returns true at the first page that reports changes, checking in order pickup, locker,
     * fallback delivery, dropshipping delivery and combine. Pages whose binding is not initialized
     * are skipped rather than queried, and the combine page counts when canCombineOrder is true.
     */
    private fun hasUserEdited(): Boolean {
        pickupFragment?.takeIf {
            it.isBindingInitialized()
        }?.let {
            if (it.hasUnsavedChanges()) {
                return true
            }
        }

        lockerFragment?.takeIf {
            it.isBindingInitialized()
        }?.let {
            if (it.hasConsigneeChanged()) {
                return true
            }
        }

        deliveryFragmentFallback?.takeIf {
            it.isBindingInitialized()
        }?.let {
            if (it.hasAddressChanged()) {
                return true
            }
        }

        deliveryFragment?.takeIf {
            it.isBindingInitialized()
        }?.let {
            if (it.hasAddressChanged()) {
                return true
            }
        }

        combineShippingFragment?.takeIf { it.isBindingInitialized() }?.let {
            if (it.canCombineOrder()) return true
        }

        return false
    }

    private fun setupViewPager() {
        // Page changes happen only through the tabs, and with saving disabled the pager does not
        // restore its own state, so the page shown comes from the arguments.
        mBinding.pager.isUserInputEnabled = false
        mBinding.pager.isSaveEnabled = false
        with(mBinding.pager) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Records a screen view for the newly selected page's basePath; if the adapter is
                // some other type or returns no fragment, nothing is recorded.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (mBinding.pager.adapter?.let { adapter ->
                        if (adapter is TabFragmentAdapter) {
                            adapter.getFragment(position)
                        } else {
                            null
                        }
                    })?.let {
                        fireScreenViewHit(it.basePath)
                    }
                }
            })
        }

        // These fields feed setupAdapter, setupTabs and showTutorial, so they must be filled
        // before initViews runs.
        arguments?.let { args ->
            vendorId = args.getInt("VENDOR_ID",0)
            vendorType = args.getString("VENDOR_TYPE", "")
            isDropshipping = args.getBoolean("IS_DROPSHIPPING",false)
        }

        mBinding.setSelected(isDropshipping)
        if (mCurrentShipping.combineShippingList.isNotEmpty()) {
        }
    }

    /**
     * Highlights only the tab whose type matches. Without a combine list, selecting "LOCKER" gives
     * index 2 and the pager jumps there with no animation. A dropshipping sheet has one page and
     * no tabs, so the pager is left alone.
     */
    private fun updateTabSelection(
        tabs: MutableList<ShippingMethodTabView>,
        selectedVendorType: String
    ) {
        for (tab in tabs) {
            if (tab.vendorType == selectedVendorType)
                tab.setState(true)
            else
                tab.setState(false)
        }

        if (!isDropshipping) {
            val index = mVendorTypeList.keys.indexOf(selectedVendorType)
            mBinding.pager.setCurrentItem(mVendorTypeList.keys.indexOf(selectedVendorType), false)
        }
    }

    /**
     * A dropshipping sheet gets a single home-delivery page. Otherwise pages are added in key
     * order so each tab's index matches its page, and keys without a case are ignored.
     */
    private fun setupAdapter() {
        val adapter = TabFragmentAdapter(this)
        if (isDropshipping) {
            val fragments = listOf(
                HomeDeliveryFragment.newInstance(
                    isDroppingShippingPage = isDropshipping,
                    vendorId = vendorId,
                ).also { deliveryFragment = it }
            )
            adapter.setFragments(fragments)
            mBinding.pager.adapter = adapter
        } else {
            val fragments = mutableListOf<DeliveryBaseFragment<*>>()
            mVendorTypeList.map { (type, _) ->
                when (type) {
                    "DELIVERY" -> {
                        fragments.add(
                            HomeDeliveryFragment.newInstance(
                                isDroppingShippingPage = isDropshipping,
                                vendorId = vendorId,
                            ).also { deliveryFragmentFallback = it }
                        )
                    }
                    "PICKUP" -> {
                        fragments.add(SelfPickUpFragment.newInstance(vendorId = vendorId).also { pickupFragment = it })
                    }

                    "LOCKER" -> {
                        fragments.add(LockerDeliveryFragment.newInstance(vendorId).also { lockerFragment = it })
                    }

                    "COMBINE_SHIPPING" -> {
                        fragments.add(CombineOrderFragment().also { combineShippingFragment = it })
                    }

                    else -> Unit
                }
            }
            adapter.setFragments(fragments)
            mBinding.pager.adapter = adapter
            // The first page shown is the argument's position in the key order; for example,
            // "PICKUP" with a combine list opens page 2.
            mBinding.pager.setCurrentItem(mVendorTypeList.keys.indexOf(vendorType), false)
        }
    }

    /**
     * Clearing the container and list first keeps repeated calls from adding duplicate tabs.
     * Clicking the type that is already selected does nothing. Tracking runs before vendorType
     * changes so that it still sees the page being left.
     */
    private fun setupTabs() {
        mBinding.container.removeAllViews()
        vendorTabs.clear()
        onVendorTypeSelected = { vendorType ->
            if (this.vendorType != vendorType) {
                trackVendorSelection(vendorType)
                this.vendorType = vendorType
                updateTabSelection(vendorTabs, vendorType)
            }
        }

        if (!isDropshipping) {
            mVendorTypeList.forEach { (type, title) ->
                val tab = ShippingMethodTabView(requireContext()).also {
                    it.titleText = title
                    it.vendorType = type
                    // The tab highlighted at the start matches the vendor type from the arguments.
                    it.setState(vendorType == type)
                    it.setTabClickListener(onVendorTypeSelected)
                }.also(vendorTabs::add)
                mBinding.container.addView(tab)
            }
        }
    }

    /**
     * Only builds the reminder and wires its buttons; the icon click or hideListener shows it
     * later. The early return keeps a reminder that is already on screen.
     */
    private fun showShippingDialog() {
        if (shippingDialog?.isShowing == true) return

        shippingDialog = ReminderDialog(
            requireContext(),
            getString(R.string.shipping_dialog_title),
            getString(R.string.shipping_dialog_description),
            getString(R.string.shipping_dialog_stay_message),
            getString(R.string.shipping_dialog_close)
        )

        shippingDialog?.let { dialog ->
            dialog.setConfirmListener {
                dialog.dismiss()
            }

            // Leaving notifies a ShoppingCartActivity host, then dismisses the sheet through the
            // superclass dismiss, then closes the reminder.
            dialog.setCancelListener {
                val activity = activity
                if (activity is ShoppingCartActivity) {
                    activity.dismissDeliveryMethodDialog()
                }
                super.dismiss()
                dialog.dismiss()
            }
        }
    }

    /**
     * Used as a tutorial callback; like TutorialCompleteAction, it stores "END_TUTORIAL" as the
     * tutorial step.
     */
    private object TutorialDismissAction : () -> Unit {
        override fun invoke() {
            endTutorial()
        }

        private fun endTutorial() {
            val appPreferences = AppPreferences
            appPreferences.setTutorialStep("END_TUTORIAL")
        }
    }

    private object TutorialCompleteAction : () -> Unit {

        override fun invoke() {
            endTutorial()
        }

        private fun endTutorial() {
            val appPreferences = AppPreferences
            appPreferences.setTutorialStep("END_TUTORIAL")
        }
    }

    /**
     * Runs only at the "DELIVERY_SELECT_PAGE" step on a sheet that is not dropshipping, since only
     * that sheet has the tab row to point at.
     */
    private fun showTutorial() {
        val appPreferences = AppPreferences
        if (appPreferences.getTutorialStep() == "DELIVERY_SELECT_PAGE" && !isDropshipping) {
            // Waits 500 ms on the main looper; the guard drops the run if the fragment was
            // detached or its view destroyed in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded || view == null) return@postDelayed
                val targetViewLocation = IntArray(2)
                // The container's y position in the window becomes the skip button's bottom
                // margin.
                mBinding.container.getLocationInWindow(targetViewLocation)
                tutorialHelper.addStep(
                    targetView = mBinding.container,
                    title = getString(R.string.tutorial_title_delivery_switch),
                    description = getString(R.string.tutorial_description_delivery_switch),
                    nextStepButtonText = getString(R.string.tutorial_button_got_it_text),
                    callback = TutorialCompleteAction,
                    positionType = app.spotlight.Spotlight.Placement.BELOW,
                    iconRes = R.drawable.ic_tutorial_delivery_switch
                )
                tutorialHelper.setSkipButton(
                    callback = TutorialDismissAction,
                    bottomMargin = targetViewLocation[1],
                    marginStart = 12.dpToPx()
                )
                tutorialHelper.showAll()
            }, 500)

        }
    }

    /**
     * The reminder is built first so that both close paths below can show it.
     */
    private fun initViews() {

        showShippingDialog()

        setupAdapter()

        setupTabs()

        mBinding.icon.setOnClickListener {
            if(hasUserEdited()){
                shippingDialog?.show()
            } else {
                this.dismiss()
            }
        }

        showTutorial()

        // While edits exist, the sheet is forced back to expanded and the reminder is shown;
        // otherwise it is set to hidden.
        hideListener = {
            Log.d("ddd","addBottomSheetCallback onDismissListener hasUserEdited() ${hasUserEdited()}")
            if (hasUserEdited()) {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                shippingDialog?.show()
            } else {
                it.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

    }

    // Tracks the switch from the currently shown page to the newly selected vendor type.
    private fun trackVendorSelection(vendorType: String) {
        val adapter = mBinding.pager.adapter
        if (adapter is TabFragmentAdapter) {
            val fragmentList = mVendorTypeList.keys
            // Looks up the page for the previous this.vendorType, not the new one.
            val baseFragment = adapter.getFragment(fragmentList.indexOf(this.vendorType))

            // Maps the key to its tracking label; for example, "COMBINE_SHIPPING" becomes
            // "combined_delivery", and an unmatched key keeps the empty label.
            var type = ""
            if (vendorType == "LOCKER") {
                type = "locker"
            } else if (vendorType == "PICKUP") {
                type = "pickup"
            } else if (vendorType == "COMBINE_SHIPPING") {
                type = "combined_delivery"
            } else if (vendorType == "DELIVERY") {
                type = "home_delivery"
            }


            baseFragment?.let {
                val trackingPath = it.basePath
                // The touch point is sent only when the host is a BaseActivity; otherwise null is
                // passed.
                val trackedActivity = if (activity is BaseActivity<*>) (activity as BaseActivity<*>).exactTouchedPointOnScreenInStr else null
                CheckoutTracker.trackBannerNavigation(
                    trackingPath,
                    type,
                    trackedActivity,
                    it.getScrollOffset()
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection here comes before onCreateView and the lazy map, both of which need the
        // injected fields.
        getFragmentComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taps outside the sheet do not cancel it, so closing always goes through the edit checks.
        dialog?.setCanceledOnTouchOutside(false)
        mBinding = DeliverMethodBottomSheetDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViews because it loads the arguments.
        setupViewPager()

        initViews()
    }
}
