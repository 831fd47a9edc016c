/*
 * Rotates through a list of title/subtitle announcements with a vertical slide animation, showing
 * each one for a fixed time. After the first layout pass, the view sizes the subtitle area from
 * the longest subtitle and builds two animators that start each other in a loop: slide-in, wait,
 * slide-out, show the next item, slide-in again. The loop only runs when there is more than one
 * item. Detaching stops the loop, and reattaching restarts it with a slide-in.
 */
package com.selmevan.app.module.home.ui.view

import com.selmevan.app.common.dpToPx
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.HomepageAnnouncementBarBinding
import com.selmevan.app.util.AppUtils

class AnnouncementBarView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val binding: HomepageAnnouncementBarBinding = HomepageAnnouncementBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Read only inside the posted init work, so it has to be set before that runs; a null or empty
     * list hides the whole bar.
     */
    private var announcementItemList: List<AnnouncementBarItem>? = null

    /**
     * Both durations are in milliseconds.
     */
    private var displayDuration = 5000L
    private var animationDuration = 100L
    /**
     * Index of the item the next advanceAnnouncement call will show, not the one on screen.
     */
    private var currentIndex = 0
    /**
     * Despite the names, centerSlideUpAnimator slides the content out upward and
     * bottomSlideUpAnimator slides it in from below.
     */
    private lateinit var centerSlideUpAnimator: ObjectAnimator
    private lateinit var bottomSlideUpAnimator: ObjectAnimator
    private var subTitleHeight = 0
    private val handler = Handler(Looper.getMainLooper())
    private var isDetached = false

    private val maxLines = 2

    /**
     * Posting waits for the first layout. The nested post lets the measured subtitle height be
     * recorded before the first item is shown.
     */
    init {
        binding.root.post {
            getDescriptionMaxHeight()
            animateViewIn(getMotionView())
            animateViewOut(getMotionView())
            binding.messageText.post {
                advanceAnnouncement(getMotionView())
                startBottomSlideUp()
            }
        }
    }

    /**
     * Measures a two-line subtitle using the longest text, so every item later gets that same
     * fixed height and the bar does not jump between items.
     */
    private fun getDescriptionMaxHeight() {
        var longestText = ""
        announcementItemList?.forEach {
            if (it.subTitle.length > longestText.length) {
                longestText = it.subTitle
            }
        }

        binding.messageText.maxLines = maxLines
        binding.messageText.text = longestText
        binding.messageText.post {
            subTitleHeight = binding.messageText.height
        }
    }

    private fun getMotionView(): View {
        return binding.contentLayout
    }

    private fun animateViewIn(view: View) {
        val height = 53.dpToPx().toFloat()
        ObjectAnimator.ofFloat(view, TRANSLATION_Y, height, 0f).apply {
            duration = animationDuration
            addListener(object : AnimationListener {
                override fun onSlideEnd(animation: Animator) {
                    // Cancelling an animator also ends it, so this guard stops a cancelled
                    // slide-in from scheduling another slide-out.
                    if (isDetached) return
                    handler.postDelayed({
                        centerSlideUpAnimator.start()
                    }, displayDuration)
                }
            })
            bottomSlideUpAnimator = this
        }
    }

    private fun animateViewOut(view: View) {
        val height = 53.dpToPx().toFloat()
        ObjectAnimator.ofFloat(view, TRANSLATION_Y, 0f, -height).apply {
            duration = animationDuration
            addListener(object : AnimationListener {
                override fun onSlideEnd(animation: Animator) {
                    if (isDetached) return
                    // While the content sits off-screen above, it switches to the next item before
                    // sliding back in from below.
                    advanceAnnouncement(view)
                    bottomSlideUpAnimator.start()
                }
            })
            centerSlideUpAnimator = this
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only after a real detach, and only once both animators have been built by the
        // init work.
        if (isDetached) {
            isDetached = false
            if (::bottomSlideUpAnimator.isInitialized && ::centerSlideUpAnimator.isInitialized) {
                startBottomSlideUp()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The flag is set before cancelling because cancel() still fires the end listeners, which
        // check it.
        isDetached = true
        handler.removeCallbacksAndMessages(null)
        if (::bottomSlideUpAnimator.isInitialized) bottomSlideUpAnimator.cancel()
        if (::centerSlideUpAnimator.isInitialized) centerSlideUpAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun startBottomSlideUp() {
        // With a single item, the loop never starts and the first item stays in place.
        if ((announcementItemList?.size ?: 0) > 1) {
            bottomSlideUpAnimator.start()
        }
    }

    /**
     * The content is reset to its resting position and hidden while its text changes. The index
     * then moves on: with 3 items, indexes 0, 1, 2 are followed by 0.
     */
    private fun advanceAnnouncement(view: View) {
        view.translationY = 0F
        view.visibility = View.INVISIBLE
        setMessageText(currentIndex)
        setMessageText(currentIndex)

        announcementItemList?.let {
            currentIndex = if (currentIndex >= it.size - 1) 0 else currentIndex + 1
        }
        view.visibility = View.VISIBLE
    }

    private fun setSubTitle(subTitle: String) {
        // Uses the height measured from the longest subtitle, so shorter texts keep the same box.
        binding.messageText.height = subTitleHeight
        binding.messageText.text = subTitle
    }

    private fun setMessageText(selectedIndex: Int) {
        val announcementList = announcementItemList
        if (announcementList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            // Converts to a 1-based position, so index 0 of 3 is passed as 1 and 3.
            updatePartNumber(selectedIndex + 1, announcementList.size)
            announcementList[selectedIndex].apply {
                setMainTitle(mainTitle)
                setSubTitle(subTitle)
            }
        }
    }

    private fun setMainTitle(title: String) {
        binding.titleText.text = title
    }

    private fun updatePartNumber(index: Int, size: Int) {
        if (size <= 1) {
            binding.actionText.visibility = GONE
        } else {
            binding.actionText.text = context.getString(
                R.string.product_detail_image_position,
                index,
                size
            )
        }
    }

    fun setAnnouncementItemList(list: List<AnnouncementBarItem>) {
        this.announcementItemList = list
    }

    data class AnnouncementBarItem(
        val mainTitle: String,
        val subTitle: String
    )

    // Forwards the end of an animation to onSlideEnd; the other callbacks do nothing.
    interface AnimationListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onSlideEnd(animation)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        fun onSlideEnd(animation: Animator)
    }
}
