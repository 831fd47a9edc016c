/*
 * Receives a broadcast that carries deep-link extras and turns it into an activity launch. When
 * SelmevanApp.mainStack holds exactly one entry, it first reports a notification open to analytics
 * and then forwards to DeepLinksHandlerActivity marked as internal. In every other case, including
 * a null mainStack, it forwards to SplashScreenActivity. Both paths build their intent through
 * createForwardIntent, so both targets receive the same three string extras.
 */
package com.selmevan.app.module.deepLinks.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.util.ViewHelper

class MyBroadcastReceiver : BroadcastReceiver() {
    /**
     * Builds an intent for activityClass that carries over only the deep-link type, external URI
     * and notification id; an absent extra is copied as null. FLAG_ACTIVITY_NEW_TASK is required
     * because startActivity is called with the receiver's Context, not with an Activity.
     */
    private fun createForwardIntent(context: Context, intent: Intent, activityClass: Class<out Any>): Intent {
        val resultIntent = Intent(context, activityClass)
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        resultIntent.putExtra(
            "EXTRA_DEEP_LINK_TYPE",
            intent.getStringExtra("EXTRA_DEEP_LINK_TYPE")
        )
        resultIntent.putExtra(
            "EXTRA_DEEP_LINK_EXTERNAL_URI",
            intent.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI")
        )
        resultIntent.putExtra(
            "EXTRA_NOTIFICATION_ID",
            intent.getStringExtra("EXTRA_NOTIFICATION_ID")
        )

        return resultIntent
    }

    /**
     * Analytics fire only when the notification id extra is present; the id arrives as a string
     * and is parsed to Int, the URL may be null, and a missing screen title is sent as an empty
     * string.
     */
    private fun reportNotificationOpened(context: Context, intent: Intent) {
        val url = intent.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI")
        val idStr = intent.getStringExtra("EXTRA_NOTIFICATION_ID")

        idStr?.apply {
            // Report that this notification has been opened
            AnalyticsTracker.fireNotification(idStr.toInt(), url, ViewHelper.getScreenTitle(context) ?: "")
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.apply {
            // With a null mainStack the safe call yields null, null == 1 is false, and the
            // broadcast takes the splash-screen branch.
            if (SelmevanApp.mainStack?.size == 1) {
                // If it was opened because of a notification then
                // report back as a notification open event
                reportNotificationOpened(context, intent)

                // Then forward it to the DeepLinksHandlerActivity as an internal deeplink
                val forwardIntent = createForwardIntent(context, intent, DeepLinksHandlerActivity::class.java)
                // Only this branch adds the internal flag; the splash-screen intent never carries
                // it.
                forwardIntent.putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", true)
                context.startActivity(forwardIntent)
            } else {
                // Otherwise forward the notification intent to the SplashScreenActivity
                context.startActivity(createForwardIntent(context, intent, SplashScreenActivity::class.java))
            }
        }
    }
}
