/*
 * Shows search results as one list whose rows are, top to bottom: an optional promotion row, an
 * optional category row, an optional banner row, a header with the sort and price controls, one
 * row per product, and a footer. getItemCount recomputes the optional row counts, and the methods
 * that turn a product index into an adapter position add 1 for the header plus those counts, so
 * they rely on that count being current. Cart changes either notify single rows or diff a copied
 * snapshot of the items against the changed list. Listeners are handed to holders when the holders
 * are created, so they must be set first.
 */
package com.selmevan.app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.SubCatFooterBinding
import com.selmevan.app.databinding.CategoryBannerContainerBinding
import com.selmevan.app.databinding.ItemProductBinding
import com.selmevan.app.databinding.ItemSearchResultHeaderBinding
import com.selmevan.app.databinding.ItemSubCategoryContainerBinding
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ThematicCategory
import com.selmevan.app.category.ui.holder.OtherSubCategoryViewHolder
import com.selmevan.app.category.ui.holder.PromotionBannerViewHolder
import com.selmevan.app.product.diff.ProductDiffCallback
import com.selmevan.app.product.adapter.holder.ProductCartViewHolder
import com.selmevan.app.module.search.ui.viewholder.SearchGroupHeaderViewHolder
import com.selmevan.app.module.search.ui.viewholder.SubCategoryFooterViewHolder

/**
 * bannerList seeds the banner row and is kept by reference. isBannerPlain goes to every header
 * holder. Any non-null promotions makes setCategories a no-op, and adds a promotion row at
 * position 0 when its promotions list is not empty.
 */
