package com.selmevan.app.module.selfPickUp.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.SelfPickUpCheckoutBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.PickupSn
import com.selmevan.app.util.AppPreferences

class SelfPickUpActivity : BaseActivity<SelfPickUpCheckoutBinding>() {

    /**
     * This applies the result of an email update to the activity's receipt and subscription state.
     */
    private class ReceiptObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<UpdateEmail>> {
        override fun onChanged(result: ApiResult<UpdateEmail>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result!!.data
                    // When the response carries status false, nothing is stored and the receipt
                    // option keeps its current state.
                    if (data != null && data.status) {
                        // An empty email keeps the one already stored for the user.
                        if (data.email.isNotEmpty()) {
                            with(AppPreferences) {
                                currentUserInfo.set(email = data.email)
                            }
                        }
                        selfPickUpActivity.binding.printedReceipt.setEnabledState(true)
                        selfPickUpActivity.isEmailUpdated = true
                        // The email is stored and the receipt option enabled on every successful
                        // update. The snack bar appears only during a submit, with its text chosen
                        // by the subscribe flag.
                        if (selfPickUpActivity.submitting) {
                            if (selfPickUpActivity.subscribe) {
                                selfPickUpActivity.showSnackBarMessage(selfPickUpActivity.getString(R.string.subscribe_checkbox_snackbar_message))
                            } else {
                                selfPickUpActivity.showSnackBarMessage(selfPickUpActivity.getString(R.string.unsubscribe_checkbox_snackbar_message))
                            }
                        }
                    }
                }
                // Failed requests go to the shared handler with this observer's error and retry
                // callbacks.
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * This applies the loaded pick-up point and refreshes the pre-sales product list from the
     * cart.
     */
    private class PickUpAddressObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<PromotionCode>> {
        override fun onChanged(result: ApiResult<PromotionCode>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result!!.data
                    if (data != null) {
                        selfPickUpActivity.pickUpInfo = data
                        selfPickUpActivity.binding.pickUpLocation = data
                        // A null is_private_spu is treated as a public point. For a private point
                        // the checkout data is reloaded for its id, and only the saved backup
                        // locker is re-fetched.
                        if (data.is_private_spu == true) {
                            selfPickUpActivity.selfPickUpViewModel.loadCheckoutData(DistrictPromotionParams(null, data.id, false))
                            with(AppPreferences) {
                                currentCookie.backupSelfPickUpAddress?.let {
                                    selfPickUpActivity.selfPickUpViewModel.loadSelfPickUp(PickupSn(it.sn), "backup")
                                }
                            }
                        } else {
                            selfPickUpActivity.reloadSavedAddresses()
                        }
                    } else {
                        selfPickUpActivity.reloadSavedAddresses()
                    }
                    // The checkout loading flag is true exactly when the cart holds pre-sales
                    // products. This runs after any of the branches above, including null data.
                    selfPickUpActivity.selfPickUpViewModel.checkoutLoading().value =
                        selfPickUpActivity.shoppingCart2.shoppingCart.getPreSalesProduct(false).isNotEmpty()
                    selfPickUpActivity.adapter.products = selfPickUpActivity.shoppingCart2.shoppingCart.getPreSalesProduct(false)
                    selfPickUpActivity.adapter.shoppingCart = selfPickUpActivity.shoppingCart2.shoppingCart
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * This pre-fills the consignee details and restores the last used lockers from the previous
     * shipping info.
     */
    private class ConsigneeObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LastShippingInfo>> {
        override fun onChanged(result: ApiResult<LastShippingInfo>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let { lastShippingInfo ->
                        selfPickUpActivity.consigneeInfo = lastShippingInfo
                        with(AppPreferences) {
                            // A stored title of 0 means none was chosen yet, so the last shipping
                            // info fills it. A choice already saved is never overwritten.
                            if (currentCookie.selfPickUpConsigneeTitle == 0) {
                                lastShippingInfo.consignee_title?.let {
                                    // consignee_title is one-based and selectSalutation takes an
                                    // index, so title 1 selects index 0 and title 2 selects index
                                    // 1.
                                    selfPickUpActivity.selectSalutation(it.toInt() - 1)
                                }
                            }
                            // Cookie values win. The last shipping info only fills a field the
                            // cookie left empty, and it is written back to the cookie so later
                            // loads keep it.
                            if (currentCookie.selfPickUpConsigneeLastName.isEmpty()) {
                                lastShippingInfo.consignee_last_name?.let {
                                    selfPickUpActivity.binding.lastNameEditText.setTextWithImage(it)
                                    selfPickUpActivity.binding.consigneeLastNameEditText.setTextWithImage(it)
                                    currentCookie.set(lastName = it)
                                }
                            }
                            if (currentCookie.selfPickUpConsigneeFirstName.isEmpty()) {
                                lastShippingInfo.consignee_first_name?.let {
                                    selfPickUpActivity.binding.firstNameEditText.setTextWithImage(it)
                                    selfPickUpActivity.binding.consigneeFirstNameEditText.setTextWithImage(it)
                                    currentCookie.set(firstName = it)
                                }
                            }
                            if (currentCookie.selfPickUpConsigneeMobile == "") {
                                lastShippingInfo.consignee_mobile?.let {
                                    selfPickUpActivity.binding.mobileEditText.setTextWithImage(it)
                                    currentCookie.set(mobile = it)
                                }
                            }
                            // a private pick-up point replaces the last used addresses
                            if (currentCookie.selfPickUpAddress == null) {
                                // A null pickUpDetail counts as not private. Only a private
                                // pick-up point skips restoring the last used locker.
                                if (selfPickUpActivity.pickUpDetail?.is_private_spu != true) {
                                    // Both sn and is_active must be present to request the locker.
                                    // Every path that sends no request clears the loading flag so
                                    // it does not stay set.
                                    if (lastShippingInfo.sn != null && lastShippingInfo.is_active != null) {
                                        if (lastShippingInfo.is_active!!) {
                                            selfPickUpActivity.selfPickUpViewModel.loadSelfPickUp(
                                                PickupSn(
                                                    lastShippingInfo.sn!!
                                                ),
                                                "normal"
                                            )
                                        } else {
                                            selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                        }
                                    } else {
                                        selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                    }
                                }
                            }
                            // The backup load is gated by the same is_active flag as the primary
                            // one. When no backup request is made, the loading flag is cleared
                            // here instead.
                            if (currentCookie.backupSelfPickUpAddress == null) {
                                if (selfPickUpActivity.pickUpDetail?.is_private_spu != true) {
                                    if (lastShippingInfo.backup_sn != null && lastShippingInfo.is_active != null) {
                                        if (lastShippingInfo.is_active!!) {
                                            selfPickUpActivity.selfPickUpViewModel.loadSelfPickUp(
                                                PickupSn(
                                                    lastShippingInfo.backup_sn!!
                                                ),
                                                "backup"
                                            )
                                        } else {
                                            selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                        }
                                    } else {
                                        selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                    }
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * This validates the primary locker against the cart's volume and oversized items before
     * saving it.
     */
    private class PrimaryLocationObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // With a null max_cbm nothing is stored or reset, and the loading flag is left
                    // as it is.
                    result!!.data?.let { locker ->
                        locker.max_cbm?.let {
                            // an inactive locker or one too small for the cart is dropped
                            if (!locker.is_active || it.toFloat() < selfPickUpActivity.shoppingCart2.shoppingCart.product_total_cbm_spu.toFloat()) {
                                with(AppPreferences) {
                                    // No locker-info request follows a rejection, so the loading
                                    // flag has to be cleared alongside this reset.
                                    currentCookie.resetSelfPickUp(false)
                                }
                                selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                            } else {
                                // A null allow_oversized counts as allowed. A single product
                                // flagged is_oversized is enough to reject the locker.
                                if (locker.allow_oversized == false) {
                                    selfPickUpActivity.shoppingCart2.shoppingCart.products.find { it.is_oversized == true }?.let {
                                        with(AppPreferences) {
                                            currentCookie.resetSelfPickUp(false)
                                        }
                                        selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                        // This return leaves onChanged entirely, so loadLockerInfo
                                        // is not requested for a locker rejected for oversized
                                        // items.
                                        return
                                    }
                                }
                                // This is assigned before selfPickUpAddress is read on the next
                                // line.
                                selfPickUpActivity.pickUpAddress = locker
                                selfPickUpActivity.selfPickUpAddress?.let {
                                    with(AppPreferences) {
                                        currentCookie.set(
                                            selfPickUpAddress = it,
                                            selfPickUpAddressInfo = "${it.region} - ${it.district}",
                                            selfPickUpAddressDistrictId = it.district_id
                                        )
                                    }
                                    selfPickUpActivity.binding.selfPickUpAddress =
                                        selfPickUpActivity.selfPickUpAddress
                                    selfPickUpActivity.refreshAddressView("normal")
                                }
                                // Locker info is requested by the locker's sn even when
                                // selfPickUpAddress is null.
                                selfPickUpActivity.addressViewModel.loadLockerInfo(PickupNumber(locker.sn))
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * This does the same as for the primary locker, but saves the backup locker and then
     * initialises the backup pick-up.
     */
    private class BackupLocationObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.let { locker ->
                        locker.max_cbm?.let {
                            // an inactive locker or one too small for the cart is dropped
                            if (!locker.is_active || it.toFloat() < selfPickUpActivity.shoppingCart2.shoppingCart.product_total_cbm_spu.toFloat()) {
                                with(AppPreferences) {
                                    // clearSubmitError is false, so an existing submit error
                                    // survives the reset.
                                    currentCookie.resetBackupSelfPickUp(clearSubmitError = false)
                                }
                                selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                            } else {
                                if (locker.allow_oversized == false) {
                                    selfPickUpActivity.shoppingCart2.shoppingCart.products.find { it.is_oversized == true }?.let {
                                        with(AppPreferences) {
                                            currentCookie.resetBackupSelfPickUp(clearSubmitError = false)
                                        }
                                        selfPickUpActivity.selfPickUpViewModel.isLoading().value = false
                                        // The return below skips the initializeBackupPickUp call
                                        // after this block, so it is made here as well. A rejected
                                        // backup still initialises the backup view.
                                        selfPickUpActivity.initializeBackupPickUp()
                                        return
                                    }
                                }
                                selfPickUpActivity.pickUpBackupAddress = locker
                                selfPickUpActivity.backupAddress?.let {
                                    with(AppPreferences) {
                                        currentCookie.set(
                                            backupSelfPickUpAddress = it,
                                            backupSelfPickUpAddressInfo = "${it.region} - ${it.district}",
                                            backupSelfPickUpAddressDistrictId = it.district_id
                                        )
                                    }
                                    selfPickUpActivity.binding.backupSelfPickUpAddress =
                                        selfPickUpActivity.backupAddress
                                    selfPickUpActivity.refreshAddressView("backup")
                                }
                            }
                            // This runs whether the locker was dropped for capacity or stored. It
                            // does not run when max_cbm is null.
                            selfPickUpActivity.initializeBackupPickUp()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * This shows the late charge text returned by the server.
     */
    private class LateChargeObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorAction: ((Any?, Any?, Any?) -> Unit)?,
        private val retryAction: (() -> Unit)?,
        private val selfPickUpActivity: SelfPickUpActivity
    ) : Observer<ApiResult<TimelyTextMessage>> {
        override fun onChanged(result: ApiResult<TimelyTextMessage>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // The container is only ever made visible here. A success without data leaves
                    // it in whatever state it had.
                    result!!.data?.let {
                        selfPickUpActivity.binding.lateChargeMessageContainer.visibility = View.VISIBLE
                        selfPickUpActivity.showLateCharge(selfPickUpActivity.binding.lateChargeMessage, it.text)
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorAction, retryAction)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

}
