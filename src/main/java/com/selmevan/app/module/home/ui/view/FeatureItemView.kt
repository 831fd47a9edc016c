/*
 * Shows one HeroIcon as a Glide-loaded icon above its name, and forwards clicks on the container
 * to an optional listener.
 */
package com.selmevan.app.module.home.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.databinding.FeatureViewBinding
import com.selmevan.app.model2.HeroIcon

class FeatureItemView(context: Context) : LinearLayout(context) {

    /**
     * Passing this view with attachToParent true adds the inflated layout as this view's own
     * child.
     */
    private val binding: FeatureViewBinding = FeatureViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onItemHomeFeatureClickListener: ((HeroIcon) -> Unit)? = null

    fun setData(heroIcon: HeroIcon) {
        val requestBuilder = Glide.with(context)
        if (heroIcon.image_url.contains("gif")) {
            requestBuilder.asGif()
        }
        // The light grey colour fills the icon until the image has loaded.
        requestBuilder
            .load(heroIcon.image_url)
            .apply(RequestOptions().placeholder(R.color.lightGrey))
            .into(binding.icon)
        binding.title.text = heroIcon.name
        // Each setData call replaces the click handler, so a click always reports the latest
        // HeroIcon.
        binding.container.setOnClickListener {
            // The listener is read at click time, so one assigned after setData still fires; while
            // it is null, clicks do nothing.
            onItemHomeFeatureClickListener?.let { it(heroIcon) }
        }
    }
}
