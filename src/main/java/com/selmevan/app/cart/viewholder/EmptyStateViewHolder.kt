/*
 * Shows the empty-cart state: the title is hidden and a fixed empty image is set. Two tappable
 * views each open DeepLinksHandlerActivity with an internal deep link: priceText goes to the
 * featured-products group and actionText to the jetso-zone group.
 */
package com.selmevan.app.cart.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.ShoppingCartEmptyNextProductBinding
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity

class EmptyStateViewHolder(val binding: ShoppingCartEmptyNextProductBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView() {
        binding.title.visibility = View.GONE
        binding.image.setImageResource(R.drawable.ic_cat_empty_wish_list)
        binding.priceText.setOnClickListener {
            val intent = Intent(this.binding.root.context, DeepLinksHandlerActivity::class.java)
            intent.apply {
                putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
                putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", "/category/group/featured-products")
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the view's context even when
                // that context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            this.binding.root.context.startActivity(intent)
        }
        binding.actionText.setOnClickListener {
            val intent = Intent(this.binding.root.context, DeepLinksHandlerActivity::class.java)
            intent.apply {
                putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
                putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", "/category/group/jetso-zone")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            this.binding.root.context.startActivity(intent)
        }
        // Applies pending data-binding changes now rather than on the next frame, so the row is
        // drawn already filled in.
        binding.executePendingBindings()
    }
}
