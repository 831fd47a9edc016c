/*
 * Lists MemberExclusive entries, each in a data-bound product row. A tap anywhere on the row
 * container is reported to the shared item click listener along with the entry that row is
 * showing.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ProductInfoBinding
import com.selmevan.app.model2.MemberExclusive

class MemberExclusiveAdapter : BaseRecyclerAdapter<MemberExclusive>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberExclusiveViewHolder {
        val binding = DataBindingUtil.inflate<ProductInfoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_member_exclusive,
                parent,
                false
        )
        // The listener is captured at creation, so setting itemClickListener after rows exist does
        // not change them.
        return MemberExclusiveViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as MemberExclusiveViewHolder).bind(items[position])

    class MemberExclusiveViewHolder(
            private val binding: ProductInfoBinding,
            private val listener: ((MemberExclusive, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(memberExclusive: MemberExclusive) {
            binding.setInfo(memberExclusive)
            // Each bind replaces the container's click handler, so a recycled row always reports
            // the entry it was bound to last.
            binding.container.setOnClickListener {
                listener?.invoke(memberExclusive, it)
            }

            // Forces the bound values onto the views now rather than on the next frame, so reused
            // rows never flash stale data.
            binding.executePendingBindings()
        }
    }
}
