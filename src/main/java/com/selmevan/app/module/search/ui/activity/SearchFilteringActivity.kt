/*
 * Lets the user narrow a product list by brand, tag, specialty tag and three on/off flags
 * (in_stock, is_support_locker, is_support_spu), then returns the edited search arguments to the
 * caller as the activity result. onCreate reads a ProductSearchParams and/or a
 * ProductSearchRequest from the intent and picks a search type, which decides which chip groups
 * are filled. Each click edits those argument objects in place, adjusts selectedFilterCount,
 * pushes it to the view model's position and runs the search again. The observers then feed the
 * new result back into the chip lists and the product count. isLoading follows the view model's
 * loading state and blocks every toggle and the reset while a request is running.
 */
package com.selmevan.app.module.search.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.FilterSortBinding
import com.selmevan.app.discover.viewmodel.DiscoverProductViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.FilteringTag
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ProductWithAllBrandTag
import com.selmevan.app.module.search.ui.view.FilteringContainerView
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ProductSearchRequest

class SearchFilteringActivity : BaseActivity<FilterSortBinding>() {
    private lateinit var productWithAllBrandTag: ProductWithAllBrandTag
    /**
     * Either argument object may be null. Toggles change whichever ones are present, and both are
     * sent back unchanged in type through the result intent.
     */
    private var productSearchArgs: ProductSearchParams? = null
    private var categoryProductArgs: ProductSearchRequest? = null
    private var searchType: Int? = null
    private var isLoading: Boolean = false
    private var productCount: Int = 0
    private var selectedFilterCount: Int = 0
    /**
     * Search type codes compared against searchType. An intent-supplied type is stored as is, so
     * callers must use these same values.
     */
    private val typeKeyword = 0X1
    private var typeBrand = 0X0
    private val typeTag = 0X2
    private val typeCategory = 0X3
    private val typeCategoryList = 0X4
    private var shareUrl: String = ""
    /**
     * Selectors passed to toggleStockFilter to pick which of the three flags to flip.
     */
    private var filterInStock = 0
    private val filterLocker = 1
    private val filterSpu = 2
    private var screenName: String = "app::product_filtering"

    private val viewModel by lazy {
        getViewModel(DiscoverProductViewModel::class.java)
    }

    /**
     * Builds specialty chips for tagFilter, each marked clicked when its name is already in the
     * current args' tags. The id is null, so clicks are matched by name in toggleTagFilter. map is
     * used only for its side effect of filling tagList.
     */
    private fun addSpecialtyTags(productWithAllBrandTag: ProductWithAllBrandTag) {
        val tagList = ArrayList<FilteringTag>()
        productWithAllBrandTag.products_specialty_tag.map { tag ->
            productSearchArgs?.let {
                tagList.add(FilteringTag(null, tag.name, tag.is_active, it.tags.contains(tag.name)))
            }
            categoryProductArgs?.let {
                tagList.add(FilteringTag(null, tag.name, tag.is_active, it.tags.contains(tag.name)))
            }
        }
        binding.tagFilter.setFilteringTagList(tagList)
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        // Depends on initArgs having already loaded both argument objects. -1 means the caller
        // sent no explicit type.
        resolveSearchType(productSearchArgs, categoryProductArgs, intent.getIntExtra("EXTRA_PRODUCT_SEARCH_TYPE", -1))
        // This is the only place, besides the product observer, that sets the lateinit
        // productWithAllBrandTag that the apply button sends back.
        intent.getParcelableExtra<ProductWithAllBrandTag>("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG")?.also {
            applyProductResult(it)
        }
        // The count goes through the view model; productCount is then updated by the getQuantity
        // observer registered in observeViewModel.
        updateProductCount(intent.getIntExtra("EXTRA_PRODUCT_COUNT", 0))
        // Ignored while a search is running or when the current filters match zero products, so
        // the caller only gets a result with a nonzero count.
        binding.applyButton.buttonClickListener = {
            if (!isLoading && productCount != 0) {
                Intent().apply {
                    putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG", productWithAllBrandTag)
                    putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productSearchArgs)
                    putExtra("EXTRA_DISCOVER_CATEGORY_LIST_PRODUCT_ARGS", categoryProductArgs)
                    putExtra("EXTRA_PRODUCT_HAS_SELECTED_TAG", selectedFilterCount)
                    putExtra("EXTRA_PRODUCT_COUNT", productCount)
                    putExtra("EXTRA_PRODUCT_SEARCH_TYPE", searchType)
                    putExtra("EXTRA_PRODUCT_SHARE_URL", shareUrl)
                    setResult(Activity.RESULT_OK, this)
                }
                overridePendingTransition(R.anim.no_change, R.anim.slide_down)
                finish()
            }
        }
        // Tapping the result count clears every selection and searches again.
        binding.resultCount.setOnClickListener {
            resetFilters()
        }

