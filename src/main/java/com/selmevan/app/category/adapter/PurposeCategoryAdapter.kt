/*
 * Shows PurposeCategories as image tiles. The adapter's listener is handed to each holder when it
 * is created. bind sets the item on the layout, loads its picture with Glide into iconView, and
 * installs a click listener that records an analytics hit before calling the listener with the
 * item and an empty string.
 */
package com.selmevan.app.category.adapter

import com.selmevan.app.common.dpToPx
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemMenuPurposeCategoryBinding
import com.selmevan.app.model2.PurposeCategories
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class PurposeCategoryAdapter : BaseRecyclerAdapter<PurposeCategories>() {

    /**
     * Captured per holder in onCreateViewHolder, so it must be set before rows are created to
     * reach every row.
     */
    var listener : ((PurposeCategories, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeCategoryHolder {
        val binding : ItemMenuPurposeCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_menu_purpose_category,
            parent,
            false
        )
        return PurposeCategoryHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PurposeCategoryHolder).bind(items[position])
    }

    class PurposeCategoryHolder(
        private val binding: ItemMenuPurposeCategoryBinding,
        private val onClick: ((PurposeCategories, String) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(purposeCategories: PurposeCategories) {
            binding.setPurposeCategories(purposeCategories)
            // occasion_image wins when it is non-null; otherwise image is used, e.g. null and
            // "a.jpg" load "a.jpg".
            val imageUrl =
                purposeCategories.occasion_image ?: purposeCategories.image
            val request = Glide.with(binding.root.context)
                .load(imageUrl)
            // These options are built but never applied to the request
            RequestOptions().placeholder(R.color.lightGrey)
            // Width 120 and height 64 each go through AppUtils.scaleBy375Design with the context
            // before being passed as the override size.
            request.override(
                AppUtils.scaleBy375Design(binding.root.context, 120),
                AppUtils.scaleBy375Design(binding.root.context, 64)
            )
            // Center-crops first, then rounds the corners by 8 dp converted to pixels with dpToPx.
            request.transform(CenterCrop(), RoundedCorners(8.dpToPx()))
            request.into(binding.iconView)
            // The analytics path is built from url_key alone, and both id fields of the hit use
            // category_id.
            binding.root.setHitClickListener(
                GenericClickHit(
                    "slot",
                    "category-${purposeCategories.category_id}",
                    "slot",
                    purposeCategories.name,
                    purposeCategories.category_id,
                    ViewHelper.buildPath(purposeCategories.url_key),
                    purposeCategories.name
                )
            ) {
                onClick?.invoke(purposeCategories, "")
            }
            binding.executePendingBindings()
        }
    }
}
