/*
 * Shows a one-off, non-cancelable dialog that asks the user to turn on notifications, and
 * throttles how often it can appear. A caller first stores a context with withContext, then calls
 * maybePromptForPermission, which checks the throttling conditions and builds the dialog. The
 * accept view logs a click, closes the dialog and opens the app's notification settings, while the
 * decline view only logs and closes. Each successful display logs an impression and adds a
 * timestamp to the stored set that later calls read.
 */
package com.selmevan.app.helper

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.databinding.TextPairBinding
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.ViewHelper
import java.util.Date
import java.util.concurrent.TimeUnit

class NotificationPermissionHelper {

  private var context: Context? = null
  private var dialog: Dialog? = null
  /**
   * 30 days, i.e. 2,592,000,000 ms, between prompts.
   */
  private val reminderIntervalMillis = TimeUnit.DAYS.toMillis(30)

  /**
   * Bound to the title view; the tracked text is whatever that view shows.
   */
  private class AcceptClickListener(
    val binding: TextPairBinding,
    val context: Context,
    val helper: NotificationPermissionHelper,
    val rank: Int
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
      helper.trackPermissionPopupClick("accept", binding.title.text.toString(), rank)
      helper.dismissDialog()
      helper.openNotificationSettings()
    }
  }

  private class DeclineClickListener(
    val binding: TextPairBinding,
    val context: Context,
    val helper: NotificationPermissionHelper,
    val rank: Int
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
      helper.trackPermissionPopupClick("decline", binding.info.text.toString(), rank)
      helper.dismissDialog()
    }
  }

  /**
   * Nothing is logged when no context has been set; a null screen title is sent as an empty
   * string.
   */
  private fun trackPermissionPopupClick(action: String, text: String, rank: Int) {
    context?.let {
      AnalyticsTracker.fireGenericClick(genericClickHit = GenericClickHit(
        loc = "popup",
        grp = "request_noti_permission",
        type = "button",
        value = action,
        text = text,
        rank = rank
      ), screen = ViewHelper.getScreenTitle(it) ?: "")
    }
  }

  private fun trackPopupShown(rank: Int) {
    context?.let {
      AnalyticsTracker.fireGenericImpression(
        genericImpressionHit = GenericImpressionHit(
          loc = "popup",
          grp = "request_noti_permission",
          type = "popup",
          rank = rank
        ), screen = ViewHelper.getScreenTitle(it) ?: ""
      )
    }
  }

  private fun dismissDialog() {
    dialog?.dismiss()
  }

  private fun recordPromptShown(rank: Int) {
    trackPopupShown(rank)
    // Timestamps are epoch-millisecond strings; saving as a set drops a duplicate string, so the
    // count only grows for distinct times.
    val timestampsMutable = AppPreferences.pushNotiRequestTimestamp.toMutableList()
    timestampsMutable.add(Date().time.toString())
    AppPreferences.pushNotiRequestTimestamp = timestampsMutable.toSet()
  }

  private fun openNotificationSettings() {
    context?.let {
      val intent = Intent()
      // Both the legacy extra keys and the provider package key are set, so the settings screen
      // can identify the app either way.
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("app_package", it.packageName)
      intent.putExtra("app_uid", it.applicationInfo.uid)
      intent.putExtra("android.provider.extra.APP_PACKAGE", it.packageName)
      it.startActivity(intent)
    }
  }

  private fun showPermissionDialog(rank: Int) {
    // Prevents stacking a second dialog over one that is still visible.
    if (dialog?.isShowing == true) {
      return
    }
    context?.let {
      dialog = Dialog(it)
      dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
      // Back and outside taps do nothing, so only the two bound views can close the dialog.
      dialog?.setCancelable(false)
      val binding = DataBindingUtil.inflate<TextPairBinding>(
        LayoutInflater.from(it),
        R.layout.dialog_request_push_noti_permission,
        null,
        false
      )
      dialog?.setContentView(binding.root)
      binding.title.setOnClickListener(AcceptClickListener(binding, it, this, rank))
      binding.info.setOnClickListener(DeclineClickListener(binding, it, this, rank))
      try {
        dialog?.show()
        // Runs only if show() did not throw, so a failed display is neither tracked nor counted
        // toward the limit of 3.
        recordPromptShown(rank)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  /**
   * Assign a context to show the dialog prompt later
   * @return current instance
   */
  fun withContext(ctx: Context): NotificationPermissionHelper {
    // Must run before maybePromptForPermission, which does nothing while the context is null.
    context = ctx
    return this
  }

  /**
   * Attempt to show prompt when notification permission is unavailable
   */
  fun maybePromptForPermission(rank: Int = 0) {
    context?.let {
      val timestamps = AppPreferences.pushNotiRequestTimestamp
      val size = timestamps.size
      // An unparsable or absent entry counts as never requested.
      val lastRequestAt = timestamps.lastOrNull()?.toLongOrNull()
      val recentlyRequested = if (lastRequestAt == null) {
        false
      } else {
        // Example: a last request at 1,000 ms allows the next prompt once the clock passes
        // 2,592,001,000 ms.
        val nextAskTime = lastRequestAt + reminderIntervalMillis
        nextAskTime > Date().time
      }
      val currentScreen = SelmevanApp.searchKeyword
      // The prompt shows only when the stored keyword equals the simple class name of the given
      // context.
      val onCorrectScreen = currentScreen == it.javaClass.simpleName
      if (!NotificationManagerCompat.from(it).areNotificationsEnabled() &&
        size < 3 &&
        !recentlyRequested &&
        AppPreferences.isLogin &&
        onCorrectScreen
      ) {
        showPermissionDialog(rank)
      }
    }
  }
}
