/*
 * Shows a timed slideshow of beginner-guide slides that HomeViewModel fetches. onCreate wires the
 * listeners, triggers the fetch and observes the LiveData. SlidesObserver copies the count,
 * interval, slides and landing URL into activity fields, sets up progressView and starts rendering
 * and the timer. A java.util.Timer ticks on its own thread and posts to the UI thread, and taps on
 * the header step backwards or forwards. Because every change to currentSlide happens on the UI
 * thread, the timer, touch handler and renderSlide share that index without locking.
 */
package com.selmevan.app.module.home.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.StoryBinding
import com.selmevan.app.home.viewmodel2.HomeViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.BeginnerGuide
import com.selmevan.app.model2.Slides
import java.util.Timer
import java.util.TimerTask

class BeginnerGuideActivity : BaseActivity<StoryBinding>() {
    /**
     * Holds the timer that is currently live, or null once it has stopped. Each tick compares
     * itself with this field to find out whether it is still current.
     */
    private var slideTimer: Timer? = null
    /**
     * Zero-based index into slides. Taps and ticks raise it only while currentSlide + 1 <
     * slideCount and lower it only while it is above zero.
     */
    private var currentSlide: Int = 0
    /**
     * Comes from the server's total_slides, not from slides.size, and it bounds navigation and the
     * last-slide button.
     */
    private var slideCount: Int = 0
    /**
     * Used as milliseconds, both as Timer.schedule's delay and period and as progressView's
     * duration for each story.
     */
    private var slideDuration: Int = 0
    private var slides: List<Slides> = emptyList<Slides>()
    private var landingUrl: String = ""

