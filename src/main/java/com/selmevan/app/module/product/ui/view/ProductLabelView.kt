/*
 * Builds a vertical stack of coloured promotion labels for a product. `setLabels` clears the
 * container and then adds labels through `addLabels`. `addLabel` inflates one label, then sets its
 * colours, padding, arrow and click action. A click either opens a deep link or opens a promotion
 * screen; both cases start an activity from this view's context and override its transition.
 * `applyTint` colours either an image or a background from a hex string that has no '#'.
 */
package com.selmevan.app.module.product.ui.view

import com.selmevan.app.common.dpToPx
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.model2.ProductLabel
import com.selmevan.app.databinding.PromotionLabelBinding
import com.selmevan.app.databinding.ProductLabelBinding
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class ProductLabelView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding: ProductLabelBinding =
            ProductLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inflates the label without attaching it, styles it, and only then adds it to
     * `labelContainer`.
     */
    private fun addLabel(label: ProductLabel, enlarge: Boolean?) {
        Log.d("ddd", "genLabel label $label")
        val labelBinding = PromotionLabelBinding.inflate(LayoutInflater.from(context), this, false)
        val labelView = labelBinding.root

        // `Color.parseColor` accepts only six or eight hex digits, so the shorthand "fff" is
        // expanded to "ffffff". A null color also falls back to white.
        val color = if (label.color == "fff") {
            "ffffff"
        } else {
            label.color ?: "ffffff"
        }
        val hPadding = 8
        val hPaddingSmall = 4
        // Padding is kept both in dp (8 and 4) and in pixels for the current density.
        val hPaddingPX = hPadding.dpToPx()
        val hPaddingPXSmall = hPaddingSmall.dpToPx()
        // Inflating with this `LinearLayout` as parent gives the root `LinearLayout` params, so
        // the cast holds. The 4dp top margin separates stacked labels.
        val labelLayoutParams =
                labelView.layoutParams as LinearLayout.LayoutParams
        labelLayoutParams.setMargins(
                0,
                hPaddingSmall.dpToPx(),
                0,
                0
        )

        val labelTextView = labelBinding.label
        labelTextView.text = label.name
        // The arrow below is tinted with this same text colour, so both always match.
        labelTextView.setTextColor(Color.parseColor("#$color"))
        if ("ZDOLLAR_PERCENTAGE" == label.type) {
            labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_product_label_zdollar_icon, 0, 0, 0)
        }
        if ("BONUS_POINT" == label.type) {
            labelTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_product_label_point_icon, 0, 0, 0)
        }

        val arrowView = labelBinding.icon
        arrowView.setImageResource(R.drawable.ic_black_right_arrow)
        applyTint(arrowView, color)

        // Only these three types are bold by default. An enlarged label overrides this with bold
        // 13sp text.
        labelTextView.setTypeface(null, if (label.type == "ZDOLLAR_PERCENTAGE" || label.type == "OOS" || label.type == "ONE_DAY_DEAL") Typeface.BOLD else Typeface.NORMAL)
        if (enlarge == true) {
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            labelTextView.setTypeface(null, Typeface.BOLD)
        } else if (binding.labelContainer.width > 0) {
            labelBinding.label.maxWidth = binding.labelContainer.width
        }
        val hasAction = !label.sn.isNullOrEmpty()
        val isOneDay = label.type == "ONE_DAY_DEAL"
        val isDropshipping = label.type == "DROPSHIPPING"
        // The arrow shows for any label with an sn, for the three listed types, and for any
        // enlarged label.
        val showArrow = (hasAction || label.type == "PROMOTION" || isOneDay || enlarge == true || isDropshipping)
        // Matches on the displayed name, so only a label whose text equals the redemption string
        // gets the tighter start padding.
        val usePadding = label.name == labelView.context.getString(R.string.product_label_redemption)
        labelBinding.icon.visibility = if (showArrow) View.VISIBLE else View.GONE

        // Dropshipping labels get the vendor shop colour in the layout's `position` variable; all
        // others get white.
        labelBinding.setPosition(if (isDropshipping)
            ContextCompat.getColor(labelView.context, R.color.prodcut_cell_vendor_shop_label)
        else
            Color.WHITE)
        // Start padding is 8dp, or 4dp for the redemption label. End padding is 4dp when the label
        // is a redemption label or shows an arrow, otherwise 8dp. For example, a promotion label
        // with an arrow gets 8dp start and 4dp end, while a plain label gets 8dp on both sides.
        labelBinding.container.setPadding(if (usePadding) hPaddingPXSmall else hPaddingPX, hPaddingPXSmall, if (usePadding) hPaddingPXSmall else if (showArrow) hPaddingPXSmall else hPaddingPX, hPaddingPXSmall)

        // A null `bgColor` leaves the label background untinted.
        applyTint(labelBinding.container, label.bgColor)

        // A click listener is attached whenever sn is non-null, even when it is empty. In that
        // case only a link makes the click open anything.
        label.sn?.let { labelSN ->
            val labelName = label.name
            // The hit's numeric id is null when sn is not an integer. Its path is the link when
            // there is one, otherwise the built promotion path.
            labelView.setHitClickListener(GenericClickHit("product_preview", "promotion", "button", labelName, label.sn?.toIntOrNull(), if (!label.link.isNullOrEmpty()) label.link!! else ViewHelper.buildPath("promotion/${label.sn}"), label.name)) {
                // A link takes precedence over opening the promotion by sn.
                if (!label.link.isNullOrEmpty()) {
                    label.link?.let {
                        openDeepLink(it)
                    }
                } else if (hasAction) {
                    label.name?.let {
                        openPromotion(labelSN, it)
                    }
                }
            }
        }

        // Labels are appended in call order, so the displayed order follows the list order.
        binding.labelContainer.addView(labelView)
        val isInBaseActivity = labelView.context is BaseActivity<*>
    }

    /**
     * The context must be an `Activity` for the transition cast below. The transition override has
     * to follow `startActivity` to affect the new screen.
     */
    private fun openPromotion(sn: String, promotionTitle: String) {
        val intent = Intent(this.context, PromotionActivity::class.java).apply {
            putExtra("EXTRA_PROMOTION_SN", sn)
            putExtra("EXTRA_PROMOTION_TITLE", promotionTitle)
        }
        this.context.startActivity(intent)
        (this.context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    /**
     * The link is passed as the external URI extra, with the internal flag set to true.
     */
    private fun openDeepLink(deeplink: String) {
        val intent = Intent(this.context, DeepLinksHandlerActivity::class.java).apply {
            putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", deeplink)
        }
        this.context.startActivity(intent)
        (this.context as Activity).overridePendingTransition(R.anim.slide_left, R.anim.no_change)
    }

    // A single label built from the given values replaces the list when any of them is set.
    private fun addLabels(labels: List<ProductLabel>?, enlarge: Boolean?, promotionName: String?, redeemText: String?, redeemLink: String?) {
        // Any one of the three values being non-null is enough to skip the `labels` list entirely.
        if (promotionName != null || redeemText != null || redeemLink != null) {
            addLabel(ProductLabel(
                    name = redeemText,
                    color = redeemLink,
                    sn = promotionName
            ), enlarge)
        } else if (labels != null) {
            for (i in labels.indices) {
                addLabel(labels[i], enlarge)
            }
        }
    }

    /**
     * `childCount` includes the layout inflated into this view, so it is above zero once inflated.
     * Previous labels are therefore removed before each new set is added.
     */
    fun setLabels(labels: List<ProductLabel>?, enlarge: Boolean?, promotionName: String?, redeemText: String?, redeemLink: String?) {
        if (this.childCount > 0) {
            binding.labelContainer.removeAllViews()
        }
        addLabels(labels, enlarge, promotionName, redeemText, redeemLink)
    }

    /**
     * A null tint does nothing. A tint that is not six or eight hex digits makes
     * `Color.parseColor` throw.
     */
    fun applyTint(view: View, tint: String?) {
        if (tint != null) {
            val color = ColorStateList.valueOf(Color.parseColor("#$tint"))
            if (view is ImageView) {
                // An `ImageView` has its image tinted; any other view has its background tinted.
                view.imageTintList = color
            } else {
                // API 21 exactly uses a `SRC_ATOP` colour filter on the background drawable
                // instead of a background tint list.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                    view.background.setColorFilter(Color.parseColor("#$tint"), PorterDuff.Mode.SRC_ATOP)
                } else {
                    ViewCompat.setBackgroundTintList(view, color)
                }
            }
        }
    }

}
