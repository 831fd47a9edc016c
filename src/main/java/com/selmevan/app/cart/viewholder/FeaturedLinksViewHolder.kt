/*
 * Turns a product-description row into two shortcut links. The title is hidden, and tapping the
 * subtitle or the price view starts DeepLinksHandlerActivity with an internal path. Both intents
 * carry the same extras and flags and differ only in the path.
 */
package com.selmevan.app.cart.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.AbstractProductDescriptionBinding
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity

class FeaturedLinksViewHolder(val binding: AbstractProductDescriptionBinding
): RecyclerView.ViewHolder(binding.root){
    fun bindLinks() {
        binding.titleText.visibility = View.GONE
        // The subtitle tap opens the featured-products category group.
        binding.subtitleText.setOnClickListener {
            val intent = Intent(binding.root.context, DeepLinksHandlerActivity::class.java)
            intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            intent.putExtra(
                "EXTRA_DEEP_LINK_EXTERNAL_URI",
                "/category/group/featured-products"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets startActivity work from a context that is not an activity, since the
            // row's own context is used. NO_ANIMATION suppresses the transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            binding.root.context.startActivity(intent)
        }

        // The price tap opens the jetso-zone category group.
        binding.priceText.setOnClickListener {
            val intent = Intent(binding.root.context, DeepLinksHandlerActivity::class.java)
            intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            intent.putExtra(
                "EXTRA_DEEP_LINK_EXTERNAL_URI",
                "/category/group/jetso-zone"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            binding.root.context.startActivity(intent)
        }

        // Applies the binding's changes now rather than on the next frame, so a recycled row never
        // shows stale content.
        binding.executePendingBindings()
    }

}
