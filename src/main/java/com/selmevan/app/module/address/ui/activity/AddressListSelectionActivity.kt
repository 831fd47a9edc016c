/*
 * Shows the user's saved addresses for picking one at checkout, and lets them add, edit or delete
 * entries. Tapping a row returns its id to the caller with RESULT_OK, unless the address has null
 * data or no route; in that case the edit screen opens instead. Add and edit open
 * SettingAddressActivity with request codes 10018 and 10019, and onActivityResult either passes
 * the resulting id back with a type code or reloads the list after a delete. Two inner observers
 * on the view model's LiveData fill the adapter and refresh after deletes, while selectedAddressId
 * and selectedAddress carry the chosen row between taps, menus, dialogs and observers.
 */
package com.selmevan.app.module.address.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.FieldError
import com.selmevan.app.request.AddressId
import com.selmevan.app.databinding.NetworkErrorListBinding
import com.selmevan.app.address.AddressMode
import com.selmevan.app.address.adapter.AddressSelectionAdapter
import com.selmevan.app.viewmodel.CheckoutAddressViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.PopupMenuHelper

class AddressListSelectionActivity : BaseActivity<NetworkErrorListBinding>() {
    /**
     * Assigned only when a SUCCESS result with data arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserAddress: List<Address>
    private var isLoading = false
    /**
     * Set by a row tap or by opening a row's menu, and read later by edit, the delete dialog and
     * DeleteResultObserver; it stays 0 until a row is touched.
     */
    private var selectedAddressId: Int = 0
    private var selectedAddress: Address? = null
    private var deleteDialog: AlertDialog? = null
    override fun getScreenGroupPrefix(): String? = route

    override fun getLayoutId2(): Int = R.layout.activity_address_list_selection

    private var route = "app::address/select_delivery_address"
    private val adapter = AddressSelectionAdapter()
    /**
     * Type codes sent back in EXTRA_SELECTED_ADDRESS_TYPE: 1 after the add screen returns (10018),
     * 2 after the edit screen returns a changed address (10019).
     */
    private var editType = 1
    private var checkoutType = 2

    private val viewModel by lazy {
        getViewModel(CheckoutAddressViewModel::class.java)
    }

