/*
 * Binds a Zdollar log row, builds its subtitle from the description and the order number, and
 * forwards row taps to the optional click listener.
 */
package com.selmevan.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.PointLogDetail
import com.selmevan.app.databinding.ZdollarRecordBinding

class ZdollarLogViewHolder(
    private val binding: ZdollarRecordBinding,
    var clickListener: ((PointLogDetail, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(zdollarLogDetail: PointLogDetail) {
        binding.setItem(zdollarLogDetail)
        binding.subtitle.apply {
            // The order number is appended only when it is present and the type is not
            // ORDER_CANCEL. For example, description D with order_sn 42 becomes "D #42".
            if (zdollarLogDetail.order_sn != null) {
                if (zdollarLogDetail.type == "ORDER_CANCEL") {
                    text = zdollarLogDetail.description
                } else {
                    text = zdollarLogDetail.description + " #" + zdollarLogDetail.order_sn
                }
            } else {
                text = zdollarLogDetail.description
            }
        }
        binding.root.setOnClickListener {
            clickListener?.let { clickListener ->
                clickListener(zdollarLogDetail, it)
            }
        }

        binding.executePendingBindings()
    }
}
