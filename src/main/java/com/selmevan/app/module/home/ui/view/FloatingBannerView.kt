package com.selmevan.app.module.home.ui.view

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ViewFloatingBannerBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.model2.HomeFloatingBanner
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

/**
 * A custom View for displaying a floating banner in the application's home screen.
 *
 * @param context The Context object.
 * @param attrs The AttributeSet object.
 * @constructor Creates a FloatingBannerView with the given Context and AttributeSet.
 *
 * @property banner The HomeFloatingBanner object associated with the FloatingBannerView.
 * @property binding The ViewFloatingBannerBinding object used for binding data to the View.
 * @property scrollOffset The last scroll position reported by a NestedScrollView.
 * @property shown Flag indicating whether the banner is currently slid in or not.
 * @property scrollDisabled Flag indicating whether sliding the banner on scroll is disabled.
 * @property isLive Flag indicating whether the banner type is live or not.
 * @property pendingReveal Flag indicating whether the listener should be notified when the next animation starts.
 * @property animationCancelled Flag indicating whether the banner animation was cancelled or not.
 * @property mAnimationListener Callback invoked with the banner when it is bound and when it is revealed again.
 */
class FloatingBannerView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var banner: HomeFloatingBanner? = null
    private val binding = ViewFloatingBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var scrollOffset = 0
    private var shown = true
    private var scrollDisabled = false
    private var isLive = false
    private var pendingReveal = false
    private var animationCancelled = false
    var mAnimationListener: ((HomeFloatingBanner) -> Unit)? = null

    /**
     * A function that is invoked when the scroll offset of the parent view is changed.
     *
     * @param dy The change in the y-coordinate of the scroll offset.
     */
    private fun onScrollDelta(dy: Int) {
        // Positive deltas mean scrolling toward the top and slide the banner in. Negative ones
        // slide it out. Deltas of -1, 0 and 1 are ignored, and `shown` keeps repeated deltas from
        // restarting the same animation.
        if (dy > 1) {
            if (!shown) {
                shown = true
                animateTranslation(0f, true)
            }
        } else if (dy < -1) {
            if (shown) {
                shown = false
                // Slides right by the image width, plus 12dp for live banners. For example, a
                // 120px image at density 2 moves 120 + 24 = 144px.
                animateTranslation((binding.bannerImage.width + (if (isLive) 12.dpToPx() else 0)).toFloat(), false)
            }
        }
    }

    /**
     * Opens a deep link or external link if available.
     * @param link The link to be opened.
     */
    private fun handleDeepLink(link: String?) {
        if (link == null) return

        val uri = Uri.parse(link)

        // A link counts as external only when it has a host that is not one of the app hosts.
        // Host-less links fall through to the deep-link check.
        val isExternal = AppConfig.ExtraKeys.appHosts().none { it == uri.host } && uri.host != null
        val isDeepLink = AppUtils.isValidDeepLink(uri)
        // External is checked first, so a valid deep link on a foreign host still opens outside
        // the app. A link that is neither does nothing.
        if (isExternal) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } else if (isDeepLink) {
            val intent = Intent(context, DeepLinksHandlerActivity::class.java)
            intent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
            intent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", link)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // NEW_TASK lets the start succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }


    /**
     * Animates the translation of the object.
     * @param offset The amount of translation to apply.
     * @param notifyOnShown True when this animation shows the banner; a hiding animation that ends
     * uncancelled makes the next animation notify the {@link mAnimationListener}.
     */
    private fun animateTranslation(offset: Float, notifyOnShown: Boolean) {
        animate()
            .translationX(offset)
            .setInterpolator(LinearInterpolator())
            .setStartDelay(0)
            .setDuration(300)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {
                    animationCancelled = true
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Only a hide that finishes uncancelled arms pendingReveal. A hide cut short
                    // by a new animation does not, so a quick show after it does not notify.
                    if (!notifyOnShown && !animationCancelled) {
                        // only call the listener when the next animation starts
                        pendingReveal = true
                    }
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    // Cleared at every start so a cancel from an earlier run cannot stop a later
                    // hide from arming pendingReveal.
                    animationCancelled = false
                    // The flag is consumed once: the listener runs at the start of the animation
                    // after a completed hide, with the current banner.
                    if (pendingReveal) {
                        banner?.let { mAnimationListener?.invoke(it) }
                        pendingReveal = false
                    }
                }
            }).start()
    }

    /**
     * Binds banner data to the view and sets up click listeners for the banner.
     *
     * @param parent The scrolling container (RecyclerView or NestedScrollView) that drives the banner, or null.
     * @param bannerData The HomeFloatingBanner data to be displayed in the view.
     */
    fun bindBanner(parent: ViewGroup?, bannerData: HomeFloatingBanner) {
        // Stored first because the listener calls and animation callbacks read it.
        banner = bannerData
        bannerData.let {
            // Only the exact type "live" counts as live. It also widens the hide offset by 12dp.
            isLive = it.type == "live"
            binding.setBannerVisible(isLive)
            val bannerImageUrl = bannerData.image_src
            val bannerLandingUrl = bannerData.landing_url
            Glide.with(context).load(bannerImageUrl).into(binding.bannerImage)
            isVisible = true
            // The listener is called at once on every bind, apart from the reveal logic.
            mAnimationListener?.let { it(bannerData) }
            parent?.run {
                if (this is NestedScrollView) {
                    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, _ ->
                        if (!scrollDisabled) {
                            // The delta is the previous position minus the new one. Scrolling down
                            // from 100 to 130 gives -30 and hides the banner.
                            onScrollDelta(this@FloatingBannerView.scrollOffset - y)
                        }
                        // Updated even while disabled so the next delta is measured from the real
                        // position.
                        this@FloatingBannerView.scrollOffset = y
                    })
                } else if (this is RecyclerView) {
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            if (!scrollDisabled) {
                                // RecyclerView reports downward scrolling as positive dy, so it is
                                // negated to match the NestedScrollView sign.
                                onScrollDelta(-dy)
                            }
                        }
                    })
                }
            } ?: run {
                scrollDisabled = true // disable floating if there is no recyclerView / scroller attached
                animation?.cancel()
                binding.container.isVisible = false
            }

            // Clicks are reported with an empty name when the banner has none, then open the
            // landing link.
            binding.bannerImage.setHitClickListener(
                GenericClickHit(
                    "floating_banner",
                    null,
                    "banner",
                    bannerData.name ?: "",
                    bannerData.id,
                    ViewHelper.buildPath(bannerLandingUrl),
                    null
                )
            ) {
                handleDeepLink(bannerLandingUrl)
            }
        }
    }

    /**
     * Check if there is a valid HomeFloatingBanner to display. Set the visibility of the view accordingly.
     */
    fun updateVisibility() {
        val isEnabled = banner?.run {
            // A non-blank image or a non-blank type is enough. No bound banner means hidden.
            image_src.isNullOrBlank().not() || type.isNullOrBlank().not()
        } ?: false
        isVisible = isEnabled
        if (isEnabled) {
            // A positive delta above the threshold slides the banner back in.
            onScrollDelta(2)
        }
    }

    /**
     * Notifies the listener with the current banner if it is not translated vertically and no reveal is pending.
     */
    fun notifyListenerIfVisible() {
        // While a reveal is pending, notification is left to the next animation start so the
        // listener is not called twice.
        if (translationY == 0f && !pendingReveal) {
            // Does nothing when no listener is set or no banner is bound.
            banner?.let(mAnimationListener ?: return)
        }
    }
}
