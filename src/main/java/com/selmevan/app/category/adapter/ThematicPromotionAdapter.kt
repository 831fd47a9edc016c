package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemThematicCategoryPromotionBinding
import com.selmevan.app.model2.ThematicCategoryPromotion
import android.view.View

class ThematicPromotionAdapter : BaseRecyclerAdapter<ThematicCategoryPromotion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        val layoutInflater =LayoutInflater.from(parent.context)
        val binding = ItemThematicCategoryPromotionBinding.inflate(layoutInflater, parent, false)

        return PromotionViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionViewHolder).bind(items[position])
    }

    class PromotionViewHolder(
            private val binding: ItemThematicCategoryPromotionBinding,
            private var clickListener: ((promotion: ThematicCategoryPromotion, view: View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promotion: ThematicCategoryPromotion) {
            binding.banner = promotion
            binding.imageView.setOnClickListener {
                // The clicked view and binding.imageView are the same view, since the handler is
                // set on it.
                clickListener?.invoke(promotion, binding.imageView)
            }
            binding.executePendingBindings()
        }
    }
}
