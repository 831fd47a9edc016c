/*
 * Builds a sequence of spotlight steps over target views and shows them through one controller
 * tied to the activity, or else the fragment. addStep queues builders, setSkipButton inflates an
 * optional skip view, and showAll numbers and builds the queued steps, then starts the controller.
 * The controller is made lazily on first use and takes tutorialView as it is at that moment. So
 * setSkipButton must run before showAll for the skip view to be included.
 */
package com.selmevan.app.helper

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.selmevan.app.R
import app.spotlight.Spotlight
import app.spotlight.SpotlightBuilder
import app.spotlight.SpotlightController

class TutorialManager(
    private val activity: Activity? = null,
    private val fragment: Fragment? = null
) {
    /**
     * Skip view made by setSkipButton; it stays null if that was never called or no context was
     * available.
     */
    private var tutorialView: View? = null
    private val tutorialSteps: ArrayList<SpotlightBuilder> = ArrayList()
    // Falls back to the fragment when no controller could be created from the activity
    private val controller = lazy {
        activity?.let { SpotlightController.of(it, tutorialView) } ?: fragment?.let { SpotlightController.of(it, tutorialView) }
    }

    /**
     * Adds nothing, silently, when neither an activity nor a fragment context is available; steps
     * are shown in the order they are added.
     */
    fun addStep(
        targetView: View,
        title: String = "",
        description: String = "",
        nextStepButtonText: String = "",
        callback: (() -> Unit)? = null,
        positionType: Spotlight.Placement,
        layoutRes: Int = R.layout.view_tutorial_target,
        @DrawableRes iconRes: Int = R.drawable.ic_tutorial_union
    ) {
        (activity ?: fragment?.context)?.let {
            tutorialSteps.add(
                SpotlightBuilder(it)
                    .setTarget(targetView)
                    .apply {
                        setLayout(layoutRes)
                        setTitle(title)
                        setDescription(description)
                        setButtonText(nextStepButtonText)
                        // The step's own callback runs before the controller moves on to the next
                        // step.
                        setOnButtonClick {
                            callback?.invoke()
                            controller.value?.next()
                        }
                        setIcon(iconRes)
                    }
                    .setPlacement(positionType)
            )
        }
    }

    fun getStepCount(): Int = tutorialSteps.size

    fun setSkipButton(
        layoutRes: Int = R.layout.view_skip_tutorial_button,
        callback: (() -> Unit)? = null,
        gravity: Int = Gravity.TOP or Gravity.END,
        marginStart: Int = 0,
        topMargin: Int = 0,
        marginEnd: Int = 0,
        bottomMargin: Int = 0
    ) {
        (activity ?: fragment?.context)?.let {
            // Inflated without a parent, so the layout root's own layout params are dropped and
            // replaced by the FrameLayout params built below; margins are applied as given, in
            // pixels.
            tutorialView = LayoutInflater.from(it).inflate(layoutRes, null).apply {
                setOnClickListener {
                    callback?.invoke()
                    controller.value?.dismiss()
                }
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = gravity
                    this.topMargin = topMargin
                    this.bottomMargin = bottomMargin
                    this.marginStart = marginStart
                    this.marginEnd = marginEnd
                }
            }
        }
    }

    fun showAll() {
        val spotlights = tutorialSteps.mapIndexedTo(ArrayList()) { index, step ->
            if (tutorialSteps.size > 1) {
                step.setCounter("${index + 1}/${tutorialSteps.size}")
            }
            step.build()
        }
        controller.value?.apply {
            setSpotlights(spotlights)
        }?.show()
    }
}
