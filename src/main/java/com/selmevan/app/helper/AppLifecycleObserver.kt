/*
 * Stops queue timing when the app goes to the background and resumes it on return, using androidx
 * lifecycle stop and start events; resuming depends on SelmevanApp.searchKeyword.
 */
package com.selmevan.app.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.selmevan.app.SelmevanApp
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.queue.QueueTimerManager
import com.selmevan.app.queue.QueueWebViewActivity

class AppLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        QueueTimerManager.stopTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // An empty keyword, or one equal to the splash or queue web view class name, leaves the
        // timer stopped.
        if (SelmevanApp.searchKeyword.isNotEmpty() &&
                SelmevanApp.searchKeyword != SplashScreenActivity::class.java.simpleName &&
                SelmevanApp.searchKeyword != QueueWebViewActivity::class.java.simpleName) {
            QueueTimerManager.checkOnlineStatus()
            QueueTimerManager.startIfQueued()
        }
    }
}
