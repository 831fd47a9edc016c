/*
 * Runs the search screen. Each edit of the input cancels the pending suggestion fetch and posts a
 * new one 500 ms later. SearchResultObserver passes the answer to updateSuggestions, which
 * rebuilds sectioned rows for SearchWidgetAdapter. Choosing a row, submitting from the keyboard or
 * tapping the search button puts a new SearchResultFragment, built from ProductSearchParams, into
 * the result container. onCreate fixes the order: read the intent, wire the views, attach
 * observers, subscribe to cart and notice bus events, then open any tag, brand or keyword search
 * the intent asked for.
 */
package com.selmevan.app.module.search.ui.activity

import com.selmevan.app.common.dpToPx
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.GenericInputHit
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.hideKeyboard
import com.selmevan.app.common.replaceFragment
import com.selmevan.app.common.showKeyboard
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.databinding.ButtonPairBinding2
import com.selmevan.app.databinding.SearchBinding
import com.selmevan.app.search.adapter.SearchWidgetAdapter
import com.selmevan.app.category.fragment.SearchResultFragment
import com.selmevan.app.discover.viewmodel.SearchViewModel
import com.selmevan.app.model2.Brand
import com.selmevan.app.model2.ProductResult
import com.selmevan.app.model2.SearchWidget
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.UrlKeyRequest
import com.selmevan.app.model.ProductSuggestion
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.AnalyticsTracker as EventLogger

class SearchActivity : BaseActivity<SearchBinding>() {

    /**
     * Main-thread handler used only for debounced suggestion fetches. cancelPendingSearch clears
     * every callback on it, so anything else posted here would be dropped too.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created on first access, which in onCreate is initFromIntent, after activityComponent.inject
     * has run.
     */
    internal val viewModel by lazy { getViewModel(SearchViewModel::class.java) }

    /**
     * Shared with ProductResultObserver, which calls setData on it directly with its own
     * single-section list.
     */
    internal val suggestionAdapter = SearchWidgetAdapter()
    /**
     * Search params from the intent extra, or null. applyIntentFilters writes a tag or brand into
     * it, and handleKeywordIntent writes a keyword, before either opens results.
     */
    private var productArgs : ProductSearchParams? = null
    /**
     * Last dialog built by showRemoveRecordDialog. Its buttons dismiss through this field, so they
     * act on whichever dialog was created most recently.
     */
    private var removeRecordDialog: AlertDialog? = null

    /**
     * ProductResultObserver clears this and adds the one exact-match product row.
     * updateSuggestions builds its own lists instead.
     */
    internal var productSuggestions: MutableList<ProductSuggestion> = mutableListOf()
    internal var keyword = ""
    /**
     * Sections last handed to suggestionAdapter. Both updateSuggestions and ProductResultObserver
     * clear and rebuild it whole rather than editing single rows.
     */
    internal var suggestionSections : MutableList<SearchWidget> = mutableListOf()
    /**
     * Fragment last put into the result container, null until the first search opens. Bus
     * handlers, share, onStop and onBackPressed reach it with ?. and do nothing before then.
     */
    internal var searchResultFragment: SearchResultFragment? = null

    override fun isScreenTrackingEnabled(): Boolean = isSearchShown

    private var isSearchShown: Boolean = false
    private var screenName: String = "app::search"


    // Suggestion row types
    private val headerType = 1
    /**
     * Every non-header row uses itemType. The second ProductSuggestion argument then holds a kind
     * code that setOnItemClick switches on: 0 typed keyword, 1 product, 2 brand, 3 tag, 4 hot
     * search, 5 history, 6 category. Header rows use headerType and carry only a title.
     */
    internal val itemType = 2

    override fun getScreenGroupPrefix(): String = screenName

    override fun getLayoutId2(): Int {
        return R.layout.activity_search
    }

