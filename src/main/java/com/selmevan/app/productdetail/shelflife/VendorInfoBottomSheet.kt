/*
 * Shows a shop's vendor details in a draggable bottom sheet with two tabs: shop detail and
 * threshold terms. newInstance stores the opening tab in the arguments. onViewCreated reads it
 * back, builds the tabs, wires the click actions and starts observing the view model, after which
 * VendorInfoObserver fills the binding when data arrives. onStart configures the sheet behavior
 * and moves the footer layout according to how much of the sheet is on screen, both while it
 * slides and after the first real layout. The contact and link actions read binding.user, so they
 * do nothing until the observer has set a shop.
 */
package com.selmevan.app.productdetail.shelflife

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseFragment
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.VendorShop
import com.selmevan.app.databinding.RoundedCornerBinding
import com.selmevan.app.databinding.TextOnlyBinding
import com.selmevan.app.home.viewmodel.ProductShopViewModel
import com.selmevan.app.util.AppUtils

class VendorInfoBottomSheet: BaseFragment<RoundedCornerBinding>() {

    companion object {
        val TAG = VendorInfoBottomSheet::class.simpleName
        val TAB_ABOUT = "TAB_ABOUT"
        val TAB_TERMS = "TAB_TERMS"
        /**
         * Minimum collapsed height in pixels; the layout pass raises the peek height to the
         * sheet's own height when that is taller.
         */
        val PEEK_HEIGHT = 340.dpToPx()

        /**
         * Defaults to the about tab. The tab key goes into the arguments so that readTabArgument
         * can read it back.
         */
        fun newInstance(tabType: String = TAB_ABOUT): VendorInfoBottomSheet {
            return VendorInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("KEY_TAB", tabType)
                }
            }
        }
    }

    /**
     * The chosen tab, read from the arguments in onViewCreated before setupTabs uses it to pick
     * the opening tab.
     */
    private var tabType: String = TAB_ABOUT

    /**
     * The last callback added to the sheet behavior, kept so a later onStart can remove it instead
     * of stacking a second one.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Public so that VendorInfoObserver can set the data-binding variables and the subtitle text.
     */
    val binding get() = mBinding

    private val viewModel: ProductShopViewModel by lazy { getInjectViewModel(ProductShopViewModel::class.java, activity) }

    // region ------------ Fragment new lifecycle handlers -----------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach time, which comes before onViewCreated, where the lazy
        // viewModel is first read.
        getFragmentComponent().inject(this)
    }

    override fun onStart() {
        super.onStart()
        (dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!).let {
            val bottomSheetView = it
            // The sheet opens fully expanded, and expandedOffset stops the expanded sheet's top at
            // the action bar height.
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = PEEK_HEIGHT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
            behavior.expandedOffset = AppUtils.getActionBarHeight(binding.root.context)
            sheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // topOfSheet is the visible height of the sheet: with a 2000px screen and the
                    // sheet top at 1200px it is 800, so the footer is translated by 800 minus its
                    // own height.
                    val screenHeight: Int = AppUtils.getScreenSize(binding.root.context)[1]
                    val topOfSheet: Int = screenHeight - bottomSheet.top
                    // Negative offsets occur between hidden and collapsed, so the footer moves
                    // only between collapsed and expanded.
                    if (slideOffset >= 0) {
                        binding.footerLayout.translationY =
                            (topOfSheet - binding.footerLayout.height).toFloat()
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // skip the half-expanded state and collapse instead
                    if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        BottomSheetBehavior.from(bottomSheetView).state =
                            BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
            sheetCallback = callback
            behavior.addBottomSheetCallback(callback)
            // update dialog height
            it.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a pass in which the sheet has a real height. The listener removes
                    // itself only after such a pass, so zero-height passes are simply retried on
                    // the next layout.
                    if (bottomSheetView.height > 0) {
                        val screenHeight: Int = AppUtils.getScreenSize(binding.root.context)[1]
                        val maxHeight: Int =
                            screenHeight - AppUtils.getActionBarHeight(binding.root.context)
                        // Caps the sheet so it never reaches above the action bar: with a 2000px
                        // screen and a 150px action bar, a 2100px sheet becomes 1850px, while a
                        // 900px sheet keeps 900px.
                        val newHeight: Int =
                            if (bottomSheetView.height > maxHeight) maxHeight else bottomSheetView.height
                        val layoutParams: ViewGroup.LayoutParams = bottomSheetView.layoutParams
                        layoutParams.height = newHeight
                        bottomSheetView.layoutParams = layoutParams

                        // update footer bg distance from top of sheet
                        val screenHeight2: Int = AppUtils.getScreenSize(binding.root.context)[1]
                        // A capped sheet is treated as starting at the action bar; otherwise its
                        // current top is used. Example: screen 2000 and top 1100 give
                        // distanceFromTop 900 and a footer translation of 900 minus 64dp.
                        val connectAppBar =
                            if (newHeight != maxHeight) bottomSheetView.top else AppUtils.getActionBarHeight(
                                binding.root.context
                            )
                        val distanceFromTop: Int = screenHeight2 - connectAppBar
                        binding.footerLayout.translationY =
                            (distanceFromTop - 64.dpToPx()).toFloat()
                        // When the sheet's top is not 0, the peek height is the larger of its
                        // height and PEEK_HEIGHT (a 500px sheet with a 900px PEEK_HEIGHT peeks at
                        // 900). When the top is 0, it is the screen height minus the action bar.
                        BottomSheetBehavior.from(bottomSheetView).peekHeight =
                            if (bottomSheetView.top != 0) if (bottomSheetView.height > PEEK_HEIGHT) bottomSheetView.height else PEEK_HEIGHT else {
                                val screenHeight3: Int =
                                    AppUtils.getScreenSize(binding.root.context)[1]
                                screenHeight3 - AppUtils.getActionBarHeight(binding.root.context)
                            }
                        // Removing the listener makes the adjustment run once per start, as soon
                        // as the sheet has a height.
                        bottomSheetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vendor_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupTabs, which selects the opening tab from tabType.
        readTabArgument()
        setupTabs()
        observeVendorInfo()
    }


    // endregion ------------ Fragment new lifecycle handlers -----------------

    // region ------------ Setting up for Tabs -----------------

    private fun readTabArgument() {
        // Without arguments, or without the key, tabType stays TAB_ABOUT.
        arguments?.let { bundle ->
            this.tabType = bundle.getString("KEY_TAB", TAB_ABOUT)
        }
    }

    private fun observeVendorInfo() {
        // Observation is bound to the view lifecycle, so updates stop when the view is destroyed.
        // Retry is a no-op and no extra error handler is passed.
        viewModel.productShop.observe(
            viewLifecycleOwner,
            VendorInfoObserver(
                activity = activity as BaseActivity<*>,
                handler = null,
                onRetry = { },
                fragment = this
            )
        )
    }

    private fun setupTabs() {
        val tabCount = 2
        // set up tabs
        for (i in 0 until tabCount) {
            // Each tab gets a custom view inflated through its own binding, so the tab listener
            // can later find that binding and change the label's typeface. Index 0 is the shop
            // detail tab and index 1 is the threshold tab.
            val item = DataBindingUtil.inflate<TextOnlyBinding>(
                LayoutInflater.from(binding.tabLayout.context),
                R.layout.item_vendor_info_view_tab,
                binding.tabLayout,
                false
            )
            item.text.text = when (i) {
                0 -> getString(R.string.vendor_shop_detail_title)
                else -> getString(R.string.vendor_shop_threshold_title)
            }
            // Tabs are added unselected, so none is selected until selectTab runs at the end,
            // after the listener exists. That call sets the bold label and the header/footer
            // visibility for the opening tab.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .apply {
                        this.customView = item.root
                    }, i, false
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    DataBindingUtil.findBinding<TextOnlyBinding>(tab?.customView!!)?.text?.setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    DataBindingUtil.findBinding<TextOnlyBinding>(tab?.customView!!)?.text?.setTypeface(
                        null,
                        Typeface.BOLD
                    )
                }
                // Tab 0 shows the header and tab 1 shows the footer; INVISIBLE keeps the hidden
                // one's space in the layout.
                if (tab?.position == 0) {
                    binding.header.root.visibility = View.VISIBLE
                    binding.footer.root.visibility = View.INVISIBLE
                } else {
                    binding.header.root.visibility = View.INVISIBLE
                    binding.footer.root.visibility = View.VISIBLE
                }
            }
        })
        // Tapping the title closes the sheet.
        binding.titleText.setOnClickListener {
            dismiss()
        }

        // Subtitle, content and icon share one action: a message built from the shop's URL key.
        // binding.user is null until the observer sets it, so taps before then do nothing.
        binding.subtitleText.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                showMessage("shop/group/" + vendor?.shop_url_key)
            }
        }
        binding.contentLayout.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                showMessage("shop/group/" + vendor?.shop_url_key)
            }
        }

        binding.iconImage.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                showMessage("shop/group/" + vendor?.shop_url_key)
            }
        }
        // The phone, WhatsApp and email actions run only when the shop has the matching field.
        binding.header.phoneLayout.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                vendor?.merchant_mobile?.let { phoneNumber ->
                    AppUtils.dialPhone(mContext, phoneNumber)
                }
            }
        }
        binding.viewVendorInfoDetail.whatsappButton.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                vendor?.merchant_whatsapp?.let { vendorWhatsapp ->
                    AppUtils.openWhatsApp(mContext, vendorWhatsapp)
                }
            }
        }
        binding.viewVendorInfoDetail.emailButton.setOnClickListener {
            binding.user?.let { vendor: VendorShop? ->
                vendor?.merchant_email?.let { vendorEmail ->
                    AppUtils.sendEmail(mContext, arrayOf(vendorEmail), "")
                }
            }
        }
        // Any value other than TAB_ABOUT opens the threshold tab.
        binding.tabLayout.selectTab(
            if (tabType == TAB_ABOUT) binding.tabLayout.getTabAt(
                0
            ) else binding.tabLayout.getTabAt(1)
        )
    }

    // endregion ------------ Setting up for Tabs -----------------

}
