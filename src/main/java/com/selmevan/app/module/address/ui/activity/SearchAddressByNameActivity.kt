/*
 * Shows an address search screen: each edit to the input schedules a suggestion fetch 500 ms
 * later, and the results are listed so the user can pick one, which is returned to the caller. A
 * main-looper Handler holds the one pending search, so every new edit cancels the previous one.
 * Results arrive through a LiveData observer that writes into this screen's keyword, suggestions
 * and apiError fields. The input icon and the list footer open a map screen with request code
 * 10024, whose result is relayed as this screen's own. Every result intent carries the apiError
 * flag, which is set when the API reports code 20100.
 */
package com.selmevan.app.module.address.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.common.showKeyboard
import com.selmevan.app.model2.AddressSuggestion
import com.selmevan.app.model2.FieldError
import com.selmevan.app.request.SearchKeyword
import com.selmevan.app.databinding.ActionButtonBinding2
import com.selmevan.app.databinding.RecyclerListBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.helper.ui.CustomEditText
import com.selmevan.app.address.adapter.AddressSuggestionListAdapter
import com.selmevan.app.module.address.setting.viewmodel.AddressListViewModel

class SearchAddressByNameActivity : BaseActivity<RecyclerListBinding>() {
    override fun getScreenGroupPrefix(): String? {
        return routeName
    }

    /**
     * Mirrors the latest loadingLiveData value and is pushed to the adapter together with the
     * current suggestions.
     */
    private var loading = false

    override fun getLayoutId2(): Int {
        return R.layout.activity_search_address_by_name
    }

    private val viewModel: AddressListViewModel by lazy { getViewModel(AddressListViewModel::class.java) }

    private var errorDialog: AlertDialog? = null

    /**
     * Debounce: the earlier pending search is removed first, so typing "a", "ab" and "abc" quickly
     * fetches only "abc", 500 ms after the last keystroke.
     */
    private fun searchDelayed(keyword: String) {
        cancelPendingSearch()
        handler.postDelayed({
            viewModel.fetchAddressList(SearchKeyword(keyword))
        }, 500)
    }

    /**
     * Set to true by error code 20100 and back to false by any successful result with data. It can
     * also be overwritten by the map screen's canceled result.
     */
    private var apiError: Boolean = false

    private fun openMap() {
        binding.searchInput.hideKeyboard(context)
        val intent = Intent(this, SearchAddressByMapActivity::class.java)

        // pass the suggested location to the map screen, if any
        if (this.suggestionLat > 0 && this.suggestionLng > 0) {
            intent.putExtra("EXTRA_ADDRESS_SUGGESTION_LAT", this.suggestionLat)
            intent.putExtra("EXTRA_ADDRESS_SUGGESTION_LNG", this.suggestionLng)
        }

        // The request code 10024 must match the check in onActivityResult.
        startSlideLeftActivity(intent, 10024)
    }

    /**
     * 0.0 is the default read from the intent and means no suggested location. openMap forwards
     * the pair only when both values are above zero.
     */
    private var suggestionLat: Double = 0.toDouble()
    private var suggestionLng: Double = 0.toDouble()

    private fun readIntentExtras() {
        // Binds the view model to the layout's list state.
        binding.setListState(this.viewModel)
        // initial search keyword, if any
        val keyword = intent.getStringExtra("EXTRA_SEARCH_ADDRESS_BY_NAME")
        if (keyword != null) {
            this.keyword = keyword
            // An empty keyword is still stored, so setupViews puts it in the input, but no search
            // is posted for it.
            if (keyword.isNotEmpty()) {
                searchDelayed(this.keyword)
            }
        }

        // retrieve location from intent
        this.suggestionLat = intent.getDoubleExtra("EXTRA_ADDRESS_SUGGESTION_LAT", 0.0)
        this.suggestionLng = intent.getDoubleExtra("EXTRA_ADDRESS_SUGGESTION_LNG", 0.0)
    }

    private var suggestionAdapter = AddressSuggestionListAdapter()
    private fun observeViewModel() {
        // Every loading change redraws the adapter with the last suggestions. The non-null
        // assertion throws if the LiveData ever holds null.
        viewModel.loadingLiveData.observe(this, Observer { isLoading ->
            loading = isLoading!!
            suggestionAdapter.setLoading(loading)
            suggestionAdapter.setData(suggestions)
        })
        // The observer gets this screen so it can update keyword-driven display state. On any
        // error the list is emptied. Only code 20100 also shows the blocking dialog and hides the
        // keyboard.
        viewModel.addressListResult.observe(this, SearchResultObserver(
            activity = this,
            errorHandler = { code, _, message ->
                suggestionAdapter.setKeyword(keyword)
                suggestionAdapter.setData(listOf())
                if (code == 20100) {
                    apiError = true
                    showErrorDialog()
                    binding.searchInput.hideKeyboard(context)
                }
            },
            screen = this
        ))
    }