    /**
     * The keyword container gets fresh Toolbar params: 8 dp top and bottom, and a right margin of
     * 48 dp when the share button shows or 24 dp when it is gone, so the input ends before the
     * button. Any margins from the layout file are replaced.
     */
    private fun setShareButtonVisible(visible: Boolean) {
        var endPadding = 24
        //Display the share button
        if(visible){
            binding.shareButton.visibility = View.VISIBLE
            endPadding = 48
        }else{
            binding.shareButton.visibility = View.GONE
        }
        val layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.MATCH_PARENT,
            Toolbar.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(0.dpToPx(),
                8.dpToPx(),
                endPadding.dpToPx(),
                8.dpToPx())

        binding.searchKeywordContainer.layoutParams = layoutParams
    }

    /**
     * The back button's left and right padding is 16 dp beside a visible search button and 12 dp
     * otherwise. observeViewModel calls this from the expanded value, which follows the input's
     * focus.
     */
    private fun setSearchButtonVisible(visible: Boolean) {
        var startPadding = 12
        //Display the search button
        if(visible){
            binding.searchButton.visibility = View.VISIBLE
            startPadding = 16
        }else{
            binding.searchButton.visibility = View.GONE
        }
        binding.backButton.setPadding(startPadding.dpToPx(),
                0.dpToPx(),
                startPadding.dpToPx(),
                0.dpToPx())

    }

    // handleIntentExtras
    private fun initFromIntent() {
        binding.setFilter(viewModel)
        // Kept so the tag, brand and keyword steps later in onCreate add to these params instead
        // of starting fresh.
        intent.getParcelableExtra<ProductSearchParams>("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS")?.let {
            productArgs = it
        }
        // With a keyword extra, only the view model keyword is set and no fetch is posted here.
        // Without one, the keyword is cleared and a fetch for the empty query is posted 500 ms
        // later. setupViews reads this keyword to decide whether to raise the keyboard, so this
        // step must come first.
        if (intent.getStringExtra("EXTRA_SEARCH_BY_KEYWORD") != null) {
            intent.getStringExtra("EXTRA_SEARCH_BY_KEYWORD")?.let { keyword ->
                viewModel.keyword.value = keyword
            }
        } else {
            viewModel.keyword.value = ""
            searchDelayed(viewModel.keyword.value ?: "")
        }
    }

    /**
     * A non-empty tag extra wins over a brand extra, and an empty tag string counts as none.
     * Existing productArgs get their tags or brand_ids replaced by a one-element list; otherwise
     * new params are made. Filter type 3 marks tags and 2 marks brands, the same codes as the
     * suggestion kinds. Example: tag extra "12" with no params extra opens results for
     * ProductSearchParams(tags = ["12"]) with urlKey "12", then sets the keyword to "12".
     */
    private fun applyIntentFilters() {
        val tagId = intent.getStringExtra("EXTRA_SEARCH_BY_TAG")
        val brand = intent.getParcelableExtra<Brand>("EXTRA_SEARCH_BY_BRAND")
        if (tagId != null && tagId.isNotEmpty()) {
            if (productArgs != null) {
                productArgs?.tags = mutableListOf(tagId)
                openSearchResultWithFilter(tagId, productArgs!!, 3, tagId)
            } else {
                openSearchResultWithFilter(tagId, ProductSearchParams(tags = mutableListOf(tagId)), 3, tagId)
            }
        } else if (brand != null) {
            if (productArgs != null) {
                productArgs?.brand_ids = mutableListOf(brand.id.toString())
                openSearchResultWithFilter(brand.name, productArgs!!, 2, brand.name)
            } else {
                openSearchResultWithFilter(brand.name, ProductSearchParams(brand_ids = mutableListOf(brand.id.toString())), 2, brand.name)
            }
        }
    }

    // subscribeUi
    private fun observeViewModel() {
        // For both the suggestion and product lookups, a handleError callback with status 20001
        // calls updateSuggestions(null). That rebuilds the list with at most the typed-keyword
        // row.
        viewModel.suggestions.observe(this, SearchResultObserver(this, { status, _, _ ->
            if (status == 20001) {
                updateSuggestions(null)
            }
        }, null, this))
        viewModel.product.observe(this, ProductResultObserver(this, { status, _, _ ->
            if (status == 20001) {
                updateSuggestions(null)
            }
        }, null, this))
        // Results of removing search records. NoOpSearchCallback drops error details, and
        // SearchClearObserver refetches on success.
        viewModel.searchSaved.observe(this, SearchClearObserver(this, ::NoOpSearchCallback, null, this))
        // expanded is fed by the input's focus listener in setupViews; null values are ignored.
        viewModel.expanded.observe(this, {
            it?.let {
                setSearchButtonVisible(it)
            }
        })
    }

