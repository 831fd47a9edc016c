/*
 * Lists the user's saved addresses and lets them set a default, edit, delete or add one through
 * CheckoutAddressViewModel. Load, delete and set-default requests go to the view model, and their
 * results return through LiveData registered in observeViewModel. Three nested observers handle
 * those results by refreshing the adapter, or by reloading the list and showing a snackbar. Add
 * and edit open SettingAddressActivity for a result, using request codes 10018 and 10019, and a
 * RESULT_OK reply triggers a reload. selectedId carries the address picked in the adapter
 * callbacks to both the edit screen and the delete dialog.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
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
import com.selmevan.app.request.AddressId
import com.selmevan.app.databinding.ListToolbarBinding
import com.selmevan.app.adapter.AddressListAdapter
import com.selmevan.app.viewmodel.CheckoutAddressViewModel
import com.selmevan.app.address.AddressMode
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.util.PopupMenuHelper

class AddressListActivity : BaseActivity<ListToolbarBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_address_list
    var pageName = "/user/address"

    /**
     * Created on first access, which is initState, after injection has run in onCreate.
     */
    private val addressViewModel: CheckoutAddressViewModel by lazy {
        getViewModel(CheckoutAddressViewModel::class.java)
    }

    /**
     * Cached copy of the last successful list, used by openEditAddress to find the record for
     * selectedId; it stays empty until the first SUCCESS arrives.
     */
    private var addresses: List<Address> = listOf()
    /**
     * Mirrors the view model's loading LiveData; onBackPressed ignores back presses while this is
     * true.
     */
    private var isBusy: Boolean = false
    /**
     * Stays 0 until a primary or secondary tap sets it; the delete dialog submits whatever id it
     * currently holds.
     */
    private var selectedId: Int = 0
    private val addressAdapter: AddressListAdapter = AddressListAdapter()

    /**
     * Resolved in initState; popup choices are matched by comparing against these strings, so they
     * must be set before any popup appears.
     */
    private var editLabel: String = ""
    private var deleteLabel: String = ""
    /**
     * Built once in setupDeleteDialog and reused for every delete.
     */
    private var deleteDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initState()
        setupRecyclerView()
        setupDeleteDialog()
        // The load starts before observeViewModel registers observers. LiveData still hands its
        // latest value to an observer once that observer becomes active, so a result set in
        // between is not lost.
        fetchAddresses()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent?.let {
            startActivity(it)
        }
        finish()
    }

    override fun onQueueDismissed() {
        addressViewModel.checking.value = true
    }

    fun initState() {
        binding.setModel(addressViewModel)
        addressViewModel.saving.value = true
        editLabel = resources.getString(R.string.address_edit)
        deleteLabel = resources.getString(R.string.delete)
    }

    fun fetchAddresses() {
        addressViewModel.loadAddresses()
    }

    fun setupRecyclerView() {
        configureToolbar(binding.toolbar, title = "", returnBack = true)
        binding.recyclerView.run {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // click one of address item event
        addressAdapter.run {
            // A plain item tap goes through setDefaultAddress. Its outcome arrives in
            // DefaultAddressObserver.
            setItemClickListener { address, _ ->
                addressViewModel.setDefaultAddress(AddressId(address_id = address.id))
            }

            // click address primary view
            setPrimaryClickListener { address, view ->
                PopupMenuHelper.run {
                    // The popup is anchored on the tapped view. Its listener is assigned right
                    // after show(), which is still before the user can pick an option.
                    show(listOf(editLabel, deleteLabel), view)
                    itemSelectedListener = { item, _ ->
                        when (item) {
                            editLabel -> { openEditAddress() }
                            deleteLabel -> {
                                deleteDialog?.show()
                                // AlertDialog creates its buttons only when shown, so the positive
                                // button can be recoloured only after show().
                                deleteDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this@AddressListActivity.context, R.color.error_red))
                            }
                        }
                    }
                }
                // This runs before any menu choice, because choices arrive later through
                // itemSelectedListener. As a result, edit and delete both act on this address.
                selectedId = address.id
            }

            // click address secondary view
            setSecondaryClickListener { address, _ ->
                selectedId = address.id
                // A secondary tap skips the menu and goes straight to the edit screen.
                openEditAddress()
            }
        }

        // click add address button
        binding.titleText.setOnClickListener {
            // The title text doubles as the add-address button.
            openAddAddress()
        }

        // error view handling
        binding.errorView.setOnRetryButtonClickListener {
            // Retry reruns the same load, and its result flows through AddressesObserver as usual.
            fetchAddresses()
        }
    }

    private fun setupDeleteDialog() {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(R.string.address_dialog_title)
            setMessage(R.string.address_dialog_message)

            // Submits selectedId to deleteAddress. The outcome is handled by DeleteAddressObserver,
            // which reloads the list only when the result is true.
            setPositiveButton(R.string.delete) { dialog, _ ->
                addressViewModel.deleteAddress(AddressId(address_id = selectedId))
                // The dialog closes right away; the delete result arrives later through
                // DeleteAddressObserver.
                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        }

        deleteDialog = builder.create()
        // Tapping outside the dialog dismisses it without sending any delete.
        deleteDialog?.setCanceledOnTouchOutside(true)
    }

    private fun openAddAddress() {
        val intent = Intent(this, SettingAddressActivity::class.java).apply {
            putExtra("SETTING_ADDRESS_TYPE", AddressMode.ADD)
            putExtra("EXTRA_IS_CHECK_OUT", false)
        }
        // request code 10018: add address
        startSlideUpActivity(intent, 10018)
    }

    private fun openEditAddress() {
        // firstOrNull yields null when selectedId is missing from the cache, for example before
        // the first load, so ADDRESS_DATA may be null.
        val data = addresses.asSequence().filter { it.id == selectedId }.firstOrNull()
        val intent = Intent(this, SettingAddressActivity::class.java).apply {
            putExtra("SETTING_ADDRESS_TYPE", AddressMode.EDIT)
            putExtra("EXTRA_IS_CHECK_OUT", false)
            putExtra("ADDRESS_DATA", data)
        }
        // request code 10019: edit address
        startSlideUpActivity(intent, 10019)
    }

    private fun observeViewModel() {
        addressViewModel.loading.observe(this, Observer { loading -> isBusy = loading })
        addressViewModel.addressList.observe(this, AddressesObserver(this, this))
        addressViewModel.deleteResult.observe(this, DeleteAddressObserver(this, this))
        addressViewModel.defaultAddressResult.observe(this, DefaultAddressObserver(this, this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK reloads the list; a cancelled add or edit leaves the current list and
        // cache unchanged.
        if(resultCode == Activity.RESULT_OK) {
            addressViewModel.loadAddresses()

            when (requestCode) {
                10018 -> {
                    // The reload starts immediately, while the snackbar is posted 500 ms later on
                    // the main looper. For example, after an add, the list refresh begins at once
                    // and the message appears half a second afterwards.
                    Handler(Looper.getMainLooper()).postDelayed({ showSnackBarMessage(resources.getString(R.string.added_delivery_address)) }, 500)
                }

                10019 -> {
                    // If the edit screen returns no data, the list still reloads but no snackbar
                    // is shown.
                    data?.let {
                        // The edit screen can report a deletion through this extra. A missing
                        // extra defaults to false and is therefore treated as an update.
                        val isDeletedAddress = it.getBooleanExtra("EXTRA_IS_DELETED_ADDRESS", false)
                        if (isDeletedAddress) {
                            Handler(Looper.getMainLooper()).postDelayed({ showSnackBarMessage(resources.getString(R.string.deleted_delivery_address)) }, 500)
                        } else if (!isDeletedAddress) {
                            Handler(Looper.getMainLooper()).postDelayed({ showSnackBarMessage(resources.getString(R.string.updated_delivery_address)) }, 500)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // While a request is loading, back presses are swallowed, with no navigation and no
        // transition.
        if (!isBusy) {
            super.onBackPressed()
            applySlideRightTransition()
        }
    }

    /**
     * Takes the activity twice: as BaseActivity<*> for error handling and as AddressListActivity for
     * its private list and adapter.
     */
    private class AddressesObserver(
            private val baseActivity: BaseActivity<*>,
            private val addressActivity: AddressListActivity) : Observer<ApiResult<List<Address>>> {

        /**
         * SUCCESS with non-null data replaces the cache and the adapter contents, while null data
         * leaves both untouched. ERROR goes to handleError, and any other status, including a null
         * response, goes to reportError.
         */
        override fun onChanged(response: ApiResult<List<Address>>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response.data?.let { addresses ->
                        addressActivity.addresses = addresses
                        addressActivity.addressAdapter.setData(addressActivity.addresses)
                    }
                }

                ResultStatus.ERROR -> baseActivity.handleError(response.error!!, response.isSuccess, null, null)

                else -> baseActivity.reportError(response?.error!!)
            }
        }
    }

    private class DeleteAddressObserver(
        private val baseActivity: BaseActivity<*>,
        private val addressActivity: AddressListActivity) : Observer<ApiResult<Boolean>> {

        /**
         * The list reloads and a deletion snackbar appears only when data is true. False or null
         * data produces no visible change, and the error branches match AddressesObserver.
         */
        override fun onChanged(response: ApiResult<Boolean>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> response.data?.let {
                    if (it) {
                        addressActivity.addressViewModel.loadAddresses()
                        addressActivity.showSnackBarMessage(addressActivity.resources.getString(R.string.deleted_delivery_address))
                    }
                }

                ResultStatus.ERROR -> baseActivity.handleError(response.error!!, response.isSuccess, null, null)

                else -> baseActivity.reportError(response?.error!!)
            }
        }
    }

    private class DefaultAddressObserver(
            private val baseActivity: BaseActivity<*>,
            private val addressActivity: AddressListActivity) : Observer<ApiResult<Boolean>> {

        /**
         * Same pattern as DeleteAddressObserver: only a true result reloads the list and shows the
         * updated-default message.
         */
        override fun onChanged(response: ApiResult<Boolean>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> response.data?.let {
                    if (it) {
                        addressActivity.addressViewModel.loadAddresses()
                        addressActivity.showSnackBarMessage(addressActivity.resources.getString(R.string.updated_default_delivery_address))
                    }
                }

                ResultStatus.ERROR -> baseActivity.handleError(response.error!!, response.isSuccess, null, null)

                else -> baseActivity.reportError(response?.error!!)
            }
        }
    }
}
