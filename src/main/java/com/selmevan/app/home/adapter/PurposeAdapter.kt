/*
 * Shows landing banners as data-bound images, using one view type, with positions mapping directly
 * to items. onCreateViewHolder inflates the layout and passes the base adapter's click listener to
 * the holder. bind attaches the banner and a click handler on the root layout.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.RelativeImageBinding
import com.selmevan.app.model2.LandingBanner

class PurposeAdapter : BaseRecyclerAdapter<LandingBanner>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeAdapter.PurposeViewHolder {
        val binding = DataBindingUtil.inflate<RelativeImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_purpose, parent, false
        )
        return PurposeAdapter.PurposeViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PurposeAdapter.PurposeViewHolder
        viewHolder.bind(items[position])
    }

    class PurposeViewHolder (private val binding: RelativeImageBinding, private val onItemClick: ((product: LandingBanner, View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(purpose: LandingBanner) {
            binding.setItem(purpose)
            // The listener is set again on every bind, so it captures the banner now at this
            // position and not the one a recycled holder showed before.
            binding.rootLayout.setOnClickListener {
                onItemClick?.invoke(
                    purpose,
                    it
                )
            }
            binding.executePendingBindings()
        }
    }
}
