/*
 * Binds one notification row: it fills the layout from a NotificationDetail, renders the HTML
 * description with inline images, and shows or hides that description by the item's
 * is_anim_expanded flag. Two separate tap targets report outward. The content area sends an
 * analytics click hit and then the click callback, while the whole row calls the expand callback
 * with the adapter index. Listeners are reassigned on every bind so that each one captures the
 * item now shown.
 */
package com.selmevan.app.viewholder

import android.text.Html
import android.view.View
import androidx.core.text.HtmlCompat
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.model2.NotificationDetail
import com.selmevan.app.databinding.NotificationBinding
import com.selmevan.app.helper.image.HtmlImageGetter
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

class NotificationViewHolder(
    val binding: NotificationBinding,
    var clickListener: ((NotificationDetail, View) -> Unit)?,
    var expandListener: ((NotificationDetail, Int) -> Unit)?
) : BaseViewHolder<NotificationBinding>(binding) {

    private var expanded = true

    /**
     * Impressions count only while this holder's own expanded field is true, not the item's
     * is_anim_expanded.
     */
    override fun isImpressionEligible(): Boolean = expanded

    fun bind(notificationDetail: NotificationDetail, unread: Boolean = false, index: Int) {
        binding.setNotification(notificationDetail)
        binding.setUnread(unread)
        binding.title.text = notificationDetail.created_at
        binding.subtitle.apply {
            // Images inside the HTML are scaled to the screen width minus 104dp of padding
            fun getImageGetter(): Html.ImageGetter {
                return HtmlImageGetter(
                    this,
                    AppUtils.getScreenSize(binding.root.context)[0] - 104.dpToPx(),
                    notificationDetail.description
                )
            }

            text = HtmlCompat.fromHtml(
                notificationDetail.description,
                HtmlCompat.FROM_HTML_MODE_LEGACY, getImageGetter(), null
            )
            // Collapsed items hide the description and turn the avatar by 180 degrees, while
            // expanded ones show it upright.
            visibility = if (notificationDetail.is_anim_expanded) View.VISIBLE else View.GONE
        }
        binding.avatar.rotation = if (notificationDetail.is_anim_expanded) 0f else 180f

        // The hit's coordinate and href both use link, falling back to webview_path when link is
        // null.
        binding.contentLayout.setHitClickListener(
            GenericClickHit(
                type = "notification",
                loc = "notification",
                grp = "button",
                value = notificationDetail.name,
                id = notificationDetail.id,
                coordinate = ViewHelper.buildPath(notificationDetail.link ?: notificationDetail.webview_path),
                text = notificationDetail.description,
                href = ViewHelper.resolveUrl(
                    binding.root.context,
                    notificationDetail.link ?: notificationDetail.webview_path
                )
            )
        ) {
            clickListener?.invoke(notificationDetail, it)
        }

        binding.root.setOnClickListener {
            // Only items with is_expand react to a row tap, and the index tells the listener which
            // position it came from.
            if (notificationDetail.is_expand) {
                expandListener?.invoke(notificationDetail, index)
            }
        }

        binding.executePendingBindings()
    }
}
