/*
 * Sets up a home-screen announcement bar and fills it. Margins and the click handler are set once
 * when the holder is built, and bindAnnouncements later hands the bar its items and decides
 * whether the bar shows. The item list is captured when the holder is built, so rebinding always
 * shows that same list. A click anywhere on the content view goes to the optional onClick
 * callback.
 */
package com.selmevan.app.home.holder

import android.view.View
import android.view.ViewGroup
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.databinding.AnnouncementBarLayoutBinding
import com.selmevan.app.module.home.ui.view.AnnouncementBarView

class AnnouncementBarHolder(
    private val mBinding: AnnouncementBarLayoutBinding,
    private val items: List<ActiveAnnouncement>?,
    onClick: (() -> Unit)?
) : BaseViewHolder<AnnouncementBarLayoutBinding>(mBinding) {

    /**
     * This is never reassigned here, so isImpressionEligible always reports true.
     */
    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    init {
        // A negative top margin moves the content 6dp up from where it would otherwise be laid
        // out.
        mBinding.content.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = (-6).dpToPx()
        }

        mBinding.roundedContainer.apply {
        }

        mBinding.announcementBar.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 12.dpToPx()
        }

        mBinding.content.setOnClickListener { onClick?.invoke() }
    }

    fun bindAnnouncements() {
        mBinding.announcementBar.apply {
            // Each announcement becomes a bar item made of its title and description. A null list
            // gives the bar an empty list instead of null.
            setAnnouncementItemList(
                items?.run {
                    map { item ->
                        AnnouncementBarView.AnnouncementBarItem(
                            item.announcement_title,
                            item.description
                        )
                    }
                }.orEmpty()
            )
            // The bar is only shown when there is at least one announcement
            visibility = items?.run {
                if (isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } ?: View.GONE
        }

        mBinding.content.apply {
            // The content view is forced visible on every bind, even when the bar itself is
            // hidden.
            visibility = View.VISIBLE
        }

        mBinding.executePendingBindings()
    }
}
