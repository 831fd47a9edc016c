/*
 * Supplies StairFee entries to an Android list widget, one text row each, showing the description
 * in a dimmer color when the entry is not available.
 */
package com.selmevan.app.address.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.model2.StairFee

class StairFeeAdapter(
    private val stairFeeList: List<StairFee>
) : BaseAdapter() {

    override fun getItem(position: Int): StairFee = stairFeeList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = stairFeeList.size

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as it is. Otherwise the row is inflated without a
        // parent, which is what the suppressed lint warnings are about.
        return (convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.item_stair_fee, null)).apply {
            // The row layout must contain tv_stair_fee, or the non-null assertion throws.
            val stairFeeText = findViewById<TextView>(R.id.tv_stair_fee)!!
            stairFeeText.text = getItem(position).description
            // The color is set only when a parent is given, because the lookup needs its Context.
            parent?.context?.let {
                stairFeeText.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (getItem(position).is_available) R.color.grey85
                        else R.color.grey50
                    )
                )
            }
        }
    }
}
