/*
 * Binds each membership offer into a data-bound card and reports taps on the card's container
 * through the base adapter's click listener. onCreateViewHolder inflates the layout and hands the
 * listener to the holder, and onBindViewHolder casts the holder and binds the offer at that
 * position.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ProductCardBinding
import com.selmevan.app.model2.MembershipOffer

class MembershipOfferAdapter : BaseRecyclerAdapter<MembershipOffer>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipOfferAdapter.MembershipOfferViewHolder {
        val binding = DataBindingUtil.inflate<ProductCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_membership_offer, parent, false
        )
        // The listener is captured here, so replacing itemClickListener later does not reach
        // holders that already exist.
        return MembershipOfferAdapter.MembershipOfferViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MembershipOfferAdapter.MembershipOfferViewHolder
        viewHolder.bind(items[position])
    }

    class MembershipOfferViewHolder (private val binding: ProductCardBinding, private val onItemClick: ((membershipOffer: MembershipOffer, View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(membershipOffer: MembershipOffer) {
            binding.setProduct(membershipOffer)
            binding.container.setOnClickListener {
                onItemClick?.invoke(
                    membershipOffer,
                    it
                )
            }
            // Applies the new binding values at once rather than at the next frame, so a recycled
            // card does not briefly show the previous offer.
            binding.executePendingBindings()
        }
    }
}
