/*
 * A footer layout with one icon. The icon's drawable is chosen by language at construction, and
 * setImageView can replace it with a remote image. setFooterBanner attaches a click action based
 * on the category's footer link type and returns the view for chaining.
 */
package com.selmevan.app.module.category.ui.View

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.databinding.SubCategoryFooterBinding
import com.selmevan.app.model2.ThematicCategory
import com.selmevan.app.util.AppPreferences

class SubCategoryFooterView : ConstraintLayout {
    /**
     * Inflated and attached in the initializer, which runs after the super call and before either
     * constructor body, so the constructors can already set the icon.
     */
    private val binding = SubCategoryFooterBinding.inflate(LayoutInflater.from(context), this, true)

    fun setFooterBanner(subCategory: ThematicCategory?): SubCategoryFooterView {
        // A null category, null type, null link or unknown type leaves any earlier listener on the
        // icon unchanged.
        subCategory?.footer_banner_link_type?.let { type ->
            when (type) {
                "deepLink" -> subCategory.footer_banner_link?.let { link -> binding.footerIcon.setOnClickListener(DeepLinkClickListener(link, this)) }
                "joinWhatsappGroup" -> subCategory.footer_banner_link?.let { link -> binding.footerIcon.setOnClickListener(WhatsappClickListener(link, this)) }
            }
        }
        return this
    }

    fun setImageView(imageUrl: String?) {
        val imageView = binding.footerIcon
        // Loads into the same icon the constructors set.
        Glide.with(imageView.context).load(imageUrl).into(binding.footerIcon)
    }

    constructor(context: Context) : super(context) {
        // Language code "tc" selects join_whatsapp, and any other value, including null, selects
        // join_whatsapp_en.
        binding.footerIcon.setImageDrawable(ContextCompat.getDrawable(context, if (AppPreferences.languageCode == "tc") R.drawable.join_whatsapp else R.drawable.join_whatsapp_en))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.footerIcon.setImageDrawable(ContextCompat.getDrawable(context, if (AppPreferences.languageCode == "tc") R.drawable.join_whatsapp else R.drawable.join_whatsapp_en))
    }
}
