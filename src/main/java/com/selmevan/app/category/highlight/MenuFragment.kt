/*
 * Shows a two-part category menu: a vertical tag list of top-level menus and a three-column
 * sticky-header grid of the chosen menu's sub-menus, headers and footer. Data arrives through view
 * model LiveData: the menu observer stores menus in mCurrentMenu, and the shop-in-shop observer
 * stores its entries and then calls populateMenus. Tag taps and grid overscroll go through
 * selectMenu, which swaps the grid data, scrolls to the menu's header, refreshes the neighbour
 * labels and, when a direction is given, slides the grid in. Grid scroll listeners keep the tag
 * selection and highlighted category in step with the first visible row, and two flags keep them
 * from overriding a tap. Taps on grid entries open CategoryActivity with extras built from the
 * entry.
 */
package com.selmevan.app.category.highlight

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeadersGridLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.common.overScroll
import com.selmevan.app.databinding.RecyclerListBinding6
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model.CategoryMenuState
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.category.adapter.CategoryMenuAdapter
import com.selmevan.app.category.adapter.TagAdapter
import com.selmevan.app.ui.decoration.SubMenuItemDecoration
import com.selmevan.app.home.viewmodel.ShopInShopViewModel
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.AppPreferences

/**
 * Built through create() with no arguments, so mCurrentMenu has to be assigned afterwards.
 */
class MenuFragment : BaseBindingFragment<RecyclerListBinding6>() {

    companion object {
        fun create(): MenuFragment {
            return MenuFragment()
        }
    }

    /**
     * Must be assigned before onActivityCreated, which reads menuList; create() does not set it.
     */
    lateinit var mCurrentMenu: CategoryMenuState
    private lateinit var mainViewModel: MainViewModel
    /**
     * Mirrors mainViewModel.refreshing; the retry button reads it together with isLoading to
     * choose between a shop-in-shop reload alone and a full MainActivity reload.
     */
    private var isMenuVisible = false
    /**
     * Mirrors mainViewModel.pending.
     */
    private var isLoading = false
    /**
     * Set by a header tap so that the scroll the tap causes does not overwrite the category it
     * highlighted; cleared on the next scroll state change.
     */
    private var isUserScrolling = false
    /**
     * True while the section picked by a tap belongs to the last menu; onScrolled then leaves the
     * tag selection alone, and any upward scroll clears it.
     */
    private var isLastMenuSelected = false
    override var basePath = "/(menu)"
    private var pageName = "Menu Page"
    private val rootAdapter = TagAdapter()
    private val subMenuAdapter = CategoryMenuAdapter()

