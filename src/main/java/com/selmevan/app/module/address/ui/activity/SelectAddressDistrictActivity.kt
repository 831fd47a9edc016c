/*
 * Lets the user pick an area from a region, district and area hierarchy and returns it to the
 * caller. onCreate registers the tab listener, requests the regions and attaches DistrictObserver,
 * which fills regions and creates one tab per region. Selecting a tab clears districtGroups,
 * rebuilds it from that region's districts and installs a new AreaDistrictAdapter on the list.
 * Choosing an area finishes the activity with that area as a result extra.
 */
package com.selmevan.app.module.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.address.adapter.AreaDistrictAdapter
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.RecyclerTabBinding
import com.selmevan.app.request.ShippingId
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.Area
import com.selmevan.app.model2.AreaGroup
import com.selmevan.app.model2.District
import com.selmevan.app.viewmodel.AddressListViewModel
import java.io.Serializable

class SelectAddressDistrictActivity : BaseActivity<RecyclerTabBinding>() {

    private val viewModel by lazy { getViewModel(AddressListViewModel::class.java) }

    override fun getLayoutId2(): Int = R.layout.activity_select_address_district

    var regions: List<AllAddress> = emptyList()
    private var districts: ArrayList<District> = arrayListOf()
    private var districtGroups: ArrayList<AreaGroup> = arrayListOf()
    /**
     * Starts over the shared districtGroups list; showDistricts replaces it with a new adapter
     * over that same list.
     */
    private var adapter = AreaDistrictAdapter(districtGroups)

    private fun observeRegions(){
        viewModel.addressList.observe(this, DistrictObserver(this, null, null, this))
    }

    fun loadRegions() {
        viewModel.loadAddresses(ShippingId(1))
    }

    private fun returnArea(area: Area) {
        val intent = Intent()
        intent.putExtra("SELECTED_AREA", area as Serializable)
        finishWithResult(intent, Activity.RESULT_OK)
    }

    private fun showDistricts(regionId: Int) {
        // The position of the selected tab indexes regions directly, since tabs were added in
        // region order.
        districts = regions[regionId].districts as ArrayList<District>
        val districtNameWithAreas = districts.map { district ->
            districtGroups.add(AreaGroup(district.name!!))
            district.areas?.forEach { it.regionName = district.regionName; it.districtName = district.name }
            districtGroups.find { group -> group.title == district.name }?.let {
                // A district with areas gets its plain group replaced by one carrying the areas;
                // for example, districts A with areas [x, y] and B with null areas yield
                // [AreaGroup(A, [x, y]), AreaGroup(B)].
                districtGroups[districtGroups.indexOf(it)] = district.areas?.let { areas -> AreaGroup(it.title, areas) } ?: it
            }
        }
        adapter = AreaDistrictAdapter(districtGroups)
        adapter.setOnDistrictSelected {
            // Areas still lacking a region name fall back to the selected region's name before being
            // returned.
            if (it.regionName == null) it.regionName = regions[regionId].name; returnArea(it)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@SelectAddressDistrictActivity.adapter
        }
    }

    fun setupTabs(){
        configureToolbar(binding.toolbar, "", true)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The list is cleared here because showDistricts only appends groups.
                districtGroups.clear()
                // Regions are requested again when none have been loaded yet
                if (regions.isNotEmpty()) {
                    showDistricts(tab.position)
                } else {
                    loadRegions()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the lazy viewModel is first touched on the next line.
        activityComponent.inject(this)
        binding.setTabItems(viewModel)
        // The listener must be in place before the observer adds tabs, or the automatic selection
        // of the first tab would show no districts.
        setupTabs()
        loadRegions()
        // Observing after the request still delivers the result, because LiveData passes its
        // latest value to a newly attached observer.
        observeRegions()
        binding.executePendingBindings()
    }
}
