/*
 * Builds a product strip with an optional promotion header in front and an optional footer at the
 * end. updateData stores the promotion, footer flag, title, widget type and tracking config, and
 * decides whether to redraw. The counts from getPromotionHeaderCount and getFooterCount then drive
 * getItemCount, the choice of view type and the index shift in onBindViewHolder. The footer shows
 * a "slide left" text built from title, with widgetType passed to its holder.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.HealthBeautyFooterBinding
import com.selmevan.app.databinding.WidgetItemBinding
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.home.holder.IconWidgetViewHolder
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.home.holder.WidgetItemViewHolder
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.HomeCategoryInfo
import com.selmevan.app.model2.Product
import com.selmevan.app.analytics.hit.EcommerceProductActionHit

class HealthBeautyAdapter : ImpressionTrackingAdapter<Product>() {
    /**
     * Stays 0 in the shown code and serves as the product view type, distinct from header 1 and
     * footer 2.
     */
    private var spanCount = 0
    private var promotion : HomeCategoryInfo? = null
    private var showFooter = false
    private var title : String? = null
    private var onPromotionClick: ((HomeCategoryInfo) -> Unit)? = null

    private val headerViewType = 1
    private val footerViewType = 2

    /**
     * This default widget type goes to the footer holder until updateData sets another.
     */
    private var widgetType = "health_and_beauty"
    
    private fun getFooterCount() = if (showFooter) 1 else 0

    // The promotion header is shown only when all of its fields are present
    private fun getPromotionHeaderCount(): Int = if (promotion != null &&
        promotion?.promotion_title != null &&
        promotion?.promotion_image != null &&
        promotion?.promotion_text != null &&
        promotion?.promotion_link != null
    ) 1 else 0


    override fun getItemCount(): Int {
        return items.size + getPromotionHeaderCount() + getFooterCount()
    }

    /**
     * With a full promotion, 3 products and the footer on, itemCount is 5: position 0 is the
     * header, positions 1 to 3 are products and position 4 is the footer. A footer-only list with
     * no header and no products has itemCount 1, so position 0 must also be checked for the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> if (getPromotionHeaderCount() > 0) headerViewType
                else if (itemCount == 1 && getFooterCount() > 0) footerViewType
                else spanCount
            itemCount - 1 -> if (getFooterCount() > 0) footerViewType else spanCount
            else -> spanCount
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Header and footer holders read the stored promotion, title and widgetType at bind time;
        // only product holders depend on the position.
        if (holder is ProductViewHolder) {
            // With a header, position 1 binds items[0]; without one, position 0 binds items[0].
            holder.bind(items[position - getPromotionHeaderCount()], ecHit = config)
        }
        else if (holder is WidgetItemViewHolder) holder.bindItem(promotion)
        else if (holder is IconWidgetViewHolder) holder.bind(
            widgetType,
            holder.binding.root.context.getString(R.string.general_slide_left_to_see, title)
        )
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            headerViewType -> {
                WidgetItemBinding.inflate(inflater, parent, false).let {
                    WidgetItemViewHolder(it, onPromotionClick)
                }
            }
            footerViewType -> {
                HealthBeautyFooterBinding.inflate(inflater, parent, false).let {
                    IconWidgetViewHolder(it)
                }
            }
            else -> {
                OneDayDealProductItemBinding.inflate(inflater, parent, false).let {
                    ProductViewHolder(it, itemClickListener)
                }
            }
        }
    }

    /**
     * Only the promotion header counts as a header; the footer is left out.
     */
    override fun getHeaderCount(): Int {
        return getPromotionHeaderCount()
    }

    fun setPromotionClickListener(listener: ((HomeCategoryInfo) -> Unit)?) {
        this.onPromotionClick = listener
    }

    fun updateData(category: Category?, promotion: HomeCategoryInfo?, showFooter: Boolean, title: String?, widgetType: String, ecHit: EcommerceProductActionHit) {
        val oldPromotion = this.promotion
        val oldShowFooter = this.showFooter
        this.promotion = promotion
        this.showFooter = showFooter
        this.title = title
        this.widgetType = widgetType
        // A null category gives an empty list.
        val newList = category?.products ?: listOf()
        // Promotion, footer and title are stored on every call, but a refresh happens only when
        // the product list differs or is empty, or the promotion or footer setting changes.
        if (items != newList || items.isEmpty() || oldPromotion != promotion || oldShowFooter != showFooter) {
            // Because this is a copy, later changes to the category's product list don't reach
            // items.
            items = newList.toMutableList()
            notifyDataSetChanged()
        }
        // config is updated on every call, including calls that skip the refresh.
        config = ecHit
    }

}
