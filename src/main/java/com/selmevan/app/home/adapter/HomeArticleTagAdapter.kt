/*
 * Lists article tags as single text cells. ArticleTagViewHolder binds the tag as the title and
 * sends clicks on its text view, not on the whole cell, to the adapter's listener.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.SingleTextBinding
import com.selmevan.app.model2.ArticleTag

class HomeArticleTagAdapter : BaseRecyclerAdapter<ArticleTag>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleTagViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_article_tag, parent, false
        ) as SingleTextBinding
        // The listener is captured when the holder is built; replacing the adapter's listener
        // afterwards does not update existing holders.
        return ArticleTagViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArticleTagViewHolder).bind(items[position])
    }

    class ArticleTagViewHolder(
        private val binding: SingleTextBinding,
        private val itemClickListener: ((ArticleTag, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(articleTag: ArticleTag) {
            binding.setTitle(articleTag)
            // The listener is registered again on each bind, so the click carries the tag
            // currently shown after recycling.
            binding.textView.setOnClickListener {
                itemClickListener?.invoke(articleTag, it)
            }
            // Runs pending bindings right away so the text is in place for this layout pass.
            binding.executePendingBindings()
        }
    }
}
