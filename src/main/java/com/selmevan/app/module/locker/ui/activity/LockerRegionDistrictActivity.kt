/*
 * Lets the user pick a district for locker pickup, then passes on the lockers chosen for it. On
 * create, it asks AddressViewModel for addresses using the shipping id from the launching intent,
 * and a RegionObserver fills the public regions and regionGroups lists and calls initRecyclerView.
 * Tapping a district stores regionName and districtId and opens LockerAddressListActivity with
 * request code 10004. When a child returns RESULT_OK, the selected lockers and those two stored
 * values go back on this activity's own intent as its result.
 */
package com.selmevan.app.module.locker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.DistrictSection
import com.selmevan.app.request.ShippingId
import com.selmevan.app.databinding.RecyclerToolbarBinding2
import com.selmevan.app.ui.lockerpickup.adapter.RegionGroupAdapter
import com.selmevan.app.ui.viewmodel.AddressViewModel

class LockerRegionDistrictActivity : BaseActivity<RecyclerToolbarBinding2>() {
    private val viewModel by lazy { getViewModel(AddressViewModel::class.java) }
    /**
     * Stays 0 until a district is tapped; onActivityResult sends whatever value is current.
     */
    private var districtId: Int = 0
    private var pageRoute = "app::checkout/locker/region_district"
    private var regionName = ""
    /**
     * Public because RegionObserver clears and refills this same list instance, which the adapters
     * are built on.
     */
    var regionGroups = arrayListOf<DistrictSection>()
    var regions = emptyList<AllAddress>()
    /**
     * Placeholder adapter; initRecyclerView replaces it, and only that replacement is attached to
     * the RecyclerView.
     */
    private var adapter = RegionGroupAdapter(regionGroups)

    override fun getLayoutId2(): Int {
        return R.layout.activity_locker_region_district
    }

    override fun getScreenGroupPrefix() = pageRoute

    override fun onQueueDismissed() {
        viewModel.submitting.value = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any child returning RESULT_OK is handled the same
        // way.
        if (resultCode == Activity.RESULT_OK) {
            val selectedAddresses = data?.getParcelableArrayListExtra<Parcelable>("EXTRA_SELECTED_LOCKER_ADDRESS_LIST")
            // Reuses the launching intent as the result, so its original extras, such as the
            // shipping id, are returned too.
            intent.putExtra("EXTRA_SELECTED_LOCKER_ADDRESS_LIST", selectedAddresses)
            intent.putExtra("EXTRA_REGION_NAME", regionName)
            intent.putExtra("EXTRA_DISTRICT_ID", districtId)
            finishWithResult(intent, Activity.RESULT_OK)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setViewModel(viewModel)
        setupToolbar()
        fetchDistricts()
        observeViewModel()
        binding.executePendingBindings()
    }

    private fun fetchDistricts() {
        // Reset before every load, including retries; onQueueDismissed is the only place that sets
        // it back to true.
        viewModel.submitting.value = false
        // A missing shipping id extra is sent as 0.
        viewModel.loadAddresses(ShippingId(intent.getIntExtra("EXTRA_SHOPPING_CART_SHIPPING_ID", 0)))
    }

    private fun observeViewModel() {
        viewModel.addresses.observe(this, RegionObserver(this, null, null, this))
    }

    fun initRecyclerView() {
        // A new adapter and listener are created on each successful load, replacing the previous
        // ones.
        adapter = RegionGroupAdapter(regionGroups).also {
            it.setOnItemSelectListener { district ->
                val intent = Intent(context, LockerAddressListActivity::class.java).apply {
                    // For example, region "North" with district "Central" gives "North - Central".
                    // It is kept in fields so onActivityResult can return it later.
                    regionName = district.regionName + " - " + district.name
                    districtId = district.id
                    putExtra("EXTRA_REGION_NAME", regionName)
                    putExtra("EXTRA_DISTRICT_ID", district.id)
                    // The address list screen always starts with an empty selection.
                    putParcelableArrayListExtra("EXTRA_SELECTED_ADDRESS_LIST", arrayListOf<Parcelable>())
                }
                startSlideLeftActivity(intent, 10004)
            }
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        configureToolbar(binding.toolbar, "", true)
        // Retry runs the same path as the first load, so submitting is reset again.
        binding.networkErrorView.onRetryButtonClickListener = { fetchDistricts() }
    }
}
