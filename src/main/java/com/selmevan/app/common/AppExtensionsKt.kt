/*
 * Gathers extension helpers used across screens: fragment transactions keyed by each fragment's
 * simple class name, RxJava transformers that turn failed server responses into typed exceptions,
 * analytics helpers that read the last touch recorded by BaseActivity and walk nested
 * RecyclerViews to fire or reset impressions, and small conversions for dp, floats and countdown
 * strings. Apart from the swipe latch each overScroll call captures, the functions keep no state
 * of their own. The touch-based helpers depend on BaseActivity.lastTouchEvent being set before a
 * click is handled. The fragment helpers share one tag scheme, so removeFragments can find what
 * replaceFragment and switchFragment added.
 */
package com.selmevan.app.common

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.helper.network.Exception.AccessDeniedException
import com.selmevan.app.helper.network.Exception.LogicalException
import com.selmevan.app.helper.network.Exception.UpdateSessionKeyException
import com.selmevan.app.util.ViewHelper

import java.text.DecimalFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

/**
 * Positive offsets report toRight = false and negative offsets report true. States other than bounce-back
 * pass the raw offset with a null direction.
 */
fun RecyclerView.overScroll(orientation: Int = OverScrollDecoratorHelper.ORIENTATION_VERTICAL, threshold: Int = 100, listener: ((offset: Float, toRight: Boolean?) -> Unit)?) {
    // The listener below captures this flag, so it lives as long as that listener and is shared by
    // every update for this list. It stops one long pull from firing the callback again and again.
    var isSwiping = false
    // The expression below builds a bounce decorator for the chosen orientation and attaches the
    // update listener to it; any orientation other than ORIENTATION_VERTICAL gets the horizontal
    // decorator.
    OverScrollDecoratorHelper.setUpOverScroll(this, orientation)
    (if (orientation == OverScrollDecoratorHelper.ORIENTATION_VERTICAL) VerticalOverScrollBounceEffectDecorator(me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter(this)) else me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator(me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter(this)))
        .setOverScrollUpdateListener(object : me.everything.android.ui.overscroll.IOverScrollUpdateListener {
            override fun onOverScrollUpdate(decor: me.everything.android.ui.overscroll.IOverScrollDecor, state: Int, offset: Float) {
                // while bouncing back the listener fires once per pull beyond the threshold
                if (state == IOverScrollState.STATE_BOUNCE_BACK) {
                    // Example with threshold 100: a bounce-back offset of 120 fires listener(120,
                    // false) once. Later updates of 130 or 110 fall to the else branch until the
                    // offset reaches exactly 0f.
                    if (offset > threshold && !isSwiping) {
                        // Halts any scroll the list has in progress before the callback runs.
                        stopScroll()
                        isSwiping = true
                        listener?.invoke(offset, false)
                    } else if (offset < -threshold && !isSwiping) {
                        stopScroll()
                        isSwiping = true
                        listener?.invoke(offset, true)
                    } else {
                        // Every bounce-back update stops the list's own scroll. The latch clears only
                        // when the offset is exactly 0f.
                        stopScroll()
                        if (offset == 0f) {
                            isSwiping = false
                        }
                    }
                } else {
                    // No threshold applies here, and the latch is neither set nor cleared.
                    listener?.invoke(offset, null)
                }
            }
        })
}

/**
 * Looks up each non-null entry by its simple class name and removes the match in its own
 * transaction. Null entries, and fragments that were never added under that tag, are skipped.
 */
