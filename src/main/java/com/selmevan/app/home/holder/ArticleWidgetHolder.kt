/*
 * Shows a home widget with an article list and an article-tag list, using two adapters that are
 * built once per holder and refilled on each bind. The init block wires the click callbacks into
 * both adapters and into the widget's header and button, and it also attaches the lists and a snap
 * helper. After that, bind pushes the item into data binding, replaces both lists, optionally
 * resets the bottom margin and applies the bindings at once.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.WidgetArticleItemBinding
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.home.adapter.HomeArticleAdapter
import com.selmevan.app.home.adapter.HomeArticleTagAdapter

class ArticleWidgetHolder(
    val binding: WidgetArticleItemBinding,
    onArticleClick: ((article: Article, sharedElement: View) -> Unit)?,
    onArticleTagClick: ((articleTag: ArticleTag, sharedElement: View) -> Unit)?,
    onWidgetClick: (() -> Unit)?
) : BaseViewHolder<WidgetArticleItemBinding>(binding) {
    private val articleAdapter = HomeArticleAdapter()
    private val articleTagAdapter = HomeArticleTagAdapter()
    override fun isImpressionEligible(): Boolean = true


    init {
        // Both the header and the button get the same widget callback, so either one triggers the
        // same action.
        articleAdapter.itemClickListener = onArticleClick
        articleTagAdapter.itemClickListener = onArticleTagClick
        binding.widget.headerClickListener = onWidgetClick
        binding.widget.buttonClickListener= onWidgetClick
        binding.widget.binding.gridRecyclerView.apply {
            adapter = articleAdapter
        }
        binding.widget.binding.recyclerView.apply {
            adapter = articleTagAdapter
        }
        binding.widget.refreshItemDecoration()
        // The snap helper is attached once per holder here rather than in bind, because attaching
        // a second helper to a RecyclerView that already has a fling listener throws.
        CenterSnapHelper().attachToRecyclerView(binding.widget.binding.gridRecyclerView)
    }

    fun bind(
        item: ArticleWidget,
        resetMargin: Boolean = false,
    ) {
        binding.setItem(item)

        // A null list is set as empty, so no list from an earlier bind of this recycled holder
        // stays in the adapter.
        item.articles.orEmpty().let {
            (binding.widget.binding.gridRecyclerView.adapter as HomeArticleAdapter).setData(it)
        }
        // Tags follow the same rule as the articles above: a null list becomes empty.
        item.articleTags.orEmpty().let {
            (binding.widget.binding.recyclerView.adapter as HomeArticleTagAdapter).setData(it)
        }

        if (resetMargin) {
            binding.widget.resetBottomMargin()
        }
        // Applying the bindings now, rather than on the next frame, lets the row show the new item
        // before RecyclerView measures and draws it.
        binding.executePendingBindings()
    }

}