    private val viewModel: HomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }


    /**
     * Also called from the timer's tick, posted to the UI thread, once the last slide is reached. Nulling the field
     * matters because a cancelled Timer cannot be scheduled again, so a new one must be created.
     */
    private fun stopTimer() {
        // Does nothing when no timer is live, so calling it repeatedly is harmless.
        slideTimer?.apply {
            cancel()
            slideTimer = null
        }
    }

    private fun fetchSlides() {
        viewModel.fetchBeginnersGuideStatus()
    }

    private fun observeSlides() {
        // No error or retry callbacks are passed, so handleError receives nulls. Observing after
        // the fetch still works, because LiveData delivers its latest value to a new active
        // observer.
        viewModel.beginnersGuideData.observe(this, SlidesObserver(this, null, null, this))
    }

    /**
     * Because this is a nested class, not an inner one, it reaches the activity's private fields
     * through the explicit activity reference. Here baseActivity and activity are the same
     * instance.
     */
    class SlidesObserver(
        private val baseActivity: BaseActivity<*>,
        private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
        private val retryCallback: (() -> Unit)?,
        private val activity: BeginnerGuideActivity
    ) : Observer<ApiResult<BeginnerGuide>> {
        /**
         * SUCCESS with null data does nothing and ERROR goes to handleError. Every other status
         * goes to reportError.
         */
        override fun onChanged(result: ApiResult<BeginnerGuide>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result!!.data?.apply {
                        activity.binding.setStory(this)

                        // These fields are assigned before progressView is configured because the
                        // calls below read slideCount and slideDuration.
                        activity.slideCount = this.total_slides
                        activity.slideDuration = this.intervel
                        activity.slides = this.slides as MutableList<Slides>
                        activity.landingUrl = this.landing

                        activity.binding.progressView.setStoriesCount(activity.slideCount)
                        activity.binding.progressView.setStoryDuration(activity.slideDuration.toLong())
                        // On the first load this starts at 0. If LiveData emits again, it resumes
                        // from whatever index the user had reached.
                        activity.binding.progressView.start(activity.currentSlide)

                        activity.renderSlide()
                        activity.startAutoSlide()
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result!!.error!!, result.isSuccess, errorCallback, retryCallback)
                }
                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.timeText.setOnClickListener {
            onBackPressed()
        }

        // Opens the landing link and then closes the guide with RESULT_OK.
        binding.actionButton.setOnClickListener {
            handleDeepLink(landingUrl)
            onBackPressed()
        }

        binding.headerLayout.setOnTouchListener { _, event ->
            when(event.action) {
                (MotionEvent.ACTION_UP) -> {
                    // event.x is measured from the header's left edge and compared with half the
                    // display width. For example, on a 1080-px display a release at x=540 counts
                    // as back and x=541 counts as forward.
                    val halfScreenSize = this.binding.headerLayout.resources.displayMetrics.widthPixels / 2

                    val x = event.x

                    if (x <= halfScreenSize) {
                        // Both of the first two branches step back one slide. On the first slide
                        // the else branch re-renders the same slide and restarts the timer, and
                        // all three branches call reverse.
                        if (currentSlide > 0 && currentSlide + 1 != slideCount) {
                            currentSlide--
                            renderSlide()
                            binding.progressView.reverse()
                            startAutoSlide()
                        } else if (currentSlide > 0 && currentSlide + 1 == slideCount) {
                            currentSlide--
                            renderSlide()
                            binding.progressView.reverse()
                            startAutoSlide()
                        } else {
                            renderSlide()
                            startAutoSlide()
                            binding.progressView.reverse()
                        }
                    } else {
                        // On the last slide a right tap changes nothing and does not restart the
                        // timer.
                        if (currentSlide + 1 < slideCount) {
                            currentSlide++
                            renderSlide()
                            startAutoSlide()
                            binding.progressView.skip()
                        }
                    }
                }
            }
            // Every event is consumed, including ACTION_DOWN, which is needed for ACTION_UP to
            // reach this listener at all.
            true
        }
    }

    private fun startAutoSlide() {
        // This is reached, for example, when slideCount is 0 and currentSlide is 0, in which case
        // no timer is started.
        if (currentSlide == slideCount) {
            stopTimer()
        } else {
            // Cancels any earlier timer first, so that only one timer ticks at a time.
            stopTimer()

            val timer = Timer()
            slideTimer = timer
            // The first tick comes after one full interval and later ticks follow at the same
            // spacing; an intervel of 5000 gives ticks at 5 s, 10 s and so on.
            slideTimer?.schedule(object: TimerTask() {
                override fun run() {
                    // The tick is posted to the UI thread, where the index changes and the slide
                    // renders. On the last slide the timer cancels itself.
                    runOnUiThread {
                        // Drops a tick that was queued by a timer which has since been replaced or
                        // stopped, because slideTimer no longer refers to that timer.
                        if (slideTimer !== timer) return@runOnUiThread
                        if (currentSlide + 1 < slideCount) {
                            currentSlide++
                            renderSlide()
                        } else {
                            // Ticks never touch progressView, which runs on its own using the same
                            // duration.
                            stopTimer()
                        }
                    }
                }
            }, slideDuration.toLong(), slideDuration.toLong())
        }
    }

    override fun onBackPressed() {
        // Every exit through this method reports RESULT_OK, including the timeText tap and the
        // action button.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun renderSlide() {
        // Guards against ticks or taps that arrive before the slides load or while the activity is
        // being torn down.
        if (isFinishing || isDestroyed || slides.isEmpty()) { return }
        // set up image
        Glide.with(binding.root.context).load(slides[currentSlide].image).into(binding.avatarImage)

        // set up title
        binding.nameText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, the two-character sequence backslash-n in the text becomes a
            // real newline before the HTML is parsed.
            Html.fromHtml(slides[currentSlide].title.replace("\\n", "\n"), Html.FROM_HTML_MODE_COMPACT)
        } else {
            HtmlCompat.fromHtml(slides[currentSlide].title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // When content is null the view is not updated and keeps the text of the previous slide.
        slides[currentSlide].content?.let {
            // set up content
            binding.titleText.text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it.replace("\\n", "\n"), Html.FROM_HTML_MODE_COMPACT)
            } else {
                HtmlCompat.fromHtml(slides[currentSlide].content!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        if (slides[currentSlide].tnc != null) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(slides[currentSlide].tnc!!.replace("\\n", "\n"), Html.FROM_HTML_MODE_COMPACT)
            } else {
                HtmlCompat.fromHtml(slides[currentSlide].tnc!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            binding.subtitleText.visibility = View.GONE
        }

        // the button only shows on the last slide
        if (currentSlide + 1 == slideCount) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        setupListeners()
        fetchSlides()
        observeSlides()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_beginners_guide
    }

    override fun onDestroy() {
        super.onDestroy()
        // After stopTimer clears slideTimer, any tick that is already posted fails the identity
        // check and is ignored.
        binding.progressView.destroy()
        stopTimer()
    }
}
