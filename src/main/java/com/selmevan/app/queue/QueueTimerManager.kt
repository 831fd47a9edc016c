/*
 * Polls the queue's online status on a repeating countdown, with all state held in this singleton.
 * setQueueInfo stores the queue number, token and wait time. startIfQueued then starts a
 * CountDownTimer of that length, and each time it finishes, a status request is sent and the same
 * timer restarts. Responses go to OnlineStatusConsumer, which keeps any new access token and, when
 * the queue is offline, posts the offline message and cancels the timer. Errors clear the status
 * and restart the countdown from scratch. setQueueInfo must run before startIfQueued, because both
 * the queued check and the timer length come from it.
 */
package com.selmevan.app.queue

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.queue.args.QueueOnlineStatusArgs
import com.selmevan.app.queue.status.QueueOnlineStatus
import com.selmevan.app.util.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

object QueueTimerManager {

    private val compositeDisposable = CompositeDisposable()
    private val repository = QueueRepository()

    private var countDownTimer: CountDownTimer? = null
    private var queueNo: String? = null
    private var queueToken: String? = null
    /**
     * Derived from seconds in setQueueInfo; for example, a wait time of 30 is stored as 30000.
     */
    private var waitTimeMillis: Int = 0 // millis
    /**
     * Holds the offline message, or null after an error or reset. It is written with setValue,
     * which LiveData requires to run on the main thread.
     */
    val statusLiveData = MutableLiveData<String>()

    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            statusLiveData.value = null
            // stopTimer also clears the pending subscriptions. startIfQueued then starts a new
            // countdown of the full wait time if a queue number is still set.
            stopTimer()
            startIfQueued()
        }
    }

    object OnlineStatusConsumer : Consumer<QueueOnlineStatus> {
        override fun accept(status: QueueOnlineStatus) {
            val isOnline = status.isOnline
            val offlineMsg = status.offlineMsg ?: ""
            val accessToken = status.accessToken ?: ""
            Log.d("QueueTimerManager", "isOnline:$isOnline")
            Log.d("QueueTimerManager", "offlineMsg:$offlineMsg")
            // Only a non-empty token replaces the stored one, and it is also saved to
            // AppPreferences; a missing token keeps the previous value.
            if (accessToken.isNotEmpty())  {
                queueToken = accessToken
                AppPreferences.queueAccessToken = accessToken
            }
            // An online result leaves the timer alone, since onFinish has already restarted it.
            if (!isOnline) {
                statusLiveData.value = offlineMsg
                cancelTimer()
            }
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun setTimerRunning(running: Boolean) {
        if (!running) {
            cancelTimer()
        } else {
            startCountDown(waitTimeMillis.toLong())
        }
    }

    private fun startCountDown(endTime: Long) {
        Log.d("QueueTimerManager", "endTime:${endTime}(Long)")
        // Both constructor values receive endTime, so the countdown lasts the full wait. The 1000
        // ms interval only drives the empty onTick.
        countDownTimer = QueueCountDownTimer(endTime, endTime, 1000).apply {
            start()
        }
    }

    fun checkOnlineStatus() {
        // Without both values no request is sent, but onFinish still restarts the timer.
        if (queueNo == null || queueToken == null) return
        Log.d("QueueTimerManager", "checkOnlineStatus")
        compositeDisposable.add(repository.checkOnlineStatus(
                QueueOnlineStatusArgs(
                    queueNo!!,
                    queueToken!!
                )
        ).asyncWithDelay().subscribe(OnlineStatusConsumer, ErrorConsumer))
    }

    fun setQueueInfo(queueNo: String?, queueToken: String?, waitTime: Int) {
        this.queueNo = queueNo
        this.queueToken = queueToken
        waitTimeMillis = waitTime * 1000
    }

    fun startIfQueued() {
        Log.d("QueueTimerManager", "startTimer")
        // A null or empty queue number cancels the timer instead of starting it.
        setTimerRunning(!queueNo.isNullOrEmpty())
    }

    fun stopTimer() {
        Log.d("QueueTimerManager", "stopTimer")
        cancelTimer()
        // clear disposes the current subscriptions but, unlike dispose, leaves the
        // CompositeDisposable usable for later requests.
        compositeDisposable.clear()
    }

    /**
     * Unlike stopTimer, this leaves pending requests subscribed, so a late response can still
     * write statusLiveData.
     */
    fun reset() {
        queueNo = null
        queueToken = null
        waitTimeMillis = 0
        statusLiveData.value = null
        cancelTimer()
        Log.d("QueueTimerManager", "reset")
    }

    class QueueCountDownTimer(seconds: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            // Restarting through the field means a timer that has been cancelled and nulled stays
            // stopped. start() on the same CountDownTimer runs its full duration again, so a check
            // happens once per wait period.
            checkOnlineStatus()
            countDownTimer?.start()
        }
    }
}