    override fun onQueueDismissed() {
        viewModel.checking.value = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setViewModel(viewModel)
        setupViews()
        // Observing after the load is started still delivers the result, because LiveData hands
        // its latest value to a newly added observer.
        refreshAddresses()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK) {
            when(requestCode){
                // Add finished: return the new id, or 0 if the extra is absent, with type 1.
                10018 -> {
                    data?.let {
                        returnResult(it.getIntExtra("ADDRESS_ID", 0), editType)
                    }
                }
                10019 -> {
                    data?.let {
                        val isDeleted = it.getBooleanExtra("EXTRA_IS_DELETED_ADDRESS",false)
                        // The edit screen deleted the address, so reload the list and delay the
                        // snackbar 500 ms rather than closing this screen.
                        if (isDeleted){
                            viewModel.loadAddresses()
                            Handler(Looper.getMainLooper()).postDelayed({
                                showSnackBarMessage(resources.getString(R.string.deleted_delivery_address))
                            },500)
                        }else{
                            // Edit saved: return the id with type 2 and isChangeAddress true.
                            returnResult(it.getIntExtra("ADDRESS_ID", 0), checkoutType, true)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    private fun returnSelectedAddress(addressId: Int) {
        // Does nothing while no row has been selected.
        selectedAddress?.let { address ->
            if (!address.isAddressDataNull() && !address.isAddressNoRoute()){
                val data = Intent()
                data.putExtra("ADDRESS_ID", addressId)
                finishAndSlideRight(data, Activity.RESULT_OK)
            } else {
                // An incomplete address must be fixed before it can be returned, and
                // openEditAddress looks it up by selectedAddressId, which the tap handler has
                // already set.
                openEditAddress()
            }
        }
    }

    private fun openAddAddress() {
        val intent = Intent(this, SettingAddressActivity::class.java)
        intent.putExtra("SETTING_ADDRESS_TYPE", AddressMode.ADD)
        intent.putExtra("EXTRA_IS_CHECK_OUT", true)
        startSlideUpActivity(intent, 10018)
    }

    private fun openEditAddress() {
        // single throws unless exactly one loaded address has this id, so the list must be loaded
        // and contain the selected row.
        val address = mUserAddress.single { it.id == selectedAddressId }
        val intent = Intent(this, SettingAddressActivity::class.java)
        intent.putExtra("SETTING_ADDRESS_TYPE", AddressMode.EDIT)
        intent.putExtra("EXTRA_IS_CHECK_OUT", true)
        intent.putExtra("ADDRESS_DATA", address)
        startSlideUpActivity(intent, 10019)
    }

    private fun refreshAddresses() {
        viewModel.loadAddresses()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            isLoading = it
        })
        viewModel.addressList.observe(this, AddressesObserver(this, null, null))
        viewModel.deleteResult.observe(this,DeleteResultObserver(this, null, null))

    }

    /**
     * type defaults to 0 and isChangeAddress to false, so the caller can tell edited results
     * (true) from added ones (false).
     */
    private fun returnResult(addressId: Int, type: Int = 0, isChangeAddress: Boolean = false){
        val data = Intent()
        data.putExtra("EXTRA_IS_CHANGE_ADDRESS_DETAIL", isChangeAddress)
        data.putExtra("ADDRESS_ID", addressId)
        data.putExtra("EXTRA_SELECTED_ADDRESS_TYPE", type)
        finishAndSlideRight(data, Activity.RESULT_OK)
    }

    private fun setupViews(){
        configureToolbar(binding.toolbar, "", true)

        val editBtn = resources.getString(R.string.address_edit)
        val deleteBtn = resources.getString(R.string.delete)


        with(binding.productList){
            adapter = this@AddressListSelectionActivity.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // The empty-state text doubles as the add-address entry point.
        binding.emptyText.setOnClickListener {
            openAddAddress()
        }

        adapter.setItemClickListener { address, _ ->
            selectedAddressId = address.id
            selectedAddress = address
            returnSelectedAddress(address.id)
        }

        adapter.setOnAddressClick { address, v ->
            PopupMenuHelper.show(listOf(editBtn, deleteBtn), v)
            // The listener is global on PopupMenuHelper and is replaced each time a menu opens; it
            // matches the picked label against the localized edit and delete strings.
            PopupMenuHelper.itemSelectedListener = { value, _ ->
                if (value == editBtn) {
                    openEditAddress()
                } else if (value == deleteBtn) {
                    showDeleteDialog()
                    // getButton returns a button only after show() has run inside
                    // showDeleteDialog, which is why the colour is set after that call.
                    deleteDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context,R.color.error_red))
                }
            }
            // Runs right after the menu opens and before any item can be picked, so edit and
            // delete act on this row.
            selectedAddressId = address.id
            selectedAddress = address
        }

        binding.networkError.setOnRetryButtonClickListener {
            refreshAddresses()
        }

    }

    private fun showDeleteDialog(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.address_dialog_title)
        builder.setMessage(R.string.address_dialog_message)
        builder.setPositiveButton(R.string.delete){ dialog, _ ->
            viewModel.deleteAddress(AddressId(selectedAddressId))
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        deleteDialog = builder.create()
        deleteDialog?.setCanceledOnTouchOutside(true)
        deleteDialog?.show()
    }

    /**
     * handler and retry are forwarded to handleError on ERROR; this activity passes null for both.
     */
    inner class AddressesObserver(private val activity: BaseActivity<*>, private val handler: ((Int, List<FieldError>?, String?) -> Unit)?, private val retry: (() -> Unit)?): Observer<ApiResult<List<Address>>> {
        override fun onChanged(result: ApiResult<List<Address>>?)   {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A SUCCESS with null data leaves the current list and adapter unchanged.
                    result.data?.apply {
                        mUserAddress = this
                        adapter.setData(mUserAddress)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, handler, retry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    inner class DeleteResultObserver(private val activity: BaseActivity<*>, private val handler: ((Int, List<FieldError>?, String?) -> Unit)?, private val retry: (() -> Unit)?): Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // Only an explicit true counts as a deletion; false or null data does nothing.
                    if (result.data!= null && result.data){
                        // If the deleted id is the address stored in the current cookie, home
                        // delivery is reset there as well.
                        if (AppPreferences.currentCookie.selectedAddress == selectedAddressId){
                            AppPreferences.currentCookie.resetHomeDelivery(false)
                        }
                        showSnackBarMessage(getString(R.string.deleted_delivery_address))
                        // Reloading refreshes the list through AddressesObserver.
                        viewModel.loadAddresses()
                    }
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result.error!!, result.isSuccess, handler, retry)
                }
                else -> activity.reportError(result?.error!!)
            }
        }
    }

}
