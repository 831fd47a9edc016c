/*
 * Shows products with cart quantity controls in a RecyclerView, with an optional trailing add-all
 * row and a single empty-state row when there are no products. getItemCount and getItemViewType
 * lay out the rows, and onCreateViewHolder passes the listener fields into each product holder at
 * creation. The mutating methods change the Product objects in items in place.
 * adjustProductQuantity and updateProductsFromCart first copy the old items, then diff those
 * copies against the changed list so only changed rows rebind; the other methods notify directly.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.ItemAddAllToCartBinding
import com.selmevan.app.databinding.ItemWishProductBinding
import com.selmevan.app.model2.Product
import com.selmevan.app.product.diff.ProductDiffCallback
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.viewholder.ProductViewHolder2
import com.selmevan.app.viewholder.RetryViewHolder
import com.selmevan.app.viewholder.WishListFavouriteEmptyViewHolder

/**
 * hasAddAllFooter adds one row after the products, but only while the list is non-empty.
 */
class CartProductAdapter(private val hasAddAllFooter: Boolean = false) : BaseRecyclerAdapter<Product>() {

    private val productViewType = 0
    private val addAllViewType = 1
    private val emptyViewType = 2

    /**
     * Listener fields are captured by holders when those holders are created; setting one later
     * affects only holders built afterwards.
     */
    private var onProductClick: ((Product, View) -> Unit)? = null
    private var onAddAllClick: (() -> Unit)? = null
    private var onQuantityChanged: ((Product, Int) -> Unit)? = null
    private var onItemDeleteClick: ((Product) -> Unit)? = null
    private var onItemNoticeClick: ((Product) -> Unit)? = null
    private var onItemViewClick: ((Product, Int, View) -> Unit)? = null
    private var onPurchaseQuotaClick: ((Product, Int) -> Unit)? = null
    private var onClearCartClick: (() -> Unit)? = null

    fun setOnProductClickListener(listener: ((Product, View) -> Unit)?) {
        onProductClick = listener
    }

