/*
 * Compound view that shows a chosen self pick-up address and a region field. The constructor
 * inflates AddressBindingBase into this layout. It sets the region input to show a hint and
 * non-focusable, non-clickable text. It also forwards taps on the region area and the reselect
 * link to two nullable callbacks that the host assigns. setup, showAddress,
 * setEstimatedDeliveryDays and resetAddress push values into the binding and flush them with
 * executePendingBindings.
 */
package com.selmevan.app.module.selfPickUp.ui.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selmevan.app.R
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.databinding.AddressBindingBase
import com.selmevan.app.helper.ui.CustomEditText

class SelectedSelfPickUpAddressView: LinearLayout {
    lateinit var binding: AddressBindingBase
    var reSelectAddressOnClickListener: Function0<Unit>? = null
    var regionOnClickListener: Function0<Unit>? = null
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = AddressBindingBase.inflate(LayoutInflater.from(context), this, true)
        with(binding.addressInput) {
            setHintText(hint = resources.getString(R.string.locker_pick_up_select_region))
            setTextWithImage("", false, focusable = false, clickable = false)
        }
        binding.regionClickView.setOnClickListener {
            // The callbacks are read at tap time, so they can be assigned after construction;
            // while they are null a tap does nothing.
            this.regionOnClickListener?.invoke()
        }
        binding.tvReselectAddress.setOnClickListener {
            this.reSelectAddressOnClickListener?.invoke()
        }
    }
    fun setup(selfPickUpType: String) {
        // Selected is true only when the type is exactly "backup".
        binding.setSelected(selfPickUpType == "backup")
        binding.executePendingBindings()
    }

    fun showAddress(address: LockerPickUpAddress, region: String, errorMessage: String = "") {
        binding.setLockerPickUpAddress(address)
        binding.addressInput.mBinding.input.setText(region)
        // An empty errorMessage clears any error shown earlier.
        if (errorMessage != "") binding.addressInput.showError(true, errorMessage) else binding.addressInput.showError(false, "")
        binding.executePendingBindings()
    }

    fun setEstimatedDeliveryDays(estimatedDeliveryDays: SpannableString?) {
        estimatedDeliveryDays?.let {
            binding.tvSpecificEstimatedDeliveryDays.text = it
            binding.tvSpecificEstimatedDeliveryDays.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.tvSpecificEstimatedDeliveryDays.visibility = View.GONE
        }
        binding.executePendingBindings()
    }

    fun hideRegionOverlay(showChevron: Boolean?) {
        binding.rootLayout.visibility = View.GONE
        // The reselect link is hidden only when showChevron is true; null or false leaves it as it
        // is.
        if (showChevron == true) binding.tvReselectAddress.visibility = View.GONE
    }

    /**
     * Unlike showAddress, this accepts a null address and does not touch the error state.
     */
    fun resetAddress(address: LockerPickUpAddress?, region: String) {
        binding.setLockerPickUpAddress(address)
        binding.addressInput.mBinding.input.setText(region)
        binding.executePendingBindings()
    }
}
