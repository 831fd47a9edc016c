/*
 * Runs the add/edit address form. onCreate reads the mode and the edited address from the intent,
 * binds both view models and fills the fields. The address field opens a search (10023), which can
 * chain to a district picker (10028); both results build routeData. The link text loads stair
 * fees, and the stair dialog then sets selectedStairFee. submit checks the fields and calls
 * updateAddress or addAddress, and the nested observers finish with the result; each of them runs
 * SUCCESS data into the activity's setters, sends ERROR to handleError and sends any other status
 * to reportError.
 */
package com.selmevan.app.module.address.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.address.AddressMode
import com.selmevan.app.address.adapter.StairFeeAdapter
import com.selmevan.app.databinding.AccountFormBinding
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.model2.AddressSuggestionComponent
import com.selmevan.app.model2.Area
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.StairFee
import com.selmevan.app.module.address.setting.viewmodel.UserAddressViewModel
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.viewmodel.CheckoutAddressViewModel

/**
 * The add/edit address form. ADD sends the form through addCurrentUserAddress and returns the new
 * ADDRESS_ID; EDIT fills it from ADDRESS_DATA and sends it through updateCurrentUserAddress.
 */
class SettingAddressActivity : BaseActivity<AccountFormBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_delivery_address

    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate and inject.
     * Its stairFeesResult is also the list the stair dialog shows.
     */
    private val addressViewModel by lazy { getViewModel(CheckoutAddressViewModel::class.java) }
    /**
     * Replaced by AddressListObserver with each successful addressList result.
     */
    private var addresses: List<Address> = listOf()
    /**
     * The address being edited, or null for a new one. submit sends its id (0 when null) and its
     * consignee_title, and the observers finish with its id.
     */
    private var addressData: Address? = null
    /**
     * Preselected by StairFloorObserver or picked in the dialog. submit sends its stair_floor,
     * which is null when nothing is chosen.
     */
    private var selectedStairFee: StairFee? = null
    /**
     * Set only through setStairInfo, which the observers call with null before they finish.
     */
    private var stairInfo: StairFee? = null
    private val formViewModel by lazy { getViewModel(UserAddressViewModel::class.java) }
    /**
     * EDIT sends the form through updateAddress. Any other value, null included, goes through
     * addAddress.
     */
    private var mode: AddressMode? = null
    /** The building and district chosen through the address search (and the district picker where it has none). */
    private var routeData: AddressSuggestion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // A missing extra casts to null, so the form takes the add path.
        mode = intent.getSerializableExtra("SETTING_ADDRESS_TYPE") as AddressMode?
        addressData = intent.getParcelableExtra("ADDRESS_DATA")
        configureToolbar(binding.toolbar, "", true)
        binding.lifecycleOwner = this
        binding.setForm(formViewModel)
        binding.setModel(addressViewModel)
        binding.setTitle(AppPreferences.languageCode)
        // Only an edit brings ADDRESS_DATA, so a new address starts with empty fields.
        addressData?.let { fillForm(it) }
        // This only starts the load. The dialog opens when StairFloorObserver receives the fees.
        binding.linkText.setOnClickListener { addressViewModel.loadStairFees() }
        binding.submitButton.setButtonClickListener { submit() }
        // The address field opens the search by building or street name (its map search behind it).
        binding.lastNameInput.setTextWithImage(addressData?.address ?: "", focusable = false)
        binding.lastNameInput.mBinding.input.setOnClickListener {
            // Request code 10023 is the one onActivityResult matches to read
            // EXTRA_ADDRESS_SUGGESTION.
            startSlideLeftActivity(Intent(this, SearchAddressByNameActivity::class.java), 10023)
        }
        // Registered after the bindings are set. LiveData hands each new active observer its
        // latest value.
        observeViewModel()
        binding.executePendingBindings()
    }

    /** The name fields of the form the language shows: first name, last name. */
    private fun nameInputs() = if (AppPreferences.isEnglish()) binding.emailInput to binding.confirmInput else binding.notesInput to binding.referralInput

    /**
     * Writes the fields in the same view order that submit reads them back, so an edit round-trips
     * each value. The `== true` checks turn a null no-lift or default flag into an unchecked
     * switch.
     */
    private fun fillForm(address: Address) {
        nameInputs().first.mBinding.input.setText(address.consignee_first_name)
        nameInputs().second.mBinding.input.setText(address.consignee_last_name)
        binding.cityInput.mBinding.input.setText(address.mobile)
        binding.addressInput.mBinding.input.setText(address.contact_no)
        binding.phoneInput.mBinding.input.setText(address.address_2)
        binding.switchTwo.isChecked = address.is_no_lift == true
        binding.switchOne.isChecked = address.is_default == true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or a missing intent leaves routeData and the fields unchanged for
        // both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == 10023) {
            // Without the extra the result is dropped and any earlier routeData stays.
            val suggestion = data.getParcelableExtra<AddressSuggestion>("EXTRA_ADDRESS_SUGGESTION") ?: return
            // The whole suggestion replaces routeData, so a district picked for an earlier place
            // is discarded.
            routeData = suggestion
            binding.lastNameInput.setTextWithImage(suggestion.display_address ?: "", focusable = false)
            // A place found without its district: the district list gives it.
            if (suggestion.address_components?.district.isNullOrEmpty()) {
                startSlideLeftActivity(Intent(this, SelectAddressDistrictActivity::class.java), 10028)
            }
        } else if (requestCode == 10028) {
            // A result without SELECTED_AREA is ignored.
            val area = data.getSerializableExtra("SELECTED_AREA") as Area? ?: return
            // With no search result yet there is nothing to attach the area to, and it is dropped.
            routeData?.let {
                // Empty components are created when missing and set back on the suggestion, so
                // routeData carries the district and region to submit.
                val components = it.address_components ?: AddressSuggestionComponent()
                components.district = area.districtName
                components.region = area.regionName
                it.address_components = components
            }
        }
    }

    /**
     * Builds the request from the views, marks every failing field at once, and only calls the
     * view model when all checks pass.
     */
    private fun submit() {
        val text = { input: CustomEditText -> input.mBinding.input.text.toString() }
        // For a new address with no stair chosen this gives id 0, title "0" and stair_floor null.
        // routeData goes along as it stands, possibly null.
        val form = com.selmevan.app.request.Address(addressData?.id ?: 0, text(nameInputs().first), text(nameInputs().second),
            (addressData?.consignee_title ?: 0).toString(), text(binding.cityInput), text(binding.addressInput), text(binding.phoneInput),
            binding.switchTwo.isChecked, binding.switchOne.isChecked, routeData, stair_floor = selectedStairFee?.stair_floor)
        // The fields an address needs (Address.isAddressDataNull: last name, contact number, address line 2) and the
        // mobile number as the other forms check it.
        val required = getString(R.string.address_setting_field_required)
        val missing = listOf(nameInputs().second to form.consignee_last_name, binding.addressInput to form.contact_no,
            binding.phoneInput to form.address_2)
            .filter { it.second.isEmpty() }
        missing.forEach { it.first.showError(true, required) }
        // The mobile value must match one of the prefixes in AppConfig. It is checked even when
        // other fields already failed, so its error shows alongside theirs.
        val mobileValid = AppUtils.isMobilePhoneInList(form.mobile, AppConfig.mobilePhonePrefixes())
        if (!mobileValid) binding.cityInput.showError(true, getString(R.string.edit_account_info_error_telephone))
        // Any failure stops here, before a request is made.
        if (missing.isNotEmpty() || !mobileValid) return
        if (mode == AddressMode.EDIT) formViewModel.updateAddress(form) else formViewModel.addAddress(form)
    }

    /**
     * Covers the unchecked cast of messageResult below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeViewModel() {
        // One no-op cancel action shared by every observer's handleError call.
        val onCancel = {}
        // Each observer gets this activity twice, as the error handler and as the target of its
        // setters, plus StairFeeLogger as the handleError callback.
        addressViewModel.addressList.observe(this, AddressListObserver<Any>(this, StairFeeLogger, onCancel, this))
        addressViewModel.stairFeesResult.observe(this, StairFloorObserver<Any>(this, StairFeeLogger, onCancel, this))
        addressViewModel.checkoutResult.observe(this, ServerActiveObserver<Any>(this, StairFeeLogger, onCancel, this))
        (formViewModel.messageResult as LiveData<ApiResult<String>>).observe(this, AddressIdObserver<Any>(this, StairFeeLogger, onCancel, this))
        formViewModel.statusResult.observe(this, SelectedAddressObserver<Any>(this, StairFeeLogger, onCancel, this))
    }

    fun getAddressVm() = addressViewModel

    fun getAddressData() = addressData

    fun setAddresses(list: List<Address>) {
        addresses = list
    }

    fun setSelectedStairFee(stairFee: StairFee?) {
        selectedStairFee = stairFee
    }

    fun setStairInfo(stairFee: StairFee?) {
        stairInfo = stairFee
    }

    /**
     * True only when the flag is exactly true; a missing address or a null flag gives false.
     */
    fun isStairEditable() = addressData?.is_stair_editable == true

    /**
     * Lists the stair fees last loaded; an unavailable floor shows the out-of-coverage message.
     */
    fun showStairFloorDialog() {
        // Uses whatever fees were last loaded, or an empty list when no data has arrived.
        val adapter = StairFeeAdapter(addressViewModel.stairFeesResult.value?.data ?: listOf())
        // Built once per dialog and shown again each time an unavailable floor is tapped.
        val unavailable = AlertDialog.Builder(this)
            .setMessage(R.string.address_setting_stair_out_of_service_coverage_snack_bar_msg)
            .setPositiveButton(R.string.confirm, DismissDialogListener)
        // The dialog has no buttons. Taps go to AddressItemClickListener, which dismisses it only
        // for an available floor.
        AlertDialog.Builder(this).setTitle(R.string.address_stair_fee)
            .setAdapter(adapter, AddressItemClickListener(adapter, unavailable, this)).show()
    }

    /**
     * Puts the id and default flag into an Intent for the Intent overload of finishWithResult.
     * Only SelectedAddressObserver passes true.
     */
    fun finishWithResult(addressId: Int, isDefault: Boolean = false) =
        finishWithResult(Intent().putExtra("ADDRESS_ID", addressId).putExtra("EXTRA_CHANGE_TO_DEFAULT_ADDRESS", isDefault))

    /**
     * Stores a successful address list on the activity; null data on success is ignored.
     */
    class AddressListObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<List<Address>>> {
        override fun onChanged(result: ApiResult<List<Address>>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { addresses ->
                        settingActivity.setAddresses(addresses)
                    }
                }
                // The error, the success flag, the logger callback and the no-op cancel go to the
                // base activity's handler.
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    // Any status other than SUCCESS or ERROR is passed on with the result's error.
                    baseActivity.reportError(result?.error!!)
                }
            }
        }

    }

    /**
     * Logs the error code, field errors and data under a debug tag. It is the callback every
     * observer hands to handleError.
     */
    object StairFeeLogger : (Int, List<FieldError>?, String) -> Unit {
        override fun invoke(errorCode: Int, fieldList: List<FieldError>?, data: String) {
            Log.d("ddd", "stairFeeList errorCode $errorCode , fieldList $fieldList , data $data")
        }
    }

    /**
     * Each successful load opens the stair dialog, even with an empty list. It then preselects the
     * stored floor of an edited address that has no lift.
     */
    class StairFloorObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<List<StairFee>>> {
        override fun onChanged(result: ApiResult<List<StairFee>>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { fees ->
                        settingActivity.showStairFloorDialog()
                        // Preselect the stored stair floor of an address without a lift
                        (settingActivity.getAddressData())?.let { addressInfo ->
                            if (addressInfo.is_no_lift == true && addressInfo.stair_floor != null && fees.isNotEmpty()) {
                                // Takes the first fee whose floor equals the stored one. With no
                                // match the field is set to "" and the selection to null, so
                                // submit then sends a null floor.
                                val stairFee = fees.find { it.stair_floor == addressInfo.stair_floor }
                                settingActivity.binding.postcodeInput.setTextWithImage(stairFee?.description ?: "", false)
                                settingActivity.setSelectedStairFee(stairFee)
                                // When the address does not allow stair edits, only the link's
                                // drawables change; its click still reloads the fees.
                                if (!settingActivity.isStairEditable()) {
                                    /*
                                    * if stair not editable, remove the drawables of the link
                                    * */
                                    settingActivity.binding.linkText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                }
                            }
                        }

                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }

    }



    /**
     * Reads the tapped fee from the adapter. An unavailable floor shows the coverage message and
     * leaves the list open, while an available one becomes the selection, fills the stair field
     * and closes the list.
     */
    class AddressItemClickListener(private val adapter: StairFeeAdapter, private val builder: AlertDialog.Builder, private val settingActivity: SettingAddressActivity): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, position: Int) {
            val stairFeeItem = adapter.getItem(position)
            if (!stairFeeItem.is_available) {
                builder.show()
            } else {
                settingActivity.setSelectedStairFee(stairFeeItem)
                settingActivity.binding.postcodeInput.setTextWithImage(stairFeeItem.description, false)
                dialog?.dismiss()
            }
        }

    }
    /**
     * Stores the inverse of server_is_active, so false sets isServerInactive to true. Null data on
     * success leaves it unchanged.
     */
    class ServerActiveObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<ServerHealthCheck>> {
        override fun onChanged(result: ApiResult<ServerHealthCheck>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { health ->
                        settingActivity.getAddressVm().isServerInactive.value = !health.server_is_active
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }

    }

    /**
     * A click opens WebViewActivity on the FAQ URL from AppConfig, titled with the FAQ string,
     * rather than following the URL given to URLSpan.
     */
    class FaqLinkSpan(text: String, url: String, private val settingActivity: SettingAddressActivity) : URLSpan(url) {
        override fun onClick(view: View) {
            val intent = Intent(settingActivity.context, WebViewActivity::class.java)
            val titleFaq = settingActivity.getString(R.string.my_account_faq)
            intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.FAQ.url)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", titleFaq)
            settingActivity.startSlideLeftActivity(intent)
        }
    }

    /**
     * The message is read as a decimal id with toInt; for example, "42" finishes with ADDRESS_ID
     * 42 and the default flag false. The stair info is cleared first.
     */
    class AddressIdObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<String>> {
        override fun onChanged(result: ApiResult<String>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { addressId ->
                        settingActivity.setStairInfo(null)
                        settingActivity.finishWithResult(addressId.toInt())
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * True with an edited address finishes with that address's id and the default flag set. False,
     * or no address, keeps the form open.
     */
    class SelectedAddressObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { selected ->
                        if (selected) {
                            settingActivity.getAddressData()?.let { address ->
                                settingActivity.finishWithResult(address.id, true)
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * True clears the stair info and calls the no-argument finishWithResult. False keeps the form
     * open.
     */
    class ClearSelectionObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { cleared ->
                        if (cleared) {
                            settingActivity.setStairInfo(null)
                            settingActivity.finishWithResult()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }
    /**
     * Only a false result clears route_code, on the edited address object in place. True, or no
     * address, changes nothing.
     */
    class ClearRouteCodeObserver<T>(private val baseActivity: BaseActivity<*>, private val retry: (Int, List<FieldError>?, String) -> Unit, private val onCancel: () -> Unit, private val settingActivity: SettingAddressActivity) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when(result?.status){
                ResultStatus.SUCCESS -> {
                    result.data?.let { cleared ->
                        if (!cleared) {
                            settingActivity.getAddressData()?.let { addressInfo ->
                                addressInfo.route_code = null
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, retry, onCancel)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Closes the dialog it is attached to; it serves as the confirm button of the out-of-coverage
     * message.
     */
    object DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

    }
}
