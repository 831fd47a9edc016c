/*
 * Shows the empty state of the rewards list with a fixed message and icon. The title and the
 * action button appear only for members who are signed up. A tap on the button runs the stored
 * buttonAction, if there is one.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.EmptyViewBinding4

class EmptyRewardViewHolder(private val binding: EmptyViewBinding4, buttonAction: (() -> Unit)?) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The value can be read from outside but set only here. The click listener reads it at tap
     * time, not at bind time.
     */
    var buttonAction: (() -> Unit)? = buttonAction
        private set

    fun bindEmptyState(notSignUpMember: Boolean) {
        with(binding) {
            messageText.setText(
                R.string.my_redeem_reward_empty_title
            )
            icon.setImageResource(R.drawable.ic_reward_empty)
            // When notSignUpMember is true, titleText is not touched, so its visibility stays as
            // the layout or an earlier bind left it.
            if (notSignUpMember) {
                actionButton.visibility = View.GONE
            } else {
                actionButton.visibility = View.VISIBLE
                titleText.visibility = View.VISIBLE
                titleText.setText(
                    R.string.my_redeem_reward_empty_message
                )
                actionButton.setText(
                    R.string.my_redeem_reward_empty_button_text
                )
            }
            // The listener is set in both branches; on a hidden button it simply never fires.
            actionButton.setOnClickListener { buttonAction?.invoke() }
            executePendingBindings()
        }
    }
}
