/*
 * Hosts the inflated not-found layout and lets callers replace its message text.
 */
package com.selmevan.app.module.search.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.databinding.ViewNotFoundBinding

class SearchNotFoundView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ViewNotFoundBinding

    init {
        binding = ViewNotFoundBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Overwrites the message text on every call.
     */
    fun setText(text: String) {
        binding.message.text = text
    }

}
