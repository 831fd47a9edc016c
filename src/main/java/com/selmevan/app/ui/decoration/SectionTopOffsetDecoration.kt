/*
 * Gives every list item a 16dp top offset, except rows held by HomeFeatureRowViewHolder,
 * BannerViewHolder2, AnnouncementBarHolder or BindingViewHolder, which get none.
 */
package com.selmevan.app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.common.dpToPx
import com.selmevan.app.home.holder.AnnouncementBarHolder
import com.selmevan.app.home.holder.BannerViewHolder2
import com.selmevan.app.home.holder.BindingViewHolder
import com.selmevan.app.home.holder.HomeFeatureRowViewHolder

class SectionTopOffsetDecoration(context: Context): RecyclerView.ItemDecoration() {

    private var topSpacing = 16.dpToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The is checks also match subclasses, so any holder extending one of these four types
        // also gets no offset.
        when (val holder = parent.getChildViewHolder(view)) {
            is HomeFeatureRowViewHolder,
            is BannerViewHolder2,
            is AnnouncementBarHolder,
            is BindingViewHolder -> outRect.top = 0

            else -> outRect.top = topSpacing
        }
    }
}
