/*
 * Lets the user pick a self pick-up district from a list grouped by region. In onCreate it reads
 * the pick-up type from the intent, wires the retry button, asks AddressViewModel to load
 * addresses for ShippingId(3) and attaches RegionsObserver. On success the observer turns each
 * AllAddress into a DistrictSection holding that region's districts, tags each district with its
 * region name, then rebuilds the list. Tapping a district opens SelfPickUpAddressListActivity for
 * a result. When a RESULT_OK comes back, this screen copies the chosen address, type, region label
 * and district id into its own intent and finishes.
 */
package com.selmevan.app.module.selfPickUp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.District
import com.selmevan.app.model2.DistrictSection
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.ShippingId
import com.selmevan.app.databinding.ErrorListToolbarBinding
import com.selmevan.app.checkout.viewmodel4.AddressViewModel
import com.selmevan.app.ui.lockerpickup.adapter.RegionGroupAdapter
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class SelfPickUpRegionDistrictActivity: BaseActivity<ErrorListToolbarBinding>() {
    override fun getScreenGroupPrefix(): String {
        return pageUrl
    }

    private fun readIntentExtras() {
        // viewModel is lazy, so this first access creates it through getViewModel; onCreate calls
        // this after inject.
        binding.setViewModel(viewModel)
        // If the extra is missing, selfPickUpType stays "" and is passed on as "" to the next
        // screen and in the result.
        intent.getStringExtra("EXTRA_SELF_PICK_UP_TYPE")?.let {
            selfPickUpType = it
        }
    }
    private val viewModel: AddressViewModel by lazy {
        getViewModel(AddressViewModel::class.java)
    }
    private fun requestRegions() {
        // Both the first load and every retry go through here; the observer attached in
        // observeRegions handles each result.
        viewModel.loadAddresses(ShippingId(3))
    }

    private fun observeRegions() {
        // This activity is passed as both activity and screen with no callbacks, so handleError
        // receives null for unitCallback and retryCallback.
        viewModel.addresses.observe(this, RegionsObserver(this, null, null, this))
    }

    private fun setupRegionList() {
        // A new adapter is built over the shared regionGroups list on every successful load,
        // replacing the earlier adapter and its listener.
        regionAdapter = RegionGroupAdapter(regionGroups)
        regionAdapter.setOnItemSelectListener { item ->
            startSlideLeftActivity(Intent(context, SelfPickUpAddressListActivity::class.java).apply {
                // Region "A" with district "B" gives "A - B". regionName and districtId are
                // activity fields kept here so onActivityResult can return them; item.regionName
                // is filled in by RegionsObserver.
                regionName = "${item.regionName} - ${item.name}"
                districtId = item.id
                putExtra("EXTRA_REGION_NAME", regionName)
                putExtra("EXTRA_DISTRICT_ID", item.id)
                putExtra("EXTRA_SELF_PICK_UP_TYPE", selfPickUpType)
            }, 10010)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelfPickUpRegionDistrictActivity.context, RecyclerView.VERTICAL, false)
            adapter = regionAdapter
        }
    }

    private fun setupToolbar() {
        configureToolbar(binding.toolbar, "", true)
        // Retry only reloads; the observer that is already attached receives the new result.
        binding.errorView.onRetryButtonClickListener = {
            requestRegions()
        }
    }

    override fun onQueueDismissed() {
        viewModel.saving.value = true
    }

    private var pageUrl = "/checkout/cart/pickup"

    private var selfPickUpType = ""
    private var regionName = ""
    private var districtId = 0
    private var regions = listOf<AllAddress>()
    /**
     * Filled in place by RegionsObserver and shared with every adapter created in setupRegionList.
     */
    private var regionGroups: ArrayList<DistrictSection> = arrayListOf()
    private var regionAdapter = RegionGroupAdapter(regionGroups)

    class RegionsObserver(private val activity: BaseActivity<*>,
                          private val unitCallback: Function3<Any?, Any?, Any?, Unit>? = null,
                          private val retryCallback: Function0<Unit>? = null,
                          private val screen: SelfPickUpRegionDistrictActivity?):
        Observer<ApiResult<List<AllAddress>>> {
        override fun onChanged(result: ApiResult<List<AllAddress>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // Add Region Group to list
                    screen?.let {
                        // Null data keeps the previous regions, so the list is rebuilt from the
                        // last data that arrived.
                        result.data?.let { data ->
                            screen.regions = data
                        }
                        // Clearing first keeps sections from piling up when the load runs again.
                        screen.regionGroups.clear()
                        for (region in screen.regions) {
                            screen.regionGroups.add(DistrictSection(region.name))
                            var districts = arrayListOf<District>()
                            // The section is looked up by title; with unique region names this is
                            // the placeholder just added.
                            val section = screen.regionGroups.firstOrNull { it.title == region.name }
                            section?.let { sectionInstance ->
                                for (district in region.districts) {
                                    districts.add(district)
                                }
                                // Replaces the title-only placeholder with a section that carries
                                // the region's districts.
                                screen.regionGroups[screen.regionGroups.indexOf(sectionInstance)] = DistrictSection(sectionInstance.title, districts)
                                for (district in districts) {
                                    // Each District gets its region name so the item listener can
                                    // build the "region - district" label.
                                    district.regionName = region.name
                                }
                            }
                        }
                        screen.setupRegionList()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, unitCallback, retryCallback)
                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any RESULT_OK child result is forwarded whatever its
        // requestCode.
        if (resultCode == Activity.RESULT_OK) {
            val selectedAddress: LockerPickUpAddress? =
                data?.getParcelableExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS")
            // The activity's own launch intent is reused as the result intent.
            intent.apply {
                putExtra("EXTRA_SELF_PICK_UP_TYPE", selfPickUpType)
                putExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS", selectedAddress)
                putExtra("EXTRA_REGION_NAME", regionName)
                putExtra("EXTRA_DISTRICT_ID", districtId)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before readIntentExtras, which is the first code to touch viewModel.
        activityComponent.inject(this)
        readIntentExtras()
        setupToolbar()
        requestRegions()
        observeRegions()

        // Applies the viewModel binding set in readIntentExtras right away.
        binding.executePendingBindings()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_self_pick_up_region_district
    }
}
