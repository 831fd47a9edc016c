package com.selmevan.app.module.selfPickUp.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.PickupSn
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences

internal class SelfPickUpActivity {
    /**
     * Applies the result of a subscription update to the printed-receipt checkbox, and shows a
     * snackbar only once mBackPressed is set.
     */
    internal class SubscribeObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<Boolean?>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<Boolean?>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {

                        result.data?.let {
                            if (it) {
                                // A true result keeps the checkbox matching isSubscribed; a false
                                // result sets it to the opposite state instead.
                                binding.printedReceipt.setSubscribeChecked(isSubscribed)
                                if (mBackPressed) {
                                    // onSubscriptionUpdated runs before the snackbar, and neither
                                    // runs unless mBackPressed is set.
                                    onSubscriptionUpdated()
                                    if (isSubscribed) {
                                        showSnackBarMessage(getString(R.string.subscribe_checkbox_snackbar_message))
                                    } else {
                                        showSnackBarMessage(getString(R.string.unsubscribe_checkbox_snackbar_message))
                                    }
                                }
                            } else binding.printedReceipt.setSubscribeChecked(
                                !isSubscribed
                            )
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Fills the consignee form from the user profile, but only fields whose saved self-pick-up
     * value is still empty, so values already entered are not overwritten.
     */
    internal class ConsigneeObserver2(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<UserInfo2?>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<UserInfo2?>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let {
                            isSubscribed = it.is_subscribe
                            AppPreferences.currentUserInfo.set(
                                id = it.id,
                                sn = it.sn,
                                email = it.email
                            )

                            // Receipt options are enabled only when the profile email is non-null
                            // and non-empty.
                            binding.printedReceipt.setReceiptOptions(!it.email.isNullOrEmpty(),
                                it.is_subscribe
                            )

                            // the user's title is 1-based, the selection index is 0-based
                            if (AppPreferences.currentCookie.selfPickUpConsigneeTitle == 0) {
                                // Only applied while the saved title is 0; for example, a profile
                                // title of 2 selects index 1.
                                val index: Int = it.title - 1
                                consigneeTitleIndex = index
                            }

                            // Profile names are used only when the last shipping info has neither
                            // a first nor a last name; each name is then checked against its own
                            // saved value.
                            if (lastShippingInfo?.consignee_first_name == null && lastShippingInfo?.consignee_last_name == null) {
                                if (AppPreferences.currentCookie.selfPickUpConsigneeLastName.isEmpty()) {
                                    it.last_name.let { lastName ->
                                        binding.receiverLastName.setText(
                                            lastName
                                        )
                                        binding.consigneeLastName.setText(
                                            lastName
                                        )
                                        // Saving the name makes it non-empty, so a later profile
                                        // result will not overwrite it.
                                        AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = lastName)
                                    }
                                }

                                if (AppPreferences.currentCookie.selfPickUpConsigneeFirstName.isEmpty()) {
                                    it.first_name.let { firstName ->
                                        binding.receiverFirstName.setText(
                                            firstName
                                        )
                                        binding.consigneeFirstName.setText(
                                            firstName
                                        )
                                        AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = firstName)
                                    }
                                }
                            }

                            // Unlike the names, the mobile number is filled whatever the last
                            // shipping info holds.
                            if (AppPreferences.currentCookie.selfPickUpConsigneeMobile == "") {
                                it.mobile.let { mobile ->
                                    binding.receiverMobile.setText(
                                        mobile
                                    )
                                    AppPreferences.currentCookie.set(selfPickUpConsigneeMobile = mobile)
                                }
                            }
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    internal class PickUpSnObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<String?>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<String?>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        // Loading is cleared only when data is present; a null payload leaves the
                        // loading state and total untouched.
                        result.data?.let { pickUpSn ->
                            checkoutViewModel.loading.value = false
                            pickUpSn.let {
                                estimatedDeliveryDays = it
                            }
                            // Recomputed after estimatedDeliveryDays changes so the total reflects
                            // it.
                            updateTotalValue()
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Selects the first locker from the list, saves it as the self-pick-up address and requests
     * its pick-up details.
     */
    internal class LockerListObserver(
        private val activity: BaseActivity<*>,
        private val retryAction: ((Any?, Any?, Any?) -> Unit),
        private val dismissAction: () -> Unit,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<List<LockerPickUpAddress>?>?> {


        override fun onChanged(result: @JvmSuppressWildcards ApiResult<List<LockerPickUpAddress>?>?) {
            selfPickUpActivity.apply {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        // The first locker becomes the selection, so the list is expected to hold
                        // at least one entry.
                        result.data?.let { list ->
                            selectedAddress = list[0]
                            binding.address = selectedAddress
                            binding.lockerDate.visibility = View.VISIBLE
                            binding.lockerDate.text =
                                selectedAddress?.time_work_day
                            AppPreferences.currentCookie.set(
                                selfPickUpAddress = selectedAddress,
                                selfPickUpRegion = "${selectedAddress?.region} - ${selectedAddress?.district}"
                            )

                            selectedAddress?.let {
                                AppPreferences.currentCookie.set(
                                    selfPickUpDistrictId = it.district_id
                                )
                            }

                            // The single-address view is used only when the list holds exactly one
                            // locker.
                            binding.pickUpAddressView.setSingleAddress(list.size == 1)
                            pickupType = "normal"
                            selectedAddress?.let {
                                // The detail request is made only when the selected locker has a
                                // non-null sn.
                                it.sn?.let { sn ->
                                    viewModel.requestPickUpDetail(PickupSn(sn))
                                }
                            }
                            // Runs after pickupType is set to "normal" so the total uses that
                            // type.
                            updateTotalValue()
                        }
                    }
                    ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, retryAction, dismissAction)
                    // any other status, or no result at all, is reported as an error
                    else -> activity.reportError(result?.error!!)
                }
            }
        }
    }
}
