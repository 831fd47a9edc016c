/*
 * Shows a list of membership offers inside a widget container, snapping to the center, and hides
 * the whole container when there are no offers. The init block creates the adapter and snap helper
 * once for each holder, so bindMembershipOffers only changes visibility and swaps the data.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.WidgetContainerBinding
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.MembershipOfferAdapter
import com.selmevan.app.model2.MembershipOffer

class MembershipOfferViewHolder(val binding: WidgetContainerBinding,
                                itemClickListener: ((item: MembershipOffer, itemView: View) -> Unit)?,
) : BaseViewHolder<WidgetContainerBinding>(binding) {
    private var recyclable:Boolean=true

    override fun isImpressionEligible():Boolean{
        return recyclable
    }

    init {
        val adapter: BaseRecyclerAdapter<MembershipOffer> = MembershipOfferAdapter()
        adapter.itemClickListener = itemClickListener
        binding.widget.binding.gridRecyclerView.adapter = adapter
        CenterSnapHelper().apply {
            attachToRecyclerView(binding.widget.binding.gridRecyclerView)
        }
    }

    fun bindMembershipOffers(membershipOfferList: List<MembershipOffer>) {
        // An empty list hides the container with GONE so it takes no space, but the adapter still
        // receives the empty list.
        if (membershipOfferList.isNotEmpty()) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }

        (binding.widget.binding.gridRecyclerView.adapter as MembershipOfferAdapter).setData(membershipOfferList)

        binding.executePendingBindings()
    }


}