    private val categoryViewModel: ShopInShopViewModel by lazy {
        getInjectViewModel(ShopInShopViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_menu

    /**
     * Order matters: bindMainActivity fills mainViewModel, which observeViewModels reads, and the
     * grid's layout manager must exist before populateMenus or selectMenu scroll it. With menus
     * already present the lists are built at once; otherwise the shop-in-shop load starts, and its
     * observer builds them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindMainActivity()
        setupRecyclerViews()
        observeViewModels()
        if (mCurrentMenu.menuList.isNotEmpty()) {
            populateMenus()
        } else {
            setMarketPlaceTitle()
        }
    }

    /**
     * Injection runs at attach time, before onActivityCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    /**
     * Overscroll passes its amount to setColSpan and, when isTop is non-null, moves to a
     * neighbouring menu: true uses getNearMenu with the flag set and isPrev true, false uses the
     * default lookup with isPrev false. A null neighbour makes selectMenu do nothing.
     */
    private fun setupChildScroll() {
        binding.listView.overScroll { overScroll, isTop ->
            binding.setColSpan(overScroll.toInt())
            // Load pre or next category
            isTop?.let {
                if (it)
                    selectMenu(
                        mCurrentMenu.getNearMenu(rootAdapter.selectedId, true),
                        true
                    )
                else
                    selectMenu(
                        mCurrentMenu.getNearMenu(rootAdapter.selectedId),
                        false
                    )
            }
        }
    }

    /**
     * The id and title always go into the intent; the URL key only decides whether the
     * sub-sub-category extras are added, and a null key skips that check.
     */
    private fun openCategoryPage(catUrlKey: String?, catId: Int, catTitle: String?) {
        val startIntent = Intent(context, CategoryActivity::class.java).apply {
            putExtra("EXTRA_CATEGORY_ID", catId)
            putExtra("EXTRA_CATEGORY_TITLE", catTitle)
        }
        // Example, with AppPreferences.lang "en": "/x/y" becomes "en/x/y", giving segments [en, x, y];
        // "x/y" becomes the same. Links already starting with tc or en keep their segments.
        catUrlKey?.let {
            with(Uri.parse(it)) {
                // Links without a language segment get the current language prepended
                val pathSegment =
                    if (pathSegments.firstOrNull() == "tc" || pathSegments.firstOrNull() == "en") pathSegments
                    else if (toString().startsWith("/")) Uri.parse("${AppPreferences.languageCode}$this").pathSegments
                    else Uri.parse("${AppPreferences.languageCode}/${path}").pathSegments
                // Six path segments point to a sub-sub-category
                if (pathSegment.size == 6) {
                    startIntent.putExtra("EXTRA_CATEGORY_SEARCH_BY_SUB_SUB_CATEGORY", true)
                    // The same catId is reused as the sub-sub-category id.
                    startIntent.putExtra("EXTRA_CATEGORY_SUB_SUB_CATEGORY_ID", catId)
                }
            }
        }

        slideLeftActivity(startIntent)
    }

    private fun setupRecyclerViews() {
        // The search container opens SearchActivity without a transition animation.
        binding.containerItemPurchase.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }

        // Tab menu setting
        rootAdapter.itemClickListener = { item, _ ->
            selectMenu(
                nextMenu = item,
                isPrev = mCurrentMenu.isNextMenu(item.id, rootAdapter.selectedId)
            )
        }

        // The tag list is vertical; its taps, set just above, go to selectMenu with isPrev taken
        // from isNextMenu(tapped id, current selection).
        with(binding.recyclerView) {
            adapter = rootAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // A shop id above 1 opens the shop-scoped category page; a null or smaller id falls back
        // to openCategoryPage by URL key, with a null name passed as an empty title.
        subMenuAdapter.subMenuClickListener = { subMenu, _ ->

            val shopId = subMenu.shopId
            if (shopId != null) {
                if (shopId.toInt() > 1) {
                    val intent = Intent(activity, CategoryActivity::class.java)
                    intent.putExtra("EXTRA_CATEGORY_SHOP_ID", shopId.toInt())
                    intent.putExtra("EXTRA_CATEGORY_TITLE", subMenu.menuName)
                    intent.putExtra("EXTRA_CATEGORY_ID", subMenu.categoryId)

                    slideLeftActivity(intent)
                } else {
                    openCategoryPage(subMenu.url_key, subMenu.categoryId, subMenu.menuName ?: "")
                }
            } else {
                openCategoryPage(subMenu.url_key, subMenu.categoryId, subMenu.menuName ?: "")
            }
        }
        // Same rule for sub-categories, but a null category_id opens nothing, and the title given
        // to openCategoryPage is the menuName the adapter supplies, not the sub-category's own
        // name.
        subMenuAdapter.subCategoryClickListener = { sub, menuName ->
            val shopId = sub.shop_id
            if (shopId != null) {
                if (shopId.toInt() > 1) {
                    val intent = Intent(activity, CategoryActivity::class.java)
                    intent.putExtra("EXTRA_CATEGORY_SHOP_ID", shopId.toInt())
                    intent.putExtra("EXTRA_CATEGORY_TITLE", sub.name)
                    intent.putExtra("EXTRA_CATEGORY_ID", sub.category_id)

                    slideLeftActivity(intent)
                } else {
                    sub.category_id?.let {
                        openCategoryPage(sub.url_key, it.toInt(), menuName)
                    }
                }
            } else {
                sub.category_id?.let {
                    openCategoryPage(sub.url_key, it.toInt(), menuName)
                }
            }
        }
        subMenuAdapter.menuClickListener = { data, menuName ->
            openCategoryPage(data.url_key, data.category_id, menuName)
        }
        // Shop-in-shop entries always open the shop page, and their url_key is passed along too.
        subMenuAdapter.shopInShopClickListener = { sub, _ ->
            val intent = Intent(activity, CategoryActivity::class.java)
            intent.putExtra("EXTRA_CATEGORY_SHOP_ID", sub.id)
            intent.putExtra("EXTRA_SHOP_URL_KEY", sub.url_key)
            intent.putExtra("EXTRA_CATEGORY_TITLE", sub.name)
            intent.putExtra("EXTRA_CATEGORY_ID", sub.category_id)

            slideLeftActivity(intent)
        }
        // Finds the header with the tapped categoryId, highlights it and scrolls so that the row
        // after the header sits at the top. isUserScrolling keeps onScrolled from replacing the
        // highlight during this scroll.
        subMenuAdapter.headerClickListener = { item, _ ->
            isUserScrolling = true
            binding.listView.stopScroll()
            subMenuAdapter.items
                .firstOrNull { it.categoryId == item.categoryId && it.isHeader }?.let {
                val index = subMenuAdapter.items.indexOf(it)
                subMenuAdapter.setSelectedCategoryId(it.categoryId)
                isLastMenuSelected = subMenuAdapter.items.last().menuId == it.menuId
                ((binding.listView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index + 1, 0))
            }
        }
        // Three columns: sub-menu, footer and header rows span all three, and other rows take one.
        // Example: a header followed by five items lays out as one full row, then rows of three
        // and two.
        val gridLayoutManager = with(StickyHeadersGridLayoutManager<CategoryMenuAdapter>(context, 3, LinearLayoutManager.VERTICAL, false)) {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (subMenuAdapter.getItemViewType(position)) {
                        subMenuAdapter.subMenuViewType,
                        subMenuAdapter.footerViewType,
                        subMenuAdapter.headerViewType -> 3
                        else -> 1
                    }
                }
            })
            this
        }
        with(binding.listView) {
            adapter = subMenuAdapter
            layoutManager = gridLayoutManager
            itemAnimator = null
            addItemDecoration(SubMenuItemDecoration(requireContext()))
        }
        setupChildScroll()

        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                // The first visible row decides the tag selection and, unless a header tap is in
                // progress, the highlighted category.
                val firstRow = layoutManager.findFirstVisibleItemPosition()
                if (!isLastMenuSelected) {
                    rootAdapter.selectedId = subMenuAdapter.items[firstRow].menuId
                }

