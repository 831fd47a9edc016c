/*
 * Shows the empty-cart row and sends the user to internal deep-link pages from it. The constructor
 * wires everything once: the subtitle and action views each open DeepLinksHandlerActivity on their
 * own fixed path, and the bubble view gets the item-click callback. setDimensions only pushes the
 * cart count and total into the data binding, so rebinding never re-creates the listeners.
 */
package com.selmevan.app.cart.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.EmptyCartBinding
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity

class DeepLinkViewHolder(
    private val binding: EmptyCartBinding,
    private var onItemClick: ((view: View) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    init{
        // Runs once per holder, so the listeners follow the holder through recycling and no bind
        // step has to set them again.
        setDeepLinkListeners()
        binding.bubble.clickListener = onItemClick
    }

    fun setDimensions(cartCount: Int, cartTotal: Int) {
        binding.setCount(cartCount)
        binding.setTotal(cartTotal)
    }

    fun getBinding(): EmptyCartBinding {
        return binding
    }

    fun setDeepLinkListeners(){
        // Subtitle and action build the same intent and differ only in the path given as the
        // external URI extra, which the handler activity reads together with the internal flag.
        binding.subtitle.setOnClickListener {
            val startIntent = Intent(binding.root.context, DeepLinksHandlerActivity::class.java)
            startIntent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            startIntent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", "/category/group/featured-products")
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the row's context is not an
            // Activity context.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            binding.root.context.startActivity(startIntent)
        }
        binding.action.setOnClickListener {
            val startIntent = Intent(binding.root.context, DeepLinksHandlerActivity::class.java)
            startIntent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            startIntent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", "/category/group/jetso-zone")
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            binding.root.context.startActivity(startIntent)
        }
    }
}