        binding.titleText.setOnClickListener {
            toggleStockFilter(filterInStock)
        }

        binding.subtitleText.setOnClickListener {
            toggleStockFilter(filterLocker)
        }

        binding.clearText.setOnClickListener {
            toggleStockFilter(filterSpu)
        }

        // tagFilter (specialty tags) and brandFilter (product tags) both toggle by tag name.
        // sortFilter holds the brand chips and toggles by brand id.
        binding.tagFilter.onTagClickListener = {
            toggleTagFilter(binding.tagFilter, it)
        }
        binding.brandFilter.onTagClickListener = {
            toggleTagFilter(binding.brandFilter, it)
        }
        binding.sortFilter.onTagClickListener = {
            toggleBrandFilter(it)
        }

        // Retry repeats the search with the arguments as they stand now, including any selections
        // made before the error.
        binding.errorView.onRetryButtonClickListener = {
            performSearch(productSearchArgs, categoryProductArgs)
        }
    }

    /**
     * Saves the latest result and refills the chip groups for the current searchType. Keyword
     * fills brands and product tags. Brand fills specialty and product tags. Tag fills brands
     * only. Category and category list fill all three. A null or unknown type fills none.
     */
    private fun applyProductResult(productResult: ProductWithAllBrandTag) {
        productWithAllBrandTag = productResult
        // The in-stock filter is only offered for keyword searches
        binding.titleText.visibility = if (searchType == typeKeyword) View.VISIBLE else View.GONE
        when (searchType) {
            typeKeyword -> {
                addBrandTags(productResult)
                addProductTags(productResult)
            }
        }
        when (searchType) {
            typeBrand -> {
                addSpecialtyTags(productResult)
                addProductTags(productResult)
            }
        }
        when (searchType) {
            typeTag -> {
                addBrandTags(productResult)
            }
        }
        when (searchType) {
            typeCategory -> {
                addBrandTags(productResult)
                addSpecialtyTags(productResult)
                addProductTags(productResult)
            }
        }
        when (searchType) {
            typeCategoryList -> {
                addBrandTags(productResult)
                addSpecialtyTags(productResult)
                addProductTags(productResult)
            }
        }
    }

    private fun updateProductCount(productCount: Int) {
        viewModel.setQuantity(productCount)
    }

    /**
     * Category args win. The early return means product args are not read when both objects are
     * present. The three flags feed the binding's setShowFilter, setLoading and setEmpty in that
     * order.
     */
    private fun syncStockSwitches() {
        categoryProductArgs?.let {
            binding.setShowFilter(it.in_stock)
            binding.setLoading(it.is_support_locker)
            binding.setEmpty(it.is_support_spu)
            return
        }
        productSearchArgs?.let {
            binding.setShowFilter(it.in_stock)
            binding.setLoading(it.is_support_locker)
            binding.setEmpty(it.is_support_spu)
            return
        }
    }

    /**
     * Swaps in new empty lists rather than clearing the existing ones, and only on the category
     * request.
     */
    private fun clearBrandAndTagSelections() {
        categoryProductArgs?.apply {
            brand_ids = ArrayList()
            tags = ArrayList()
        }
    }

    /**
     * Args are cleared first, then the stock flags (which also resyncs the switches), then the
     * chip views. The count is set to 0 before searching so the new result reflects an empty
     * filter.
     */
    private fun resetFilters() {
        if (isLoading) return
        clearSearchArgSelections()
        clearBrandAndTagSelections()
        clearStockFlags()
        binding.sortFilter.clearFilteringTags()
        binding.brandFilter.clearFilteringTags()
        binding.tagFilter.clearFilteringTags()
        viewModel.setPosition(0)
        performSearch(productSearchArgs, categoryProductArgs)
    }

    /**
     * Brand ids are kept for a brand search and tags are kept for a tag search. These are the
     * fields resolveSearchType used to choose typeBrand or typeTag, so the base query survives a
     * reset.
     */
    private fun clearSearchArgSelections() {
        if (searchType == typeTag || searchType == typeKeyword || searchType == typeCategory) {
            productSearchArgs?.brand_ids = ArrayList()
        }
        if (searchType == typeBrand || searchType == typeKeyword || searchType == typeCategory) {
            productSearchArgs?.tags = ArrayList()
        }
    }

    private fun clearStockFlags() {
        productSearchArgs?.apply {
            in_stock = false
            is_support_locker = false
            is_support_spu = false
        }
        categoryProductArgs?.apply {
            in_stock = false
            is_support_locker = false
            is_support_spu = false
        }
        syncStockSwitches()
    }

    /**
     * Called first in onCreate. The view model is bound before its position is set, and the args
     * must be loaded before the switches are synced.
     */
    private fun initArgs() {
        binding.setFilterItem(viewModel)
        productSearchArgs = intent.getParcelableExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS")
        categoryProductArgs = intent.getParcelableExtra("EXTRA_DISCOVER_CATEGORY_LIST_PRODUCT_ARGS")
        // viewModel.getPosition() holds the number of selected filters. It is mirrored into
        // selectedFilterCount by the observer.
        viewModel.setPosition(intent.getIntExtra("EXTRA_PRODUCT_HAS_SELECTED_TAG", 0))
        syncStockSwitches()
        // Resets the offset so every search issued from this screen starts at 0.
        productSearchArgs?.result_start = 0
        categoryProductArgs?.result_start = 0
    }

    /**
     * Product params take precedence over the category request. With a keyword, only
     * loadProductShareUrl is called; otherwise loadProductDetails is called. If both arguments are
     * null, nothing is requested.
     */
    private fun performSearch(productSearchParams: ProductSearchParams?, productSearchRequest: ProductSearchRequest?) {
        if (productSearchParams?.keyword != null) {
            viewModel.loadProductShareUrl(productSearchParams)
        } else if (productSearchParams != null) {
            viewModel.loadProductDetails(productSearchParams)
        } else if (productSearchRequest != null) {
            viewModel.loadDiscoverCategoryProduct(productSearchRequest)
        }
    }

    private fun observeViewModel() {
        // Only error code 20001 has extra handling: it sets the count to 0, which also disables
        // the apply button. Other codes get no extra step here.
        val onProductError: (Int, List<FieldError>, String) -> Unit = { errorCode, _, _ ->
            if (errorCode == 20001) {
                updateProductCount(0)
            }
        }

        // On success, both the chip lists and the count are refreshed from the same response,
        // using total_count.
        viewModel.getProductData().observe(this, Observer<ApiResult<ProductWithAllBrandTag?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        applyProductResult(it)
                        updateProductCount(it.total_count)
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, onProductError, null)
                else -> reportError(result?.error!!)
            }
        })

        // The share URL is kept only so the apply button can return it.
        viewModel.getShareUrlData().observe(this, Observer<ApiResult<String?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { shareUrl = it }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, null)
                else -> reportError(result?.error!!)
            }
        })

        viewModel.getCountData().observe(this, Observer<ApiResult<Int?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { updateProductCount(it) }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, null)
                else -> reportError(result?.error!!)
            }
        })

        // Every toggle, the reset and the apply button read this flag, so user input is dropped
        // while a request is running.
        viewModel.getLoading().observe(this, Observer {
            isLoading = it
        })

        viewModel.getQuantity().observe(this, Observer {
            productCount = it
        })

        // Keeps selectedFilterCount equal to the view model's position, including the value
        // initArgs seeded from the intent.
        viewModel.getPosition().observe(this, Observer {
            selectedFilterCount = it
        })
    }

    /**
     * isClicked is the state before this click. A clicked chip is removed and an unclicked one is
     * added. Ids are stored as strings to match brand_ids. For example, with a count of 2,
     * selecting a new brand adds its id, sets the count to 3 and calls setPosition(3).
     */
    private fun toggleBrandFilter(filteringTag: FilteringTag) {
        if (isLoading) return
        if (filteringTag.isClicked) {
            productSearchArgs?.brand_ids?.remove(filteringTag.id.toString())
            categoryProductArgs?.brand_ids?.remove(filteringTag.id.toString())
            selectedFilterCount--
        } else {
            productSearchArgs?.brand_ids?.add(filteringTag.id.toString())
            categoryProductArgs?.brand_ids?.add(filteringTag.id.toString())
            selectedFilterCount++
        }
        binding.sortFilter.addFilteringTag(filteringTag)
        viewModel.setPosition(selectedFilterCount)
        performSearch(productSearchArgs, categoryProductArgs)
    }

    /**
     * Flips the chosen flag on each argument object that is present and moves the count by one for
     * each flip. For example, in_stock false becomes true and the count goes from 1 to 2.
     * Afterwards the switches are resynced, the count is published and the search runs.
     */
    private fun toggleStockFilter(filterType: Int) {
        if (isLoading) return
        if (filterType == filterInStock) {
            categoryProductArgs?.apply {
                in_stock = !in_stock
                if (in_stock) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
            productSearchArgs?.apply {
                in_stock = !in_stock
                if (in_stock) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
        } else if (filterType == filterLocker) {
            categoryProductArgs?.apply {
                is_support_locker = !is_support_locker
                if (is_support_locker) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
            productSearchArgs?.apply {
                is_support_locker = !is_support_locker
                if (is_support_locker) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
        } else if (filterType == filterSpu) {
            categoryProductArgs?.apply {
                is_support_spu = !is_support_spu
                if (is_support_spu) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
            productSearchArgs?.apply {
                is_support_spu = !is_support_spu
                if (is_support_spu) {
                    selectedFilterCount++
                } else {
                    selectedFilterCount--
                }
            }
        }
        syncStockSwitches()
        viewModel.setPosition(selectedFilterCount)
        performSearch(productSearchArgs, categoryProductArgs)
    }

    /**
     * Same add/remove and count logic as toggleBrandFilter, but keyed by tag name. The source view
     * is passed in so the chip updates in the group that was clicked.
     */
    private fun toggleTagFilter(filteringContainerView: FilteringContainerView, filteringTag: FilteringTag) {
        if (isLoading) return
        if (filteringTag.isClicked) {
            productSearchArgs?.tags?.remove(filteringTag.name)
            categoryProductArgs?.tags?.remove(filteringTag.name)
            selectedFilterCount--
        } else {
            productSearchArgs?.tags?.add(filteringTag.name)
            categoryProductArgs?.tags?.add(filteringTag.name)
            selectedFilterCount++
        }
        filteringContainerView.addFilteringTag(filteringTag)
        viewModel.setPosition(selectedFilterCount)
        performSearch(productSearchArgs, categoryProductArgs)
    }

    /**
     * Brand chips keep the brand id, which toggleBrandFilter needs. They are shown in sortFilter.
     */
    private fun addBrandTags(productWithAllBrandTag: ProductWithAllBrandTag) {
        val tagList = ArrayList<FilteringTag>()
        productWithAllBrandTag.products_brand.map { brand ->
            productSearchArgs?.let {
                tagList.add(FilteringTag(brand.id, brand.name, isClicked = it.brand_ids.contains(brand.id.toString())))
            }
            categoryProductArgs?.let {
                tagList.add(FilteringTag(brand.id, brand.name, isClicked = it.brand_ids.contains(brand.id.toString())))
            }
        }
        binding.sortFilter.setFilteringTagList(tagList)
    }

    /**
     * Priority order: a category request always gives typeCategoryList, then an explicit extra,
     * then the params fields in this order: parent_category_id, keyword, brand_ids, tags. For
     * example, params with both a keyword and brand ids give typeKeyword. If nothing matches,
     * searchType stays null.
     */
    private fun resolveSearchType(productSearchParams: ProductSearchParams?, categoryProductArgs: ProductSearchRequest?, argSearchType: Int) {
        if (categoryProductArgs != null) {
            searchType = typeCategoryList
        } else if (argSearchType != -1) {
            searchType = argSearchType
        } else if (productSearchParams != null) {
            if (productSearchParams.parent_category_id != null) {
                searchType = typeCategory
            } else if (productSearchParams.keyword != null) {
                searchType = typeKeyword
            } else if (productSearchParams.brand_ids.isNotEmpty()) {
                searchType = typeBrand
            } else if (productSearchParams.tags.isNotEmpty()) {
                searchType = typeTag
            }
        }
    }

    /**
     * Product tags are plain strings, so these chips carry only a name and a clicked state. They
     * are shown in brandFilter.
     */
    private fun addProductTags(productWithAllBrandTag: ProductWithAllBrandTag) {
        val tagList = ArrayList<FilteringTag>()
        productWithAllBrandTag.products_tag.map { tag ->
            productSearchArgs?.let {
                tagList.add(FilteringTag(name = tag, isClicked = it.tags.contains(tag)))
            }
            categoryProductArgs?.let {
                tagList.add(FilteringTag(name = tag, isClicked = it.tags.contains(tag)))
            }
        }
        binding.brandFilter.setFilteringTagList(tagList)
    }

    /**
     * Order matters here: initArgs loads the args that setupViews reads, and the observers are
     * registered after the initial count and result have been applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initArgs()
        setupViews()
        observeViewModel()
    }

    override fun getLayoutId2() = R.layout.activity_search_filtering

    /**
     * Leaving with back sets no result and applies the slide-down transition after the default
     * handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideDownTransition()
    }

    /**
     * Marks the view model's loaded state as true when the queue is dismissed.
     */
    override fun onQueueDismissed() {
        viewModel.getLoaded().value = true
    }

    override fun getScreenGroupPrefix() = screenName
}