                if (!isUserScrolling) {
                    // onScrolled also runs inside the list's own layout; a change notice given there
                    // is never laid out and keeps later data from being laid out, so it is posted.
                    val categoryId = subMenuAdapter.items[firstRow].categoryId
                    recyclerView.post { subMenuAdapter.setSelectedCategoryId(categoryId) }
                }

                if (dy < 0) {
                    isLastMenuSelected = false
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the bottom the last section may never reach the top row, so the last item's
                // menu and category are selected explicitly.
                if (!recyclerView.canScrollVertically(1)) {
                    val item = subMenuAdapter.items.last()
                    rootAdapter.selectedId = item.menuId
                    subMenuAdapter.setSelectedCategoryId(item.categoryId)
                }
                // Any state change ends the header-tap guard.
                isUserScrolling = false
            }
        })

        // Retry reloads only the shop-in-shop data when the menu is visible and nothing is
        // pending; otherwise MainActivity reloads first.
        binding.errorView.onRetryButtonClickListener = {
            if (isMenuVisible && !isLoading)
                setMarketPlaceTitle()
            else {
                (activity as MainActivity).loadData()
                setMarketPlaceTitle()
            }
        }
    }

    /**
     * Starts the shop-in-shop load with the market place string; the result comes back through
     * productsData to ShopInShopObserver, which rebuilds the menus.
     */
    private fun setMarketPlaceTitle() {
        val marketPlaceString = "${resources.getString(R.string.cat_market_place)}"
        categoryViewModel.loadShopInShop(marketPlaceString)
    }

    /**
     * A null nextMenu does nothing. A null isPrev skips only the slide; true slides the grid in
     * from below the screen, false from above.
     */
    private fun selectMenu(nextMenu: Menu?, isPrev: Boolean?) {
        nextMenu?.let { menu ->
            subMenuAdapter.clearSelectedCategory()
            // The grid is rebuilt with only the chosen menu's sub-menus, so the header search
            // below looks in the new items.
            subMenuAdapter.setData(
                mCurrentMenu.getSubMenu(
                    requireContext(),
                    menu.id
                )
            )

            // Find header and scroll
            subMenuAdapter.items.firstOrNull { it.menuId == menu.id && it.isHeader }?.let {
                // Scrolls to the header itself, unlike a header tap, which scrolls to the row
                // after it.
                val index = subMenuAdapter.items.indexOf(it)
                isLastMenuSelected = subMenuAdapter.items.last().menuId == it.menuId
                ((binding.listView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(index, 0))
            }

            rootAdapter.selectedId = menu.id
            // Runs after selectedId is set, because the neighbour labels are looked up from it.
            updateHeader()

            // Add animation
            val animationDuration = 500L
            binding.listView.apply {
                stopScroll()
                val screenHeight = AppUtils.getScreenSize(context)[1].toFloat()
                isPrev?.let { isPrev ->
                    binding.setRetry(true)
                    val slide = TranslateAnimation(
                        0f,
                        0f,
                        if (isPrev) screenHeight + animationDuration else -(screenHeight + animationDuration),
                        0f
                    )
                    // The retry flag set above stays on until this listener's onAnimationEnd.
                    slide.setAnimationListener(SlideAnimationListener(this, screenHeight, this@MenuFragment, isPrev))
                    slide.duration = animationDuration
                    startAnimation(slide)
                }
            }
        }
    }

    /**
     * Of the three callbacks only the end one acts.
     */
    internal class SlideAnimationListener(
        val menuView: RecyclerView,
        val screenHeight: Float,
        private val fragment: MenuFragment,
        val isPrev: Boolean
    ) :
        Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            fragment.binding.setRetry(false)
        }

        override fun onAnimationStart(animation: Animation?) {

        }
    }

    /**
     * Sub-menus are set before the tag list, and the tag selection is not reset here, so
     * updateHeader labels the neighbours of whatever id rootAdapter already holds.
     */
    private fun populateMenus() {
        // Shows the first menu's sub-menus; an empty menu list shows none.
        mCurrentMenu.menuList.firstOrNull()?.let { subMenuAdapter.setData(mCurrentMenu.getSubMenu(requireContext(), it.id)) }
        rootAdapter.setData(mCurrentMenu.menuList)
        updateHeader()
    }

    /**
     * The emptyView label uses the default getNearMenu lookup, the same one an overscroll with
     * isTop false follows, and the loading flag is set only when that title is non-blank; the
     * footer shows the title found with the flag true. A missing neighbour gives a null label or
     * footer text.
     */
    private fun updateHeader() {
        val beforeMenuTitle = mCurrentMenu.getNearMenu(rootAdapter.selectedId)?.menu_name
        binding.emptyView.setEnabled(true)
        binding.emptyView.setLabel(beforeMenuTitle)
        binding.setLoading(!beforeMenuTitle.isNullOrBlank())

        val afterMenuTitle = mCurrentMenu.getNearMenu(rootAdapter.selectedId, true)?.menu_name
        subMenuAdapter.setFooterText(afterMenuTitle)
    }

    override fun onReady() {
        categoryViewModel.loaded.value = true
    }

    fun getPageName(): String {
        return pageName
    }

    /**
     * On success, stores any returned list in mCurrentMenu and rebuilds both lists, even when data
     * is null; on error, calls handleError with the given handlers; any other status goes to
     * reportError.
     */
    class ShopInShopObserver<T : ViewDataBinding> constructor(
            private val activity: BaseActivity<T>,
            private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)? = null,
            private val action: (() -> Unit)? = null,
            private val fragment: MenuFragment
    ) : Observer<ApiResult<List<ShopInShop>>> {
        override fun onChanged(result: ApiResult<List<ShopInShop>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        fragment.mCurrentMenu.shopInShopList = it.toMutableList()
                    }
                    fragment.populateMenus()
                }
                ResultStatus.ERROR -> {
                    val error = result.error!!
                    activity.handleError(
                            error,
                            result.isSuccess,
                            errorHandler,
                            action
                    )
                }
                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Same dispatch for menu results, but success only stores the list; nothing is redrawn until
     * populateMenus runs from the shop-in-shop path.
     */
    class MenuListObserver<T : ViewDataBinding> constructor(
            private val activity: BaseActivity<T>,
            private val errorHandler: ((Int, List<FieldError>?, String?) -> Unit)? = null,
            private val action: (() -> Unit)? = null,
            private val fragment: MenuFragment
    ) : Observer<ApiResult<List<Menu>>> {
        override fun onChanged(result: ApiResult<List<Menu>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        fragment.mCurrentMenu.menuList = it.toMutableList()
                    }
                }
                ResultStatus.ERROR -> {
                    val error = result.error!!
                    activity.handleError(
                            error,
                            result.isSuccess,
                            errorHandler,
                            action
                    )
                }
                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * The fragment must be hosted in MainActivity, because mainViewModel is taken from it.
     */
    fun bindMainActivity() {
        binding.setViewModel(categoryViewModel)
        mainViewModel = (activity as MainActivity).mainViewModel
    }

    /**
     * Needs bindMainActivity first. The observers are bound to the view lifecycle, so they stop
     * when the view is destroyed.
     */
    fun observeViewModels() {
        mainViewModel.refreshing.observe(viewLifecycleOwner, Observer { isVisible ->
            isMenuVisible = isVisible
            binding.setIsEmpty(isMenuVisible)
        })
        mainViewModel.pending.observe(viewLifecycleOwner, Observer { isLoading ->
            this.isLoading = isLoading
            binding.setHasError(this.isLoading)
        })
        categoryViewModel.menuData.observe(viewLifecycleOwner, MenuListObserver(
            activity as BaseActivity<*>,
            action = CallbackAction(this),
            fragment = this
        ))
        // The lambda is ShopInShopObserver's errorHandler; for any other code it does nothing.
        categoryViewModel.productsData.observe(viewLifecycleOwner, ShopInShopObserver(
            activity as BaseActivity<*>,
            { code, _, _ ->
                // Error code 20001: show the menus with an empty shop-in-shop list
                if (code == 20001) {
                    mCurrentMenu.shopInShopList = mutableListOf()
                    populateMenus()
                }
            },
            CallbackAction(this),
            this
        ))
    }

}
