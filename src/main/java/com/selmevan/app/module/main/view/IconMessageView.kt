/*
 * Shows a rotating strip of messages with an icon and an action button. bindIconMessage clears the
 * flipper and adds one child view per message. It sets the rotation interval from the longest
 * message duration and styles the button from hex colours. Taps are reported through the two
 * nullable listener properties, which are read at click time.
 */
package com.selmevan.app.module.main.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.IconMessageBinding
import com.selmevan.app.model2.IconMessage

class IconMessageView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val binding: IconMessageBinding = IconMessageBinding.inflate(LayoutInflater.from(context), this, true)

    var closeButtonClickListener: ((Int, Boolean) -> Unit)? = null
    var actionButtonClickListener: ((String?, String?) -> Unit)? = null

    fun bindIconMessage(iconMessage: IconMessage) {

        binding.flipper.removeAllViews()

        // First detail that is allowed to close. Its presence shows the icon, and it supplies the
        // add_close_log flag sent on an icon tap.
        val hasCloseButton = iconMessage.messages?.firstOrNull { iconMessageDetail ->
            iconMessageDetail.can_close
        }

        binding.setVisible(hasCloseButton != null)

        // Uses the largest last_seconds in milliseconds, e.g. 2.5 becomes 2500. Falls back to 4000
        // when there are no messages or the largest entry has no value.
        binding.flipper.flipInterval = iconMessage.messages?.maxByOrNull { iconMessageDetail ->
            iconMessageDetail.last_seconds ?: 0f
        }?.last_seconds?.let {
            (it * 1000).toInt()
        }?: 4000

        iconMessage.messages?.let {
            for (iconMessageDetail in it) {
                val view = IconMessageItemView(binding.root.context)
                view.setupView(iconMessageDetail)
                // Reassigned on each pass, so the last message's listener remains. With no
                // closable detail, it reports that last message's add_close_log.
                iconMessage.group_id?.let { groupId ->
                    binding.icon.setOnClickListener {
                        closeButtonClickListener?.invoke(groupId.toInt(), (hasCloseButton ?: iconMessageDetail).add_close_log)
                    }
                }
                binding.flipper.addView(view)
                binding.flipper.setInAnimation(binding.root.context, R.anim.anim_bottom_in)
                binding.flipper.setOutAnimation(binding.root.context, R.anim.anim_top_out)
            }
        }

        iconMessage.messages?.also {
            // A single message stays still; flipping only starts with two or more.
            if (it.size > 1) {
                binding.flipper.startFlipping()
            }
        }

        binding.setText(iconMessage.button?.text)

        iconMessage.button?.let { button ->
            val btnView = binding.title

            //setting background color
            val tintList = ColorStateList.valueOf(Color.parseColor("#" + button.bg_color))
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setBackgroundTintList(btnView, tintList);
            } else {
                val drawable: Drawable = btnView.getBackground()
                drawable.setColorFilter(Color.parseColor("#" + button.bg_color), PorterDuff.Mode.SRC_ATOP)
            }

            btnView.setTextColor(Color.parseColor("#" + button.color))
            btnView.setOnClickListener {
                actionButtonClickListener?.invoke(button.action, button.link)

            }
        }
    }
}