    override fun getItemViewType(position: Int): Int {
        // With the footer and 3 products, itemCount is 4: positions 0–2 are products and position
        // 3 is add-all. With no items, the result is the empty type whether or not there is a
        // footer.
        return if (items.isNotEmpty()) if (hasAddAllFooter) if (position == itemCount - 1) addAllViewType else productViewType else productViewType else emptyViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder2 -> {
                // The flag marks the last product. With a footer this is items.size - 1, not the
                // footer position.
                holder.bind(items[position], position == items.size - 1)
            }
            is RetryViewHolder -> holder.bind()
            is WishListFavouriteEmptyViewHolder -> {
                holder.bindEmpty()
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 products with a footer gives 4 rows, 3 products without one gives 3 rows,
        // and 0 products gives 1 placeholder row.
        return if (items.isNotEmpty()) (if (hasAddAllFooter) 1 + items.size else items.size) else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The add-all row uses RetryViewHolder wired to onAddAllClick; any type other than add-all
        // or product falls through to the empty-state holder.
        return if (viewType == addAllViewType) {
            RetryViewHolder(
                ItemAddAllToCartBinding.inflate(inflater, parent, false),
                onAddAllClick,
            )
        } else if (viewType == productViewType) {
            ProductViewHolder2(
                ItemWishProductBinding.inflate(inflater, parent, false),
                onProductClick,
                onQuantityChanged,
                onItemDeleteClick,
                onItemNoticeClick,
                itemClickListener,
                onPurchaseQuotaClick,
                onItemViewClick,
                onClearCartClick,
            )
        } else {
            WishListFavouriteEmptyViewHolder(
                EmptyViewBinding4.inflate(inflater,parent,false)
            )
        }
    }

    /**
     * Subtracts each listed update's qty from the matching item's adjust_cart_qty, matching on id:
     * 5 with an update qty of 2 becomes 3. Matched items must have a non-null adjust_cart_qty or
     * !! throws.
     */
    fun subtractCartQuantities(addProductArgs: CartUpdate) {
        items.forEach {
            val update = addProductArgs.products.firstOrNull { product -> product.id == it.id }
            if(update != null) {
                // indexOf returns the first item equal to this one, and that position is
                // refreshed.
                val index = items.indexOf(it)
                it.adjust_cart_qty = it.adjust_cart_qty!! + update.qty * -1
                notifyItemChanged(index)
            }
        }
    }

    fun setOnQuantityChangedListener(listener: ((Product, Int) -> Unit)?) {
        onQuantityChanged = listener
    }

    fun setOnItemDeleteClickListener(listener: ((Product) -> Unit)?) {
        onItemDeleteClick = listener
    }

    fun setOnItemNoticeClickListener(listener: ((Product) -> Unit)?) {
        onItemNoticeClick = listener
    }

    fun setOnItemViewClickListener(listener: ((Product, Int, View) -> Unit)?) {
        onItemViewClick = listener
    }

    fun setOnPurchaseQuotaClickListener(listener: ((Product, Int) -> Unit)?) {
        onPurchaseQuotaClick = listener
    }

    fun setOnClearCartClickListener(listener: (() -> Unit)?) {
        onClearCartClick = listener
    }

    /**
     * Only the first item with this id is changed; an unknown id does nothing.
     */
    fun updateProductNotice(id: Int, isNotice: Boolean) {
        val index = items.indexOfFirst { it.id == id }
        if (index != -1) {
            val product = items[index]
            product.is_notice = isNotice
            notifyItemChanged(index)
        }
    }

    /**
     * Each item is copied before it is changed, so the copies hold the old values for the diff.
     * The item matching product.id gains quantity, e.g. 2 + 1 gives 3.
     */
    fun adjustProductQuantity(product: Product, quantity: Int) {
        val clone = mutableListOf<Product>()
        items.forEach {
            clone.add(it.copy())
            if (it.id == product.id) {
                it.adjust_cart_qty = it.adjustCartQty + quantity
            }
        }
        // The diff runs with move detection, comparing the old copies against the changed items.
        DiffUtil.calculateDiff(ProductDiffCallback(clone, items, 0, 0), true).dispatchUpdatesTo(this)
    }

    // 依购物车最新数据同步库存、限购及数量，并以 diff 刷新
    fun updateProductsFromCart(
        shoppingCartProductList: List<Product>,
        outOfCartProductList: List<Product>,
    ) {
        val clone = mutableListOf<Product>()
        items.forEach {
            clone.add(it.copy())
            // Matching here is by productId, unlike the other methods, which match by id.
            val cartProduct = shoppingCartProductList.firstOrNull { product -> product.productId == it.productId }
            if (cartProduct == null) {
                // A product found in neither list is left unchanged.
                val outOfCartProduct = outOfCartProductList.firstOrNull { product -> product.productId == it.productId }
                if (outOfCartProduct != null) {
                    it.stock_qty = outOfCartProduct.stock_qty
                    it.purchase_quota = outOfCartProduct.purchase_quota
                    // For an active out-of-cart product with no added_qty, only stock and quota
                    // are copied; otherwise the adjusted quantity and quota setting are copied
                    // too.
                    if (outOfCartProduct.status && outOfCartProduct.added_qty == null) {
                    } else {
                        it.adjust_cart_qty = outOfCartProduct.adjustCartQty
                        it.purchase_quota_setting = outOfCartProduct.purchase_quota_setting
                    }
                }
            } else {
                it.stock_qty = cartProduct.stock_qty
                it.is_notice = cartProduct.is_notice
                it.cart_qty = cartProduct.adjustCartQty
                it.purchase_quota = cartProduct.purchase_quota
                it.purchase_quota_setting = cartProduct.purchase_quota_setting
                // Stock, notice, cart quantity and quota fields are always copied. adjust_cart_qty
                // is overwritten only if the product is inactive, has an added_qty, or is active
                // while the item's IsResumedBefore is set. Example: inactive with a null added_qty
                // overwrites the quantity and sets the flag to true. A later active pass with a
                // null added_qty then overwrites again, because the flag is true.
                if (!cartProduct.status || cartProduct.added_qty != null || (cartProduct.status && it.IsResumedBefore)) {
                    it.adjust_cart_qty = cartProduct.adjustCartQty
                    it.IsResumedBefore = cartProduct.added_qty == null
                }
            }
        }
        DiffUtil.calculateDiff(ProductDiffCallback(clone, items, 0, 0), true).dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // As in the address adapter, each payload is cast to a Product and bound to a product
        // holder.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as ProductViewHolder2).bind(
                    it as Product,
                    position == items.size - 1,
                )
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Once the list is empty, getItemCount reports the single placeholder row.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