    /**
     * Returned by getScreenGroupPrefix.
     */
    private var routeName = "app::address/search_address_by_name"
    private var keyword: String = ""

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        binding.searchInput.apply {
            setPasswordMode(hint = this@SearchAddressByNameActivity.context.getString(R.string.address_setting_address_search))
            setInputConfig(EditorInfo.IME_ACTION_SEARCH)
            requestFocus()
            showKeyboard(this@SearchAddressByNameActivity.context)
            setTextWithImage(keyword)
            // The search action shows an inline error and returns false, so the event is not
            // marked consumed. Every other action returns true.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // searching from the keyboard is not supported, show the error message
                    val errorMessage = this@SearchAddressByNameActivity.resources.getString(R.string.search_address_by_name_search_error_message)

                    binding.searchInput.showError(true, errorMessage)
                    return@setOnEditorActionListener false
                }
                true
            }

            setIconAction({ openMap() })
            setOnTextChangeListener { text, _, _, _ ->
                keyword = text.toString()
                // The view model's disposables are cleared on every edit, before any new search is
                // posted.
                viewModel.disposables.clear()
                // Clearing the text turns loading off, drops the pending search and empties the
                // list. Non-empty text turns loading on at once, so the loading state shows during
                // the 500 ms wait.
                if (keyword.isEmpty()) {
                    viewModel.loadingLiveData.value = false
                    cancelPendingSearch()
                    suggestionAdapter.setKeyword(keyword)
                    suggestionAdapter.setData(listOf())
                } else {
                    viewModel.loadingLiveData.value = true
                    searchDelayed(text.toString())
                }
                // reset the error message when there is any text change
                binding.searchInput.showError(false, "")
            }
        }
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@SearchAddressByNameActivity.context, RecyclerView.VERTICAL, false)
            adapter = suggestionAdapter
        }
        // The footer opens the same map screen as the input's icon.
        suggestionAdapter.setOnFooterClick {
            openMap()
        }
        // Picking a suggestion finishes with RESULT_OK, carrying the item and the current
        // apiError.
        suggestionAdapter.setOnItemClick { item, _ ->
            binding.searchInput.hideKeyboard(this)
            val intent = Intent()
            intent.putExtra("EXTRA_ADDRESS_SUGGESTION", item)
            intent.putExtra("EXTRA_IS_API_ERROR", apiError)
            finishAndSlideRight(intent, Activity.RESULT_OK)
        }
    }

    /**
     * The dialog can't be closed by touching outside or by back. Its button is the only way out,
     * and it finishes with RESULT_CANCELED. The dialog is kept in errorDialog so the button and
     * onDestroy can dismiss it.
     */
    private fun showErrorDialog() {
        val errorDialogBuilder = AlertDialog.Builder(context)
        val content = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.view_search_address_error_dialog,
            null,
            false
        )
        // The cast requires the dialog layout to generate ActionButtonBinding2. Any other binding
        // type makes it throw ClassCastException.
        val binding = content as ActionButtonBinding2

        binding.actionButton.setOnClickListener {
            errorDialog?.dismiss()
            val intent = Intent()
            intent.putExtra("EXTRA_IS_API_ERROR", apiError)
            this@SearchAddressByNameActivity.finishAndSlideRight(intent, Activity.RESULT_CANCELED)
        }
        errorDialogBuilder.setView(binding.root)
        errorDialog = errorDialogBuilder.create()
        errorDialog?.setCanceledOnTouchOutside(false)
        errorDialog?.setCancelable(false)
        errorDialog?.show()
    }

    /**
     * Holds the last successful list, which the loading observer reuses when it redraws.
     */
    private var suggestions: List<AddressSuggestion> = listOf()

    private var handler: Handler = Handler(Looper.getMainLooper())

    private fun cancelPendingSearch() {
        // A null token removes every callback and message on this handler, which only ever holds
        // the delayed search.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes are ignored. If data is null, this screen stays open in either
        // branch.
        if (requestCode == 10024) {
            when (resultCode) {
                // a suggestion was picked on the map, pass it back
                Activity.RESULT_OK -> {
                    if (data != null) {
                        val result: AddressSuggestion? = data.getParcelableExtra("EXTRA_ADDRESS_SUGGESTION")

                        val intent = Intent()
                        intent.putExtra("EXTRA_ADDRESS_SUGGESTION", result)
                        intent.putExtra("EXTRA_IS_API_ERROR", apiError)
                        this.finishAndSlideRight(intent, Activity.RESULT_OK)
                    }
                }

                // no suggestion was picked on the map, only pass back the API error flag
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        // If the map screen omits the flag, it defaults to true.
                        apiError = data.getBooleanExtra("EXTRA_IS_API_ERROR", true)
                        val intent = Intent()
                        intent.putExtra("EXTRA_IS_API_ERROR", apiError)
                        this.finishAndSlideRight(intent, Activity.RESULT_CANCELED)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        binding.searchInput.hideKeyboard(this)
        super.onBackPressed()
        // The slide transition is applied after super.onBackPressed has started finishing the
        // activity.
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Extras are read before setupViews, because setupViews fills the input from keyword.
        readIntentExtras()
        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        binding.searchInput.hideKeyboard(this)
        // Removing the pending search keeps the delayed fetch from running after the screen is
        // gone.
        cancelPendingSearch()
        errorDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Declared as a nested rather than inner class, so the screen is passed in explicitly. Being
     * nested, it can still write the screen's private fields.
     */
    class SearchResultObserver constructor(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((code: Int, errors: List<FieldError>?, message: String?) -> Unit)? = null,
        private val retry: (() -> Unit)? = null,
        private val screen: SearchAddressByNameActivity
    ) : Observer<ApiResult<List<AddressSuggestion>?>> {

        override fun onChanged(result: ApiResult<List<AddressSuggestion>?>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A success with null data returns without touching apiError or the list.
                    val addressList = result.data ?: return
                    screen.apiError = false
                    // only (display) success result if search keyword is not empty
                    if (screen.keyword.isNotEmpty()) {
                        screen.suggestionAdapter.setKeyword(screen.keyword)
                        screen.suggestions = addressList
                        screen.suggestionAdapter.setData(screen.suggestions)
                    }
                }
                // Errors go to the activity's handleError with this screen's error handler. No
                // retry callback is supplied here.
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, errorHandler, retry)
                else -> {
                    // Any other status, including a null result, is passed to reportError.
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

}
