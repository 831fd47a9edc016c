/*
 * Binds a point record row and sends taps on its container, with the record and the tapped view,
 * to the optional click listener. A null listener makes taps do nothing, and pending bindings are
 * applied at once.
 */
package com.selmevan.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.PointLogDetail
import com.selmevan.app.databinding.ItemPointRecordBinding

class PointLogViewHolder(
    private val binding: ItemPointRecordBinding,
    var clickListener: ((PointLogDetail, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(pointLogDetail: PointLogDetail) {
        binding.setPointRecord(pointLogDetail)
        binding.container.setOnClickListener {
            clickListener?.let { clickListener ->
                clickListener(pointLogDetail, it)
            }
        }

        binding.executePendingBindings()
    }
}