    // showFragment
    private fun showFragment(fragment: Fragment) {
        replaceFragment(R.id.search_result_container, fragment, false)
    }

    /**
     * Runs after applyIntentFilters, so a keyword extra is merged into params that may already
     * hold a tag or brand, and opens a new result fragment in place of the filtered one. A keyword
     * extra needs the params extra too, since productArgs is read with !!.
     */
    private fun handleKeywordIntent() {
        intent.getStringExtra("EXTRA_SEARCH_BY_KEYWORD")?.let {
            productArgs?.keyword = it

            openSearchResult(productArgs!!)

            EventLogger.logSearch(it)
        }
    }

    /**
     * Builds a new fragment with page type SEARCH and the view model's current keyword, which must
     * be non-null. A null urlKey is sent as an empty string. hideKeyboard clears the input's
     * focus, which reports false to viewModel.setExpanded through the focus listener.
     */
    private fun openSearchResult(productSearchParams: ProductSearchParams, urlKey: String? = null) {
        searchResultFragment = SearchResultFragment.newInstance(
                searchArgs = productSearchParams,
                pageType = "SEARCH", searchKeyword = viewModel.keyword.value!!, urlKey = urlKey.orEmpty())
        showFragment(searchResultFragment!!)

        hideKeyboard()
    }

    /**
     * Same as openSearchResult plus a searchType code (2 brand, 3 tag). newInstance reads
     * viewModel.keyword before setKeyword replaces it with filterKeyword, so the fragment gets the
     * keyword that was current before this call.
     */
    private fun openSearchResultWithFilter(filterKeyword: String, productSearchParams: ProductSearchParams, filterType: Int, urlKey: String?) {
        searchResultFragment = SearchResultFragment.newInstance(
                searchArgs = productSearchParams,
                pageType = "SEARCH", searchKeyword = viewModel.keyword.value!!, searchType = filterType, urlKey = urlKey.orEmpty())
        showFragment(searchResultFragment!!)
        viewModel.setKeyword(filterKeyword)

        hideKeyboard()
    }

