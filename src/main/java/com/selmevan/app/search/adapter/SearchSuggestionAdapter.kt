/*
 * Shows search suggestions in a RecyclerView, mixing clickable suggestion rows with group header
 * rows, chosen by each item's viewType. A suggestion row gets an icon based on its type. Its text
 * is the name with parts matching the typed keyword in bold and any subName in grey. Its click
 * listener both sends an analytics hit built from the suggestion type and forwards the click to
 * itemClickListener. Header rows only bind the item into their layout and take no clicks.
 */
package com.selmevan.app.search.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ProductImageItemBinding
import com.selmevan.app.databinding.TextViewBinding
import com.selmevan.app.model.ProductSuggestion
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class SearchSuggestionAdapter : BaseRecyclerAdapter<ProductSuggestion>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Even view types get a suggestion row with the click listener, and odd ones get a header
        // row; for example, 2 gives a suggestion and 3 a header.
        return if (viewType % 2 == 0) {
            val binding = DataBindingUtil.inflate<ProductImageItemBinding>(LayoutInflater.from(parent.context), R.layout.item_suggest, parent, false)
            SuggestionViewHolder(binding, itemClickListener)
        } else {
            val binding = DataBindingUtil.inflate<TextViewBinding>(LayoutInflater.from(parent.context), R.layout.item_suggest_group, parent, false)
            SuggestionGroupViewHolder(binding)
        }
    }

    /**
     * The view type comes from the item, so onCreateViewHolder can pick a layout for each
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SuggestionViewHolder) {
            holder.bind(items[position])
        } else if (holder is SuggestionGroupViewHolder) {
            holder.bind(items[position])
        }
    }

    class SuggestionViewHolder(
            private val binding: ProductImageItemBinding,
            private val clickListener: ((ProductSuggestion, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(productSuggestion: ProductSuggestion) {
            with(binding) {
                setData(productSuggestion)
                titleView.text = productSuggestion.name
                // Type 4 gets the hot icon, and every other type gets the plain search icon.
                if (productSuggestion.type == 4) {
                    imageView.setImageDrawable(root.context.resources.getDrawable(R.drawable.ic_search_hot))
                } else {
                    imageView.setImageDrawable(root.context.resources.getDrawable(R.drawable.ic_search))
                }
                // The name takes indices 0 until name.length, and the subName follows it, so both
                // spans can be placed by the name's length.
                val text = "${productSuggestion.name}${productSuggestion.subName ?: ""}"

                val spannable = SpannableString(text)

                // Keyword used to bold the matching parts of the name
                val pattern = if (productSuggestion.keyword != null) {
                    // A keyword that AppUtils reports as having special characters is not used as
                    // a regex. The empty pattern only yields zero-length matches, so nothing is
                    // bolded.
                    if (AppUtils.containsSpecialChars(productSuggestion.keyword!!)) {
                        "".toRegex()
                    } else {
                        // Both keyword and name are lowercased, so matching ignores case; for
                        // example, keyword "Sh" finds "sh" twice in "Shoes Shop".
                        productSuggestion.keyword.toString().lowercase().toRegex()
                    }
                } else {
                    "".toRegex()
                }


                val matches: Sequence<MatchResult>
                productSuggestion.subName?.let {
                    // Greys the text from the end of the name, where the subName begins, to the end.
                    spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.grey50)), productSuggestion.name.length, spannable.length, 0)

                }
                // Only the name is searched, so text in the grey subName is never bolded.
                matches = pattern.findAll(productSuggestion.name.lowercase())
                if (matches != null) {
                    for (match in matches) {
                        // range.last is inclusive while the span end is exclusive; for example, a
                        // match at 0..1 bolds characters 0 and 1 with a span from 0 to 2.
                        spannable.setSpan(StyleSpan(Typeface.BOLD), match.range.first, match.range.last + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    titleView.text = spannable
                }

                // One click both records the analytics hit and forwards the suggestion and clicked
                // view to the listener.
                container.setHitClickListener(createAnalyticsEvent(productSuggestion)) { clickListener?.invoke(productSuggestion, it) }

                executePendingBindings()
            }


        }


        // Builds the analytics hit sent when the suggestion is clicked
        private fun createAnalyticsEvent(productSuggestion: ProductSuggestion): GenericClickHit {
            // Starts from a search path, a "suggestion" label and a "search" category, which each
            // type below may override.
            var path: String? = "/search/${productSuggestion.name}"
            var label = "suggestion"
            var category = "search"
            val substring: String?
            when (productSuggestion.type) {
                // Type 0 clears the path and text and sends the label "submit".
                0 -> {
                    path = null
                    substring = null
                    label = "submit"
                }

                // Types 1 to 3 keep the default label and category and differ only in the path
                // prefix built from the name.
                1 -> {
                    substring = productSuggestion.name
                    path = "product/${productSuggestion.name}"
                }

                2 -> {
                    substring = productSuggestion.name
                    path = "/brand/${productSuggestion.name}"
                }

                3 -> {
                    substring = productSuggestion.name
                    path = "/tag/${productSuggestion.name}"
                }
                // Types 4 and 5 use the name as label and text and the key as path, and they
                // differ only in category.
                4 -> {
                    label = productSuggestion.name ?: ""
                    substring = productSuggestion.name ?: ""
                    path = productSuggestion.key ?: ""
                    category = "search_promotion"
                }
                5 -> {
                    label = productSuggestion.name ?: ""
                    substring = productSuggestion.name ?: ""
                    path = productSuggestion.key ?: ""
                    category = "recent_search"
                }
                // Type 6 reports the full shown text, name plus subName, and its path comes from
                // urlKey.
                6 -> {
                    substring = "${productSuggestion.name}${productSuggestion.subName ?: ""}"
                    path = productSuggestion.urlKey.toString()
                }
                else -> {
                    // Unknown types send "submit" with no text but keep the default search path.
                    substring = null
                    label = "submit"
                }
            }
            // The path goes through ViewHelper.buildPath before being sent as href.
            return GenericClickHit(
                    "search_bar",
                    category,
                    "button",
                    label,
                    href = ViewHelper.buildPath(path),
                    text = substring
            )
        }
    }

    /**
     * Header rows bind the suggestion only for display and attach no click listener.
     */
    class SuggestionGroupViewHolder(private val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(productSuggestion: ProductSuggestion) {
            with(binding) {
                setValue(productSuggestion)
                executePendingBindings()
            }
        }
    }
}