class ProductListAdapter(
        bannerList: MutableList<Banner> = ArrayList(),
        private var isBannerPlain: Boolean = true,
        private var selectedCategoryIndex: Int = 0,
        private var promotions: ThematicCategory? = null) : ImpressionTrackingAdapter<Product>() {

    private var onProductAction: ((product: Product, qty: Int) -> Unit)? = null
    private var onProductViewAction: ((product: Product, index: Int, view: View) -> Unit)? = null
    private var onFooterClick: (() -> Unit)? = null
    private var onProductSelected: ((product: Product) -> Unit)? = null
    /**
     * Rewritten on every getItemCount as the optional rows plus the header, so a value assigned
     * from outside lasts only until the next count.
     */
    var pageOffset: Int = 0
    override fun getHeaderCount(): Int = pageOffset
    /**
     * View type ids: category 0, banner 1, header 2, product 3, footer 4, promotion 5. Product
     * rows are also the fallback in onCreateViewHolder.
     */
    private var categoryType: Int = 0
    private val bannerType: Int = 1
    val headerType: Int = 2
    val productType: Int = 3
    val footerType: Int = 4
    private val promotionType = 5
    private var showPrices: Boolean = false
    private var isEmptyList: Boolean = false
    private var isLoading: Boolean = false
    private var categories: List<Category> = listOf()
    /**
     * Each of these counts is 0 or 1 and is refreshed only inside getItemCount.
     */
    var bannerRowCount = 0
        private set
    var categoryRowCount = 0
        private set
    private var sortOption = 0
    /**
     * True for any non-null promotions, even an empty one. In that case there is no promotion row,
     * but categories are still blocked.
     */
    private val hasPromotions: Boolean
        get() = promotions != null
    private var promotionRowCount = 0
    private var containsAlcohol = false
    private var onCategoryClick: ((category: Category, view: View) -> Unit)? = null
    private var onBannerClick: ((banner: Any?, view: View) -> Unit)? = null
    private var onBannerClose: (() -> Unit)? = null
    private var onSeeAllClick: (() -> Unit)? = null
    private var onProductQtyChange: ((product: Product, qty: Int) -> Unit)? = null
    private var banners: MutableList<Banner> = bannerList

    // Once an alcohol product has been seen, the flag stays set
    private fun updateContainsAlcohol(productList: List<Product>) {
        // Appended pages can only set the flag. setProductList and clearProducts reset it.
        if (!containsAlcohol) {
            containsAlcohol = productList.any { it.is_alcohol }
        }
    }

    fun getPromotionRowCount(): Int {
        return promotionRowCount
    }

    /**
     * For every item whose id appears in addProductArgs.products, subtracts that entry's qty from
     * adjust_cart_qty and redraws the row.
     */
    fun updateCartQuantities(addProductArgs: CartUpdate) {
        items.forEach { product ->
            val productArgs = addProductArgs.products.firstOrNull { it.id == product.id }
            productArgs?.let {
                val index = items.indexOf(product)
                // For example, adjust_cart_qty 3 and qty 1 gives 2. adjust_cart_qty must be
                // non-null here, or the !! throws.
                product.adjust_cart_qty = (product.adjust_cart_qty!!) + (productArgs.qty * -1)
                // Adapter position is the index plus the header plus the optional rows. With
                // banner and category rows and no promotion, index 0 maps to position 3.
                notifyItemChanged(index + 1 + bannerRowCount + categoryRowCount + promotionRowCount)
            }
        }
    }

    /**
     * Does not notify, so the change shows on the next bind.
     */
    fun setCategoryPosition(position: Int, showPrices: Boolean = false) {
        selectedCategoryIndex = position
        this.showPrices = showPrices
    }

    /**
     * Does not notify. The list is kept by reference, so clearBanners later empties the caller's
     * list too.
     */
    fun setBanners(list: MutableList<Banner>) {
        banners = list
    }

    fun setBannerClickListener(listener: ((banner: Any?, view: View) -> Unit)?) {
        this.onBannerClick = listener
    }

    fun setOnCategoryClick(listener: ((category: Category, view: View) -> Unit)?) {
        this.onCategoryClick = listener
    }

    fun setOnBannerCloseClick(listener: (() -> Unit)?) {
        this.onBannerClose = listener
    }

    fun setProducts(showPrices: Boolean, productList: List<Product>) {
        this.showPrices = showPrices
        setProductList(productList)
    }

    /**
     * isLoading is read by the footer holder. Every row is rebound.
     */
    fun setShowFooter(show: Boolean) {
        this.isLoading = show
        notifyDataSetChanged()
    }

    fun setOnProductQtyChange(listener: ((product: Product, qty: Int) -> Unit)?) {
        this.onProductQtyChange = listener
    }

    fun setOnProductSelected(listener: ((product: Product) -> Unit)?) {
        onProductSelected = listener
    }

    fun setOnProductAddAction(listener: ((product: Product, qty: Int) -> Unit)?) {
        this.onProductAction = listener
    }

    fun setOnFooterClick(listener: (() -> Unit)?) {
        this.onFooterClick = listener
    }

    fun setOnProductViewClick(listener: ((product: Product, index: Int, view: View) -> Unit)?) {
        onProductViewAction = listener
    }

    fun setOnSeeAllClick(listener: (() -> Unit)?) {
        this.onSeeAllClick = listener
    }

    fun setSortOption(option: Int) {
        this.sortOption = option
        // This position is the header row: with banner and category rows and no promotion it is 2,
        // which getItemViewType maps to headerType.
        notifyItemChanged(promotionRowCount + categoryRowCount + bannerRowCount)
    }

    fun setProductList(productList: List<Product>) {
        // Clearing first and resetting the alcohol flag keeps the header's alcohol notice tied to
        // the new list only.
        items.clear()
        containsAlcohol = false
        this.isEmptyList = productList.isEmpty()
        updateContainsAlcohol(productList)
        setData(productList)
    }

    fun setCategories(categoryList: List<Category>) {
        // With promotions present, the category row stays hidden.
        if (hasPromotions) return
        categories = categoryList
        notifyDataSetChanged()
    }

    /**
     * Stores the option without redrawing the header; it shows on the next header bind.
     */
    fun setSortOptionSilently(option: Int) {
        this.sortOption = option
    }

    fun updateNotice(id: Int, notice: Boolean) {
        // An unknown id makes find return null, and indexOf(null) returns -1, so nothing changes.
        val index = items.indexOf(items.find { it.id == id })
        if (index != -1) {
            items[index].is_notice = notice
            notifyItemChanged(index + 1 + bannerRowCount + categoryRowCount + promotionRowCount)
        }
    }

    fun updateProductQuantity(product: Product, quantity: Int) {
        // Copies are taken before any change so the diff can compare old values with the mutated
        // items.
        val oldProducts = mutableListOf<Product>()

        items.forEach {
            oldProducts.add(it.copy())
            if (it.id == product.id) {
                it.adjust_cart_qty =
                    it.adjustCartQty + quantity
            }
        }

        // Row offsets are handed to ProductDiffCallback as header plus banner plus promotion, with
        // the category count passed separately. Moves are detected.
        val diffCallback =
            ProductDiffCallback(
                oldProducts,
                items,
                1 + bannerRowCount + promotionRowCount,
                categoryRowCount
            )
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(this)
    }

    /**
     * Matches by productId, not by id as the other update methods do. Cart entries win, and the
     * out-of-cart list is only consulted when the product is not in the cart.
     */
    fun syncCartState(shoppingCartProductList: List<Product>, outOfCartProductList: List<Product>) {
        val oldProducts = mutableListOf<Product>()

        items.forEach { product ->
            oldProducts.add(product.copy())
            val shoppingCartProduct = shoppingCartProductList.find {
                it.productId == product.productId
            }
            if (shoppingCartProduct == null) {
                val cartProduct = outOfCartProductList.find {
                    it.productId == product.productId
                }
                if (cartProduct != null) {
                    product.stock_qty = cartProduct.stock_qty
                    // Adjusted quantity and quotas are taken over only when the entry is off or
                    // carries an added quantity. Stock is always taken over.
                    if (!cartProduct.status || cartProduct.added_qty != null) {
                        product.apply {
                            adjust_cart_qty = cartProduct.adjustCartQty
                            purchase_quota = cartProduct.purchase_quota
                            purchase_quota_setting = cartProduct.purchase_quota_setting
                        }
                    }
                }
            } else {
                product.apply {
                    stock_qty = shoppingCartProduct.stock_qty
                    is_notice = shoppingCartProduct.is_notice
                    cart_qty = shoppingCartProduct.adjustCartQty
                    purchase_quota = shoppingCartProduct.purchase_quota
                    purchase_quota_setting = shoppingCartProduct.purchase_quota_setting
                }
                // Take over the cart quantity when the product is off, has an added quantity
                // or is on and was resumed before
                if (!shoppingCartProduct.status || shoppingCartProduct.added_qty != null ||
                    shoppingCartProduct.status && product.IsResumedBefore) {
                    product.apply {
                        adjust_cart_qty = shoppingCartProduct.adjustCartQty
                        // Set true when added_qty is null. A product taken over while on with no
                        // added quantity then keeps following the cart quantity on later syncs.
                        IsResumedBefore = shoppingCartProduct.added_qty == null
                    }
                }
            }
        }

        val diffCallback =
            ProductDiffCallback(
                oldProducts,
                items,
                1 + bannerRowCount + promotionRowCount,
                categoryRowCount
            )
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(this)
    }

    /**
     * Also refreshes the row counts and pageOffset that the position arithmetic elsewhere depends
     * on.
     */
    override fun getItemCount(): Int {
        bannerRowCount = if (banners.isNotEmpty()) 1 else 0
        categoryRowCount = if (categories.isNotEmpty()) 1 else 0
        // Null promotions become an empty list, giving 0.
        promotionRowCount = if (promotions?.promotions.orEmpty().isNotEmpty() == true) 1 else 0
        pageOffset = bannerRowCount + categoryRowCount + promotionRowCount + 1
        // The 2 covers header and footer. For example, 4 products with a banner only gives 2 + 4 +
        // 1 = 7 rows.
        return 2 + items.size + bannerRowCount + categoryRowCount + promotionRowCount
    }

    override fun getItemViewType(position: Int): Int {
        // Manage promotion View Holder
        val indexOfAction =
            if (hasPromotions && promotionRowCount > 0) {
                // Position 0 is the promotion row. Every other position is shifted down by one
                // before the checks below.
                if (position == 0) {
                    return promotionType
                }
                position - 1
            } else {
                position
            }

        // With both category and banner rows, 3 products and a promotion row, there are 8 rows.
        // Position 7 gives indexOfAction 6, which equals items.size + 3, so it is the footer.
        return when {
            categories.isNotEmpty() && banners.isNotEmpty() -> {
                when (indexOfAction) {
                    0 -> categoryType
                    1 -> bannerType
                    2 -> headerType
                    items.size + 3 -> footerType
                    else -> productType
                }
            }
            categories.isNotEmpty() -> {
                when (indexOfAction) {
                    0 -> categoryType
                    1 -> headerType
                    items.size + 2 -> footerType
                    else -> productType
                }
            }
            banners.isNotEmpty() -> {
                when (indexOfAction) {
                    0 -> bannerType
                    1 -> headerType
                    items.size + 2 -> footerType
                    else -> productType
                }
            }
            else -> {
                when (indexOfAction) {
                    0 -> headerType
                    items.size + 1 -> footerType
                    else -> productType
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchGroupHeaderViewHolder -> holder.bind(
                sortOption,
                showPrices,
                containsAlcohol,
                isEmptyList
            )
            is ProductCartViewHolder -> {
                if (items.isNotEmpty()) {
                    // Subtracts the header and the optional rows. With banner and category rows
                    // and no promotion, position 3 is item 0.
                    val product = items[position - 1 - bannerRowCount - categoryRowCount - promotionRowCount]
                    holder.bind(product, ecHit = config)
                }
            }
            is SubCategoryFooterViewHolder -> holder.bind(isLoading, isEmptyList)
            is PromotionBannerViewHolder -> holder.bindBanners(banners, promotions?.promotions)
            is OtherSubCategoryViewHolder -> holder.bindCategories(categories, selectedCategoryIndex)
        }
    }

    /**
     * Each payload is cast to Product and bound to a product holder. A payload on any other row,
     * or of another type, throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        return if (payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as ProductCartViewHolder).bind((it as Product), ecHit = config)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Listeners are read here, so a listener set after a holder exists does not reach that
            // holder.
            categoryType -> OtherSubCategoryViewHolder(ItemSubCategoryContainerBinding.inflate(inflater, parent, false), onCategoryClick)
            bannerType -> PromotionBannerViewHolder(CategoryBannerContainerBinding.inflate(inflater, parent, false), onBannerClick)
            headerType -> SearchGroupHeaderViewHolder(
                ItemSearchResultHeaderBinding.inflate(inflater, parent, false),
                onBannerClose,
                onSeeAllClick,
                isBannerPlain
            )
            // The footer holder receives promotions at creation, not at bind.
            footerType -> SubCategoryFooterViewHolder(parent.context, SubCatFooterBinding.inflate(inflater, parent, false), promotions)
            // The promotion row reuses the banner holder and its layout, with the extra true
            // argument.
            promotionType -> PromotionBannerViewHolder(
                CategoryBannerContainerBinding.inflate(
                    inflater,
                    parent,
                    false
                ), onBannerClick, true
            )
            else -> ProductCartViewHolder(
                ItemProductBinding.inflate(inflater, parent, false),
                itemClickListener,
                onProductQtyChange,
                onProductAction,
                onProductViewAction,
                onFooterClick,
                onProductSelected
            )
        }
    }

    fun appendProducts(productList: List<Product>) {
        // Captured before addAll, so it is the index of the first new product.
        val firstIndex = items.size
        items.addAll(productList)
        updateContainsAlcohol(productList)
        // The new rows follow the header and each optional row above the products.
        notifyItemRangeInserted(firstIndex + 1 + bannerRowCount + categoryRowCount + promotionRowCount, productList.size)
    }

    fun clearBanners() {
        // Empties the list shared with setBanners without notifying. The banner row disappears on
        // the next count and refresh.
        banners.clear()
    }

    fun clearProducts() {
        this.isEmptyList = false
        containsAlcohol = false
        // isEmptyList is reset to false, so the header and footer do not show the empty state
        // after clearing.
        replaceItems(listOf())
    }
}
