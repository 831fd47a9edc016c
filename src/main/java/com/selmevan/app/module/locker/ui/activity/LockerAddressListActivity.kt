/*
 * Lets the user pick a pickup locker in one district, and optionally one alternative locker, then
 * returns the picks to LockerMainActivity. onCreate reads the intent extras, sets up both lists,
 * asks LockerViewModel for the district's lockers and observes the result. All lockers go to the
 * vertical recyclerView. When a locker with alternatives is chosen, listView shows that locker
 * plus its alternatives instead. checkedLockers is the state that every listener shares: index 0
 * holds the main locker and index 1 the chosen alternative. viewModel.deleting is set from how
 * complete that selection is.
 */
package com.selmevan.app.module.locker.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.RoundButtonListBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.request.DistrictPromotionRequest
import com.selmevan.app.ui.lockerpickup.adapter.HotLockerPickUpAddressAdapter
import com.selmevan.app.ui.lockerpickup.adapter.LockerPickUpAddressAdapter
import com.selmevan.app.ui.viewmodel.LockerViewModel

class LockerAddressListActivity : BaseActivity<RoundButtonListBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_locker_address_list

    override fun getScreenGroupPrefix(): String = screenPath

    /**
     * Falls back to 0 when the intent has no district extra, and that value is still sent in the
     * locker request.
     */
    private var districtId: Int = 0
    /**
     * Returned as the screen group prefix, so the screen is grouped under this checkout path.
     */
    private var screenPath: String = "/checkout/cart/locker"
    private var regionName: String = ""
    private var lockers: List<LockerPickUpAddress> = listOf()
    /**
     * Rows of the alternative list: index 0 is the tapped main locker, and the rest are its
     * alternative_lockers in order.
     */
    private var displayedLockers: MutableList<LockerPickUpAddress> = mutableListOf()
    private var selectedAddresses: List<LockerPickUpAddress> = listOf()
    /**
     * Current selection: entry 0 is the main locker, and entry 1 (if present) is an alternative.
     */
    private var checkedLockers: MutableList<LockerPickUpAddress> = mutableListOf()
    private var normalLockerAdapter = LockerPickUpAddressAdapter()
    private var hotLockerAdapter = HotLockerPickUpAddressAdapter()

    private val viewModel: LockerViewModel by lazy {
        getViewModel(LockerViewModel::class.java)
    }

    /**
     * Sets refreshing to true once the queue is dismissed; fetchLockers sets it back to false.
     */
    override fun onQueueDismissed() {
        viewModel.refreshing.value = true
    }

    // region Superclass methods
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // readIntentExtras must run before setupViews, because the toolbar title uses regionName.
        // It also binds the view model that the later steps use.
        readIntentExtras()
        setupViews()
        fetchLockers()
        observeViewModel()
        binding.executePendingBindings()
    }
    // endregion

    // region Private methods
    private fun readIntentExtras() {
        binding.setViewModel(viewModel)
        intent.getStringExtra("EXTRA_REGION_NAME")?.let { regionName = it }
        districtId = intent.getIntExtra("EXTRA_DISTRICT_ID", 0)
        // A missing list extra becomes an empty list, which the observer handles as "no previous
        // selection".
        selectedAddresses = intent.getParcelableArrayListExtra<LockerPickUpAddress>("EXTRA_SELECTED_ADDRESS_LIST") ?: arrayListOf()
        // A selection passed back in from an earlier visit starts with deleting set to true.
        viewModel.deleting.value = selectedAddresses.isNotEmpty()
    }

    private fun fetchLockers() {
        viewModel.refreshing.value = false
        viewModel.loadLockers(DistrictPromotionRequest(districtId))
    }

    private fun observeViewModel() {
        viewModel.lockers.observe(this, Observer {
            when(it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { lockerPickUpAddresses ->
                        lockers = lockerPickUpAddresses
                    }
                    // Restores an earlier selection according to its size. A size of 1 marks the
                    // matching locker in the full list. A size of 2 rebuilds the alternative list
                    // around the first locker. Any other size just shows all lockers unchecked.
                    if (selectedAddresses.isNotEmpty()) {
                        if (selectedAddresses.size == 1) {
                            // Example: with selected locker_id 7 and lockers 5, 7 and 9, only 7
                            // ends up checked and the other two are unchecked.
                            lockers.forEach { address ->
                                address.isChecked =
                                    address.locker_id == selectedAddresses[0].locker_id
                            }
                            normalLockerAdapter.setData(lockers)
                            binding.listView.visibility =  View.GONE
                            binding.recyclerView.visibility =  View.VISIBLE
                            // Copies the incoming selection, so pressing the button without any
                            // taps returns it as it was.
                            checkedLockers = selectedAddresses.toMutableList()
                        } else if (selectedAddresses.size == 2){
                            displayedLockers.add(selectedAddresses[0])
                            selectedAddresses[0].alternative_lockers?.let { list -> displayedLockers.addAll(list) }
                            checkedLockers = selectedAddresses.toMutableList()
                            // The full list is filled even while hidden, so the info listener can
                            // switch back to it.
                            normalLockerAdapter.setData(lockers)
                            hotLockerAdapter.setData(displayedLockers)
                            binding.listView.visibility =  View.VISIBLE
                            binding.recyclerView.visibility =  View.GONE
                        } else {
                            normalLockerAdapter.setData(lockers)
                        }
                    } else {
                        normalLockerAdapter.setData(lockers)
                    }
                }
                ResultStatus.ERROR -> {
                    handleError(it.error!!, it.isSuccess, null, null)
                }
                else -> reportError(it?.error!!)
            }
        })
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, regionName, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = normalLockerAdapter
        // Each locker whose id matches the tapped one is toggled. A locker without alternatives
        // becomes the only checked entry. A locker with alternatives also switches to the
        // alternative list and fills it. Every other locker is unchecked.
        normalLockerAdapter.setOnSelectListener { newAddress, _ ->
            lockers.forEach { address ->
                if (address.locker_id == newAddress.locker_id && newAddress.alternative_lockers!!.isEmpty()) {
                    // select new address
                    newAddress.isChecked = !newAddress.isChecked
                    checkedLockers.clear()
                    if (address.isChecked) {
                        checkedLockers.add(address)
                    }
                } else if (address.locker_id == newAddress.locker_id) {
                    binding.recyclerView.visibility = View.GONE
                    binding.listView.visibility = View.VISIBLE
                    newAddress.isChecked = !newAddress.isChecked
                    checkedLockers.clear()
                    if (address.isChecked) {
                        checkedLockers.add(address)
                    }
                    displayedLockers.add(newAddress)
                    newAddress.alternative_lockers?.let { alternatives ->
                        displayedLockers.addAll(alternatives)
                        // Example: two alternatives that are both active but both full make the
                        // second check true, which shows the snack bar.
                        val isAllAlternativeLockersNotAvailable = alternatives.none { it.is_active }
                        val isAllAlternativeLockersFull = alternatives.all { it.is_full }
                        if (isAllAlternativeLockersNotAvailable || isAllAlternativeLockersFull) {
                            showSnackBarMessage(getString(R.string.locker_pick_up_all_not_active_snack_bar_message))
                        }
                    }
                    hotLockerAdapter.setData(displayedLockers)
                } else {
                    address.isChecked = false
                }
            }
            // A main locker that has alternatives keeps deleting false until an alternative is
            // picked in the other list. Without alternatives, deleting is true as soon as one
            // locker is checked.
            if (checkedLockers.isNotEmpty() && checkedLockers[0].alternative_lockers!!.isNotEmpty()) {
                viewModel.deleting.value = false
            } else {
                viewModel.deleting.value = checkedLockers.size > 0
            }
            normalLockerAdapter.notifyDataSetChanged()
        }
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listView.adapter = hotLockerAdapter
        // Toggles the tapped entry and unchecks the other entries, while keeping the main locker
        // at index 0 checked.
        hotLockerAdapter.setOnSelectListener { alternativeAddress, _ ->
            displayedLockers.forEach { alternative ->
                if (alternative.locker_id == alternativeAddress.locker_id) {
                    alternativeAddress.isChecked = !alternativeAddress.isChecked
                    displayedLockers[0].isChecked = true
                    if (alternative.isChecked) {
                        // Only one alternative is kept. Example: with [A, B] checked, tapping C
                        // removes B and appends C, giving [A, C].
                        if (checkedLockers.size > 1) {
                            checkedLockers.removeAt(1)
                            checkedLockers.add(alternative)
                        } else {
                            checkedLockers.add(alternative)
                        }
                    }  else {
                        checkedLockers.remove(alternative)
                    }
                } else {
                    alternative.isChecked = false
                }
            }
            // Becomes true only when the main locker and an alternative are both held.
            viewModel.deleting.value = checkedLockers.size > 1
            hotLockerAdapter.notifyDataSetChanged()
        }
        // Clears the alternative list and the whole selection, then shows the full locker list
        // again. A new main locker has to be tapped after this.
        hotLockerAdapter.setOnInfoListener { _, _ ->
            displayedLockers.forEach {
                it.isChecked = false
            }

            displayedLockers.clear()
            binding.recyclerView.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
            checkedLockers.clear()
            viewModel.deleting.value = false
            normalLockerAdapter.notifyDataSetChanged()
            hotLockerAdapter.notifyDataSetChanged()
        }
        // Tracks the first checked address when there is one. It then sends the selection, which
        // may be empty, back with the region and district, using RESULT_OK.
        binding.button.buttonClickListener = {
            if (checkedLockers.isNotEmpty()) {
                CheckoutTracker.trackSelectLockerAddress(
                    generateScreenName(),
                    checkedLockers[0].address
                )
            }
            val intent = Intent(context, LockerMainActivity::class.java)
            intent.putExtra("EXTRA_SELECTED_LOCKER_ADDRESS_LIST", ArrayList(checkedLockers))
            intent.putExtra("EXTRA_REGION_NAME", regionName)
            intent.putExtra("EXTRA_DISTRICT_ID", districtId)
            finishAndSlideRight(intent = intent, resultCode = Activity.RESULT_OK)
        }

        // Retrying sets refreshing to false and requests the same district again.
        binding.errorView.onRetryButtonClickListener = {
            fetchLockers()
        }
    }
    // endregion
}
