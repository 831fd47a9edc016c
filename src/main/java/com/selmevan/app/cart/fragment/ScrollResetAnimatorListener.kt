/*
 * Animator listener that, once an animation ends, waits the given delay and then animates the
 * view's scrollX back to 0 over the given duration; start, cancel and repeat events are ignored.
 */
package com.selmevan.app.cart.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class ScrollResetAnimatorListener(
    private val view: View,
    private val duration: Long,
    private val delay: Long
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.postDelayed({
            ObjectAnimator.ofInt(view, "scrollX", 0).apply {
                duration = this@ScrollResetAnimatorListener.duration
            }.start()
        }, delay)
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
