/*
 * A popup-menu row. setText stores and shows the label, coloring it red when it equals one of the
 * two delete strings and black otherwise. A tap on the container passes the stored label and the
 * tapped view to itemClickListener.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.PopUpItemBinding

class PopupItemView(context: Context, attributeSet: AttributeSet?):LinearLayout(context, attributeSet) {

    private val binding: PopUpItemBinding = PopUpItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigning itemText directly does not update the shown text or its color; setText keeps all
     * three in step.
     */
    var itemText: String = ""

    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        // The listener is read at click time, so it can be set after construction; while it is
        // null, taps do nothing.
        binding.container.setOnClickListener { view ->
            itemClickListener?.let {
                it(itemText, view)
            }

        }
    }

    fun setText(text: String){
        itemText = text
        binding.titleView.text = text
        // The comparison uses localized resource strings, so matching follows the current locale.
        if(itemText == context.getString(R.string.delete) || itemText == context.getString(R.string.wish_list_delete_product)){
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.error_red))
        }else{
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.default_black))
        }
    }

    val mBinding: PopUpItemBinding
        get() = binding

    var itemClickListener: ((String, View) -> Unit)? = null
}
