/*
 * Drives a product-rating list with three row kinds: one row per RatingProduct followed by a
 * load-more row, or a single empty row when there are no items. getItemCount and getItemViewType
 * derive the kind from position, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder feeds it an item or the adapter's flags.
 */
package com.selmevan.app.product.rating.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.databinding.ItemProductRatingBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.ui.review.holder.EmptyReviewViewHolder
import com.selmevan.app.ui.review.holder.OrderRatingViewHolder
import com.selmevan.app.review.viewholder.ReviewBindingHolder

class ProductRatingAdapter: BaseRecyclerAdapter<RatingProduct>() {
    private val typeItem = 0
    private val typeLoadMore = 1
    private val typeEmpty = 2

    private var emptyVisible = true
    /**
     * Set only by setRatings from the list it receives, and passed to the load-more row on bind.
     */
    private var listEmpty = false

    /**
     * Does not notify, so the new value shows on the next bind of the empty row.
     */
    fun setEmptyVisible(visible: Boolean) {
        emptyVisible = visible
    }

    private var showRatingImages = false
    /**
     * Read only when an item holder is created, so holders built before setOnRatingAction keep the
     * earlier listener.
     */
    private var onRatingAction: ((RatingProduct, String ,View) -> Unit)? = null
    /**
     * Example: 3 items give 4 rows, positions 0 to 2 being items and 3 the load-more row; 0 items
     * give 1 empty row.
     */
    override fun getItemCount(): Int {
        //If has data items + 1 loadmore item else just return 1 empty items
        return if (items.isNotEmpty()) 1 + items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            if (position == itemCount - 1)
                typeLoadMore
            else
                typeItem
        }else typeEmpty
    }

    fun addRatings(productRatingList: List<RatingProduct>) {
        // Appends a further page after the current items, then redraws every row.
        this.items.addAll(productRatingList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Each payload is treated as a RatingProduct and rebound to the holder in place of a
            // full bind.
            payloads.map { (holder as OrderRatingViewHolder).bind(it as RatingProduct) }
        } else onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is OrderRatingViewHolder){
            holder.bind(items[position])
        }else if(holder is ReviewBindingHolder){
            holder.updateFlags(showRatingImages, listEmpty)
        }else if(holder is EmptyReviewViewHolder){
            holder.bindEmptyState(emptyVisible)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            typeLoadMore ->
                ReviewBindingHolder(ItemLoadMoreBinding.inflate(inflater, parent, false))
            typeEmpty ->
                EmptyReviewViewHolder(EmptyViewBinding4.inflate(inflater, parent, false))
            else ->
                OrderRatingViewHolder(ItemProductRatingBinding.inflate(inflater, parent, false), onRatingAction)
        }

    }

    fun setShowRatingImages(showRatingImages: Boolean) {
        this.showRatingImages = showRatingImages
        notifyDataSetChanged()
    }

    fun setOnRatingAction(clickListener: ((RatingProduct, String , View) -> Unit)?) {
        this.onRatingAction = clickListener
    }

    fun setRatings(productRatingList: List<RatingProduct>) {
        // Records the emptiness before replaceItems so the load-more row can reflect it when it is
        // next bound.
        listEmpty = productRatingList.isEmpty()
        replaceItems(productRatingList)
    }
}
