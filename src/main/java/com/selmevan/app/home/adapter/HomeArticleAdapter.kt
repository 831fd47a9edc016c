/*
 * Lists articles with one layout each. ArticleViewHolder puts the article into the data binding
 * and sends clicks on its root layout to the adapter's listener.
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
import com.selmevan.app.databinding.LinearContainerBinding3
import com.selmevan.app.model2.Article

class HomeArticleAdapter : BaseRecyclerAdapter<Article>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_article, parent, false
        ) as LinearContainerBinding3
        // The holder keeps the listener it receives here, so a listener assigned on the adapter
        // later reaches only holders created after that.
        return ArticleViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArticleViewHolder).bind(items[position])
    }

    class ArticleViewHolder(
        private val binding: LinearContainerBinding3,
        private val itemClickListener: ((Article, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(article: Article) {
            binding.setItem(article)
            // The listener is set again on every bind, so it reports the article now shown and not
            // one from before recycling.
            binding.rootLayout.setOnClickListener {
                itemClickListener?.invoke(article, it)
            }
            // Applies the binding at once, so the cell holds the new article before it is laid
            // out.
            binding.executePendingBindings()
        }
    }
}
