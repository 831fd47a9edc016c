package com.selmevan.app.helper

import android.os.Handler
import android.os.Looper
import java.util.Calendar
import java.util.Date

/**
 * Helper for counting down the time remaining until the start of the next day
 */
class CountdownTimer {
  private lateinit var mHandler: Handler
  private var endTime: Date = calculateEndTime()
  private var tickListener: TickListener? = null
  private var endListener: DayEndListener? = null

  interface TickListener {
    fun onTick(hours: Long, minutes: Long, seconds: Long)
  }

  interface DayEndListener {
    fun onDayEnd(isEnded: Boolean)
  }

  private val tickRunnable = object : Runnable {
    override fun run() {
      updateCountdown()
      mHandler.postDelayed(this, 1000)
    }
  }

  /**
   * Compute remaining time
   */
  private fun updateCountdown() {
    // Worked example: a diff of 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds. Whole
    // days are subtracted, so hours stay within 0 to 23.
    val diff = endTime.time - Date(System.currentTimeMillis()).time
    val diffDays = diff / (24 * 60 * 60 * 1000)
    val diffHours = diff / (60 * 60 * 1000) - diffDays * 24
    val diffMinutes = diff / (60 * 1000) - diffDays * 24 * 60 - diffHours * 60
    val diffSeconds = diff / 1000 - diffDays * 24 * 60 * 60 - diffHours * 60 * 60 - diffMinutes * 60
    // Once midnight has passed, the target moves to the next midnight, and listeners get true
    // instead of a tick.
    if (diff <= 0) {
      resetEndTime()
      endListener?.onDayEnd(true)
    } else {
      tickListener?.onTick(diffHours, diffMinutes, diffSeconds)
      endListener?.onDayEnd(false)
    }
  }

  /**
   * Compute target countdown time, midnight at the start of the next day
   * @return new target countdown date
   */
  private fun calculateEndTime(): Date {
    val calendar = Calendar.getInstance()
    // This moves one day forward, then sets the hour, minute and second to zero, giving midnight
    // at the start of the next day in the default time zone.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    return calendar.time
  }

  /**
   * Reset the countdown to the next day and stop the timer
   */
  private fun resetEndTime() {
    endTime = calculateEndTime()
    stop()
  }

  /**
   * Stop updating the time
   */
  fun stop() {
    // mHandler is set only in start(), so calling this before start() throws.
    mHandler.removeCallbacksAndMessages(null)
  }

  /**
   * Assign a tick listener for counting down the time
   * @param listener to callback invokes
   */
  fun setTickListener(listener: TickListener) {
    tickListener = listener
  }

  /**
   * Assign an end listener notified whether the countdown has ended
   * @param listener to callback invokes
   */
  fun setEndListener(listener: DayEndListener) {
    endListener = listener
  }

  /**
   * Start the countdown
   */
  fun start() {
    mHandler = Handler(Looper.getMainLooper())
    // The first tick is delayed by one second, so listeners hear nothing until then.
    mHandler.postDelayed(tickRunnable, 1000)
  }
}
