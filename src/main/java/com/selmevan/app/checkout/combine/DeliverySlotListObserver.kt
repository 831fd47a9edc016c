/*
 * Receives the user's address list, marks one address as selected and hands the list to the
 * fragment's delivery adapter. Selection first clears every isSelected flag, then restores the
 * fragment's previously selected id if there is one. Otherwise it uses the address saved for this
 * vendor in the current cookie, then the default address, then the first address. The chosen
 * address becomes the fragment's selectedAddress and the cart's shipping option, and it may be
 * moved to the second position in the list.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Address
import com.selmevan.app.util.AppPreferences
import java.util.Collections

class DeliverySlotListObserver(
    private val activity: BaseActivity<*>,
    private val onError: ((Any?, Any?, Any?) -> Unit)?,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<List<Address>>> {

    override fun onChanged(t: ApiResult<List<Address>>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                t.data?.let { addresses ->
                    fragment.addressCount = addresses.count()
                    if (fragment.addressCount > 0) {

                        addresses.forEach { address ->
                            address.isSelected = false
                        }
                        val prevId = fragment.selectedAddressId
                        // If prevId matches no address in the list, nothing is flagged as
                        // selected, and selectedAddress and the shipping option keep their old
                        // values.
                        if (prevId != null) {
                            addresses.firstOrNull { address ->
                                address.id == prevId
                            }?.apply {
                                this.isSelected = true
                                fragment.selectedAddress = this
                                fragment.cartViewModel.setShippingOption(fragment.selectedAddress)
                            }
                        } else {
                            // no prev selected address, then we select a default address as usual
                            var selected = addresses.firstOrNull { address ->
                                address.is_default == true
                            }

                            // first check if user has a saved address for this vendor
                            if (AppPreferences.currentCookie.vendorList.isNotEmpty()) {
                                // If the vendor entry has a user_address_id that is not in the
                                // list, selected becomes null, so the first address wins instead
                                // of the default one.
                                AppPreferences.currentCookie.vendorList.firstOrNull { vendorCart ->
                                    vendorCart.vendor_id == fragment.vendorId
                                }?.user_address_id?.let { userAddressId ->
                                    selected = addresses.firstOrNull { address ->
                                        address.id == userAddressId
                                    }
                                }
                            }
                            // if none is selected, select the first one
                            (selected ?: addresses.firstOrNull())?.apply {
                                this.isSelected = true
                            }

                            fragment.selectedAddress = (selected ?: addresses.firstOrNull())
                            fragment.cartViewModel.setShippingOption(selected ?: addresses.firstOrNull())
                        }

                        // swap the selected address into the second position
                        if (fragment.addressCount > 2 && !fragment.isDropShipping) {
                            fragment.selectedAddress?.let {
                                val index = addresses.indexOf(it)
                                if (index != 0 && index != -1) {
                                    Collections.swap(addresses, 1, index)
                                }
                            }
                        }
                    }

                    fragment.mHomeDeliveryAdapter.setAddressList(addresses)

                }
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