fun AppCompatActivity.removeFragments(fragmentList: List<Fragment?>) {
    fragmentList.map {
        it?.let {
            // The lookup goes by class, not by instance, so each entry removes at most the one
            // fragment that findFragmentByTag returns for that class name.
            supportFragmentManager.findFragmentByTag(it::class.java.simpleName)?.run {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(this)
                // commitAllowingStateLoss lets this run after the activity has saved its state;
                // the removal may then be missing if that saved state is restored.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}

/**
 * Replaces whatever sits in the container with target, tagged by its simple class name. With
 * addToBackStack the back-stack entry gets the same name, so Back restores the previous contents.
 */
fun AppCompatActivity.replaceFragment(containerId: Int, target: Fragment, addToBackStack: Boolean) {
    val transaction = supportFragmentManager.beginTransaction()
    if (addToBackStack) {
        transaction.addToBackStack(target::class.java.simpleName)
    }
    transaction.replace(containerId, target, target::class.java.simpleName)
    transaction.commitAllowingStateLoss()

}

// set hit object and listener
fun View.setHitClickListener(hitObj: Any, listener: (View) -> Unit) {
    var touchPoint = IntArray(2)
    this.setOnClickListener {
        // A GenericClickHit gets its coordinate as "XxY" from the last recorded touch before it is
        // sent; other hit types are sent as given.
        if (hitObj is GenericClickHit) {
            hitObj.coordinate = it.exactTouchedPointOnScreenInStr
        }
        val location = IntArray(2)
        this.getLocationInWindow(location)

        // activity touch point
        if (this.context is BaseActivity<*>) {
            touchPoint[0] = (this.context as BaseActivity<*>).lastTouchEvent?.rawX?.toInt() ?: 0
            touchPoint[1] = (this.context as BaseActivity<*>).lastTouchEvent?.rawY?.toInt() ?: 0
        }
        // Only GenericClickHit and EcommerceProductActionHit are reported, together with the
        // screen title and the vertical scroll offset of the view's parents. getScreenTitle must
        // return non-null, or the click throws. Any other hit object sends nothing, but the
        // listener still runs.
        if (hitObj is GenericClickHit) {
            AnalyticsTracker.fireGenericClick(
                hitObj,
                ViewHelper.getScreenTitle(this.context)!!,
                this.getScrolledOffset()[1]
            )
        } else if (hitObj is EcommerceProductActionHit) {
            AnalyticsTracker.fireEcommerceProductAction(
                hitObj,
                ViewHelper.getScreenTitle(this.context)!!,
                this.getScrolledOffset()[1]
            )
        }
        // The listener runs after the analytics call, so the screen title is read before the
        // listener can change screens.
        listener.invoke(this)
    }
}

/**
 * Toggles the soft keyboard rather than forcing it, so calling this while the keyboard is shown
 * hides it.
 */
fun View.showKeyboard(context: Context) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hides the current fragment, if there is one, and shows target. Target is added under its simple
 * class name only the first time, so later switches just toggle visibility and keep its state.
 */
fun AppCompatActivity.switchFragment(containerId: Int, fragment: Fragment?, target: Fragment, enterAnim: Int? = null, exitAnim: Int? = null) {
    val transaction = supportFragmentManager.beginTransaction()
    // Animations apply only when both ids are given; passing just one means no animation.
    if (enterAnim != null && exitAnim != null) {
        transaction.setCustomAnimations(enterAnim, exitAnim)
    }
    fragment?.let {
        transaction.hide(it)
    }
    if (!target.isAdded) {
        // target must be a BaseBindingFragment, or this cast throws ClassCastException. isPaused
        // serves as an added marker here. Commits run asynchronously, so isAdded can still be
        // false after an add has been queued; in that case the set flag skips a second add.
        val baseFragment = target as BaseBindingFragment<*>
        if (!baseFragment.isPaused) {
            baseFragment.isPaused = true
            transaction.add(containerId, target, target::class.java.simpleName)
        }
    }
    transaction.show(target)
    transaction.commitAllowingStateLoss()
}

/**
 * Examples: 2.5f gives "2.5", 3.0f gives "3", and null gives "0".
 */
fun Float?.toDisplayString(): String {
    return if (this != null) {
        val decimalPart = this % 1f
        Log.d("ddd", "toDisplayStr float $this , decimalPart $decimalPart ")
        if (decimalPart > 0f) "$this" else this.toInt().toString()
    } else {
        "0"
    }
}

/**
 * A null or unparsable string, such as "abc", gives 0f.
 */
fun String?.toFloatOrZero(): Float = this?.toFloatOrNull() ?: 0f
/**
 * Null stays null rather than becoming 1.
 */
fun Int?.increment(): Int? = this?.plus(1)

/**
 * The upstream is subscribed on the io scheduler, each item is delayed by delay milliseconds, and
 * results are delivered on the Android main thread.
 */
fun<T> Observable<T>.asyncWithDelay(delay: Long = 0): Observable<T> {
    return subscribeOn(io.reactivex.schedulers.Schedulers.io()).delay(delay, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}

/**
 * Resubscribes after an error up to retryCount times, waiting delayMillis before each try; the
 * error after the last try is passed on.
 */
fun <T> Observable<T>.retryWithDelay(retryCount: Int = 3, delayMillis: Long = 1000): Observable<T> {
    // retryWhen runs this handler on each subscription, so every subscription gets its own retries
    // counter. With the defaults, errors one to three each wait 1000 ms and resubscribe. The
    // fourth error makes retries 4, which is more than 3, so it is emitted; that is four attempts
    // in total.
    return retryWhen { errors ->
        var retries = 0
        errors.flatMap { e -> if (++retries > retryCount) Observable.error<Long>(e) else Observable.timer(delayMillis, TimeUnit.MILLISECONDS) }
    }
}

/**
 * Greedily fits as many characters per line as the paint can measure within the view's current
 * width, and counts the passes. Call it after layout: with a width of 0, breakText fits nothing,
 * and maxOf(1, ...) then counts each character as a line, so "abc" gives 3. Empty text gives 0.
 */
fun TextView.calculateLineCount(text: String): Int {
    var lineCount = 0
    val textLength = text.length

    var i = 0
    while (i < textLength) {
        i += maxOf(1, paint.breakText(text, i, textLength, true, width.toFloat(), null))
        lineCount++
    }

    return lineCount
}

/**
 * Passes successful responses through and checks failures in this order: field errors, then error
 * codes 10002 and 10001, then codes listed in allowError. Anything else becomes a LogicalException
 * carrying the code, message and data.
 */
fun Observable<Response2>.checkLogicalError(allowError: List<Int>): Observable<Response2> {
    return this.compose(object :
        ObservableTransformer<Response2, Response2> {
        override fun apply(upstream: Observable<Response2>): ObservableSource<Response2> {
            return upstream.flatMap {
                when {
                    // A true status wins even when field_errors or an error code are also present.
                    it.status -> Observable.just(it)
                    it.field_errors.isNotEmpty() -> Observable.error<Response2>(
                        LogicalException(
                            error_code = 90000,
                            message = "INVALID_FIELD",
                            fieldError = it.field_errors
                        )
                    )
                    // An exception thrown inside flatMap reaches the subscriber as onError, the
                    // same way Observable.error does.
                    it.error_code == 10002 -> throw UpdateSessionKeyException(
                        sessionKey = it.data,
                        message = it.error ?: ""
                    )
                    it.error_code == 10001 -> throw AccessDeniedException()
                    // find returns the matching code, so a listed code passes the response through
                    // unchanged for the caller to inspect. Example: with allowError [20001], a
                    // response with code 20001 is emitted, not raised.
                    it.error_code == allowError.find { allowed -> allowed == it.error_code } -> Observable.just(
                        it
                    )
                    else -> Observable.error<Response2>(
                            LogicalException(
                                error_code = it.error_code!!,
                                message = it.error ?: "",
                                data = it.data
                            )
                        )
                }
            }
        }

    })
}

/**
 * Applies the same checks in the same order as checkLogicalError, but to RestfulResponse.
 * responseData is turned into a String with toString() for both the session key and the
 * LogicalException data.
 */
fun <T> Observable<RestfulResponse<T>>.checkResponseError(allowError: List<Int>): Observable<RestfulResponse<T>> {
    return this.compose(object :
        ObservableTransformer<RestfulResponse<T>, RestfulResponse<T>> {
        override fun apply(upstream: Observable<RestfulResponse<T>>): ObservableSource<RestfulResponse<T>> {
            return upstream.flatMap {
                when {
                    it.status -> Observable.just(it)
                    it.field_errors.isNotEmpty() -> Observable.error<RestfulResponse<T>>(
                        LogicalException(
                            error_code = 90000,
                            message = "INVALID_FIELD",
                            fieldError = it.field_errors
                        )
                    )
                    it.error_code == 10002 -> throw UpdateSessionKeyException(
                        sessionKey = it.responseData.toString(),
                        message = it.error ?: ""
                    )
                    it.error_code == 10001 -> throw AccessDeniedException()
                    it.error_code == allowError.find { allowed -> allowed == it.error_code } -> Observable.just(
                        it
                    )
                    else -> Observable.error<RestfulResponse<T>>(
                        LogicalException(
                            error_code = it.error_code!!,
                            message = it.error ?: "",
                            data = it.responseData.toString()
                        )
                    )
                }
            }
        }

    })
}

/**
 * Assigning value calls setValue, which must run on the main thread. It returns the same LiveData,
 * so it can be chained where the LiveData is declared, as in MutableLiveData<Int>().default(0).
 */
fun <T> MutableLiveData<T>.default(value: T?) = apply { this.value = value }

/**
 * findFragment throws IllegalStateException when the view is not inside a fragment's view
 * hierarchy; that case returns null.
 */
fun View.findFragmentByView(): Fragment? {
    return try {
        FragmentManager.findFragment<Fragment>(this)
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * Uses the system display density, not the context's, and truncates. At density 2.75, 10.dpToPx()
 * is 27.5, truncated to 27.
 */
fun Int.dpToPx(): Int =
    (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.dpToPxFloat(): Float =
    this * Resources.getSystem().displayMetrics.density
/**
 * Also truncates: 27 px at density 2.75 gives 9 dp, so converting to px and back can lose a unit.
 */
fun Int.pxToDp(): Int =
    (this / Resources.getSystem().displayMetrics.density).toInt()

fun Boolean.booleanToInt(): Int {
    return if (this) 1 else 0
}

/**
 * A view that is itself a ViewParent, such as any ViewGroup, is measured from itself; otherwise
 * the lookup starts at its parentForAccessibility. Callers in this file read index 1 as the
 * vertical offset.
 */
fun View.getScrolledOffset(): IntArray {
    return ViewHelper.getScrollOffsets(this as? ViewParent ?: this.parentForAccessibility)
}

/**
 * Example: "540x1200". A view outside a BaseActivity reports "0x0".
 */
val View.exactTouchedPointOnScreenInStr: String
    get() {
        return "${exactTouchedPointOnScreen[0]}x${exactTouchedPointOnScreen[1]}"
    }

val Activity.exactTouchedPointOnScreenInStr: String
    get() {
        // When there is no last touch, each missing axis is reported as 0.
        if (this !is BaseActivity<*>) return "0,0"
        val x = lastTouchEvent?.rawX?.toInt() ?: 0
        val y = lastTouchEvent?.rawY?.toInt() ?: 0
        return "${x}x$y"
    }

val View.exactTouchedPointOnScreen: IntArray
    get() {
        // Only the view's direct context is checked, so a view whose context merely wraps the
        // activity reports 0, 0.
        return if(this.context is BaseActivity<*>) {
            intArrayOf(
                (this.context as BaseActivity<*>).lastTouchEvent?.rawX?.toInt() ?: 0,
                (this.context as BaseActivity<*>).lastTouchEvent?.rawY?.toInt() ?: 0,
            )
        } else {
            intArrayOf(0, 0)
        }
    }

/**
 * Splits the seconds left until this deadline into zero-padded hours, minutes and seconds. When
 * includeSeconds is false, whole days are removed from the hours. Example, 90061 s left: true
 * gives ("25","01","01"); false gives hours 25 - 24 = 1, minutes 1501 - 60 - 1440 = 1 and seconds
 * 1, that is ("01","01","01").
 */
fun Long?.formatRemainingTime(includeSeconds: Boolean = true): Triple<String, String, String> {
    val seconds = secondsUntil(this)
    val hours = (seconds / 3600) - (if (includeSeconds) 0 else (seconds / 86400) * 24)
    val minutes = (seconds / 60) - (hours * 60) - (if (includeSeconds) 0 else ((seconds / 86400) * 24) * 60)
    val sec = seconds - (hours * 60 * 60) - (minutes * 60) - (if (!includeSeconds) ((seconds / 86400) * 24) * 60 * 60 else 0)
    val df = DecimalFormat("00")
    val hourStr = df.format(hours)
    val minuteStr = df.format(minutes)
    val secondStr = df.format(sec)
    return Triple(hourStr, minuteStr, secondStr)
}

/**
 * The deadline is in epoch milliseconds, and a null deadline gives 0. Integer division truncates,
 * so 1999 ms left gives 1.
 */
fun secondsUntil(deadline: Long?): Int {
    if (deadline == null) {
        return 0
    }
    val now =  Date(System.currentTimeMillis()).time
    val diff = deadline - now
    return (diff / 1000).toInt()
}

/**
 * Recurses depth-first through every descendant ViewGroup. For each child group, it asks
 * ViewHelper for a secondary RecyclerView inside it and resets or triggers that list's
 * impressions.
 */
fun ViewGroup.handleEcImpression(reset: Boolean = false) {
    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        if (child is ViewGroup) {
            child.handleEcImpression(reset)
            val recyclerView = ViewHelper.findSecondaryRecyclerView(child)
            if (recyclerView != null) {
                (recyclerView.adapter as? ImpressionTrackingAdapter<*>).apply {
                    if (reset) {
                        this?.resetTrackedPositions()
                    } else {
                        this?.triggerImpressions()
                    }
                }
            }
        }
    }
}

/**
 * Handles this list's own adapter first, then lists nested in its children.
 */
fun RecyclerView.handleEcImpression(reset: Boolean = false) {
    (this.adapter as? ImpressionTrackingAdapter<*>).run {
        if (reset) {
            this?.resetTrackedPositions()
        } else {
            this?.triggerImpressions()
        }
    }
    // The loop bound is the adapter's itemCount, but getChildAt covers only attached rows. Indices
    // at or past childCount return null, which fails the ViewGroup check and is skipped.
    for (i in 0 until (this.adapter?.itemCount ?: 0)) {
        val child = this.getChildAt(i)
        if (child is ViewGroup) {
            val recyclerView = ViewHelper.findSecondaryRecyclerView(child)
            if (recyclerView != null) {
                (recyclerView.adapter as? ImpressionTrackingAdapter<*>).apply {
                    if (reset) {
                        this?.resetTrackedPositions()
                    } else {
                        this?.triggerImpressions()
                    }
                }
            }
        }
    }
}

/**
 * Works like RecyclerView.handleEcImpression but for BaseGeneralAdapter, using the primary
 * RecyclerView lookup with clearTracked and trackVisibleItems. Here reset has no default.
 */
fun RecyclerView.handleGenericImpression(reset: Boolean) {
    (this.adapter as? BaseGeneralAdapter<*>).run {
        if (reset) {
            this?.clearTracked()
        } else {
            this?.trackVisibleItems()
        }
    }
    for (i in 0 until (this.adapter?.itemCount ?: 0)) {
        val child = this.getChildAt(i)
        if (child is ViewGroup) {
            val recyclerView = ViewHelper.findPrimaryRecyclerView(child)
            if (recyclerView != null) {
                (recyclerView.adapter as? BaseGeneralAdapter<*>).apply {
                    if (reset) {
                        this?.clearTracked()
                    } else {
                        this?.trackVisibleItems()
                    }
                }
            }
        }
    }
}

/**
 * Uses this view's window token, so the view should be attached to the window whose keyboard is
 * open. It returns hideSoftInputFromWindow's result.
 */
fun View.hideKeyboard(context: Context): Boolean {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Only VISIBLE counts: INVISIBLE and GONE both give false, and the parents' visibility is not
 * checked.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Lets content draw behind a transparent status bar. On API 23 and up, the light-status-bar flag
 * also switches the status icons to dark. Assigning systemUiVisibility replaces any flags set
 * earlier.
 */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        statusBarColor = Color.TRANSPARENT
    }
}
