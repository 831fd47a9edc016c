/*
 * Builds a bubble view with a yellow triangle placed at one of six named positions, and message
 * text chosen from a point amount. setTrianglePosition throws away any earlier triangle and
 * creates a new ImageView with the ic_triangle id. It then either constrains that view inside
 * contentContainer with a ConstraintSet, or rotates and shifts it inside the top or bottom
 * container. Clicks on contentContainer are forwarded to clickListener.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.pxToDp
import com.selmevan.app.databinding.RedemptionBubbleBinding

class RedemptionBubbleView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val mBinding: RedemptionBubbleBinding = RedemptionBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTrianglePosition(position: String) {

        // Only contentContainer is searched for an earlier triangle, and the next two lines clear
        // the top and bottom containers instead.
        val oldTriangle = mBinding.contentContainer.findViewById<ImageView>(R.id.ic_triangle)

        oldTriangle?.let {
            mBinding.contentContainer.removeView(it)
        }

        mBinding.bottomContainer.removeAllViewsInLayout()
        mBinding.topContainer.removeAllViewsInLayout()


        // The new view reuses the ic_triangle id so that the ConstraintSet calls below and the
        // lookup at the start of the next call can find it. Its height is 24 dp converted to
        // pixels.
        val view = ImageView(context).apply {
            id = R.id.ic_triangle
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 24.dpToPx())
            setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.ic_triangle))
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.point_yellow))
            translationZ = 999.pxToDp().toFloat()
        }

        // Any other string leaves no triangle at all, because the old one is already removed and
        // the new view is never added.
        when(position) {
            "bottom_left" -> {
                view.rotation = 90f
                view.translationY = -7.dpToPx().toFloat()

                mBinding.contentContainer.addView(view)
                // The set is cloned after addView so that it includes the new child. The
                // triangle's top is tied to wrapper's bottom, 20 dp in from root's start.
                ConstraintSet().apply {
                    clone(mBinding.contentContainer)
                    connect(R.id.ic_triangle, ConstraintSet.TOP, R.id.wrapper, ConstraintSet.BOTTOM, 0)
                    connect(R.id.ic_triangle, ConstraintSet.START, R.id.root, ConstraintSet.START, 20.dpToPx())
                    applyTo(mBinding.contentContainer)
                }
            }
            "top_left" -> {
                view.translationY = 7.dpToPx().toFloat()
                view.translationX = 6.dpToPx().toFloat()
                view.rotation = -90f
                // Both top_left and top_right put the triangle in bottomContainer and align it
                // through that container's gravity.
                mBinding.bottomContainer.addView(view)
                mBinding.bottomContainer.gravity = Gravity.LEFT
            }
            "bottom_right" -> {
                view.rotation = 90f
                view.translationY = -7.dpToPx().toFloat()
                mBinding.contentContainer.addView(view)

                ConstraintSet().apply {
                    clone(mBinding.contentContainer)
                    connect(R.id.ic_triangle, ConstraintSet.TOP, R.id.wrapper, ConstraintSet.BOTTOM, 0)
                    connect(R.id.ic_triangle, ConstraintSet.END, R.id.root, ConstraintSet.END, 20.dpToPx())
                    applyTo(mBinding.contentContainer)
                }

            }
            "top_right" -> {
                view.rotation = -90f
                view.translationY = 7.dpToPx().toFloat()
                view.translationX = -6.dpToPx().toFloat()
                mBinding.bottomContainer.addView(view)
                // This gravity stays right-aligned until top_left sets it back to left.
                mBinding.bottomContainer.gravity = Gravity.RIGHT
            }
            "right" -> {
                mBinding.contentContainer.addView(view)
                // Tying top and bottom to root centers the triangle vertically, with its start
                // against wrapper's end.
                ConstraintSet().apply {
                    clone(mBinding.contentContainer)
                    connect(R.id.ic_triangle, ConstraintSet.START, R.id.wrapper, ConstraintSet.END, 0)
                    connect(R.id.ic_triangle, ConstraintSet.TOP, R.id.root, ConstraintSet.TOP, 0)
                    connect(R.id.ic_triangle, ConstraintSet.BOTTOM, R.id.root, ConstraintSet.BOTTOM, 0)
                    applyTo(mBinding.contentContainer)
                }

                // This sets wrapper's end to the triangle's start in bubbleContainer. No other
                // branch changes this constraint, so it remains after a later call with another
                // position.
                ConstraintSet().apply {
                    clone(mBinding.bubbleContainer)
                    connect(R.id.wrapper, ConstraintSet.END, R.id.ic_triangle, ConstraintSet.START, 0)
                    applyTo(mBinding.bubbleContainer)
                }

            }
            "left" -> {
                view.rotation = 180f
                mBinding.topContainer.addView(view)
            }
        }

    }


    init {
        setupClickListener()
    }

    private fun setupClickListener() {
        // The listener is read at click time, so a clickListener assigned after init still takes
        // effect.
        mBinding.contentContainer.setOnClickListener {
            clickListener?.invoke(it)
        }
    }

    var clickListener: ((View) -> Unit)? = null

    fun setBonusPoints(amount: Int) {
        // A positive amount is formatted into redeem_reward_bubble_msg_empty_cart, so 50 fills its
        // placeholder with 50. Zero or a negative amount shows redeem_reward_bubble_msg as is.
        mBinding.messageView.text =
            if (amount > 0)  String.format(context.getString(R.string.redeem_reward_bubble_msg_empty_cart), amount) else context.getString(R.string.redeem_reward_bubble_msg)
    }
}