    // setupUi
    private fun setupViews() {
        configureToolbar(binding.toolbar, "", false)
        // The share button stays hidden until a history or suggestion row opens results. Keyboard
        // submit and the search button leave it as it is.
        setShareButtonVisible(false)

        // Logs the click with the row's name, key and element 1 of the list's scrolled offset,
        // then routes by directType. "tags" and "brands" open filtered results and return early.
        // Any other value falls through to a keyword search that uses the name as urlKey.
        suggestionAdapter.setOnHistoryClick {
            setShareButtonVisible(true)
            AnalyticsTracker.fireGenericClick(
                GenericClickHit(
                    loc = "search_bar",
                    grp = "recent_search",
                    type = "button",
                    value = it.name,
                    href = it.key,
                    text = it.name
                ),
                generateScreenName(),
                binding.resultList.getScrolledOffset()[1]
            )
            when(it.directType){
                "tags" -> {
                    // The tag filter carries the row's name, not its tag_id.
                    openSearchResultWithFilter(it.name, ProductSearchParams(tags = mutableListOf(it.name)), 3, it.name)
                    return@setOnHistoryClick
                }
                "brands" -> {
                    openSearchResultWithFilter(it.name, ProductSearchParams(brand_ids = mutableListOf(it.brand_id.toString())), 2, it.name)
                    return@setOnHistoryClick
                }
            }
            openSearchResult(ProductSearchParams(keyword = it.name), it.name)
        }

        //Dialog to check if want remove all search records
        suggestionAdapter.setOnMoreClick {
            showRemoveRecordDialog("", true)
        }
        //Dialog to check if want remove specific search record
        suggestionAdapter.setOnClearClick {
            showRemoveRecordDialog(it.name, false)
        }

        // Routes by the kind code set in updateSuggestions or ProductResultObserver. Kind 5
        // history rows and unknown codes match no branch here.
        suggestionAdapter.setOnItemClick { productSuggestion, _ ->
            setShareButtonVisible(true)
            when (productSuggestion.type) {
                0 -> {
                    openSearchResult(ProductSearchParams(keyword = productSuggestion.name), productSuggestion.name)
                    EventLogger.logSearch(productSuggestion.name)
                }
                1 -> {
                    // Product rows keep the product id as key, so it must parse as an Int. The
                    // page also gets the url key when one was set.
                    goToProductDetailPage(productSuggestion.key!!.toInt(), productSuggestion.urlKey)
                    hideKeyboard()
                    EventLogger.logSearch(productSuggestion.name)
                }
                2 -> {
                    // Brand and tag rows keep their numeric id as key for tracking. The brand id
                    // goes into brand_ids, while the tag filter below gets the name.
                    viewModel.trackSearchEvent(productSuggestion.name, "brands", productSuggestion.key!!.toInt(), "")
                    openSearchResultWithFilter(productSuggestion.name, ProductSearchParams(brand_ids = mutableListOf(productSuggestion.key.toString())), 2, productSuggestion.name)
                    EventLogger.logSearch(productSuggestion.name)
                }
                3 -> {
                    viewModel.trackSearchEvent(productSuggestion.name, "tags", productSuggestion.key!!.toInt(), "")
                    openSearchResultWithFilter(productSuggestion.name, ProductSearchParams(tags = mutableListOf(productSuggestion.name)), 3, productSuggestion.name)
                    EventLogger.logSearch(productSuggestion.name)
                }
                4 -> {// Hot search
                    // Hot search rows store the entry's url as key, which is opened as a deep
                    // link. No search event is logged for them.
                    handleDeepLink(productSuggestion.key)
                    binding.searchInput.hideKeyboard(context)
                }
                //Categories
                6 -> {
                    // For tracking, a category key that does not parse falls back to 0 and a
                    // missing urlKey to an empty string. Navigation goes through the category's
                    // url_key deep link.
                    viewModel.trackSearchEvent(productSuggestion.name, "categories", productSuggestion.key?.toIntOrNull() ?: 0, productSuggestion.urlKey ?: "")
                    handleDeepLink(productSuggestion.urlKey)
                    binding.searchInput.hideKeyboard(context)
                    EventLogger.logSearch(productSuggestion.name)
                }
            }
        }

        binding.resultList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.resultList.adapter = suggestionAdapter

        // Focus drives viewModel.setExpanded, which observeViewModel turns into showing or hiding
        // the search button.
        binding.searchInput.setOnFocusChangeListener { _, isFocused ->
            viewModel.setExpanded(isFocused)
        }

        binding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        val tagId = intent.getStringExtra("EXTRA_SEARCH_BY_TAG")
        val brand = intent.getParcelableExtra<Brand>("EXTRA_SEARCH_BY_BRAND")


        // The keyboard opens only for a bare launch: an empty keyword (set by initFromIntent) and
        // no tag or brand extra.
        if (viewModel.keyword.value == "" && tagId == null && brand == null) {
            binding.searchInput.requestFocus()
            binding.searchInput.showKeyboard(binding.searchInput.context)
        }

        // Returns true for every action, so non-search actions are consumed too. On search, it
        // logs a click hit and an input hit, then opens keyword results with the typed text as
        // both keyword and urlKey.
        binding.searchInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AnalyticsTracker.fireGenericClick(
                    GenericClickHit(
                        loc = "search_bar",
                        grp = "search",
                        type = "button",
                        value = "submit",
                        text = binding.searchInput.text.toString(),
                        coordinate = exactTouchedPointOnScreenInStr
                    ),
                    generateScreenName(),
                    binding.resultList.getScrolledOffset()[1]
                )
                AnalyticsTracker.fireGenericInput(
                    GenericInputHit("search_bar", null, "search", view.text.toString()),
                    generateScreenName(),
                    binding.resultList.getScrolledOffset()[1]
                )
                openSearchResult(ProductSearchParams(keyword = view.text.toString()), view.text.toString())
            }
            true
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change cancels the pending fetch and posts a new one, so typing "lip" quickly
            // fetches only "lip", 500 ms after the last key. The fetch uses the captured text, so
            // setting the view model keyword after it does not change what is fetched.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchDelayed(s.toString())
                viewModel.keyword.value = s.toString()
            }
        })

        //clear edit text
        binding.backButton.setOnClickListener {
            // Clearing the text fires onTextChanged, which posts a fetch for the empty query and
            // empties the view model keyword.
            binding.searchInput.text?.clear()
        }

        // Same logging and keyword search as the keyboard submit, reading the text from the input.
        binding.searchButton.setOnClickListener {
            AnalyticsTracker.fireGenericClick(
                GenericClickHit(
                    loc = "search_bar",
                    grp = "search",
                    type = "button",
                    value = "search_button",
                    text = binding.searchInput.text.toString(),
                    coordinate = exactTouchedPointOnScreenInStr
                ),
                generateScreenName(),
                binding.resultList.getScrolledOffset()[1]
            )
            AnalyticsTracker.fireGenericInput(
                GenericInputHit("search_bar", null, "search", binding.searchInput.text.toString()),
                generateScreenName(),
                binding.resultList.getScrolledOffset()[1]
            )

            openSearchResult(ProductSearchParams(keyword = binding.searchInput.text.toString()), binding.searchInput.text.toString())
        }

        binding.clearButton.setOnClickListener {
            // Takes the same path as a system back press, including this class's override that
            // cancels pending adds and hides the keyboard.
            onBackPressed()
        }

        //Open share dialog
        binding.shareButton.setOnClickListener {
            shareUri(searchResultFragment?.shareUrl.toString())
        }
    }

    //Remove search record
    private fun showRemoveRecordDialog(keyword:String, isRemoveAll:Boolean) {
        // A new dialog and binding are built on each call.
        val builder = AlertDialog.Builder(context)
        // The inflated binding is cast to ButtonPairBinding2, so the layout must produce that
        // class or the cast throws.
        val removeSearchRecordDialogBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
            R.layout.view_remove_search_record_dialog, null, false) as ButtonPairBinding2

        if(isRemoveAll){
            removeSearchRecordDialogBinding.label.text = removeSearchRecordDialogBinding.root.context.resources.getString(R.string.search_dialog_title_all)
            removeSearchRecordDialogBinding.secondButton.text = removeSearchRecordDialogBinding.root.context.resources.getString(R.string.search_dialog_remove_all)
        }else{
            removeSearchRecordDialogBinding.label.text = removeSearchRecordDialogBinding.root.context.resources.getString(R.string.search_dialog_title_one)
            removeSearchRecordDialogBinding.secondButton.text = removeSearchRecordDialogBinding.root.context.resources.getString(R.string.search_dialog_remove_one)
        }

        removeSearchRecordDialogBinding.secondButton.setOnClickListener {
            // Sends the row's name (empty for remove-all) and the flag, then closes the dialog.
            // viewModel.searchSaved is observed by SearchClearObserver, which refetches
            // suggestions on success.
            viewModel.saveSearchKeyword(keyword, isRemoveAll)
            removeRecordDialog?.dismiss()
        }

        removeSearchRecordDialogBinding.firstButton.setOnClickListener {
            removeRecordDialog?.dismiss()
        }

        builder.setView(removeSearchRecordDialogBinding.root)
        removeRecordDialog = builder.create()
        // Tapping outside closes the dialog without calling saveSearchKeyword.
        removeRecordDialog?.setCanceledOnTouchOutside(true)
        removeRecordDialog?.show()
    }

    /**
     * Debounces suggestion fetches. Any pending fetch is dropped and a new one runs 500 ms later
     * with the keyword trimmed, so "  lip " fetches "lip". Internal because SearchClearObserver
     * calls it after records are removed.
     */
    internal fun searchDelayed(keyword: String) {
        cancelPendingSearch()
        handler.postDelayed({
            viewModel.fetchSuggestions(keyword.trim())
        }, 500)
    }

    private fun cancelPendingSearch() {
        // A null token removes every callback and message on this handler, which only holds
        // pending fetches.
        handler.removeCallbacksAndMessages(null)
    }

    private fun hideKeyboard() {
        // Focus is cleared first, so the focus listener reports false to setExpanded before the
        // keyboard is hidden.
        binding.searchInput.clearFocus()
        binding.searchInput.hideKeyboard(binding.searchInput.context)
    }

    override fun onStop() {
        super.onStop()
        // Asks the current result fragment, if any, to cancel its pending add each time the
        // activity stops.
        searchResultFragment?.cancelPendingAdd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any fetch still waiting, so it does not run after the activity is destroyed.
        cancelPendingSearch()
    }

    override fun onBackPressed() {
        // super runs first, so the activity may already be finishing when the fragment's pending
        // add is cancelled and the keyboard hidden.
        super.onBackPressed()
        searchResultFragment?.cancelPendingAdd()

        binding.searchInput.hideKeyboard(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Order matters here. initFromIntent sets the keyword that setupViews checks before
        // raising the keyboard. handleKeywordIntent runs after applyIntentFilters, so a keyword is
        // added to params that may already hold a tag or brand.
        initFromIntent()
        setupViews()
        observeViewModel()
        subscribeEvents()
        applyIntentFilters()
        handleKeywordIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only swaps the stored intent. The extras are read in onCreate, so nothing here reopens
        // results for the new intent.
        setIntent(intent)
    }

    /**
     * Each bus event type is received through asyncWithDelay, disposed at ON_DESTROY by
     * AutoDispose, also kept in disposables, and sends errors to ActivityErrorConsumer. Most
     * handlers forward to searchResultFragment and do nothing while no result is open.
     */
    private fun subscribeEvents() {
        disposables.add(bus.toObservable(CartItem::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    searchResultFragment?.updateProductQuantity(it.product, it.qty)
                }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(AddProductFailure::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // A failed add shows the error, then hands the same add arguments back to the
                    // fragment's addProductToCart.
                    handleError(it.exception, false)
                    searchResultFragment?.addProductToCart(it.addProductArgs)
                }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(CartProductsState::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    searchResultFragment?.updateCartProducts(it.shoppingCartProductList, it.outOfCartProductList)
                }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(ShippingProgress::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    showSnackBarProgress(it)
                }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(SubscribeProductEvent::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    searchResultFragment?.setProductQuantity(it.productId, it.isSubscribe)
                }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(NoticeProductResult::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(SubscribeObserver(this), ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(SubscribeProductNotice::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    openEmailNotification(it.subscribeProductNoticeEvent)
                }, ActivityErrorConsumer(this)))
    }

    /**
     * Rebuilds all sections from scratch. First comes a kind-0 row with the raw input when it is
     * not blank. Then come either history and hot searches (when either has data) or categories,
     * brands, products and tags, each section led by a header row. With a null result the list is
     * rebuilt but setData is not called. Example: for input "lip", with no history or hot data,
     * two brands and three products, the adapter gets keyword (1 row), result_brand (3 rows) and
     * result_product (4 rows).
     */
    internal fun updateSuggestions(productResult: ProductResult?) {
        suggestionSections.clear()

        if(binding.searchInput.text.toString().trim() != ""){
            val keywordFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
            keywordFieldSuggestions.add(ProductSuggestion(itemType, 0, binding.searchInput.text.toString(),
                    binding.searchInput.text.toString()))

            suggestionSections.add(SearchWidget("keyword", keywordFieldSuggestions))
        }

        productResult?.let {
            val hotSearch = it.hot_searches
            val searchHistory = it.search_history
            // Search History
            // Hot Search
            if (!hotSearch?.data.isNullOrEmpty() || !searchHistory?.data.isNullOrEmpty()) {
                // Search History
                if (!searchHistory?.data.isNullOrEmpty()) {
                    val history = it.search_history!!
                    val searchHistoryFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    searchHistoryFieldSuggestions.add(ProductSuggestion(headerType, name = history.title
                        ?: "",
                        keyword = binding.searchInput.text.toString()))

                    // History rows (kind 5) keep the url as key. They also carry the product,
                    // brand and tag ids plus the entry's type as directType, which
                    // setOnHistoryClick branches on.
                    history.data!!.forEach {
                        searchHistoryFieldSuggestions.add(ProductSuggestion(itemType, 5, it.name,
                                it.url, binding.searchInput.text.toString(), product_id = it.product_id,
                            brand_id = it.brand_id, tag_id = it.tag_id, directType = it.type
                        ))
                    }
                    suggestionSections.add(SearchWidget("search_history", searchHistoryFieldSuggestions))
                }

                // Hot Search
                if (!hotSearch?.data.isNullOrEmpty()) {
                    val hotSearches = it.hot_searches
                    val hotSearchFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    hotSearchFieldSuggestions.add(ProductSuggestion(headerType, name = hotSearches?.title
                        ?: "",
                        keyword = binding.searchInput.text.toString()))

                    // Hot search rows (kind 4) keep the url as key, which setOnItemClick opens as
                    // a deep link.
                    hotSearches!!.data!!.forEach {
                        hotSearchFieldSuggestions.add(ProductSuggestion(itemType, 4, it.name,
                                it.url, binding.searchInput.text.toString()))
                    }
                    suggestionSections.add(SearchWidget("hot_search", hotSearchFieldSuggestions))
                }
            } else {
                // Category
                if(!it.categories.isNullOrEmpty()){
                    val categoryFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    categoryFieldSuggestions.add(ProductSuggestion(headerType,
                        name = getString(R.string.suggestion_categories),
                        keyword = binding.searchInput.text.toString()))

                    it.categories?.forEach {
                        // Category rows (kind 6) keep the id as key, the url_key for navigation
                        // and the parent name as subName.
                        categoryFieldSuggestions.add(ProductSuggestion(itemType,
                            6, it.name, it.id.toString(),
                            binding.searchInput.text.toString(), urlKey = it.url_key,
                            cat_id = it.id, subName = it.parent_name
                        ))
                    }
                    suggestionSections.add(SearchWidget("categories", categoryFieldSuggestions))
                }
                if (it.brands.isNotEmpty()) {
                    val brandFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    brandFieldSuggestions.add(ProductSuggestion(headerType,
                        name = getString(R.string.suggestion_brand),
                        keyword = binding.searchInput.text.toString()))
                    it.brands.forEach {
                        brandFieldSuggestions.add(ProductSuggestion(itemType,
                            2, it.name, it.id.toString(), binding.searchInput.text.toString()))
                    }
                    suggestionSections.add(SearchWidget("result_brand", brandFieldSuggestions))
                }

                if (it.products.isNotEmpty()) {
                    val productFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    productFieldSuggestions.add(ProductSuggestion(headerType,
                        name = getString(R.string.suggestion_product),
                        keyword = binding.searchInput.text.toString()))

                    // When the input contains "####", product rows are not listed. Instead, the
                    // first product's url_key, if any, is looked up, and ProductResultObserver
                    // later replaces every section with that one product. Meanwhile, the
                    // header-only product section is still added here.
                    if (binding.searchInput.text.contains("####")) {
                        if (it.products[0].url_key != null) {
                            viewModel.fetchProduct(UrlKeyRequest(it.products[0].url_key!!))
                        }
                    } else {
                        it.products.forEach {
                            productFieldSuggestions.add(ProductSuggestion(itemType,
                                1, it.name, it.id.toString(),
                                binding.searchInput.text.toString(), urlKey = it.url_key))
                        }
                    }
                    suggestionSections.add(SearchWidget("result_product", productFieldSuggestions))
                }

                if (it.tags.isNotEmpty()) {
                    val tagFieldSuggestions : MutableList<ProductSuggestion> = mutableListOf()
                    tagFieldSuggestions.add(ProductSuggestion(headerType,
                        name = getString(R.string.suggestion_tag),
                        keyword = binding.searchInput.text.toString()))
                    it.tags.forEach {
                        tagFieldSuggestions.add(ProductSuggestion(itemType,
                            3, it.name, it.id.toString(), binding.searchInput.text.toString()))
                    }
                    suggestionSections.add(SearchWidget("result_tag", tagFieldSuggestions))
                }
            }
            suggestionAdapter.setData(suggestionSections)
        }
    }
}
